/*
 * Coupon query parameters, kept as a BaseJsonModel subclass. Every field here is a plain property
 * with no validation, so paging and filter values reach the caller exactly as set.
 */
package com.talvitix.macaufood.logic.datalayer.request;

import com.talvitix.macaufood.logic.datalayer.response.BaseJsonModel;

public class CouponListRequest extends BaseJsonModel {
	private String cafe_coupon_id;// 优惠券id用于优惠券详细
	private String landmark_id;
	private String ctype;
	/**
	 * Left at 0 unless set, and 0 is none of the listed codes; no check limits the value.
	 */
	private int type;// 1搜索条件,4为优惠券首页大小,3搜索分类如map/addr
	private int lang_id;// =1,2  1为繁体中文，2为英文
	/**
	 * currentpage and pagesize read 0 until set, and the class sets no minimum.
	 */
	private int currentpage;
	private int pagesize;
	/**
	 * Starts at -1 rather than Java's default 0, so a request with no district set can be told
	 * apart from one set to 0.
	 */
	private int district_id = -1;
	/**
	 * idstr and orderby are free-form strings that stay null until set.
	 */
	private String idstr;
	private String orderby;

	public String getCafe_coupon_id() {
		return cafe_coupon_id;
	}

	public String getCtype() {
		return ctype;
	}

	public int getCurrentpage() {
		return currentpage;
	}

	public int getDistrict_id() {
		return district_id;
	}

	public String getIdstr() {
		return idstr;
	}

	public String getLandmark_id() {
		return landmark_id;
	}

	public int getLang_id() {
		return lang_id;
	}

	public String getOrderby() {
		return orderby;
	}

	public int getPagesize() {
		return pagesize;
	}

	public int getType() {
		return type;
	}

	public void setCafe_coupon_id(String cafe_coupon_id) {
		this.cafe_coupon_id = cafe_coupon_id;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setDistrict_id(int district_id) {
		this.district_id = district_id;
	}

	public void setIdstr(String idstr) {
		this.idstr = idstr;
	}

	public void setLandmark_id(String landmark_id) {
		this.landmark_id = landmark_id;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setType(int type) {
		this.type = type;
	}

}
