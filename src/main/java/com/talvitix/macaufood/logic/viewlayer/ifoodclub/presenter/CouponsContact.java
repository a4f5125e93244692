/*
 * Declares how the coupon order list screen and its presenter talk. The presenter takes the
 * request parameters. The view gets either the parsed RefundBean or a failure message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.Map;

public interface CouponsContact {
    interface Presenter {
        /**
         * @param map 请求参数
         */
        void getCouponsList(Map<String, String> map);
    }

    interface View extends BaseView {
        /**
         * @param bean 优惠券订单列表数据
         */
        void onCallBackSuccess(RefundBean bean);

        /**
         * @param errorMessage 请求失败的提示信息
         */
        void onCallBackFailure(String errorMessage);
    }
}
