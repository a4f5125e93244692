/*
 * Holds one page of coupons with its paging counters. result, currentpage and totalpage are ints,
 * so a reply without them reads 0. Each Coupon is Serializable and nests the stores it applies to
 * as MerchantInfo, which is Serializable too, so a whole coupon can be serialized together with
 * its stores.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.io.Serializable;
import java.util.List;

/**
 * cafe/getcoupon and cust/collection (coupons), cust/getcoupon.
 */
public class CouponListResponse {
    private int result;
    private int currentpage;
    private int totalpage;
    /**
     * Kept as single strings; nothing here splits them.
     */
    private String idstr;
    private String cidstr;
    /**
     * Null rather than empty when nothing fills it.
     */
    private List<Coupon> list;

    public int getResult() {
        return result;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public String getIdstr() {
        return idstr;
    }

    public String getCidstr() {
        return cidstr;
    }

    public List<Coupon> getList() {
        return list;
    }

    public static class Coupon implements Serializable {
        private String cafe_coupon_id;
        private String title;
        private String description;
        private String thumb;
        private String bigimg;
        private String expiry;
        /**
         * is_use and num stay strings, so a caller must parse them before any numeric test.
         */
        private String is_use;
        private String num;
        private String cname;
        private String clause;
        private String content;
        /**
         * Null when the reply carries no store list; each entry is a full MerchantInfo.
         */
        private List<MerchantInfo> cafe;

        public String getCafe_coupon_id() {
            return cafe_coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBigimg() {
            return bigimg;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getIs_use() {
            return is_use;
        }

        public String getNum() {
            return num;
        }

        public String getCname() {
            return cname;
        }

        public String getClause() {
            return clause;
        }

        public String getContent() {
            return content;
        }

        public List<MerchantInfo> getCafe() {
            return cafe;
        }
    }
}
