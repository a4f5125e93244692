/*
 * Declares the refund view, which shows a RefundBean or an error, and the presenter that requests
 * it with a parameter map.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.Map;

public interface RefundContract {

    interface RefundView extends ContextProvider {
        void showRefund(RefundBean refundBean);

        void showError(String s);
    }

    interface RefundPresenter {

        void requestRefund(Map<String,String> map);
    }
}
