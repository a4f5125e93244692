/*
 * Paging request with a language and an update time, stored without validation. The page fields
 * default to 0 and updatetime to null.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetNewActionDataRequest {
	private int lang_id;
	private int currentpage;
	private int pagesize;
	/**
	 * Held as a String, while GetOffLineDataRequest uses an int for the same name, so a value
	 * copied between them needs conversion.
	 */
	private String updatetime;
	public int getCurrentpage() {
		return currentpage;
	}
	public int getLang_id() {
		return lang_id;
	}
	public int getPagesize() {
		return pagesize;
	}
	public String getUpdatetime() {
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
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	
}
