/*
 * Receives the outcome of a comment like and forwards it to showLikeResult or showLikeError on its
 * EvaluatePresenterImpl's view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

class LikeCallback implements APIConvector.CallBack<EvaluateResponse>{
    final EvaluatePresenterImpl presenter;
    LikeCallback (EvaluatePresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(EvaluateResponse obj) {
        // The like reply is an EvaluateResponse, the same type as comment details.
        presenter.view.showLikeResult(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showLikeError(msg);
    }
}
