/*
 * Holds the customer data returned to the settings screen as four string fields with plain getters
 * and setters.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

public class MySetCustDataResponse {

    String extension02;
    String extension03;
    //是否绑卡
    String is_bind_card;
    //优惠券的个数
    String cust_coupon_num;

    public String getExtension02() {
        return extension02;
    }

    public void setExtension02(String extension02) {
        this.extension02 = extension02;
    }

    public String getExtension03() {
        return extension03;
    }

    public void setExtension03(String extension03) {
        this.extension03 = extension03;
    }

    public String getIs_bind_card() {
        return is_bind_card;
    }

    public void setIs_bind_card(String is_bind_card) {
        this.is_bind_card = is_bind_card;
    }

    /**
     * The coupon count stays a string, so a caller doing arithmetic must parse it and handle null
     * or non-numeric values.
     */
    public String getCust_coupon_num() {
        return cust_coupon_num;
    }

    public void setCust_coupon_num(String cust_coupon_num) {
        this.cust_coupon_num = cust_coupon_num;
    }
}
