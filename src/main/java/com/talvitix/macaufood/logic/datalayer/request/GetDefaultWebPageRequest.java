/*
 * Write-only paging and language parameters for the default page list. Each int left unset stays
 * 0, and there are no getters to read them back.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Default web pages (privacy, terms, about us)<br>other/getpage
 */
public class GetDefaultWebPageRequest {

	private int currentpage;
	private int lang_id;
	private int pagesize;

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
