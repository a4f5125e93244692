/*
 * One holder is shared by the three notice lists. The paging and language ints default to 0, and
 * appid, secret and tel default to null, whenever a caller leaves them unset. There are no
 * getters, so nothing here reads the values back.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * Notices (system, member, merchant)<br>other/getsysmsg, cust/getcustmsg, cust/getmerchantsmsg
 */
public class GetSystemNoticeRequest {

	private int lang_id;
	private int currentpage;
	private int pagesize;
	private String appid;
	private String secret;
	private String tel;

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
