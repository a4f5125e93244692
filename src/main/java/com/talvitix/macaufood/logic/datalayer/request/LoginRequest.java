/*
 * Write-only sign-in fields. The password is held as given, and each string left unset, including
 * system, stays null. There are no getters, so only reflection on the field names can read them.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Sign in<br>cust/logIn; system is the device model.
 */
public class LoginRequest {

	private String appid;
	private String password;
	private String tel;
	private String secret;
	private String system;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setSystem(String system) {
		this.system = system;
	}
}
