/*
 * Sends the row position, fixed when the listener was made, to the popup adapter's listener. Taps
 * made while no listener is set are dropped.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

/**
 * Reports the tapped popup menu row to the adapter's listener.
 */
class PopupItemClickListener implements View.OnClickListener {
    final PopupMenuAdapter adapter;
    final int position;

    PopupItemClickListener(PopupMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
