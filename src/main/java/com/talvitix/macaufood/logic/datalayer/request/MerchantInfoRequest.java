/*
 * Looks up one merchant by its int ID and a language code. The ints read 0 until set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

public class MerchantInfoRequest {
	private int lang_id;// 语言类型1或2；1為繁體，2為英文
	/**
	 * An int here, while other merchant-ID fields in this package are Strings.
	 */
	private int cafe_id;// 商戶ID；自動填寫不需修改
	private String appid;// 子系统标识

	public String getAppid() {
		return appid;
	}

	public int getCafe_id() {
		return cafe_id;
	}

	public int getLang_id() {
		return lang_id;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setCafe_id(int cafe_id) {
		this.cafe_id = cafe_id;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

}
