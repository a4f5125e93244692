/*
 * Click listener that closes the AbandonStoreNearByActivity it holds by calling its finish() when
 * the bound view is tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

/**
 * 关闭Activity
 */
class FinishClickListener implements View.OnClickListener {
    final AbandonStoreNearByActivity activity;
    FinishClickListener(AbandonStoreNearByActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
