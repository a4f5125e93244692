/*
 * Click handler that calls proceed on the stored SslErrorHandler, so the WebView carries on
 * loading the page despite the reported certificate error.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.view.View;
import android.webkit.SslErrorHandler;

class ProceedSslListener implements View.OnClickListener {
    final TakeOutWebViewClient client;
    final SslErrorHandler handler;

    ProceedSslListener(TakeOutWebViewClient client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.proceed();
    }
}
