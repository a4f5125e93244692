/*
 * Sends the merchant IDs of one favourites folder in cidstr, with the member's phone number and
 * signing fields. All fields are plain properties.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * 收藏夾排序
 */
public class SetFavourSortRequest {
	private String appid;// 子 appid
	private String secret;// 签名
	private String tel;// 会员电话号码
	private int tid;// 收藏Id
	/**
	 * One String for all IDs; for example, "7|3|9" lists three merchants. An empty or null value
	 * is passed on as is.
	 */
	private String cidstr;// 商家ID 之间用"|"隔开

	public String getAppid() {
		return appid;
	}

	public String getCidstr() {
		return cidstr;
	}

	public String getSecret() {
		return secret;
	}

	public String getTel() {
		return tel;
	}

	public int getTid() {
		return tid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCidstr(String cidstr) {
		this.cidstr = cidstr;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

}
