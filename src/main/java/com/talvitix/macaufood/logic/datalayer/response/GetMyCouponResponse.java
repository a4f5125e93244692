/*
 * Holds one page of coupons: paging counters and an int result sit beside a list of coupon rows,
 * each with text fields, a list of branch strings and a list of MerchantInfo cafes. A nested
 * CafeEntity describes a cafe in detail, with two coordinates, a distance, many option_ values,
 * type0 to type2 and time strings, all as plain mutable fields. Nothing is parsed, sorted or
 * checked: ids, counts, dates and options stay strings exactly as set. Each getter returns the
 * stored value or reference.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.util.List;

/**
 * Name: 我的優惠券
 */
public class   GetMyCouponResponse {

    private int currentpage;
    private int pagesize;
    /**
     * Stays 0 unless set, so a missing result code cannot be told apart from 0.
     */
    private int result;
    private int total;
    /**
     * Stored as given. With total 45 and pagesize 20, nothing here derives 3 or checks the set
     * value against those two.
     */
    private int totalpage;
    /**
     * Null until setList runs; an empty list and an absent list are different states that callers
     * must handle.
     */
    private List<ListEntity> list;

    public int getCurrentpage() {
        return currentpage;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalpage() {
        return totalpage;
    }

    /**
     * Returns the held reference, so adding or removing rows through it alters this response.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    /**
     * Keeps the caller's list itself rather than a copy; later changes to that list show up here.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One coupon row; apart from the two lists, every field is a String with no conversion.
     */
    public static class ListEntity {

        /**
         * Bigimg and thumb are two separate strings; nothing here links one to the other.
         */
        private String bigimg;
        private String cafe_coupon_id;
        private String clause;
        private String cname;
        private String content;
        private String description;
        /**
         * Expiry is text, so comparing expiry values as strings matches time order only when every
         * value uses the same fixed-width format.
         */
        private String expiry;
        /**
         * Held as text rather than a boolean, so any check must compare strings, and a null means
         * the value was never set.
         */
        private String is_use;
        /**
         * Language id kept as text; comparing it to a number needs a conversion first.
         */
        private String lang_id;
        /**
         * Stored as a string, so arithmetic needs a parse first; a non-numeric value would make
         * Integer.parseInt throw NumberFormatException.
         */
        private String num;
        private String thumb;
        private String title;
        /**
         * A coupon can list several branch strings, while CafeEntity.branch below holds only one.
         */
        private List<String> branch;
        /**
         * Typed as MerchantInfo from the merchant package, not as the CafeEntity declared in this
         * class.
         */
        private List<MerchantInfo> cafe;

        public String getBigimg() {
            return bigimg;
        }

        public String getCafe_coupon_id() {
            return cafe_coupon_id;
        }

        public String getClause() {
            return clause;
        }

        public String getCname() {
            return cname;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getIs_use() {
            return is_use;
        }

        public String getLang_id() {
            return lang_id;
        }

        public String getNum() {
            return num;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the held list, which may be null.
         */
        public List<String> getBranch() {
            return branch;
        }

        /**
         * Same reference as the field; callers should expect null when no cafe list was set.
         */
        public List<MerchantInfo> getCafe() {
            return cafe;
        }

        public void setBigimg(String bigimg) {
            this.bigimg = bigimg;
        }

        public void setCafe_coupon_id(String cafe_coupon_id) {
            this.cafe_coupon_id = cafe_coupon_id;
        }

        public void setClause(String clause) {
            this.clause = clause;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public void setLang_id(String lang_id) {
            this.lang_id = lang_id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Replaces the whole list reference; no method here adds a single branch.
         */
        public void setBranch(List<String> branch) {
            this.branch = branch;
        }

        /**
         * Stores the reference as given, so rows that share one list change together.
         */
        public void setCafe(List<MerchantInfo> cafe) {
            this.cafe = cafe;
        }

        /**
         * Detailed cafe record: two double coordinates and an int distance, with every other field
         * a string.
         */
        public static class CafeEntity {

            private String address;
            private String branch;
            private String cafe_description_id;
            private String cafe_id;
            /**
             * Primitive doubles default to 0.0, so an unset coordinate reads the same as a real
             * 0.0.
             */
            private double coordx;
            private double coordy;
            private String description;
            /**
             * An int that defaults to 0, so a missing distance reads as a distance of zero.
             */
            private int distance_value;
            private String district_id;
            private String introid;
            private String intropage;
            private String md5;
            private String menuid;
            private String menupage;
            private String message;
            private String name;
            /**
             * Openhours is free text; nothing here parses it into times.
             */
            private String openhours;
            /**
             * The option_ fields, from option_banquet to option_wifi, are each stored as text with
             * no conversion, so code reading them compares strings.
             */
            private String option_banquet;
            private String option_booking;
            private String option_buffet;
            private String option_call;
            private String option_confirm;
            private String option_intro;
            private String option_macaupass;
            private String option_menu;
            private String option_night;
            private String option_parking;
            private String option_phoneorder;
            private String option_photo;
            private String option_recommend;
            private String option_wifi;
            /**
             * A single payment string here, unlike ConfigResponse, which holds payments as a list
             * of PaymentEntity.
             */
            private String payment;
            /**
             * Phone and website are stored as given, with no format checks.
             */
            private String phone;
            /**
             * Priority is a string, so sorting by it compares text: "10" comes before "9" unless
             * it is converted to a number first.
             */
            private String priority;
            private String recommendid;
            private String recommendpage;
            private String status;
            private String thumb;
            /**
             * Timeadded and updatetime are plain strings, so ordering them as text works only when
             * they share one fixed-width format.
             */
            private String timeadded;
            /**
             * Type0, type1 and type2 are three separate string slots with no link between them in
             * this class.
             */
            private String type0;
            private String type1;
            private String type2;
            private String updatetime;
            private String website;

            public String getAddress() {
                return address;
            }

            public String getBranch() {
                return branch;
            }

            public String getCafe_description_id() {
                return cafe_description_id;
            }

            public String getCafe_id() {
                return cafe_id;
            }

            /**
             * Returns the primitive value, never null, so an absent coordinate shows up as 0.0.
             */
            public double getCoordx() {
                return coordx;
            }

            public double getCoordy() {
                return coordy;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns 0 rather than null when no distance was set.
             */
            public int getDistance_value() {
                return distance_value;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getIntroid() {
                return introid;
            }

            public String getIntropage() {
                return intropage;
            }

            public String getMd5() {
                return md5;
            }

            public String getMenuid() {
                return menuid;
            }

            public String getMenupage() {
                return menupage;
            }

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public String getOpenhours() {
                return openhours;
            }

            public String getOption_banquet() {
                return option_banquet;
            }

            public String getOption_booking() {
                return option_booking;
            }

            public String getOption_buffet() {
                return option_buffet;
            }

            /**
             * Like every option_ getter, returns the raw string or null, never a boolean.
             */
            public String getOption_call() {
                return option_call;
            }

            public String getOption_confirm() {
                return option_confirm;
            }

            public String getOption_intro() {
                return option_intro;
            }

            public String getOption_macaupass() {
                return option_macaupass;
            }

            public String getOption_menu() {
                return option_menu;
            }

            public String getOption_night() {
                return option_night;
            }

            public String getOption_parking() {
                return option_parking;
            }

            public String getOption_phoneorder() {
                return option_phoneorder;
            }

            public String getOption_photo() {
                return option_photo;
            }

            public String getOption_recommend() {
                return option_recommend;
            }

            public String getOption_wifi() {
                return option_wifi;
            }

            public String getPayment() {
                return payment;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Returns the raw text; convert it before comparing numerically.
             */
            public String getPriority() {
                return priority;
            }

            public String getRecommendid() {
                return recommendid;
            }

            public String getRecommendpage() {
                return recommendpage;
            }

            public String getStatus() {
                return status;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTimeadded() {
                return timeadded;
            }

            public String getType0() {
                return type0;
            }

            public String getType1() {
                return type1;
            }

            public String getType2() {
                return type2;
            }

            /**
             * Raw text like timeadded; nothing here parses it to a date.
             */
            public String getUpdatetime() {
                return updatetime;
            }

            public String getWebsite() {
                return website;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBranch(String branch) {
                this.branch = branch;
            }

            public void setCafe_description_id(String cafe_description_id) {
                this.cafe_description_id = cafe_description_id;
            }

            public void setCafe_id(String cafe_id) {
                this.cafe_id = cafe_id;
            }

            /**
             * Accepts any double, including NaN or values outside normal coordinate ranges,
             * without checking.
             */
            public void setCoordx(double coordx) {
                this.coordx = coordx;
            }

            public void setCoordy(double coordy) {
                this.coordy = coordy;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Stores any int, negative values included, with no range check.
             */
            public void setDistance_value(int distance_value) {
                this.distance_value = distance_value;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public void setIntroid(String introid) {
                this.introid = introid;
            }

            public void setIntropage(String intropage) {
                this.intropage = intropage;
            }

            /**
             * Stores the md5 text as given; this class never recomputes or checks it.
             */
            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setMenuid(String menuid) {
                this.menuid = menuid;
            }

            public void setMenupage(String menupage) {
                this.menupage = menupage;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenhours(String openhours) {
                this.openhours = openhours;
            }

            /**
             * Each option_ setter stores its text as given; null is accepted and later returned as
             * null.
             */
            public void setOption_banquet(String option_banquet) {
                this.option_banquet = option_banquet;
            }

            public void setOption_booking(String option_booking) {
                this.option_booking = option_booking;
            }

            public void setOption_buffet(String option_buffet) {
                this.option_buffet = option_buffet;
            }

            public void setOption_call(String option_call) {
                this.option_call = option_call;
            }

            public void setOption_confirm(String option_confirm) {
                this.option_confirm = option_confirm;
            }

            public void setOption_intro(String option_intro) {
                this.option_intro = option_intro;
            }

            public void setOption_macaupass(String option_macaupass) {
                this.option_macaupass = option_macaupass;
            }

            public void setOption_menu(String option_menu) {
                this.option_menu = option_menu;
            }

            public void setOption_night(String option_night) {
                this.option_night = option_night;
            }

            public void setOption_parking(String option_parking) {
                this.option_parking = option_parking;
            }

            public void setOption_phoneorder(String option_phoneorder) {
                this.option_phoneorder = option_phoneorder;
            }

            public void setOption_photo(String option_photo) {
                this.option_photo = option_photo;
            }

            public void setOption_recommend(String option_recommend) {
                this.option_recommend = option_recommend;
            }

            public void setOption_wifi(String option_wifi) {
                this.option_wifi = option_wifi;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Accepts any string, so a non-numeric priority is stored without complaint.
             */
            public void setPriority(String priority) {
                this.priority = priority;
            }

            public void setRecommendid(String recommendid) {
                this.recommendid = recommendid;
            }

            public void setRecommendpage(String recommendpage) {
                this.recommendpage = recommendpage;
            }

            /**
             * Status is free text; this class enforces no set of allowed values.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTimeadded(String timeadded) {
                this.timeadded = timeadded;
            }

            /**
             * Sets only type0; type1 and type2 keep their own values.
             */
            public void setType0(String type0) {
                this.type0 = type0;
            }

            public void setType1(String type1) {
                this.type1 = type1;
            }

            public void setType2(String type2) {
                this.type2 = type2;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Stores the website string as given, with no format check.
             */
            public void setWebsite(String website) {
                this.website = website;
            }
        }

    }
}
