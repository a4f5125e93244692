/*
 * Drives the splash countdown: each tick shows the skip label with the whole seconds left, and
 * finishing closes the splash.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import android.os.CountDownTimer;
import android.view.View;

import com.talvitix.macaufood.R;

class SkipCountDownTimer extends CountDownTimer {
    final SplashActivity splashActivity;
    SkipCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }
    @Override
    public void onFinish() {
        splashActivity.closeSplash();
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5999 ms left gives 5 and the label reads the skip text
        // followed by 5.
        int second = (int)(millisUntilFinished/1000);
        String text = splashActivity.getString(R.string.splash_jump) + " " + second;
        splashActivity.ivBtnClose.setText(text);
        // Hidden on every tick and shown again only at 5 or fewer seconds, so skipping appears
        // once under 6000 ms remain.
        splashActivity.ivBtnClose.setVisibility(View.GONE);
        if (second<=5){
            splashActivity.ivBtnClose.setVisibility(View.VISIBLE);

        }
    }
}
