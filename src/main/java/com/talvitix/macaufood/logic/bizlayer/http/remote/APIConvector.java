/*
 * Bridges the async HTTP client to the app's two-method callbacks. Only a JSON object body becomes
 * a typed T via Gson. Every other body shape, and every failure, is reduced to one message string.
 * Each override calls the callback once.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JSON object reply into T for the callback. It checks no status field: each callback
 * reads its own. A transport or HTTP error, or a body that is no JSON object, goes to onFailure.
 */
public class APIConvector<T> extends JsonHttpResponseHandler {

    public interface CallBack<T> {
        void onSuccess(T t);

        void onFailure(String message);
    }

    private final CallBack<T> callBack;
    private final Class<T> cls;

    public APIConvector(CallBack<T> callBack, Class<T> cls) {
        this.callBack = callBack;
        this.cls = cls;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        T t;
        try {
            // Re-serialises the parsed JSONObject to text for Gson. Fields of T with no matching
            // key stay null or zero.
            t = new Gson().fromJson(response.toString(), cls);
        } catch (RuntimeException e) {
            callBack.onFailure("unreadable reply: " + e.getMessage());
            return;
        }
        // Called outside the try, so an exception thrown by the callback itself is not reported
        // back to it as an unreadable reply.
        callBack.onSuccess(t);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        callBack.onFailure("unexpected reply: a JSON array");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        callBack.onFailure("unexpected reply: " + responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        callBack.onFailure(message(statusCode, throwable));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        callBack.onFailure(message(statusCode, throwable));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        callBack.onFailure(message(statusCode, throwable));
    }

    /**
     * Prefers the exception text. With no exception, or no text, it falls back to the status: a
     * 404 with a null throwable gives "HTTP 404".
     */
    private static String message(int statusCode, Throwable throwable) {
        if (throwable != null && throwable.getMessage() != null) {
            return throwable.getMessage();
        }
        return "HTTP " + statusCode;
    }
}
