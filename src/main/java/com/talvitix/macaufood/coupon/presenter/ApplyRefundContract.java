/*
 * Declares the view and presenter roles for applying for a coupon-order refund; the view also
 * supplies a context through ContextProvider.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.Map;

public interface ApplyRefundContract {
    /**
     * The presenter calls showLoading before a request, and the callback calls hideLoading plus
     * either showApplyRefund or showError.
     */
    interface ApplyRefundView extends ContextProvider {
        void showApplyRefund(ApplyRefundEntity entity);

        void showLoading();

        void hideLoading();

        void showError(String s);
    }

    interface ApplyRefundPresenter {

        void requestApplyRefund(Map<String, String> map);
    }
}
