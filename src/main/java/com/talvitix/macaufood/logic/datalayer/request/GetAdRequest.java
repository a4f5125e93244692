package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Ad list<br>other/getadlist; tid picks the slot (1 splash, 2 home slider, 3 search page, 5 activity list).
 */
public class GetAdRequest {

	private int currentpage;
	private int tid;
	private int pagesize;

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
