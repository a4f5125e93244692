/*
 * Search and paging parameters for a store list, built on BaseJsonModel. A caller fills it through
 * setters; every field is a plain property with no validation or derived value. Most filters are
 * ints that read 0 when unset, while cafeidstr starts as an empty string, so its getter does not
 * return null before a setter runs.
 */
package com.talvitix.macaufood.logic.datalayer.request;

import com.talvitix.macaufood.logic.datalayer.response.BaseJsonModel;

public class StoreListRequest extends BaseJsonModel {
	private int lang_id;// =1,2 1为繁體中文，2為英文
	private int cafe_type_id;// = 大類ID(gate_type_id)
	/**
	 * An ID held as a String, unlike cafe_type_id beside it.
	 */
	private String cafe_service_id;
	private String name;
	private int landmark_id;
	private int district_id;
	/**
	 * x and y are kept as text and are not parsed here.
	 */
	private String x;
	private String y;
	/**
	 * An int, so fractional values cannot be stored; it reads 0 when unset.
	 */
	private int distance_value;
	private String cafe_id;
	/**
	 * Used as it stands; an int field with no comment that reads 0 when unset.
	 */
	private int md5;
	/**
	 * Named page here, while CouponListRequest calls its page field currentpage.
	 */
	private int page;
	private int pagesize;
	/**
	 * A caller that never sets this gets "" rather than null, and a value such as "5|8" lists two
	 * cafes. setCafeidstr(null) still makes the getter return null.
	 */
	private String cafeidstr = "";// 多个cafe的时候有|符
	/**
	 * Free-form string, null until set.
	 */
	private String orderby;// 排序算法

	public String getCafe_id() {
		return cafe_id;
	}

	public String getCafe_service_id() {
		return cafe_service_id;
	}

	public int getCafe_type_id() {
		return cafe_type_id;
	}

	public String getCafeidstr() {
		return cafeidstr;
	}

	public int getDistance_value() {
		return distance_value;
	}

	public int getDistrict_id() {
		return district_id;
	}

	public int getLandmark_id() {
		return landmark_id;
	}

	public int getLang_id() {
		return lang_id;
	}

	public int getMd5() {
		return md5;
	}

	public String getName() {
		return name;
	}

	public String getOrderby() {
		return orderby;
	}

	public int getPage() {
		return page;
	}

	public int getPagesize() {
		return pagesize;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public void setCafe_id(String cafe_id) {
		this.cafe_id = cafe_id;
	}

	public void setCafe_service_id(String cafe_service_id) {
		this.cafe_service_id = cafe_service_id;
	}

	public void setCafe_type_id(int cafe_type_id) {
		this.cafe_type_id = cafe_type_id;
	}

	public void setCafeidstr(String cafeidstr) {
		this.cafeidstr = cafeidstr;
	}

	public void setDistance_value(int distance_value) {
		this.distance_value = distance_value;
	}

	public void setDistrict_id(int district_id) {
		this.district_id = district_id;
	}

	public void setLandmark_id(int landmark_id) {
		this.landmark_id = landmark_id;
	}

	public void setLang_id(int lang_id) {
		this.lang_id = lang_id;
	}

	public void setMd5(int md5) {
		this.md5 = md5;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}

}
