/*
 * Forwards each debounced click to PersonCenterFragment.OnModifyNameClick, ignoring the clicked
 * view; the fragment and its binder are fixed when the listener is built.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// 修改名称
class PersonCenterModifyNameClickListener extends DebouncingOnClickListener {

    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterModifyNameClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.OnModifyNameClick();
    }
}
