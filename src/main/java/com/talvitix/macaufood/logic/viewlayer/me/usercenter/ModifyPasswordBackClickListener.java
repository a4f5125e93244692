/*
 * Butter Knife debounced click binding for the modify-password screen's back control; once the
 * base class lets a click through, doClick calls the fragment's OnBackClikc.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordBackClickListener extends DebouncingOnClickListener {
    final ModifyPasswordFragment$$ViewBinder binder;
    final ModifyPasswordFragment fragment;

    ModifyPasswordBackClickListener(ModifyPasswordFragment$$ViewBinder binder, ModifyPasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnBackClikc();
    }
}
