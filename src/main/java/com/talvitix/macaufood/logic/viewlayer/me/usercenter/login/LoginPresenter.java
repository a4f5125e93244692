package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;

/**
 * Listens to user actions from the UI ({@link LoginFragment}), retrieves the data and updates the
 * UI as required.
 */
public class LoginPresenter {

    private static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.login.j";

    LoginView view;
    Context context;

    /**
     * The context is read from the view once, so the view must return a valid context when the
     * presenter is created.
     */
    public LoginPresenter(LoginView view) {
        this.view = view;
        this.context = view.context();
    }


    public void login(String phone, String password) {
        // Loading is shown before the request so that any callback can dismiss it; each call
        // builds a new UserRepository.
        view.showLoading();
        UserRepository service = new UserRepository(context);
        service.login(phone, password, new LoginCallback(this));

    }
}
