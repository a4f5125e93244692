/*
 * Holds one user's rating entry: description, money, picture, score and time, all kept as strings.
 * The constructor sets only the user id; the rest are filled through setters or by Gson, which
 * reads "rating" and the other fields by their own names.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.google.gson.annotations.SerializedName;

/** 取分數列表的 response */
public class UserRatingListResponse {

    /**
     * 描述
     * */
    String describe;
    String money;
    /**
     * 圖片
     * */
    String picResource;
    /**
     * 評分
     * */
    @SerializedName("rating")
    String rating;
    /**
     * 評分時間
     * */
    String ratingTime;
    /**
     * 用戶id
     * */
    String userId;

    /**
     * Every field but userId stays null until a setter or the parser fills it.
     */
    public UserRatingListResponse(String userId){
        this.userId = userId;
    }
    public String getDescribe() {
        return describe;
    }

    public String getMoney() {
        return money;
    }

    public String getPicResource() {
        return picResource;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingTime() {
        return ratingTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPicResource(String picResource) {
        this.picResource = picResource;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingTime(String ratingTime) {
        this.ratingTime = ratingTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
