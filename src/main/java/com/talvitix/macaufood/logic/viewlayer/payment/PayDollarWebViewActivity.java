/*
 * Hosts a payment page in a WebView. On creation it shows a loading dialog and loads a bundled
 * HTML asset. When that page first finishes, it runs the asset's JavaScript post function with a
 * gateway URL and parameters, both chosen from the intent's payment kind. The page reports back
 * through the NativeMethod bridge with a status code, which sets isSuccess and calls
 * gotoPayResult; the back button and the back key reach the same method. gotoPayResult passes the
 * order id, the outcome and the payment data to the result screen and finishes. A Handler shows
 * and hides the loading dialog in response to messages 0 and 1.
 */
package com.talvitix.macaufood.logic.viewlayer.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.loading.LoadingDialog;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.order.PayResultActivity;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.orhanobut.logger.Logger;

public class PayDollarWebViewActivity extends BaseActivity {
    /**
     * Intent extra keys; ORDER_ID is also reused as the key when passing the order id on to the
     * result screen.
     */
    public static final String PAY_DOLLAR_ENTITY = "pay_dollar_entity";
    public static final String XIB_PAY_URL = "xib_pay_url";
    public static final String BOC_PAY_URL = "boc_pay_url";
    public static final String PAYMENT = "payment";
    public static final String ORDER_ID = "order_id";
    /**
     * Read from the intent at the end of onCreate; when it is null, gotoPayResult finishes without
     * opening the result screen.
     */
    private String orderID;

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.relative_layout)
    RelativeLayout mParentView;
    @Bind(R.id.ll_btn_back)
    View mBackView;
    @Bind(R.id.tv_title)
    TextView mTitle;

    /**
     * Guards postRequest so the request is posted only on the first onPageFinished; later pages,
     * such as the ones the gateway loads, finish without posting again.
     */
    private Boolean isPosted = false;
    /**
     * Bound to the looper of the thread that builds the activity, the UI thread. Message 0 shows
     * the loading dialog unless the activity is finishing, and 1 dismisses it; returning false
     * lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        if (!isFinishing()) {
                            LoadingDialog.getInstance().show(PayDollarWebViewActivity.this);
                        }
                        break;
                    case 1:
                        LoadingDialog.getInstance().dismiss();
                        break;
                }
            }
            return false;
        }
    });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_view);
        ButterKnife.bind(this);
        // The show request is queued instead of run directly, so the dialog appears only after
        // onCreate returns.
        mHandler.sendEmptyMessage(0);
        initView();
        initWebViewSetting();
        initEvent();
        orderID = getIntent().getStringExtra(ORDER_ID);
    }

    private void initView() {
        mTitle.setText(R.string.pay_online);
    }

    @Override
    protected void onDestroy() {
        // The WebView is blanked, its history cleared and removed from its parent before
        // destroy(), because WebView must be out of the view hierarchy before it is destroyed.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (mParentView != null) mParentView.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        ButterKnife.unbind(this);
        super.onDestroy();
        // Drops any pending show or dismiss messages, so none reach an activity that has already
        // been destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebViewSetting() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放，默认为true
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);//设置DOM storage API是否可用
        // Uses cached resources whenever present, even if expired, and goes to the network only on
        // a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS开窗
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes JsCallAndroid to page scripts as window.NativeMethod; only receiveMessage
        // carries @JavascriptInterface, so it is the only method scripts can call.
        mWebView.addJavascriptInterface(new JsCallAndroid(), "NativeMethod");
        // The bundled page loads first; the payment request itself is sent later from
        // onPageFinished through postRequest.
        mWebView.loadUrl("file:///android_asset/PayDollarHandler.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (!isPosted) {
                    postRequest();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView follow each navigation itself, so gateway
                // redirects stay inside this view.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are only logged; the page stays open and the user leaves with the
                // back button or back key.
                Logger.e("onReceivedError:" + JsonUtil.toJson(error));
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.e("onReceivedHttpError:" + JsonUtil.toJson(errorResponse));
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) { // SSL证书验证失败：提示用户，两个按钮都取消加载
                String title = getString(R.string.paydollar_ssl_error_dialog_title);
                String msg = getString(R.string.paydollar_ssl_error_dialog_msg);
                String continueBtn = getString(R.string.paydollar_ssl_error_dialog_continue);
                String cancelBtn = getString(R.string.paydollar_ssl_error_dialog_cancel);
                // Expired, host-mismatch and untrusted certificates get their own messages;
                // SSL_INVALID, SSL_NOTYETVALID and any other code get the generic message already
                // assigned above.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        msg = getString(R.string.paydollar_ssl_error_dialog_expired);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        msg = getString(R.string.paydollar_ssl_error_dialog_idmismatch);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        msg = getString(R.string.paydollar_ssl_error_untrusted);
                        break;
                    case SslError.SSL_INVALID:
                    case SslError.SSL_NOTYETVALID:
                    default:
                        msg = getString(R.string.paydollar_ssl_error_dialog_msg);
                        break;
                }
                new CustomDialog.Builder(PayDollarWebViewActivity.this)
                        .title(title)
                        .content(msg)
                        .cancel(cancelBtn)
                        .commit(continueBtn)
                        .commitTextColor(R.color.red)
                        .onCommitButtonClick(new CustomDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onDialogClick(CustomDialog dialog) {
                                handler.cancel();
                                dialog.dismiss();
                            }
                        })
                        .onCancelButtonClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                handler.cancel();
                            }
                        }).build().show();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each page that reaches 100 sends message 1, so the dismiss can run several
                // times: once for the asset page and again for each gateway page.
                if (newProgress == 100) {
                    mHandler.sendEmptyMessage(1);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        });
    }

    /**
     * Builds a javascript: URL that calls the page's post(url, params). For XIB or BANKOFCHINA the
     * URL comes from the matching extra with empty params, so a URL U gives
     * javascript:post('U',{}). Any other or missing payment value uses PAYDOLLAR_PAY_URL with the
     * PAY_DOLLAR_ENTITY extra inserted unquoted, so that extra must be a JavaScript object
     * literal; a missing extra gives null as the second argument.
     */
    private void postRequest() {
        String payment = getIntent().getStringExtra(PAYMENT);
        Logger.e("payment:" + payment);
        if (Payment.XIB.value.equals(payment)) {
            String url = getIntent().getStringExtra(XIB_PAY_URL);
            String javascriptUrl = "javascript:post('" + url + "',{})";
            mWebView.loadUrl(javascriptUrl);
        } else if (Payment.BANKOFCHINA.value.equals(payment)) {
            String url = getIntent().getStringExtra(BOC_PAY_URL);
            String javascriptUrl = "javascript:post('" + url + "',{})";
            mWebView.loadUrl(javascriptUrl);
        } else {
            String paymentEntity = getIntent().getStringExtra(PAY_DOLLAR_ENTITY);
            String javascriptUrl = "javascript:post('" + InternetConstant.PAYDOLLAR_PAY_URL + "'" + "," + paymentEntity + ")";
            mWebView.loadUrl(javascriptUrl);
        }
        // Set right after the load is queued, so every later onPageFinished sees true.
        isPosted = true;
    }

    private void initEvent() {
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPayResult();
            }
        });
    }

    /**
     * Receiver for page scripts; its methods are called on a WebView background thread, not on the
     * UI thread.
     */
    private class JsCallAndroid {

        @JavascriptInterface
        public void receiveMessage(String code) {
            // A null code counts as failure; any code other than failure, success or cancel is
            // ignored and the page stays open.
            if (code == null || code.equals("failure")) { // 支付失败
                isSuccess = false;
                gotoPayResult();
            } else if (code.equals("success")) { // 支付成功
                isSuccess = true;
                gotoPayResult();
            } else if (code.equals("cancel")) { // 支付取消
                isSuccess = false;
                gotoPayResult();
            }
        }
    }
    /**
     * Starts false, so leaving by the back button or back key reports a failed payment unless
     * success arrived first.
     */
    private boolean isSuccess = false;

    /**
     * Passes on which payment kind was used, and its request data (the URL or the entity), under
     * pay_method and pay_data; unknown payment values are reported as PAYDOLLAR. finish() runs
     * whether or not the result screen starts.
     */
    private void gotoPayResult() {
        Logger.e("isSuccess:" + isSuccess);
        if (orderID != null) {
            Intent intent = new Intent(this, PayResultActivity.class);
            String payment = getIntent().getStringExtra(PAYMENT);
            intent.putExtra(ORDER_ID, orderID);
            intent.putExtra("isSuccess", isSuccess);
            if (Payment.XIB.value.equals(payment)){
                String xib_pay_url = getIntent().getStringExtra(PayDollarWebViewActivity.XIB_PAY_URL);
                intent.putExtra("pay_method", Payment.XIB.value);
                intent.putExtra("pay_data", xib_pay_url);
            }else if (Payment.BANKOFCHINA.value.equals(payment)) {
                String boc_pay_url = getIntent().getStringExtra(PayDollarWebViewActivity.BOC_PAY_URL);
                intent.putExtra("pay_method", Payment.BANKOFCHINA.value);
                intent.putExtra("pay_data", boc_pay_url);
            }else {
                String pay_dollar_entity = getIntent().getStringExtra(PAY_DOLLAR_ENTITY);
                intent.putExtra("pay_method", Payment.PAYDOLLAR.value);
                intent.putExtra("pay_data", pay_dollar_entity);
            }
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through WebView history, and ends the payment flow only
        // once no history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // gotoPayResult finishes the activity, but the key event is still passed on to super
            // afterwards.
            gotoPayResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}
