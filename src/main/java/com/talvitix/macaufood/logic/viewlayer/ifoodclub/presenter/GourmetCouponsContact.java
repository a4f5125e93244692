/*
 * Declares how the gourmet coupon list screen and its presenter talk. The presenter loads a page
 * of coupons and exchanges a coupon from a parameter map. The view has separate success and
 * failure callbacks for each request, and both successes carry a GourmetCouponsResponses.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.HashMap;

public interface GourmetCouponsContact {
    interface Presenter {
        //加载美食优惠券列表
        void loadGourmetCoupons(int page);
        //兌換優惠券接口
        void custFoodCoupon(HashMap<String, String> map);
    }

    interface View extends BaseView {
        void onCallBackSuccess(GourmetCouponsResponses responses);

        void onCallBackFailure(String errorMessage);

        void onCustFoodCouponCallBackSuccess(GourmetCouponsResponses responses);

        void onCustFoodCouponCallBackFailed(String errorMessage);
    }
}
