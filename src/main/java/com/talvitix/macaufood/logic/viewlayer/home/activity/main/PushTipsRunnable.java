/*
 * Reads the "action_push_tips" extra from the activity's launch intent. When the extra equals that
 * same string, it calls OnHomeTipsClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import com.talvitix.macaufood.application.utils.StringUtil;

class PushTipsRunnable implements Runnable {
    final MainActivity activity;

    PushTipsRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public void run() {
        String ACTION_PUSH_TIPS = activity.getIntent().getStringExtra("action_push_tips");
        if (!StringUtil.isEmpty(ACTION_PUSH_TIPS) || !StringUtil.isNull(ACTION_PUSH_TIPS)) {
            // Any other value of the extra leaves the screen as it is.
            if (ACTION_PUSH_TIPS.equals("action_push_tips"))
                activity.OnHomeTipsClick();
        }
    }
}
