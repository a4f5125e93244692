/*
 * Sends POST requests through one shared async client to an address redirectable by
 * InternetConstant.serverUrl.
 */
package com.talvitix.macaufood.application.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.talvitix.macaufood.application.core.constant.InternetConstant;

/**
 * The member-card API client: form POSTs to paths under the member base.
 */
public class TwitterRestClient {

    /**
     * Resolved once when the class loads, so setting the server property later has no effect here.
     */
    private static final String BASE_URL = InternetConstant.serverUrl("https://v3api.coupon-service.example/api/member/");

    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        // url is appended as it is to a base that ends in '/', so it is given without a leading
        // slash.
        client.post(BASE_URL + url, params, responseHandler);
    }
}
