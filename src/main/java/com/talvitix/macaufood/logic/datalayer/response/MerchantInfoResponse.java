/*
 * Carries one merchant's detail payload: branch IDs and their total, the merchant records,
 * coupons, intro and menu image lists, and a raw json string, all exposed through plain getters
 * and setters. No @SerializedName is used, so a field-name based mapper must see JSON keys spelled
 * exactly as the fields are. The class and its two nested entity types implement Serializable, so
 * Java serialization of the whole object also needs the element types of every list to be
 * serializable.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.io.Serializable;
import java.util.List;

public class MerchantInfoResponse implements Serializable{

    /**
     * Branch identifiers as strings, kept apart from branchTotal; nothing here keeps the list size
     * and the count in step, so branchTotal can differ from branch.size().
     */
    private List<String> branch;
    private int branchTotal;
    private List<MerchantInfo> cafe;
    private List<CouponListResponse.Coupon> coupon;
    private List<IntroEntity> intro;
    /**
     * Raw string stored as received; this class does not parse it into any of the other fields.
     */
    private String json;
    private List<MenuEntity> menu;

    //获取子商铺
    public List<String> getBranch() {
        // Returns the stored list itself, not a copy, so a caller's changes show up in this
        // object; the value is null when the field was never set.
        return branch;
    }

    //获取子店总数
    public int getBranchTotal() {
        return branchTotal;
    }

    //获取店铺对象
    public List<MerchantInfo> getCafe() {
        return cafe;
    }

    //获取优惠券列表对象数据
    public List<CouponListResponse.Coupon> getCoupon() {
        return coupon;
    }

    //获取图片对象数据
    public List<IntroEntity> getIntro() {
        return intro;
    }

    public String getJson() {
        return json;
    }

    //获取菜单对象数据
    public List<MenuEntity> getMenu() {
        return menu;
    }


    /**
     * Stores the caller's list reference directly, so later edits to that list are visible through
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

    public void setCoupon(List<CouponListResponse.Coupon> coupon) {
        this.coupon = coupon;
    }

    public void setIntro(List<IntroEntity> intro) {
        this.intro = intro;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Like the other setters here, this keeps the given list by reference without copying or
     * validating it.
     */
    public void setMenu(List<MenuEntity> menu) {
        this.menu = menu;
    }

    /*
    * 通用 Intro 实体类
    * */
    public static class IntroEntity implements Serializable{

        /**
         * Every field is a String, including listorder and createtime, so ordering by them
         * compares text: "10" sorts before "9" unless the value is parsed to a number first.
         */
        private String bigimg;  //效果图
        private String cafe_id; //图片所属商铺ID
        private String cafe_img_id; //图片id
        private String createtime;  //创建时间
        private String description; //图片描述
        private String imgcat;  //图片所属分组
        private String listorder;   //排序
        private String original;    //原图
        private String smallimg;    //缩略图
        private String status;  //状态
        private String title;   //图片标题

        public String getBigimg() {
            return bigimg;
        }

        public String getCafe_id() {
            return cafe_id;
        }

        public String getCafe_img_id() {
            return cafe_img_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getImgcat() {
            return imgcat;
        }

        public String getListorder() {
            return listorder;
        }

        public String getOriginal() {
            return original;
        }

        public String getSmallimg() {
            return smallimg;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBigimg(String bigimg) {
            this.bigimg = bigimg;
        }

        public void setCafe_id(String cafe_id) {
            this.cafe_id = cafe_id;
        }

        public void setCafe_img_id(String cafe_img_id) {
            this.cafe_img_id = cafe_img_id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImgcat(String imgcat) {
            this.imgcat = imgcat;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSmallimg(String smallimg) {
            this.smallimg = smallimg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /*
    * 通用 Menu 实体类
    * */
    public static class MenuEntity implements Serializable{

        /**
         * Has the same fields as IntroEntity except title; the two are separate types, so a list
         * of one cannot be assigned to a field typed for the other.
         */
        private String bigimg;  //效果图
        private String cafe_id; //图片所属商铺ID
        private String cafe_img_id; //图片id
        private String createtime;  //创建时间
        private String description; //图片描述
        private String imgcat;  //图片所属分组
        private String listorder;   //排序
        private String original;    //原图
        private String smallimg;    //缩略图
        private String status;  //状态

        public String getBigimg() {
            return bigimg;
        }

        public String getCafe_id() {
            return cafe_id;
        }

        public String getCafe_img_id() {
            return cafe_img_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getImgcat() {
            return imgcat;
        }

        public String getListorder() {
            return listorder;
        }

        public String getOriginal() {
            return original;
        }

        public String getSmallimg() {
            return smallimg;
        }

        public String getStatus() {
            return status;
        }

        public void setBigimg(String bigimg) {
            this.bigimg = bigimg;
        }

        public void setCafe_id(String cafe_id) {
            this.cafe_id = cafe_id;
        }

        public void setCafe_img_id(String cafe_img_id) {
            this.cafe_img_id = cafe_img_id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImgcat(String imgcat) {
            this.imgcat = imgcat;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSmallimg(String smallimg) {
            this.smallimg = smallimg;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
