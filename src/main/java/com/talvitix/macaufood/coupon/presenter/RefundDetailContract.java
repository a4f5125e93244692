/*
 * Declares the refund-detail view, with its loading indicator and error text, and the presenter
 * that looks up a refund by custId, orderId and udid.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

public interface RefundDetailContract {
    interface RefundDetailView extends ContextProvider {
        void showRefundDetail(RefundDetailEntity entity);
        void hideLoading();
        void showLoading();

        void showError(String s);
    }

    interface RefundDetailPresenter {

        void requestRefundDetail(String custId,String orderId,String udid);
    }
}
