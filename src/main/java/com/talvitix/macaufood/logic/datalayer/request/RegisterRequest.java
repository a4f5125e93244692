/*
 * Registration data: phone number, password, verification code and the signing fields. Values are
 * stored as set with no checks, and getters return each one unchanged.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class RegisterRequest {

	private String appid;// 子系统标识
	/**
	 * The class never computes this; if it follows the formula here, any change to tel or password
	 * after signing needs a new value.
	 */
	private String secret;// 签名 secret=Md5(tel|password| Short Security Key)
	private String tel;// 电话号码
	private String password;// 用户密码
	/**
	 * Kept as a String, like CheckCodeRequest's checkcode, so leading zeros survive.
	 */
	private String checkcode;// 验证码

	public String getAppid() {
		return appid;
	}

	public String getCheckcode() {
		return checkcode;
	}

	public String getPassword() {
		return password;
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

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
