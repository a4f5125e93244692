/*
 * Write-only holder for a feedback submission. Fields are set one by one and there are no getters,
 * so the values can only be read through reflection on these field names.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * App feedback<br>cust/addfeedback; author 1 marks a member's feedback.
 */
public class FeedBackRequest {

	private String appid;
	private int author;
	private String content;
	private String tel;
	private String secret;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAuthor(int author) {
		this.author = author;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}
}
