/*
 * Routes debounced taps on the modify-password submit control to
 * ModifyPasswordFragment.OnSubmitClick; the Butter Knife base class filters repeated taps first.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordSubmitClickListener extends DebouncingOnClickListener {
    final ModifyPasswordFragment$$ViewBinder binder;
    final ModifyPasswordFragment fragment;

    ModifyPasswordSubmitClickListener(ModifyPasswordFragment$$ViewBinder binder, ModifyPasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnSubmitClick();
    }
}
