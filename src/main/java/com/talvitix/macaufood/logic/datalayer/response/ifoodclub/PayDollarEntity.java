/*
 * Holds the string fields a PayDollar payment reply returns, named as its keys: merchant, amount,
 * order reference, currency, redirect URLs and the signing values.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

//大力支付返回格式
public class PayDollarEntity {

    private String payType;
    private String version;
    private String lang;
    private String merchantId;
    private String amount;
    private String orderRef;
    private String currCode;
    private String cancelUrl;
    private String payMethod;
    private String payForm;
    private String sign;
    private String charset;
    private String mpsMode;
    private String failUrl;
    private String successUrl;
    private String secureHash;

}
