package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

/**
 * The "more" icon of a comment row: opens the report menu.
 */
class MoreClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;

    MoreClickListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reportDialog.show();
    }
}
