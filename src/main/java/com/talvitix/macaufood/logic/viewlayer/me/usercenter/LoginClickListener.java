/*
 * Forwards clicks on a SignUpFragment view to the fragment's onLoginClick. Butter Knife's base
 * class filters out rapid repeat clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final SignUpFragment$$ViewBinder binder;
    final SignUpFragment fragment;

    LoginClickListener(SignUpFragment$$ViewBinder binder, SignUpFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLoginClick();
    }
}
