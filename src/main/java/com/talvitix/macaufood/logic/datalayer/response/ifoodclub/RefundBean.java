/*
 * Holds a list of coupon orders with result and message strings. Each ListEntity carries the
 * coupon title, thumb and expiry, the count, total price, status, payment method and refund
 * status, all as strings. Several fields have setters, so a caller can rewrite an entry in place
 * after it arrives.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import java.util.List;

/**
 * food-coupon-order/index
 */
public class RefundBean {
    private String result;
    private String message;
    private List<ListEntity> list;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, so edits to its entries show in this object.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Only coupon_title, coupon_expiry, num, total_price and status have setters; id,
     * coupon_thumb, pay_method and refund_status can be read but not changed from outside.
     */
    public static class ListEntity {
        private String id;
        private String coupon_title;
        private String coupon_thumb;
        private String coupon_expiry;
        private String num;
        private String total_price;
        private String status;
        private String pay_method;
        private String refund_status;

        public String getId() {
            return id;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public void setCoupon_title(String coupon_title) {
            this.coupon_title = coupon_title;
        }

        public String getCoupon_thumb() {
            return coupon_thumb;
        }

        public String getCoupon_expiry() {
            return coupon_expiry;
        }

        public void setCoupon_expiry(String coupon_expiry) {
            this.coupon_expiry = coupon_expiry;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getRefund_status() {
            return refund_status;
        }
    }
}
