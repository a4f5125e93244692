package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the web view's progress bar with the load, hides it at 100, and hands page titles to the
 * title listener.
 */
class ProgressChromeClient extends WebChromeClient {
    final ProgressWebView webView;

    ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100) {
            webView.progressBar.setVisibility(View.GONE);
        } else {
            webView.progressBar.setVisibility(View.VISIBLE);
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webView.titleListener != null) {
            webView.titleListener.onReceiveTitle(title);
        }
    }
}
