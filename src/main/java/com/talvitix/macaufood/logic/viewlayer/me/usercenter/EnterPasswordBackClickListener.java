/*
 * Butter Knife click binding for the password-entry screen's back control: the debouncing base
 * class drops rapid repeat clicks, then doClick forwards to the fragment's OnBackClikc.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterPasswordBackClickListener extends DebouncingOnClickListener {
    final EnterPasswordFragment$$ViewBinder binder;
    final EnterPasswordFragment fragment;

    EnterPasswordBackClickListener(EnterPasswordFragment$$ViewBinder binder, EnterPasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnBackClikc();
    }
}
