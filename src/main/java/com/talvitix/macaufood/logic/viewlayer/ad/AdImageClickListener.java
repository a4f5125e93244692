/*
 * Forwards a click on the splash ad image to SplashActivity.OnADClick, which opens the ad only
 * once one has loaded; the base class filters rapid repeat clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdImageClickListener extends DebouncingOnClickListener {
    final SplashActivity activity;
    final SplashActivity$$ViewBinder binder;
    AdImageClickListener(SplashActivity$$ViewBinder binder, SplashActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnADClick();
    }
}
