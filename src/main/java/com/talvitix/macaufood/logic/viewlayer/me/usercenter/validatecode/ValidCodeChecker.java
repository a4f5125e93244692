/*
 * Starts a server check of an account's verification code. The answer comes back to the view given
 * at construction through a ValidCodeCallback that holds this checker.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ExtendedContextProvider;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice.NoticePresenter;

public class ValidCodeChecker {
    private static final String TAG = NoticePresenter.class.getName();

    ExtendedContextProvider view;

    public ValidCodeChecker(ExtendedContextProvider view) {
        this.view = view;
    }

    public void checkCode(Context context, String account, String validCode) {
        // Each call builds a new UserRepository from the view's context.
        new UserRepository(view.context()).checkTheValidCode(context, account, validCode,new ValidCodeCallback(this));
    }
}
