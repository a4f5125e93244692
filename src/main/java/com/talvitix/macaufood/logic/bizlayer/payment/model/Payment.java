/*
 * Serializable bean holding one string per payment channel, with a getter and setter for each;
 * every field stays null until its setter is called.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

import java.io.Serializable;

public class Payment implements Serializable {
    /**
     * Fields start with a capital letter, so each setter writes the field directly, and its
     * parameter name differs only in the case of the first letter.
     */
    private String AliPay;
    private String PayDollar;
    private String TaifungPay;
    private String UnionPay;
    private String WechatPay;

    public String getAliPay() {
        return AliPay;
    }

    public String getPayDollar() {
        return PayDollar;
    }

    public String getTaifungPay() {
        return TaifungPay;
    }

    public String getUnionPay() {
        return UnionPay;
    }

    public String getWechatPay() {
        return WechatPay;
    }

    public void setAliPay(String aliPay) {
        AliPay = aliPay;
    }

    public void setPayDollar(String payDollar) {
        PayDollar = payDollar;
    }

    public void setTaifungPay(String taifungPay) {
        TaifungPay = taifungPay;
    }

    public void setUnionPay(String unionPay) {
        UnionPay = unionPay;
    }

    public void setWechatPay(String wechatPay) {
        WechatPay = wechatPay;
    }
}
