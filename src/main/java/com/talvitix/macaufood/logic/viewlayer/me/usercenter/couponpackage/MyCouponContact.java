/*
 * Contract between the coupon package screen and its presenter, covering both fetching coupons and
 * using a food coupon. Requests take their parameters as a string map, and both outcomes come back
 * as CouponResponse objects or error messages.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import java.util.HashMap;

public interface MyCouponContact {
    interface View {
        void onGetCouponSuccessCallBack(CouponResponse model);
        void onGetCouponFailedCallBack(String errorMessage);
        void onUseFoodCouponSuccessCallBack(CouponResponse model);
        void onUseFoodCouponFailedCallBack(String errorMessage);
    }

    interface Presenter {
        void getCoupon(HashMap<String,String> map);
        void useFoodCoupon(HashMap<String,String> map);
    }
}
