/*
 * Forwards a click on the splash close button to SplashActivity.OnCloseClick, with the debouncing
 * base class filtering rapid repeat clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdCloseClickListener extends DebouncingOnClickListener {
    final SplashActivity activity;
    final SplashActivity$$ViewBinder binder;
    AdCloseClickListener(SplashActivity$$ViewBinder binder, SplashActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnCloseClick();
    }
}
