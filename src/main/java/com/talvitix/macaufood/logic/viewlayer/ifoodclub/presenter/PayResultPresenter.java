/*
 * Posts a payment-result query to the food-coupon-order/pay-result path and hands the parsed
 * PayResultBean to the view. The loading indicator is shown before the post and hidden on both
 * outcomes. A result of "1" means success, and anything else becomes a failure with the server's
 * message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class PayResultPresenter implements PayResultContract.Presenter {
    private PayResultContract.View mView;
    private HttpsRequest mRequest;

    public PayResultPresenter(PayResultContract.View view) {
        this.mView = view;
        // The HTTPS client is built once per presenter from the base URL given to
        // InternetConstant.serverUrl, so each call supplies only a relative path.
        this.mRequest = new HttpsRequest(InternetConstant.serverUrl("https://api.example/api/app/"));
    }

    @Override
    public void getPayResult(Map<String, String> map) {
        mView.showLoading();
        mRequest.httpPostRequest("food-coupon-order/pay-result", map, new APIConvector<PayResultBean>(new APIConvector.CallBack<PayResultBean>() {

            @Override
            public void onSuccess(PayResultBean model) {
                mView.hideLoading();
                Logger.e("onSuccess:" + JsonUtil.toJson(model));
                // Because equals is called on the literal, a null result string goes to the
                // failure branch.
                if ("1".equals(model.getResult())) {
                    mView.onCallBackSuccess(model);
                } else {
                    String msg = model.getMessage();
                    mView.onCallBackFailure(msg);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                Logger.e("onFailure:" + errorMessage);
                // Here the error is reported before the indicator is hidden, the reverse of the
                // success path.
                mView.onCallBackFailure(errorMessage);
                mView.hideLoading();
            }
        }, PayResultBean.class));
    }
}
