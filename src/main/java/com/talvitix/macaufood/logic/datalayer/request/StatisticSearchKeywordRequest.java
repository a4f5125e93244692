/*
 * Carries one search keyword and the appid for reporting. Both are plain Strings, null until set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

/**
 * 上报热门关键词
 *
 */
public class StatisticSearchKeywordRequest {
	private String keyname;
	private String appid;

	public String getAppid() {
		return appid;
	}

	public String getKeyname() {
		return keyname;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setKeyname(String keyname) {
		this.keyname = keyname;
	}

}
