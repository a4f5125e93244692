/*
 * Wraps an AsyncHttpClient with fixed timeouts and a base URL prefix for payment requests. The
 * constructor configures the client once. The post methods prefix the path with the base URL and
 * give the loopj JSON response handler to the client, which calls it back asynchronously.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.controller;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 该工具封装了网络请求
 */
public class PaymentApiRequest {

    private AsyncHttpClient client;
    private  static final int DEFAULT_TIME_OUT = 10000;

    private String baseUrl; // 请求域名

    /**
     * the constructor
     * @param baseUrl baseUrl 请求域名
     */
    PaymentApiRequest(String baseUrl, boolean isHttpsRequest) {
        if (isHttpsRequest) {
            // The two ports given are the HTTP and HTTPS ports this client uses.
            client = new AsyncHttpClient(80, 443);
        }
        else {
            client = new AsyncHttpClient();
        }

        // All three timeouts are in milliseconds, so each is 10 seconds.
        client.setTimeout(DEFAULT_TIME_OUT);
        client.setConnectTimeout(DEFAULT_TIME_OUT);
        client.setResponseTimeout(DEFAULT_TIME_OUT);

        this.baseUrl = baseUrl;
    }

    /**
     * Post请求
     */
    void httpPostRequest(String url, Map<String, String> params,
                         JsonHttpResponseHandler callBack) {
        // 请求参数
        RequestParams requestParams = new RequestParams();
        // A null or empty map sends an empty form; otherwise each entry is copied in as a string
        // parameter.
        if (params != null && params.size() > 0) {
            for (String k : params.keySet()) {
                requestParams.put(k, params.get(k));
            }
        }
        client.post(getAbsoluteUrl(url), requestParams, callBack);
    }

    /**
     * 无参数请求（以POST方式发送）
     */
    public void httpGetRequest(String url, JsonHttpResponseHandler callBack) {
        client.post(getAbsoluteUrl(url), callBack);
    }

    /**
     * 获得完整的url
     */
    private String getAbsoluteUrl(String relativeUrl) {
        // The two parts are joined as they are; no slash is inserted between them.
        return baseUrl + relativeUrl;
    }
}
