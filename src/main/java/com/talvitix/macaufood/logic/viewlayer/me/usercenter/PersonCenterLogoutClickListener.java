/*
 * Sends each click that passes DebouncingOnClickListener's filtering to
 * PersonCenterFragment.OnLoginOutClick, ignoring the clicked view; the fragment and binder are set
 * once at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ==================== 登出按钮点击 ====================
class PersonCenterLogoutClickListener extends DebouncingOnClickListener {

    final PersonCenterFragment$$ViewBinder binder;
    final PersonCenterFragment fragment;

    PersonCenterLogoutClickListener(PersonCenterFragment$$ViewBinder binder, PersonCenterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.OnLoginOutClick();
    }
}
