/*
 * Holds one favourites-folder action. Each field has a plain getter and setter with no checks, so
 * any value a caller sets, including null, comes back unchanged.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * 收藏夾操作<br>public_collect_action
 */
public class AddFavourRequest {
	private String appid;// 子 appid
	private String secret;// 签名
	private String tel;// 会员电话号码
	private int tid;// 收藏Id
	/**
	 * Stored as given; the class does not check it against the listed action names.
	 */
	private String action;// 操作類型 add/fav_add_multi,del/fav_del_multi
	/**
	 * Several IDs share this one string, split by "|"; for example, "12|34" names two merchants.
	 */
	private String cid;// 商戶ID 多個用"|"隔開

	public String getAction() {
		return action;
	}

	public String getAppid() {
		return appid;
	}

	public String getCid() {
		return cid;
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

	public void setAction(String action) {
		this.action = action;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCid(String cid) {
		this.cid = cid;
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
