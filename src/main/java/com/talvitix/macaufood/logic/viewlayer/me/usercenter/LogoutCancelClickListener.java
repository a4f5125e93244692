/*
 * Click handler that closes the logout dialog held by PersonCenterFragment, leaving the user where
 * they were.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

/**
 * 点击弹出的 dialog 取消按钮时抽象出去的 监听器
 */

class LogoutCancelClickListener implements View.OnClickListener {


    private final PersonCenterFragment fragment;

    LogoutCancelClickListener(final PersonCenterFragment activity) {
        fragment = activity;
    }
    @Override
    public void onClick(View v) {
        // Reads the fragment's logoutDialog field at click time, so that field must be set before
        // this runs.
        fragment.logoutDialog.dismiss();
    }
}
