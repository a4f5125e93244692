/*
 * Parameters for fetching a member's own coupons, filtered by status and language, with plain
 * getters and setters and no checks.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetMyCouponRequest {
	private String appid;// 子系统标识
	private String secret;// 签名
	private String tel;// 电话号码
	/**
	 * This int reads 0 until set, which is neither of the two listed states.
	 */
	private int status;// 状态,1 有效，2过期
	/**
	 * Has no comment here; other requests in this package use 1 and 2, and this field defaults to
	 * 0.
	 */
	private int lang_id;

	public String getAppid() {
		return appid;
	}

	public int getLang_id() {
		return lang_id;
	}

	public String getSecret() {
		return secret;
	}

	public int getStatus() {
		return status;
	}

	public String getTel() {
		return tel;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
