/*
 * Carries a new nickname for the member with the given phone number, plus appid and a signature
 * the caller supplies. Getters return the stored values.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class ModifyNameRequest {
	private String tel;// 电话号码
	private String cname;// 要修改的昵称
	/**
	 * Not computed here; if it is formed as this comment states, changing tel or cname after
	 * signing leaves it stale.
	 */
	private String secret;// 签名 =Md5(member_tel|cname| Short Security Key)
	private String appid;// 子系统标识

	public String getAppid() {
		return appid;
	}

	public String getCname() {
		return cname;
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

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
