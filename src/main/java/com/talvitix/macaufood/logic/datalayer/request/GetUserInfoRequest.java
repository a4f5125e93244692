/*
 * Write-only identity triple for reading a member's data. Any of the three fields left unset stays
 * null.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Member data<br>cust/getcustdata
 */
public class GetUserInfoRequest {

	private String appid;
	private String tel;
	private String secret;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}
}
