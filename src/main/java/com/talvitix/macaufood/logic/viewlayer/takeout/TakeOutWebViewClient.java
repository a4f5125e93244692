/*
 * Handles page events for the takeout web view and pushes their effects into TakeOutFragment's
 * bound fields and its MainActivity host. onPageStarted clears the error flag and shows the
 * progress bar, and onReceivedError sets the flag and shows an error layout. onPageFinished ends
 * the progress, finishes the pull-to-refresh, updates the back icon and hides the error layout
 * unless the load failed. Every navigation the view asks about is intercepted: tel and login
 * schemes are handed off, and any other URL is loaded in the same view after the back icon is
 * updated.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;

class TakeOutWebViewClient extends WebViewClient {

    final TakeOutFragment fragment;

    TakeOutWebViewClient(TakeOutFragment fragment) {

        this.fragment = fragment;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // unbind nulls the fragment's views, so callbacks that arrive after onDestroyView stop
        // here.
        if (fragment.progressWebView==null){
            return;
        }
        fragment.progressWebView.finishLoading();
        // With no history the view is on its first page, so the icon is hidden without comparing
        // URLs.
        if (fragment.progressWebView.canGoBack()){
            fragment.updateBackButton(url);
        }else{
            fragment.ivBack.setVisibility(View.GONE);
            ((MainActivity)(fragment.activity)).takeAwayBackEnabled=true;
        }
        // isAdded keeps refreshComplete from running on a fragment already detached from its
        // activity.
        if (fragment.isAdded()&&fragment.ptrFrame!=null){
            fragment.ptrFrame.refreshComplete();
        }
        ((MainActivity)(fragment.activity)).hideLoadingDialog();

        // hasError is set by onReceivedError during this load and cleared at onPageStarted, so the
        // error layout stays visible only after a failed load.
        if (!fragment.progressWebView.hasError && fragment.progressWebView.errorLayout != null)
        {
            fragment.progressWebView.errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (fragment.progressWebView==null){
            return;
        }
        // Resets the flag at each load so an earlier failure does not keep the error layout shown.
        fragment.progressWebView.hasError = false;
        fragment.progressWebView.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (fragment.progressWebView==null){
            return;
        }
        fragment.progressWebView.hasError=true;
        // The error layout is set up through initErrorLayout on the first failure and shown again
        // on later failures.
        if(fragment.progressWebView.errorLayout==null){
            fragment.progressWebView.initErrorLayout(fragment.context);
        }else{
            fragment.progressWebView.errorLayout.setVisibility(View.VISIBLE);
        }
        // Blank out the browser's default error page
        view.loadUrl(
                "javascript:document.body.innerHTML=" + "\"" + "  " + "\"");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String title = fragment.getString(R.string.paydollar_ssl_error_dialog_title);
        String message = fragment.getString(R.string.paydollar_ssl_error_dialog_msg);
        String btnContinue = fragment.getString(R.string.paydollar_ssl_error_dialog_continue);
        String btnCancel = fragment.getString(R.string.paydollar_ssl_error_dialog_cancel);

        // Error codes not listed keep the generic message, and SSL_NOTYETVALID also maps to that
        // same generic message.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = fragment.getString(R.string.paydollar_ssl_error_untrusted);
                break;
            case SslError.SSL_EXPIRED:
                message = fragment.getString(R.string.paydollar_ssl_error_dialog_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                message = fragment.getString(R.string.paydollar_ssl_error_dialog_idmismatch);
                break;
            case SslError.SSL_NOTYETVALID:
                message = fragment.getString(R.string.paydollar_ssl_error_dialog_msg);
                break;
        }

        // The dialog shows without blocking. Each listener keeps the handler, so the decision
        // reaches the WebView when the user taps a button.
        CustomDialog builder = new CustomDialog.Builder(fragment.context)
                .title(title)
                .content(message)
                .cancel(btnCancel)
                .commit(btnContinue)
                .commitTextColor(R.color.red)
                .onCommitButtonClick(new CancelSslListener(this, handler))
                .onCancelButtonClick(new CancelSslListener(this, handler))
                .build();
        builder.show();



    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        // Defers to the base implementation, which lets the WebView fetch each resource itself.
        WebResourceResponse res = super.shouldInterceptRequest(view, request);
        return res;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links open in another app through ACTION_VIEW instead of inside the page, and
            // returning true keeps the WebView from loading them.
            if (url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(intent);
                return true;
            }if (url.startsWith("login://")){
                MySetFragment.openUserManagerForLogin(fragment.activity);
                view.loadUrl(fragment.url);
                return true;
            }

        // All other URLs are loaded by this client itself. The back icon is updated first using
        // the target URL, then again in onPageFinished if the view has history.
        fragment.updateBackButton(url);
        view.loadUrl(url);
        return true;
    }
}
