/*
 * Holds one AsyncHttpClient with ten-second timeouts and a base URL. It offers GET and POST
 * helpers that put the base in front of relative paths and pass responses to a JSON handler.
 * Parameters arrive as a string map copied into RequestParams, as ready-made RequestParams, or not
 * at all. The client field is public, so callers can change it directly, and any change applies to
 * every later request from this instance.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;
import java.util.Set;

public class RemoteRequest {

    private static final String TAG = RemoteRequest.class.getName();

    //默认的超时时间，10秒钟
    private static final int DEFAULT_TIME_OUT = 10 * 1000;
    // 构造AsynchHttpClient
    public AsyncHttpClient client = new AsyncHttpClient();
    private String baseUrl;

    // 构造方法
    public RemoteRequest(String url) {
        client.setTimeout(DEFAULT_TIME_OUT);
        client.setConnectTimeout(DEFAULT_TIME_OUT);
        client.setResponseTimeout(DEFAULT_TIME_OUT);
        baseUrl = url;
    }

    /**
     * 将根URL与相对路径拼接成完整url
     *
     * @param relativeUrl 相对路径
     * @return 完整url
     */
    public String getAbsoluteUrl(String relativeUrl) {
        // This is plain concatenation, so no slash is added or removed between the base and the
        // path.
        return baseUrl + relativeUrl;
    }

    /**
     * 发送到路径 relativeUrl ，无参数（以POST方式发送）
     *
     * @param relativeUrl
     * @param handler
     */
    public void httpGetRequest(String relativeUrl, JsonHttpResponseHandler handler) {

        client.post(getAbsoluteUrl(relativeUrl), handler);
    }

    /**
     * 发送到路径 relativeUrl ，无参数
     *
     * @param relativeUrl
     * @param handler
     */
    public void httpGetRequestData(String relativeUrl, JsonHttpResponseHandler handler) {

        Log.e("Request", "url : " + getAbsoluteUrl(relativeUrl));
        client.get(getAbsoluteUrl(relativeUrl), handler);
    }

    /**
     * 发送到完整路径 relativeUrl ，有参数
     *
     * @param relativeUrl
     * @param fileParams  文件参数
     * @param handler
     */
    public void httpPostFileRequest(String relativeUrl, final RequestParams fileParams, JsonHttpResponseHandler handler) {

        // Unlike the other helpers, relativeUrl is used here as the whole address with no base URL
        // in front, and the request is not logged.
        client.post(relativeUrl, fileParams, handler);
    }

    // 发送到路径 relativeUrl ，有参数
    public void httpPostRequest(String relativeUrl, Map<String, String> paramsMap, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // A null or empty map posts with no parameters, and each map entry becomes one form field.
        if (null != paramsMap && paramsMap.size() > 0) {
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                params.put(key, paramsMap.get(key));
            }
        }
        Log.e("Request", "url : " + getAbsoluteUrl(relativeUrl));
        client.post(getAbsoluteUrl(relativeUrl), params, handler);
    }

    // 发送到路径 relativeUrl ，有参数
    public void httpPostParamsRequest(String relativeUrl, RequestParams params, JsonHttpResponseHandler handler) {

        // The caller's RequestParams are passed on unchanged, which allows values such as files
        // that the map-based helpers cannot carry.
        client.post(getAbsoluteUrl(relativeUrl), params, handler);
    }

    /**
     * 发送到路径 relativeUrl ，有参数
     *
     * @param relativeUrl
     * @param paramsMap   参数内容
     * @param handler
     */
    public void httpGetRequestData(String relativeUrl, Map<String, String> paramsMap, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // This is the same copy as in httpPostRequest, but here loopj sends the entries as query
        // string parameters on a GET.
        if (null != paramsMap && paramsMap.size() > 0) {
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                params.put(key, paramsMap.get(key));
            }
        }
        Log.e("Request", "url : " + getAbsoluteUrl(relativeUrl));
        client.get(getAbsoluteUrl(relativeUrl), params, handler);
    }
}
