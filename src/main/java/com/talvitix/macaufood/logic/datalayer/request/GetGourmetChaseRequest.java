/*
 * The same three ints as the default page request, in a different order. Unset ones stay 0, and
 * none can be read back here.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Gourmet articles<br>cafe/getarticle
 */
public class GetGourmetChaseRequest {

	private int lang_id;
	private int currentpage;
	private int pagesize;

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
