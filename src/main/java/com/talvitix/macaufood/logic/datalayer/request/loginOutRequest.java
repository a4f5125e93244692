/*
 * Identity triple for sign-out, write-only. Any field left unset stays null; the three fields are
 * the same as in the member data request.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Sign out<br>cust/logout
 */
public class loginOutRequest {

	private String appid;
	private String secret;
	private String tel;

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
