package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

/**
 * The activity row takes the list's tap, so it hands the row position to the host screen as the
 * list would.
 */
class NewActionClickListener implements View.OnClickListener {
    final NewActionListAdapter adapter;
    final int position;

    NewActionClickListener(NewActionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((DataRequestCallback) adapter.context).onResult(position);
    }
}
