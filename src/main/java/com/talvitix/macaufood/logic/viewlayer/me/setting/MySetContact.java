/*
 * Pairs a settings view that receives customer-data success or failure with a presenter that
 * requests that data by customer id.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

/**
 * 我-设置界面  MVP设计模式 回调
 */

public interface MySetContact {

    interface View {

        void onCustDataCallBackSuccess(MySetCustDataResponse data);

        void onCustDataCallBackFailed(String error);

    }

    interface Presenter {

        /**
         * 获取用户信息
         */
        void getCustData(String cust_id);
    }
}
