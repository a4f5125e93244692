/*
 * Holds the reply to both the coupon list request and the coupon use request. CouponPresenterImpl
 * gives CouponData.class to APIConvector for both requests, and the callbacks pass the result to
 * the view unchanged. Every field, numbers and dates included, is a String kept as received.
 * Setters and getters store and return references without copying, so a caller that edits the
 * returned list edits this object's data.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import java.io.Serializable;
import java.util.List;

public class CouponData {

	/**
	 * These are reply metadata; nothing in this class reads or checks them.
	 */
	private String code;
	private String status;
	private String message;
	/**
	 * total is text, so a caller that needs a number must parse it, and parsing fails on null or
	 * non-numeric text.
	 */
	private String total;
	private String timestamp;
	/**
	 * This stays null until it is set. MyCouponRecyclerAdapter.addCoupons hands its argument to
	 * ArrayList.addAll, which throws on null, so check a reply without a list before adding it.
	 */
	private List<Coupon> coupons;

	public void setCoupons(List<Coupon> coupons) {
		this.coupons = coupons;
	}

	public List<Coupon> getCoupons() {
		return coupons;
	}

	public String getTotal() {
		return total;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	 /**
	  * One coupon entry. It is Serializable and every field is a String, so the whole object can
	  * be written with Java serialization, for example as an Intent or Bundle extra.
	  */
	 static class Coupon implements Serializable {

		private String amount;
		private String subtitle;
		private String tag;
		private String category;
		private String couponId;
		private String remark;
		private String couponCode;
		private String createTime;
		/**
		 * This is the raw value that the list adapter formats with the "yyyy-MM-dd" pattern. The
		 * adapter shows an empty or null value as a blank date.
		 */
		private String closingDate;
		private String content;
		private String unit;
		private String status;
		private String storeName;
		private String title;
		private String useRule;
		private String type;
		private String storeAddress;
		/**
		 * This may be empty or null. In that case both CouponDialog and the list adapter show a
		 * built-in default image instead of loading one.
		 */
		private String picUrl;

		public String getCreateTime() {
			return createTime;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getContent() {
			return content;
		}

		public void setClosingDate(String closingDate) {
			this.closingDate = closingDate;
		}

		public void setCouponId(String couponId) {
			this.couponId = couponId;
		}

		public String getCouponId() {
			return couponId;
		}

		public String getCouponCode() {
			return couponCode;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return status;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setStoreAddress(String storeAddress) {
			this.storeAddress = storeAddress;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public String getStoreName() {
			return storeName;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getRemark() {
			return remark;
		}

		public String getCategory() {
			return category;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public String getTag() {
			return tag;
		}

		public String getClosingDate() {
			return closingDate;
		}

		public void setCouponCode(String couponCode) {
			this.couponCode = couponCode;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getUnit() {
			return unit;
		}

		public String getAmount() {
			return amount;
		}

		public String getStoreAddress() {
			return storeAddress;
		}

		public void setUseRule(String useRule) {
			this.useRule = useRule;
		}

		public String getUseRule() {
			return useRule;
		}

		public String getTitle() {
			return title;
		}
	}
}
