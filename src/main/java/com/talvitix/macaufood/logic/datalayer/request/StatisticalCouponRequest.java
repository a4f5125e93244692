/*
 * Names one coupon, by int ID, and a language for a statistics request. It has no appid or secret,
 * and both fields default to 0.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class StatisticalCouponRequest {
	private int cafe_coupon_id;// 优惠券id
	private int lang_id;// 语言 1 or 2

	public int getCafe_coupon_id() {
		return cafe_coupon_id;
	}

	public int getLang_id() {
		return lang_id;
	}

	public void setCafe_coupon_id(int cafe_coupon_id) {
		this.cafe_coupon_id = cafe_coupon_id;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

}
