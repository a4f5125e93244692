/*
 * Web client for ProgressWebView that reacts to finished pages and load errors. On an error it
 * lets the default handling run first, then shows the view's error layout.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {
    final ProgressWebView webView;
    final Context context;

    ProgressWebViewClient(ProgressWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) { // 页面加载完成(getElementById)用要操作的标签Id来替换
        view.loadUrl("javascript:document.getElementById(id).style.property=new style");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The first error builds the error layout through initErrorLayout. Later errors reuse it
        // and only make it visible again.
        if (webView.errorLayout == null) {
            webView.initErrorLayout(context);
        } else {
            webView.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
