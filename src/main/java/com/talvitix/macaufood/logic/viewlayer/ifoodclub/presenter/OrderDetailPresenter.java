/*
 * Requests order details and coupon use through an OrderDetailModel and reports the outcome to the
 * view, calling onLoading before each request and dismissLoading when it returns. A response
 * counts as success only when its result equals "1". Any other result becomes a failure carrying
 * the server message, and a transport failure sends its error text to the same failure callback.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.model.OrderDetailModel;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class OrderDetailPresenter implements OrderDetailContact.Presenter {

    private OrderDetailContact.View view;

    private OrderDetailContact.Model model;

    public OrderDetailPresenter(OrderDetailContact.View view) {
        this.view = view;
        // The model is created here rather than injected, so each presenter owns its own
        // OrderDetailModel.
        this.model = new OrderDetailModel();
    }


    @Override
    public void orderDetail(Map<String, String> params) {
        // With a null view, nothing is shown and no request is sent.
        if (view != null) {
            view.onLoading();
            model.orderDetail(params, new APIConvector<OrderDetailEntity>(new APIConvector.CallBack<OrderDetailEntity>() {
                @Override
                public void onSuccess(OrderDetailEntity orderDetailEntity) {
                    Logger.e("onSuccess:" + JsonUtil.toJson(orderDetailEntity));
                    view.dismissLoading();
                    // A null entity still clears the loading indicator but triggers neither the
                    // success nor the failure callback.
                    if (orderDetailEntity != null) {
                        //返回code
                        if ("1".equals(orderDetailEntity.getResult())) {
                            view.onOrderDetailSuccess(orderDetailEntity);
                        } else {
                            //返回msg
                            view.onOrderDetailFailed(orderDetailEntity.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    Logger.e("onFailure:" + errorMessage);
                    //连接错误
                    view.dismissLoading();
                    view.onOrderDetailFailed(errorMessage);
                }
            }, OrderDetailEntity.class));
        }
    }

    @Override
    public void couponUse(Map<String, String> params) {
        if (view != null) {
            view.onLoading();
            // Follows orderDetail step for step, using CouponUseEntity and the coupon-use view
            // callbacks.
            model.couponUse(params, new APIConvector<CouponUseEntity>(new APIConvector.CallBack<CouponUseEntity>() {
                @Override
                public void onSuccess(CouponUseEntity couponUseEntity) {
                    Logger.e("onSuccess:" + JsonUtil.toJson(couponUseEntity));
                    view.dismissLoading();
                    if (couponUseEntity != null) {
                        //返回code
                        if ("1".equals(couponUseEntity.getResult())) {
                            view.onCouponUseSuccess(couponUseEntity);
                        } else {
                            //返回msg
                            view.onCouponUseFailed(couponUseEntity.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    Logger.e("onFailure:" + errorMessage);
                    //连接错误
                    view.dismissLoading();
                    view.onCouponUseFailed(errorMessage);
                }
            }, CouponUseEntity.class));
        }
    }
}
