/*
 * Paged request for recommended stores, carrying appid, hid and a language. Unlike most requests
 * here it has no secret field, and setters store values without checks.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetRecommendStoreRequest {
	private String appid;
	/**
	 * Used as it stands; this int reads 0 when never set.
	 */
	private int hid;
	private int lang_id;
	private int currentpage;
	private int pagesize;
	public String getAppid() {
		return appid;
	}
	public int getCurrentpage() {
		return currentpage;
	}
	public int getHid() {
		return hid;
	}
	public int getLang_id() {
		return lang_id;
	}
	public int getPagesize() {
		return pagesize;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}
	public void setHid(int hid) {
		this.hid = hid;
	}
	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	
	
}
