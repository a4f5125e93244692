/*
 * Receives the outcome of the UserRepository login started by LoginPresenter and routes it to the
 * presenter's view: a result code accepted by CommonClass.isCallBackSuccessful leads to
 * onLoginSuccess, any other code only closes the progress dialog.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.LoginEntity;

class LoginCallback implements APIConvector.CallBack<LoginEntity> {
  final LoginPresenter presenter;

  LoginCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(LoginEntity response) {
    int code = response.getResult();
    if (CommonClass.isCallBackSuccessful(presenter.context, code)) {
      presenter.view.onLoginSuccess(response);
    } else {
      presenter.view.dismissProgress();
    }
  }

  @Override
  public void onFailure(String msg) {
    // LoginFragment's implementation closes the progress dialog and shows this message as a short
    // toast.
    presenter.view.onLoginFailure(msg);
  }
}
