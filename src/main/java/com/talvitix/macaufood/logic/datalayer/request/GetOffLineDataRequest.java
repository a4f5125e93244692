/*
 * Paging request for offline data by language, page and update time. All four fields are ints, so
 * each reads 0 until its setter is called.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetOffLineDataRequest {
	private int lang_id;
	private int currentpage;
	private int pagesize;
	/**
	 * An int here but a String in GetNewActionDataRequest, so a value moved between the two must
	 * be converted.
	 */
	private int updatetime;
	public int getCurrentpage() {
		return currentpage;
	}
	public int getLang_id() {
		return lang_id;
	}
	public int getPagesize() {
		return pagesize;
	}
	public int getUpdatetime() {
		return updatetime;
	}
	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}
	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setUpdatetime(int updatetime) {
		this.updatetime = updatetime;
	}
	
}
