/*
 * Loads a coupon's detail through GourmetCouponDetailModel instead of calling HttpsRequest itself.
 * couponDetail shows loading and has the model post the map, and an APIConvector parses the reply
 * into GourmetCouponDetailEntity. Result "1" goes to onCouponDetailSuccess, and any other result
 * goes to onCouponDetailFailed with the server message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.model.GourmetCouponDetailModel;

import java.util.Map;

public class GourmetCouponDetailPresenter implements GourmetCouponDetailContact.Presenter {
    private GourmetCouponDetailContact.View view;
    private GourmetCouponDetailContact.Model model;

    public GourmetCouponDetailPresenter(GourmetCouponDetailContact.View view) {
        this.view = view;
        // The model is created here, so this presenter always uses the network-backed model.
        model = new GourmetCouponDetailModel();
    }

    @Override

    public void couponDetail(Map<String, String> params) {
        // With a null view, no loading is shown and no request is sent.
        if (view != null) {
            view.onLoading();
            model.couponDetail(params, new APIConvector<>(new APIConvector.CallBack<GourmetCouponDetailEntity>() {
                @Override
                public void onSuccess(GourmetCouponDetailEntity entity) {
                    view.dismissLoading();
                    // A null entity only hides loading. The view gets neither success nor failure.
                    if (entity != null) {
                        if ("1".equals(entity.getResult())) {
                            view.onCouponDetailSuccess(entity);
                        } else {
                            view.onCouponDetailFailed(entity.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    view.dismissLoading();
                    view.onCouponDetailFailed(errorMessage);
                }
            }, GourmetCouponDetailEntity.class));
        }
    }
}
