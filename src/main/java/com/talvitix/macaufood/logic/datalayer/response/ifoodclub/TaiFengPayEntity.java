/*
 * Holds the string fields a TaiFeng payment reply returns, named as its keys: transaction id,
 * type, order number, date, time, amount, status, timeout and error details, plus return URLs,
 * token and signature.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

//泰豐支付返回格式
public class TaiFengPayEntity {

    private String version;
    private String charset;
    private String notify_url;
    private String pay_url;
    private String tx_uuid;
    private String tx_type;
    private String tx_order_no;
    private String tx_date;
    private String tx_time;
    private String tx_amt;
    private String tx_status;
    private String tx_timeout;
    private String tx_error_code;
    private String tx_error_desc;
    private String return_url;
    private String error_return_url;
    private String token;
    private String token_notify_url;
    private String currency_no;
    private String sign;
    private String merchant_id;
    private String client_ip;

}
