/*
 * Callbacks that LoginPresenter and LoginCallback use to drive the login screen, plus a context
 * through ContextProvider; LoginFragment implements it.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import com.talvitix.macaufood.logic.datalayer.response.LoginEntity;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

/**
 * User Login View interface.
 */
public interface LoginView extends ContextProvider {

    void onLoginSuccess(LoginEntity login);

    void onLoginFailure(String errorMsg);

    void showLoading();

    void dismissProgress();
}
