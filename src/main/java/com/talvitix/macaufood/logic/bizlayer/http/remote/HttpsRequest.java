/*
 * Wraps one AsyncHttpClient tied to a base URL, with the connect, response and overall timeouts
 * each set to ten seconds in the constructor. Each request joins the base URL and a relative path,
 * copies the string map into RequestParams and hands the response to the given JSON handler. GET
 * and POST differ only in which client method gets called.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;
import java.util.Set;

public class HttpsRequest {

    private String baseUrl; // Https的根URL

    //默认的超时时间，10秒钟
    private static final int DEFAULT_TIME_OUT = 10 * 1000;

    // 构造AsynchHttpClient
    private AsyncHttpClient client = new AsyncHttpClient();

    // 构造方法
    public HttpsRequest(String url) {
        client.setTimeout(DEFAULT_TIME_OUT);
        client.setConnectTimeout(DEFAULT_TIME_OUT);
        client.setResponseTimeout(DEFAULT_TIME_OUT);
        baseUrl = url;
    }

    // 将根URL与相对路径拼接成完整url
    private String getAbsoluteUrl(String relativeUrl) {
        // No slash is inserted, so either the base must end with one or the path must start with
        // one, but not both.
        return baseUrl + relativeUrl;
    }

    // 发送到路径 relativeUrl ，有参数
    public void httpGetRequest(String relativeUrl, Map<String, String> paramsMap, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // A null or empty map sends the request with no parameters, and each map entry becomes one
        // parameter.
        if (null != paramsMap && paramsMap.size() > 0) {
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                params.put(key, paramsMap.get(key));
            }
        }
        Log.e("Request", "url : " + getAbsoluteUrl(relativeUrl));
        client.get(getAbsoluteUrl(relativeUrl), params, handler);
    }

    // 发送到路径 relativeUrl ，有参数
    public void httpPostRequest(String relativeUrl, Map<String, String> paramsMap, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        if (null != paramsMap && paramsMap.size() > 0) {
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                params.put(key, paramsMap.get(key));
            }
        }
        Log.e("Request", "url : " + getAbsoluteUrl(relativeUrl));
        client.post(getAbsoluteUrl(relativeUrl), params, handler);
    }
}
