/*
 * Holds only the app id, with no secret field, since this asks for the secret itself.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Signing secret<br>cafe/getkey
 */
public class GetKeyRequest {

	private String appid;

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
