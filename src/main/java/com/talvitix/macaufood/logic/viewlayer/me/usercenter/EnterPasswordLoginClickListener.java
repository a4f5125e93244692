/*
 * Butter Knife click binding for the password-entry login control; after the debouncing base class
 * filters repeated taps, doClick calls the fragment's OnLoginClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterPasswordLoginClickListener extends DebouncingOnClickListener {
    final EnterPasswordFragment$$ViewBinder binder;
    final EnterPasswordFragment fragment;

    EnterPasswordLoginClickListener(EnterPasswordFragment$$ViewBinder binder, EnterPasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnLoginClick();
    }
}
