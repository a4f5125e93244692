/*
 * Turns UserRepository's code-check reply into a call on the checker's view. A result that
 * CommonClass accepts goes to onResultCode, and anything else goes to onResultMessage.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.ResultBasicResponse;

class ValidCodeCallback implements APIConvector.CallBack<ResultBasicResponse> {
  final ValidCodeChecker checker;

  ValidCodeCallback(ValidCodeChecker checker) {
    this.checker = checker;
  }

  @Override
  public void onSuccess(ResultBasicResponse response) {
    if (CommonClass.isCallBackSuccessful(checker.view.context(), response.getResult())) {
      checker.view.onResultCode(response.getResult());
    } else {
      // The rejected result code is passed on as its decimal text, so 5 becomes "5".
      checker.view.onResultMessage(String.valueOf(response.getResult()));
    }
  }

  @Override
  public void onFailure(String failureMessage) {
    // A transport failure message is passed on unchanged.
    checker.view.onResultMessage(failureMessage);
  }
}
