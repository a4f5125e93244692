/*
 * Holds the string parameters of a MacauPay payment payload, with field names matching its keys,
 * including the signature and its type.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

public class MacauPayEntity {

    private String data_type;
    private String sign;
    private String app_id;
    private String version;
    private String charset;
    private String timestamp;
    private String biz_api_code;
    private String api_name;
    private String sign_type;
    private String app_auth_token;
    private String biz_content;

}
