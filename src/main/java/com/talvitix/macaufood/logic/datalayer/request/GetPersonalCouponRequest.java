/*
 * Names one coupon of one member by phone number and coupon_id, plus appid and secret. No field
 * has a default, so each is null until set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetPersonalCouponRequest {
	private String appid;
	private String secret;
	private String tel;
	/**
	 * A String ID, while StatisticalCouponRequest keeps its coupon ID as an int.
	 */
	private String coupon_id;

	public String getAppid() {
		return appid;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public String getSecret() {
		return secret;
	}

	public String getTel() {
		return tel;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
