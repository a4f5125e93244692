/*
 * Write-only holder for a password change. The old and new passwords sit beside the signed-in
 * identity, and nothing here checks that they differ or that either is set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Change password<br>cust/custupdatepw
 */
public class ModifyPasswordRequest {

	private String appid;
	private String secret;
	private String newpassword;
	private String tel;
	private String oldpassword;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setOldpassword(String oldpassword) {
		this.oldpassword = oldpassword;
	}
}
