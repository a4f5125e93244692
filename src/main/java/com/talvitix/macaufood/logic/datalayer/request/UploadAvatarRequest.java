/*
 * Carries an avatar for a member's phone number, along with appid and secret. The avatar value is
 * read and written through getFile and setFile.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class UploadAvatarRequest {

	private String appid;
	private String secret;
	private String tel;
	/**
	 * Reached only through getFile and setFile, so a tool that maps JavaBean properties by
	 * accessor name sees a property called file, not avatar.
	 */
	private String avatar;

	public String getAppid() {
		return appid;
	}

	public String getFile() {
		return avatar;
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

	public void setFile(String avatar) {
		this.avatar = avatar;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
