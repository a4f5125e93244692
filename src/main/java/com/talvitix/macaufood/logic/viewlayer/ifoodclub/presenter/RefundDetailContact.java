/*
 * Declares the refund-detail contract: the presenter fetches one order's refund detail from a
 * customer id, an order id and a udid, and the view receives loading toggles and the entity or a
 * message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

public interface RefundDetailContact {
    interface View extends BaseView {
        void onCallBackSuccess(RefundDetailEntity refundDetailEntity);

        void onCallBackFailure(String message);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getRefundDetail(String cust_id, String order_id, String udid);
    }
}
