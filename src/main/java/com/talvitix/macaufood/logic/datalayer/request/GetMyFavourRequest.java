/*
 * Write-only parameters for a page of favourites: identity (appid, tel, secret), paging, language
 * and the tid list choice. The ints default to 0 when unset, so tid stays 0, matching neither
 * documented list, unless it is set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Favourites<br>cust/collection; tid 1 stores, 2 coupons.
 */
public class GetMyFavourRequest {

	private String appid;
	private String tel;
	private int currentpage;
	private int pagesize;
	private int tid;
	private int lang_id;
	private String secret;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}
}
