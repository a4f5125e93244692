/*
 * Sends a new name to UserRepository using the view's context, and wraps itself in a
 * ModifyNameCallback, which reads the view field back to report the outcome.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ExtendedContextProvider;

public class ModifyNamePresenterImpl implements ModifyNamePresenter {

     ExtendedContextProvider view;

    public ModifyNamePresenterImpl(ExtendedContextProvider view) {
        this.view = view;
    }

    @Override
    public void submitName(String newName) {
        new UserRepository(view.context()).modifyName(view.context(),newName, new ModifyNameCallback(this));
    }
}
