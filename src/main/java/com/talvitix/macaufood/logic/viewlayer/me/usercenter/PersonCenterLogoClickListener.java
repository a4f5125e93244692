/*
 * Passes each click that DebouncingOnClickListener lets through to
 * PersonCenterFragment.OnLogoClikc, ignoring the clicked view; the fragment and binder are fixed
 * at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ==================== Logo点击 ====================
class PersonCenterLogoClickListener extends DebouncingOnClickListener {

    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterLogoClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.OnLogoClikc();
    }
}
