/*
 * Passes each click that DebouncingOnClickListener lets through to
 * PersonCenterFragment.OnBackClikc, ignoring the clicked view; the fragment and its binder are
 * fixed at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ==================== 返回按钮点击 ====================
class PersonCenterBackClickListener extends DebouncingOnClickListener {

    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterBackClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.OnBackClikc();
    }
}
