package com.talvitix.macaufood.logic.datalayer.response;

/**
 * The data of a claimed coupon (cust/addcoupon, cust/checkcoupon).
 */
public class CouponQrCodeRespone {
    public static class DataEntity {
        private String qrcode;
        private String code;

        public String getQrcode() {
            return qrcode;
        }

        public String getCode() {
            return code;
        }
    }
}
