/*
 * Forwards a tap on the add button to the PictureChooseBar's addClickListener, read at click time;
 * if none is set, the tap does nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class PictureAddClickListener implements View.OnClickListener {
    final PictureChooseBar bar;

    PictureAddClickListener(PictureChooseBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.addClickListener != null) {
            bar.addClickListener.onAddClick();
        }
    }
}
