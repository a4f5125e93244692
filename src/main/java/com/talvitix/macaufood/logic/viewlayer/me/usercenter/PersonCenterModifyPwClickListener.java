/*
 * Forwards each debounced click to PersonCenterFragment.OnModifyPWClikc, ignoring the clicked
 * view; the fragment and binder are fixed at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCenterModifyPwClickListener extends DebouncingOnClickListener {

    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterModifyPwClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.OnModifyPWClikc();
    }
}
