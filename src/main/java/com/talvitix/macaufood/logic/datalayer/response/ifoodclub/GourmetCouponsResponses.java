/*
 * Models the coupon list answers as Gson reads them: a result string and a list of coupon
 * summaries. Each summary holds a title, images, store and district names, score, sales, prices,
 * discount tags, cost, clause, expiry and a url. Fields with @SerializedName read snake_case keys
 * into camelCase names, while the rest match their field names directly. Each discount tag is a
 * GroupCouponDiscountEntity.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * home/get-food-coupon, home/cust-food-coupon
 */
public class GourmetCouponsResponses {
    private String result;
    private List<GourmetCouponsResponse> list;

    public String getResult() {
        return result;
    }

    public List<GourmetCouponsResponse> getList() {
        return list;
    }

    public static class GourmetCouponsResponse {
        @SerializedName("food_coupon_id")
        private String foodCouponId;
        private String title;
        private String description;
        private String thumb;
        private String bigimg;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("district_name")
        private String districtName;
        private String score;
        /**
         * soldAmount and num are separate strings, and nothing here relates one to the other.
         */
        @SerializedName("sold_amount")
        private String soldAmount;
        private String num;
        private String price;
        /**
         * The field is named originPrice but its key is original_price, which the annotation sets;
         * without the annotation the field would stay null.
         */
        @SerializedName("original_price")
        private String originPrice;
        @SerializedName("discount_price")
        private String discountPrice;
        @SerializedName("discount_list")
        private List<GroupCouponDiscountEntity> discountList;
        private String cost;
        private String clause;
        private String expiry;
        private String url;

        public String getFoodCouponId() {
            return foodCouponId;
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

        public String getStoreName() {
            return storeName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getScore() {
            return score;
        }

        public String getSoldAmount() {
            return soldAmount;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Returns the held list itself; Gson leaves it null when the key is absent, so check it
         * before looping.
         */
        public List<GroupCouponDiscountEntity> getDiscountList() {
            return discountList;
        }

        public String getCost() {
            return cost;
        }

        public String getClause() {
            return clause;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getUrl() {
            return url;
        }
    }
}
