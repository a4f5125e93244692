/*
 * Holds one message for a merchant, with contact details and the signing fields. Each setter
 * overwrites its field and each getter returns it unchanged; anything never set is null.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class FeedBackToStoreRequest {
	private String appid;// 子系统标识
	private String secret;// 签名
	/**
	 * Kept as a String here, while MerchantInfoRequest holds the merchant ID as an int, so values
	 * copied between them need formatting or parsing.
	 */
	private String cafe_id;// 商戶ID
	private String contact;// 联系方式
	private String message;// 留言内容

	public String getAppid() {
		return appid;
	}

	public String getCafe_id() {
		return cafe_id;
	}

	public String getContact() {
		return contact;
	}

	public String getMessage() {
		return message;
	}

	public String getSecret() {
		return secret;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCafe_id(String cafe_id) {
		this.cafe_id = cafe_id;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

}
