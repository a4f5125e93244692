/*
 * Models the detail of one coupon: result and message strings around a data object, which is a
 * CouponEntity with no added members. CouponEntity carries prices, counts, dates, rules, labels,
 * offers, services, terms, a menu grouped into categories of foods, and the cafes.
 * OrderDetailEntity reuses CouponEntity and Cafe, so any change to either class alters both
 * answers. ContentFoodEntity and Cafe each hold an int viewType with a setter, which lets a caller
 * mark items as different kinds of rows without a separate class.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import java.util.List;

/**
 * food-coupon/view; its coupon and cafe shapes are also those of food-coupon-order/view.
 */
public class GourmetCouponDetailEntity {
    private String result;
    private String message;
    private GourmetCouponDetailData data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public GourmetCouponDetailData getData() {
        return data;
    }

    /**
     * Adds nothing to CouponEntity, so code can handle it exactly as a CouponEntity.
     */
    public static class GourmetCouponDetailData extends CouponEntity {
    }

    /**
     * Every scalar field is a string, including prices and counts such as remaining_num; a caller
     * comparing "3" with a wanted quantity must parse it first, and must handle null when nothing
     * filled the field.
     */
    public static class CouponEntity {
        private String food_coupon_id;
        private String title;
        private String thumb;
        private List<String> images;
        private String url;
        private String description;
        /**
         * price, original_price and discount_price are three separate strings, and none of them is
         * derived from another here.
         */
        private String price;
        private String original_price;
        private String integral;
        private String discount;
        private String discount_price;
        private String discount_maximum_num;
        private String maximum_num;
        private String remaining_num;
        private String sold_amount;
        /**
         * from_date, expiry and period are kept as text exactly as received, with no parsing into
         * dates.
         */
        private String from_date;
        private String expiry;
        private String period;
        private String requirement;
        private List<String> limits;
        private List<String> prompts;
        private String scope;
        /**
         * "1": a date must be booked first.
         */
        private String require_booking;
        private List<String> labels;
        /**
         * offers and services share the same icon-and-title shape but are different classes, so
         * one cannot be passed where the other is expected.
         */
        private List<OfferEntity> offers;
        private List<Service> services;
        private List<TermsEntity> terms;
        /**
         * categories nests two levels deep: each ContentCategoryEntity holds its own foods list,
         * so a flat menu needs both levels walked.
         */
        private List<ContentCategoryEntity> categories;
        private List<Cafe> cafes;

        public String getFood_coupon_id() {
            return food_coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImages() {
            return images;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getIntegral() {
            return integral;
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

        public String getMaximum_num() {
            return maximum_num;
        }

        public String getRemaining_num() {
            return remaining_num;
        }

        public String getSold_amount() {
            return sold_amount;
        }

        public String getFrom_date() {
            return from_date;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getPeriod() {
            return period;
        }

        public String getRequirement() {
            return requirement;
        }

        public List<String> getLimits() {
            return limits;
        }

        public List<String> getPrompts() {
            return prompts;
        }

        public String getScope() {
            return scope;
        }

        /**
         * Compare this with the string "1", not a number; null means nothing filled it and must
         * not be read as "1".
         */
        public String getRequire_booking() {
            return require_booking;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<OfferEntity> getOffers() {
            return offers;
        }

        public List<Service> getServices() {
            return services;
        }

        public List<TermsEntity> getTerms() {
            return terms;
        }

        public List<ContentCategoryEntity> getCategories() {
            return categories;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<Cafe> getCafes() {
            return cafes;
        }
    }

    public static class OfferEntity {
        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Service {
        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One block of terms: a title and its item strings, in the order the list holds them.
     */
    public static class TermsEntity {
        private String title;
        private List<String> items;

        public String getTitle() {
            return title;
        }

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * A named group of foods; the group name is not repeated inside each food.
     */
    public static class ContentCategoryEntity {
        private String name;
        private List<ContentFoodEntity> foods;

        public String getName() {
            return name;
        }

        public List<ContentFoodEntity> getFoods() {
            return foods;
        }
    }

    /**
     * One menu row; with setName and setViewType a caller can make a heading row, for example
     * setName(category.getName()) with setViewType(1), next to real food rows whose viewType stays
     * 0.
     */
    public static class ContentFoodEntity {
        private String name;
        private String price;
        private String amount;
        private String unit;
        /**
         * 1 marks a category title row.
         */
        private int viewType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * One cafe; lat and lng are strings, so parse them, e.g. with Double.parseDouble(lat), before
     * building a position, and default_shop_thumb sits beside thumb as a second picture field.
     */
    public static class Cafe {
        private String name;
        private String address;
        private String phone;
        private String lat;
        private String lng;
        private String thumb;
        private String default_shop_thumb;
        private String distance;
        private String star;
        /**
         * Starts at 0, and no code here changes it except setViewType.
         */
        private int viewType;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDefault_shop_thumb() {
            return default_shop_thumb;
        }

        public String getDistance() {
            return distance;
        }

        public String getStar() {
            return star;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
