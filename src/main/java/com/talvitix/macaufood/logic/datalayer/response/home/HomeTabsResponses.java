/*
 * Maps a paged home-tab reply: a "list" of entries plus the current and total page numbers, which
 * a caller can compare, e.g. page 2 of 5 leaves three more. Each entry carries an id, text, a
 * thumbnail, a nested merchant list and ad fields. Setters let the caller fill or replace some
 * entry fields after parsing.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 介面response實體 */
public class HomeTabsResponses {

    @SerializedName("list")
    List<HomeTabResponse> list;
    @SerializedName("currentpage")
    int currentpage;
    @SerializedName("totalpage")
    int totalpage;


    public int getCurrentpage() {
        return currentpage;
    }
    public List<HomeTabResponse> getList() {
        return list;
    }


    /**
     * Both page numbers read 0 when their keys are missing, since int fields start at zero.
     */
    public int getTotalpage() {
        return totalpage;
    }

    /**
     * Gson fills id from any of "cafe_recommend_id", "hotel_restaurant_id" or "food_recommend_id",
     * so one entry class serves cafe, hotel-restaurant and food lists; if one object held more
     * than one of these keys, the last one read wins.
     */
    public class HomeTabResponse{

        /**
         * cafe_recommend_id
         * food_recommend_id
         * hotel_restaurant_id
         * */
        @SerializedName(value = "cafe_recommend_id", alternate = {"hotel_restaurant_id","food_recommend_id"})
        String id;
        @SerializedName("title")
        String title;
        @SerializedName("thumb")
        String thumb;
        @SerializedName("overview")
        String overview;
        @SerializedName("content")
        String content;
        /**
         * "cafe_list" fills a nested list of MerchantInfo objects, which stays null when the key
         * is absent.
         */
        @SerializedName("cafe_list")
        private List<MerchantInfo> cafe;
        @SerializedName("gz")
        String gz;
        @SerializedName("comment_amount")
        private String commentAmount;
        /**
         * tid, ad_id and url carry no annotation, so Gson reads them from keys of exactly these
         * names; url reuses the ad response's URL type.
         */
        String tid;
        private int ad_id;
        private GetADResponse.ListEntity.UrlEntity url;

        public int getAd_id() {
            return ad_id;
        }

        public GetADResponse.ListEntity.UrlEntity getUrl() {
            return url;
        }

        public String getGz() {
            return gz;
        }

        public List<MerchantInfo> getCafe() {
            return cafe;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getOverview() {
            return overview;
        }

        public String getCommentAmount() {
            return commentAmount;
        }

        public void setCommentAmount(String commentAmount) {
            this.commentAmount = commentAmount;
        }

        public void setCafe(List<MerchantInfo> cafe) {
            this.cafe = cafe;
        }

        public void setGz(String gz) {
            this.gz = gz;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public void setUrl(GetADResponse.ListEntity.UrlEntity url) {
            this.url = url;
        }
    }
}
