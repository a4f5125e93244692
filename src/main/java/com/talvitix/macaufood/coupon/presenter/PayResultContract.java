/*
 * Declares the payment-result view, which shows a decoded PayResultBean or an error, and the
 * presenter that requests it with a parameter map.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.Map;

public interface PayResultContract {

    interface PayResultView extends ContextProvider {
        void showPayResult(PayResultBean entity);
        void hideLoading();
        void showLoading();

        void showError(String s);
    }

    interface PayResultPresenter {

        void requestPayResult(Map<String, String> map);
    }

}
