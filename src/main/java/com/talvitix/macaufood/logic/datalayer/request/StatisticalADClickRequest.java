/*
 * Records one ad click by ad_id and appid; ad_id is an int that reads 0 if never set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class StatisticalADClickRequest {

	private String appid;// 子系统标识
	private int ad_id;

	public int getAd_id() {
		return ad_id;
	}

	public String getAppid() {
		return appid;
	}

	public void setAd_id(int ad_id) {
		this.ad_id = ad_id;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

}
