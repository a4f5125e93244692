/*
 * Pairs the coupon screen's view callbacks with the presenter's two requests. The view's success
 * or error methods answer each presenter request.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import java.util.HashMap;

public interface CouponContract {


	 interface CouponView {

		void showCoupons(CouponData couponData);
		void showLoadError(String errorMsg);
		void showUseResult(CouponData resultData);
		void showUseError(String errorMsg);
	}

	 interface CouponPresenter {

		 void loadCoupons(HashMap<String, String> param);
		 void useCoupon(HashMap<String, String> param);
	 }
}
