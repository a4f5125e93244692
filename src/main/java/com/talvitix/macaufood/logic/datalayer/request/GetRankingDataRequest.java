/*
 * Paged request for one ranking list in a chosen language. ranking_id is the only String and stays
 * null until set; the int fields start at 0.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class GetRankingDataRequest {
	private int lang_id;
	private int currentpage;
	private int pagesize;
	/**
	 * Held as text, so any ID format passes through; nothing parses or checks it here.
	 */
	private String ranking_id;
	
	public int getCurrentpage() {
		return currentpage;
	}
	public int getLang_id() {
		return lang_id;
	}
	public int getPagesize() {
		return pagesize;
	}
	public String getRanking_id() {
		return ranking_id;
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
	public void setRanking_id(String ranking_id) {
		this.ranking_id = ranking_id;
	}
	
	
}
