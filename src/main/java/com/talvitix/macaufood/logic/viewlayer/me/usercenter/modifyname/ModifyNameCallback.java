/*
 * Turns the server's reply to a rename request into a view call: a result that CommonClass accepts
 * as success goes to onResultCode, while any other result and any transport failure go to
 * onResultMessage.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.ResultBasicResponse;

class ModifyNameCallback implements APIConvector.CallBack<ResultBasicResponse> {
    final ModifyNamePresenterImpl presenter;
    ModifyNameCallback(ModifyNamePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultBasicResponse resultBasicResponse) {
        if (CommonClass.isCallBackSuccessful(presenter.view.context(),resultBasicResponse.getResult())){
            presenter.view.onResultCode(resultBasicResponse.getResult());
        }else {
            // The numeric result code is passed on as the message text, so the view shows it after
            // its network-error prefix.
            presenter.view.onResultMessage(String.valueOf(resultBasicResponse.getResult()));
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.onResultMessage(errorMsg);
    }
}
