/*
 * Models the answer for buying a coupon: result and message strings plus a data object. That
 * object holds the coupon's title, prices, integral values, count limits, remarks and
 * introductions, and the accepted payment ways. Each PaymentEntity may list saved cards of the
 * Card class from the order package, so a change to Card changes this answer too. All amounts and
 * counts are strings, so callers must parse them before doing arithmetic.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import com.talvitix.macaufood.logic.datalayer.response.order.Card;

import java.util.List;

/**
 * food-coupon/exchange: the coupon being bought and the ways to pay for it.
 */
public class ExchangeBean {
    private String result;
    private String message;
    private DataEntity data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String food_coupon_id;
        private String title;
        private String thumb;
        private String price;
        /**
         * integral and cust_integral are separate strings, and nothing here compares them, so any
         * check of one against the other belongs to the caller.
         */
        private String integral;
        private String cust_integral;
        private String discount;
        private String discount_price;
        /**
         * Two pairs of counts are held: discount_maximum_num with discount_remaining_num, and
         * maximum_num with remaining_num; each is a string such as "5" that must be parsed before
         * comparing.
         */
        private String discount_maximum_num;
        private String discount_remaining_num;
        private String maximum_num;
        private String remaining_num;
        private List<String> introductions;
        private String mature_remark;
        private String child_price;
        private String child_remark;
        private List<PaymentEntity> payments;

        public String getFood_coupon_id() {
            return food_coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCust_integral() {
            return cust_integral;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getDiscount_maximum_num() {
            return discount_maximum_num;
        }

        public String getDiscount_remaining_num() {
            return discount_remaining_num;
        }

        public String getMaximum_num() {
            return maximum_num;
        }

        public String getRemaining_num() {
            return remaining_num;
        }

        public List<String> getIntroductions() {
            return introductions;
        }

        public String getMature_remark() {
            return mature_remark;
        }

        public String getChild_price() {
            return child_price;
        }

        public String getChild_remark() {
            return child_remark;
        }

        public List<PaymentEntity> getPayments() {
            return payments;
        }
    }

    /**
     * One payment way; cards is null unless filled, and id has a setter, so code can change it
     * after the answer is read.
     */
    public static class PaymentEntity {
        private String id;
        private String name;
        private String logo;
        private String description;
        private List<Card> cards;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the held list itself, not a copy, so edits by a caller change this object.
         */
        public List<Card> getCards() {
            return cards;
        }
    }
}
