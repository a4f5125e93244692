/*
 * Static helpers that send HTTP requests through one shared asynchronous client with a 15-second
 * timeout. get and post prepend Constant.BASE_URL to a relative path, while getFile uses the URL
 * exactly as given; httpRequest and httpRequestWithFile copy a String map into RequestParams and
 * dispatch to get or post by EHttpMethod, the latter first checking connectivity and attaching an
 * external-storage file and a version header.
 */
package com.talvitix.macaufood.logic.bizlayer.http;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.Constant;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

public class CommonRequestClient {

    /**
     * Shared by every caller, so headers and settings applied to it affect all later requests.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // 15 * 1000 gives the timeout in milliseconds, 15000.
        client.setTimeout(15 * 1000);
    }

    public enum EHttpMethod {
        GET,
        POST
    }

    public static void get(String url, RequestParams params,
                           AsyncHttpResponseHandler responseHandler) {
        client.get(getAbsoluteUrl(url), params, responseHandler);
    }

    /**
     * Joins by plain concatenation with no separator added.
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        return Constant.BASE_URL + relativeUrl;
    }

    /**
     * Unlike get, the URL is passed through unchanged, so callers give a full address.
     */
    public static void getFile(String url, RequestParams params,
                               AsyncHttpResponseHandler responseHandler) {
        client.get(url, params, responseHandler);
    }

    public static void httpRequest(String url, Map<String, String> map, AsyncHttpResponseHandler responseHandler, EHttpMethod requestMethod) {
        RequestParams params = new RequestParams();
        // A null or empty map sends no parameters.
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                params.put(key, map.get(key));
            }
        }
        // A null requestMethod makes this switch throw NullPointerException; the default branch
        // sends nothing.
        switch (requestMethod) {
            case GET:
                get(url, params, responseHandler);
                break;
            case POST:
                post(url, params, responseHandler);
                break;
            default:
                break;
        }
    }

    public static void httpRequestWithFile(Context context, String url, Map<String, String> map, AsyncHttpResponseHandler responseHandler, EHttpMethod requestMethod, String fileParamsKey) {
        // Without a network, the handler gets a failure with status 40 and the localized error
        // text as bytes, and no request is made.
        if (!NetworkStatusUtil.isNetworkAvailable(context)) {
            String failure = context.getResources().getString(R.string.error_network);
            responseHandler.sendFailureMessage(40, null, failure.getBytes(), null);
            return;

        }

        RequestParams params = new RequestParams();
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                params.put(key, map.get(key));
            }
        }
        // the file is resolved relative to external storage and sent as "avatar"
        if (!StringUtil.isEmpty(fileParamsKey)) {
            try {
                params.put("avatar", new java.io.File(Environment
                        .getExternalStorageDirectory(), fileParamsKey));
            } catch (FileNotFoundException e) {
                // A missing file is only logged; the request continues without the file part.
                e.printStackTrace();
            }
        }
        try {
            // Added to the shared client, so "Verson" goes out on later requests from any helper
            // here too.
            client.addHeader("Verson", DeviceInfoUtil.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (requestMethod) {
            case GET:
                get(url, params, responseHandler);
                break;
            case POST:
                post(url, params, responseHandler);
                break;
            default:
                break;
        }
    }

    public static void post(String url, RequestParams params,
                            AsyncHttpResponseHandler responseHandler) {
        // Logs the full URL and every parameter at error level before sending.
        Log.e("Request", "url : " + getAbsoluteUrl(url));
        Log.e("Request", "params : " + params.toString());
        client.post(getAbsoluteUrl(url), params, responseHandler);
    }

}
