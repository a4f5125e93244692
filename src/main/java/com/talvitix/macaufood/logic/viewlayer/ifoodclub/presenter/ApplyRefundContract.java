/*
 * Declares how the refund application screen and its presenter talk. The presenter sends the
 * refund form. The view shows and hides loading and then gets either the parsed ApplyRefundEntity
 * or an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.Map;

public interface ApplyRefundContract {
    interface Presenter {
        /**
         * The map holds the request fields, which are posted as they are.
         */
        void postOrder(Map<String, String> map);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * 退款申请接口返回成功
         *
         * @param data
         */
        void onPostRefundSuccess(ApplyRefundEntity data);

        /**
         * 接口返回失败
         *
         * @param errorMessage
         */
        void onPostRefundFailure(String errorMessage);
    }
}
