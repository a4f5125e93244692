/*
 * Names a merchant, by String ID, and appid for a phone-call statistic. Both fields are null until
 * their setters run.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class StatisticalPhoneCallRequest {
	private String cafe_id;// 商戶ID
	private String appid;// 子系统标识

	public String getAppid() {
		return appid;
	}

	public String getCafe_id() {
		return cafe_id;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCafe_id(String cafe_id) {
		this.cafe_id = cafe_id;
	}

}
