/*
 * Holds the progress of one refund: its status, method and method title, the refund amount, the
 * coupon strings it covers, and a log of steps. Unlike most answers here it has no result or
 * message field, only data.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import java.util.List;

/**
 * food-coupon-order/refund-detail
 */
public class RefundDetailEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String status;
        private String method;
        private String method_title;
        private String refund_amount;
        private List<String> coupons;
        private List<LogsEntity> logs;

        public String getStatus() {
            return status;
        }

        public String getMethod() {
            return method;
        }

        public String getMethod_title() {
            return method_title;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public List<String> getCoupons() {
            return coupons;
        }

        public List<LogsEntity> getLogs() {
            return logs;
        }
    }

    /**
     * One step in the refund log, with its createtime, remark and status kept as received strings,
     * in the order of the list.
     */
    public static class LogsEntity {
        private String createtime;
        private String remark;
        private String status;

        public String getCreatetime() {
            return createtime;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }
    }
}
