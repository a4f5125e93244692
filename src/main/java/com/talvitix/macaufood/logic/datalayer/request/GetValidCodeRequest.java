/*
 * Requests a verification code for a phone number and a named action. The fields are plain, with
 * getters, setters and no checks.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetValidCodeRequest {
	private String appid;// 子系统标识
	private String secret;// 签名
	private String tel;// 电话号码
	/**
	 * Any string is accepted; the class does not limit it to the listed actions.
	 */
	private String action;// 所对应的操作，注册(reg)，忘记密码(forget
	// pass)，绑定手机(bind mobile)

	public String getAction() {
		return action;
	}

	public String getAppid() {
		return appid;
	}

	public String getSecret() {
		return secret;
	}

	public String getTel() {
		return tel;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
