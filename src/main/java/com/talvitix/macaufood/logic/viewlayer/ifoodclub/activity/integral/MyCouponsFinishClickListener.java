/*
 * Closes MyCouponsActivity when the attached view is clicked, returning to the previous screen in
 * the task.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

class MyCouponsFinishClickListener implements View.OnClickListener {
    final MyCouponsActivity activity;

    MyCouponsFinishClickListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
