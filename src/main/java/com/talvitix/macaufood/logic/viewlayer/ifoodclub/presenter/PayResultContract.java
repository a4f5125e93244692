/*
 * Declares the pay-result contract: the presenter takes a request map, and the view, a BaseView,
 * receives loading toggles and either the parsed PayResultBean or a message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.Map;

public interface PayResultContract {
    interface View extends BaseView {
        void onCallBackSuccess(PayResultBean model);

        void onCallBackFailure(String message);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getPayResult(Map<String, String> map);
    }
}
