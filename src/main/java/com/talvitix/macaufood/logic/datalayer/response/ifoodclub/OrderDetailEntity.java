/*
 * Models one coupon order: result and message strings around a data object. That object holds
 * quantity, prices, payment method, status, refund fields, booking details, codes, the coupon, its
 * individual coupon items and the cafes. coupon and cafes reuse CouponEntity and Cafe from
 * GourmetCouponDetailEntity, so an order carries the same shapes as the coupon detail. Every
 * scalar is a string, and status, refund_status and can_refund are kept as raw values for callers
 * to compare.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import java.util.List;

/**
 * food-coupon-order/view
 */
public class OrderDetailEntity {
    private String result;
    private String message;
    private OrderDetailData data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public OrderDetailData getData() {
        return data;
    }

    public static class OrderDetailData {
        private String id;
        private String order_id;
        /**
         * num, price, total_price and remaining_fee are separate strings; nothing here checks that
         * "2" times "30.00" matches a total_price of "60.00".
         */
        private String num;
        private String price;
        private String total_price;
        private String remaining_fee;
        private String pay_method;
        private String status;
        private String refund_status;
        /**
         * can_refund is kept apart from refund_status, so it is read from its own field rather
         * than worked out from the refund status.
         */
        private String can_refund;
        private String booking_date;
        private String realname;
        private String telephone;
        private String remark;
        private List<String> introductions;
        private List<String> labels;
        private String coupon_category_id;
        /**
         * barcode and qrcode hold text only, and no image is built from them here.
         */
        private String barcode;
        private String qrcode;
        private GourmetCouponDetailEntity.CouponEntity coupon;
        /**
         * Each CouponsItem in this list has its own status, separate from the order-level status.
         */
        private List<CouponsItem> coupons;
        private List<GourmetCouponDetailEntity.Cafe> cafes;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getRemaining_fee() {
            return remaining_fee;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getStatus() {
            return status;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public String getRealname() {
            return realname;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getIntroductions() {
            return introductions;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getCoupon_category_id() {
            return coupon_category_id;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public GourmetCouponDetailEntity.CouponEntity getCoupon() {
            return coupon;
        }

        public List<CouponsItem> getCoupons() {
            return coupons;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<GourmetCouponDetailEntity.Cafe> getCafes() {
            return cafes;
        }
    }

    /**
     * One coupon of the order; cust_food_coupon_id identifies it separately from the order's id
     * and order_id.
     */
    public static class CouponsItem {
        private String cust_food_coupon_id;
        private String code;
        private String status;
        private String title;
        private String remark;

        public String getCust_food_coupon_id() {
            return cust_food_coupon_id;
        }

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }
    }
}
