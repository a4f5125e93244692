/*
 * Posts a refund application and reports the outcome to the view. postOrder shows loading and
 * sends the map to the refund path, and APIConvector parses the reply into ApplyRefundEntity
 * before onSuccess runs. A result of "1" counts as success. Any other result is a failure, and its
 * message falls back to "error" when it is null or empty. A transport failure passes the
 * converter's message on, and both paths hide loading.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;

import java.util.Map;

public class ApplyRefundPresenter implements ApplyRefundContract.Presenter {

    private ApplyRefundContract.View mView;
    private final HttpsRequest mRequest;

    public ApplyRefundPresenter(ApplyRefundContract.View view) {
        mView = view;
        mRequest = new HttpsRequest("https://v3api.coupon-service.example/api/club/");
    }

    @Override
    public void postOrder(Map<String, String> map) {

        mView.showLoading();
        mRequest.httpPostRequest("food-coupon-order/refund", map,
                new APIConvector<>(new APIConvector.CallBack<ApplyRefundEntity>() {
                    @Override
                    public void onSuccess(final ApplyRefundEntity model) {
                        mView.hideLoading();
                        // Calling equals on the literal is null-safe, so a missing result counts
                        // as a failure instead of throwing.
                        if ("1".equals(model.getResult())) {
                            mView.onPostRefundSuccess(model);
                        } else {
                            String errorMessage = model.getMessage();
                            if (StringUtil.isEmptyOrNull(errorMessage)) {
                                // The fallback means onPostRefundFailure always gets a non-empty
                                // text on this path. On the onFailure path the message is passed
                                // on unchanged.
                                errorMessage = "error";
                            }
                            mView.onPostRefundFailure(errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        mView.onPostRefundFailure(errorMessage);
                        mView.hideLoading();
                    }
                }, ApplyRefundEntity.class));
    }

}
