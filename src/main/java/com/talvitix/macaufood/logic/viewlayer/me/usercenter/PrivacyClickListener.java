/*
 * Forwards a debounced click to the target fragment's privacy handler, keeping the binder that
 * created it alongside the target it calls.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
    final SetAndHelpFragment$$ViewBinder binder;
    final SetAndHelpFragment target;

    PrivacyClickListener(SetAndHelpFragment$$ViewBinder binder, SetAndHelpFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onPrivacyClick();
    }
}
