/*
 * Wraps a loopj AsyncHttpClient that sends POST requests to paths under a fixed base URL, with the
 * connect, response and overall timeouts each set to ten seconds. Callers pass in a
 * JsonHttpResponseHandler, which gets the reply asynchronously. This class only builds the full
 * URL and the form parameters.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class JsonApiClient {
  private static final int TIMEOUT_MS = 1000 * 10;
  private AsyncHttpClient asyncClient;
  private String baseUrl;

  JsonApiClient(String baseUrl, boolean secure) {
    if (secure) {
      // Secure mode uses the constructor that takes port 80 for HTTP and port 443 for HTTPS.
      // Otherwise the default constructor is used.
      this.asyncClient = new AsyncHttpClient(false, 80, 443);
    } else {
      this.asyncClient = new AsyncHttpClient();
    }
    this.asyncClient.setTimeout(TIMEOUT_MS);
    this.asyncClient.setConnectTimeout(TIMEOUT_MS);
    this.asyncClient.setResponseTimeout(TIMEOUT_MS);
    this.baseUrl = baseUrl;
  }

  void postWithParams(String url, Map<String, String> params, JsonHttpResponseHandler responseHandler) {
    RequestParams requestParams = new RequestParams();
    // A null or empty map sends no form fields. Otherwise each entry is copied over as a string
    // parameter.
    if (params != null && params.size() > 0) {
      for (String key : params.keySet()) {
        requestParams.put(key, params.get(key));
      }
    }
    this.asyncClient.post(buildUrl(url), requestParams, responseHandler);
  }

  public void post(String url, JsonHttpResponseHandler responseHandler) {
    this.asyncClient.post(buildUrl(url), responseHandler);
  }

  private String buildUrl(String url) {
    // Plain concatenation with no slash added or removed: base "" and path "/order/pay" give
    // "/order/pay".
    return this.baseUrl + url;
  }
}
