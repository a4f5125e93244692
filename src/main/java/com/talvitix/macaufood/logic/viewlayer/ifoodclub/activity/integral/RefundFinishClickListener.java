/*
 * Closes RefundActivity from the back row without calling setResult, so a caller waiting for a
 * result gets RESULT_CANCELED instead of RESULT_OK.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

class RefundFinishClickListener implements View.OnClickListener {
    final RefundActivity activity;

    RefundFinishClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
