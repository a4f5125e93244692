/*
 * Holds one page of recommended-store results: paging counters, a result code and an hid at the
 * top, and a list of recommendation items. Each item ties a recommendation to branch IDs, a branch
 * count, a link object typed by the ad response class and a list of MerchantInfo records. A nested
 * CafeEntity models a single merchant as a flat set of mostly string fields that match the sample
 * in its comment. Nothing is computed; each accessor only reads or writes its own field.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

import java.io.Serializable;
import java.util.List;

public class RecommendStoreResponse implements Serializable {

    /**
     * currentpage : 1
     * hid : 5
     * list : [{"tid":"5","ad_id":5,"cafe_recommend_id":"2","json":"cafe_1084","lang_id":"2","content":"1","branch":["cafe_1084","cafe_8184","cafe_8117"],"branchTotal":37,"url":{...},"cafe":[{...}],"thumb":"","hid":"5","title":"public modelCafe2"}]
     * pagesize : 1
     * result : 1
     * total : 1
     * totalpage : 1
     */

    private int currentpage;
    /**
     * hid appears at both levels, here as an int and again on each item; both are 5 in the sample,
     * but nothing here ties them together.
     */
    private int hid;
    private int pagesize;
    private int result;
    private int total;
    /**
     * The paging counters are stored as sent; the class never checks that currentpage stays within
     * 1 to totalpage.
     */
    private int totalpage;
    /**
     * Recommendation items for this page, returned by reference from getList; null when never set.
     */
    private List<ListEntity> list;

    public int getCurrentpage() {
        return currentpage;
    }

    public int getHid() {
        return hid;
    }

    public List<ListEntity> getList() {
        return list;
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

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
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

    public static class ListEntity implements Serializable {
        /**
         * tid : 5
         * ad_id : 5
         * cafe_recommend_id : 2
         * json : cafe_1084
         * lang_id : 2
         * content : 1
         * branch : ["cafe_1084","cafe_8184","cafe_8117"]
         * branchTotal : 37
         * url : {...}
         * cafe : [{...}]
         * thumb :
         * hid : 5
         * title : public modelCafe2
         */

        private int ad_id;
        /**
         * The branch count as sent, not branch.size(): the sample lists three branch IDs next to a
         * branchTotal of 37.
         */
        private int branchTotal;
        private int hid;
        private String cafe_recommend_id;
        /**
         * In the sample this holds "cafe_1084", the same text as the first entry of branch, so it
         * uses the branch ID format.
         */
        private String json;
        private String lang_id;
        private String content;
        /**
         * Branch IDs as a list of strings here, unlike CafeEntity.branch below, which keeps its
         * branch data as one raw string.
         */
        private List<String> branch;
        /**
         * Reuses the link type nested in GetADResponse, so changing that class changes what this
         * item can hold.
         */
        private GetADResponse.ListEntity.UrlEntity url;
        /**
         * Typed as MerchantInfo, so editing the nested CafeEntity below does not change how this
         * list is typed.
         */
        private List<MerchantInfo> cafe;

        /**
         * Declared above its field, which is fine since member order has no effect in Java; thumb
         * can be an empty string, as in the sample, rather than null.
         */
        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        private String thumb;
        /**
         * tid stays a String ("5" in the sample) while hid is an int, so comparing them means
         * parsing first, e.g. Integer.parseInt(tid) == hid.
         */
        private String tid;
        private String title;

        public int getAd_id() {
            return ad_id;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }


        public List<String> getBranch() {
            return branch;
        }

        public int getBranchTotal() {
            return branchTotal;
        }

        public List<MerchantInfo> getCafe() {
            return cafe;
        }

        public String getCafe_recommend_id() {
            return cafe_recommend_id;
        }

        public String getContent() {
            return content;
        }

        public int getHid() {
            return hid;
        }

        public String getJson() {
            return json;
        }

        public String getLang_id() {
            return lang_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the link object as stored; its fields are those of
         * GetADResponse.ListEntity.UrlEntity, since the sample leaves its contents out.
         */
        public GetADResponse.ListEntity.UrlEntity getUrl() {
            return url;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list appear through
         * getBranch.
         */
        public void setBranch(List<String> branch) {
            this.branch = branch;
        }

        public void setBranchTotal(int branchTotal) {
            this.branchTotal = branchTotal;
        }

        public void setCafe(List<MerchantInfo> cafe) {
            this.cafe = cafe;
        }

        public void setCafe_recommend_id(String cafe_recommend_id) {
            this.cafe_recommend_id = cafe_recommend_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setLang_id(String lang_id) {
            this.lang_id = lang_id;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(GetADResponse.ListEntity.UrlEntity url) {
            this.url = url;
        }

        /**
         * A flat merchant record whose fields mirror the sample keys one for one; apart from the
         * two coordinates and distance_value, each value is kept as a String even when it looks
         * numeric, so callers convert before arithmetic or numeric comparison.
         */
        public static class CafeEntity implements Serializable {
            /**
             * cafe_id : 1084
             * type0 : 666
             * type1 : 1
             * type2 : 1
             * name : 我要吃好咗
             * phone : 11112222
             * website :
             * address : 澳门新口岸
             * coordx : 113.563019
             * coordy : 22.206913
             * md5 : YE8DN
             * status : 1
             * option_buffet : 0
             * option_confirm : 1
             * option_call : 0
             * option_wifi : 0
             * option_banquet : 0
             * option_menu : 0
             * option_phoneorder : 0
             * option_parking : 0
             * option_macaupass : 1
             * option_night : 0
             * option_intro : 0
             * option_booking : 0
             * option_photo : 0
             * menuid : 0
             * openhours : 10:00-22:00
             * payment : CUP|VISA/MASTER|MOP
             * description :
             * menupage : 0
             * introid : 0
             * intropage : 0
             * recommendid : 0
             * recommendpage : 0
             * priority : 254
             * timeadded : 1262324400
             * updatetime : 1454507526
             * message : add
             * thumb :
             * district_id : 10
             * branch : a:4:{i:0;s:9:"cafe_1085";i:1;s:9:"cafe_1086";i:2;s:9:"cafe_8183";i:3;s:9:"cafe_8242";}
             * distance_value :
             * cafe_description_id : 1084
             */

            private String cafe_id;
            /**
             * The three type fields hold numeric codes as text, such as "666" and "1" in the
             * sample, so compare them with equals rather than as numbers.
             */
            private String type0;
            private String type1;
            private String type2;
            private String name;
            private String phone;
            private String website;
            private String address;
            /**
             * coordx and coordy are the only double fields, so the sample values 113.563019 and
             * 22.206913 arrive as numbers ready for math without parsing.
             */
            private double coordx;
            private double coordy;
            private String md5;
            private String status;
            /**
             * Each option_ flag is a String such as "0" or "1", not a boolean, so a check must
             * read "1".equals(getOption_wifi()); a test for non-null or non-empty would treat "0"
             * as set.
             */
            private String option_buffet;
            private String option_confirm;
            private String option_call;
            private String option_wifi;
            private String option_banquet;
            private String option_menu;
            private String option_phoneorder;
            private String option_parking;
            private String option_macaupass;
            private String option_night;
            private String option_intro;
            private String option_booking;
            private String option_photo;
            private String menuid;
            /**
             * Opening hours stay one unparsed string, for example "10:00-22:00"; splitting on "-"
             * gives the opening and closing times.
             */
            private String openhours;
            /**
             * Payment methods are joined by "|"; because String.split takes a regex, split("\\|")
             * is needed, and on the sample it yields CUP, VISA/MASTER and MOP.
             */
            private String payment;
            private String description;
            /**
             * menupage, introid, intropage, recommendid and recommendpage (and menuid above) are
             * strings, each "0" in the sample, so a zero test compares with "0" rather than 0.
             */
            private String menupage;
            private String introid;
            private String intropage;
            private String recommendid;
            private String recommendpage;
            /**
             * Priority is text, so a lexical sort puts "254" before "30" because '2' < '3'; parse
             * to int to sort by magnitude.
             */
            private String priority;
            /**
             * timeadded and updatetime are numeric strings in the sample; convert them with
             * Long.parseLong before comparing them or doing arithmetic.
             */
            private String timeadded;
            private String updatetime;
            private String message;
            private String thumb;
            private String district_id;
            /**
             * Unlike ListEntity.branch, this holds branch data as one raw string whose sample
             * value is not a JSON array; nothing here splits it into IDs.
             */
            private String branch;
            /**
             * The only int field in this class; its sample value is empty, and when the field is
             * never set it reads 0.
             */
            private int distance_value;
            /**
             * Matches cafe_id in the sample (both 1084) but is a separate field, with no check
             * that the two agree.
             */
            private String cafe_description_id;

            /**
             * cafe_id is text such as "1084", while ListEntity's json and branch entries carry it
             * as "cafe_1084", so matching the two means adding or stripping that prefix.
             */
            public String getCafe_id() {
                return cafe_id;
            }

            public void setCafe_id(String cafe_id) {
                this.cafe_id = cafe_id;
            }

            public String getType0() {
                return type0;
            }

            public void setType0(String type0) {
                this.type0 = type0;
            }

            public String getType1() {
                return type1;
            }

            public void setType1(String type1) {
                this.type1 = type1;
            }

            public String getType2() {
                return type2;
            }

            public void setType2(String type2) {
                this.type2 = type2;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getCoordx() {
                return coordx;
            }

            public void setCoordx(double coordx) {
                this.coordx = coordx;
            }

            public double getCoordy() {
                return coordy;
            }

            public void setCoordy(double coordy) {
                this.coordy = coordy;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            /**
             * status is "1" in the sample and stays text, so checks compare against the string
             * value.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOption_buffet() {
                return option_buffet;
            }

            public void setOption_buffet(String option_buffet) {
                this.option_buffet = option_buffet;
            }

            public String getOption_confirm() {
                return option_confirm;
            }

            public void setOption_confirm(String option_confirm) {
                this.option_confirm = option_confirm;
            }

            public String getOption_call() {
                return option_call;
            }

            public void setOption_call(String option_call) {
                this.option_call = option_call;
            }

            public String getOption_wifi() {
                return option_wifi;
            }

            public void setOption_wifi(String option_wifi) {
                this.option_wifi = option_wifi;
            }

            public String getOption_banquet() {
                return option_banquet;
            }

            public void setOption_banquet(String option_banquet) {
                this.option_banquet = option_banquet;
            }

            public String getOption_menu() {
                return option_menu;
            }

            public void setOption_menu(String option_menu) {
                this.option_menu = option_menu;
            }

            public String getOption_phoneorder() {
                return option_phoneorder;
            }

            public void setOption_phoneorder(String option_phoneorder) {
                this.option_phoneorder = option_phoneorder;
            }

            public String getOption_parking() {
                return option_parking;
            }

            public void setOption_parking(String option_parking) {
                this.option_parking = option_parking;
            }

            public String getOption_macaupass() {
                return option_macaupass;
            }

            public void setOption_macaupass(String option_macaupass) {
                this.option_macaupass = option_macaupass;
            }

            public String getOption_night() {
                return option_night;
            }

            public void setOption_night(String option_night) {
                this.option_night = option_night;
            }

            public String getOption_intro() {
                return option_intro;
            }

            public void setOption_intro(String option_intro) {
                this.option_intro = option_intro;
            }

            public String getOption_booking() {
                return option_booking;
            }

            public void setOption_booking(String option_booking) {
                this.option_booking = option_booking;
            }

            public String getOption_photo() {
                return option_photo;
            }

            public void setOption_photo(String option_photo) {
                this.option_photo = option_photo;
            }

            public String getMenuid() {
                return menuid;
            }

            public void setMenuid(String menuid) {
                this.menuid = menuid;
            }

            public String getOpenhours() {
                return openhours;
            }

            public void setOpenhours(String openhours) {
                this.openhours = openhours;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getMenupage() {
                return menupage;
            }

            public void setMenupage(String menupage) {
                this.menupage = menupage;
            }

            public String getIntroid() {
                return introid;
            }

            public void setIntroid(String introid) {
                this.introid = introid;
            }

            public String getIntropage() {
                return intropage;
            }

            public void setIntropage(String intropage) {
                this.intropage = intropage;
            }

            public String getRecommendid() {
                return recommendid;
            }

            public void setRecommendid(String recommendid) {
                this.recommendid = recommendid;
            }

            public String getRecommendpage() {
                return recommendpage;
            }

            public void setRecommendpage(String recommendpage) {
                this.recommendpage = recommendpage;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getTimeadded() {
                return timeadded;
            }

            public void setTimeadded(String timeadded) {
                this.timeadded = timeadded;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * message holds "add" in the sample and is stored and returned unchanged.
             */
            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            /**
             * district_id is a String ("10" in the sample); look-ups keyed by int need
             * Integer.parseInt first.
             */
            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getBranch() {
                return branch;
            }

            public void setBranch(String branch) {
                this.branch = branch;
            }

            /**
             * Returns 0 both for a real zero and for a value that was never set, so callers cannot
             * tell the two apart from this getter alone.
             */
            public int getDistance_value() {
                return distance_value;
            }

            public void setDistance_value(int distance_value) {
                this.distance_value = distance_value;
            }

            public String getCafe_description_id() {
                return cafe_description_id;
            }

            public void setCafe_description_id(String cafe_description_id) {
                this.cafe_description_id = cafe_description_id;
            }
        }
    }
}
