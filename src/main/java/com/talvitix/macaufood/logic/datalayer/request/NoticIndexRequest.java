/*
 * Per-member notice request with phone number, language, signature and appid. No setter validates,
 * so lang_id stays 0 and the Strings stay null until set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * 推送Notic
 */
public class NoticIndexRequest {

	private String tel;// 会员电话号码
	private int lang_id;// =1,2 1为繁体中文，2为英文
	private String secret;// 签名
	private String appid;// 子系统标识

	public String getAppid() {
		return appid;
	}

	public int getLang_id() {
		return lang_id;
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

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
