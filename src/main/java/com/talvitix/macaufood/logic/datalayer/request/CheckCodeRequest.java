/*
 * Plain bean for a phone number, a verification code and the signing fields. Getters return
 * exactly what the setters stored, and String fields left unset stay null.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class CheckCodeRequest {
	private String appid;// 子系统标识
	/**
	 * The class neither computes nor verifies this value; callers must set it themselves.
	 */
	private String secret;// 签名 =Md5(tel+ Short Security Key )
	private String tel;// 电话号码
	private String checkcode;// 验证码

	public String getAppid() {
		return appid;
	}

	public String getCheckcode() {
		return checkcode;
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

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
