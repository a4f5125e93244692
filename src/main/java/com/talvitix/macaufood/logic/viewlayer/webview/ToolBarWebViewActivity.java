package com.talvitix.macaufood.logic.viewlayer.webview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.MaterialHeaderUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.BranchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.view.ProgressWebView;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ToolBarWebViewActivity extends BaseActivity {
    private static final String tag = "ToolBarWebViewActivity";
    /**
     * Appended to the files directory to give one folder. onCreate uses it as both the WebView
     * database path and the app cache path, and clearWebViewCache deletes it.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";
    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.iv_merchant)
    ImageView ivMerchant;

    @OnClick(R.id.iv_back)
    public void ivBack_Click() {
        // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK clears the current task and starts MainActivity
        // as its root, so a page opened from a push does not close onto an empty back stack.
        if (isJumpFromPush) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Bind(R.id.progressWebView)
    ProgressWebView progressWebView;

    private String mUrl = "http://default";
    /**
     * Holds the last URL that initView passed to loadUrl. initView skips the load when mUrl equals
     * it, so calling initView again with the same url does not reload.
     */
    private String mOldUrl ="";

    private Context mContext;

    @Bind(R.id.toolbar)
    RelativeLayout toolbar;

    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;

    @Bind(R.id.fl_branch)
    FrameLayout flBranch;

    @Bind(R.id.ptr_frame_web)
    PtrFrameLayout ptrFrame;

    private PtrUIHandler mPtrUIHandler = null;

    private String title = "";

    private boolean isJump = false;
    private boolean isJumpFromPush = false;

    /**
     * Comma-separated store ids from the intent. When they are non-empty the store button is
     * shown, and OnMerchantClick splits them.
     */
    private String ids = "";

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override//动态注册广播
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update");
        return intentFilter;
    }

    @Override
    public void handleOnReceive(Intent intent) {
        if (intent.getAction().equals("action_update")) {
            progressWebView.reload();
        } else if (intent.getAction().equals("action_push_login_out")) {
            String aAction = intent.getStringExtra("action_push_login_out");
            if (!StringUtil.isEmpty(aAction) && !StringUtil.isNull(aAction)) {
                // Only the extra value "-1" closes the page; an empty or other value is ignored.
                if (aAction.equals("-1")) {
                    finish();
                }
            }
        }
    }

    /**
     * Reads url, title, ids and the push flag from the launching intent and then calls initView.
     * It uses the bound views, so it must run after ButterKnife.bind. The store button is made
     * visible only for a non-empty ids extra.
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            ids = intent.getStringExtra("ids");
            if (!StringUtil.isEmpty(ids) && !StringUtil.isNull(ids)) {
                ivMerchant.setVisibility(View.VISIBLE);
            }
            isJumpFromPush = getIntent().getBooleanExtra("push", false);
        }
        initView();
    }

    private void initPullToRefresh() {
        // header
        mPtrUIHandler = MaterialHeaderUtil.setMaterialHeader(this, ptrFrame);
        ptrFrame.addPtrUIHandler(mPtrUIHandler);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(false);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressWebView.hideErrorLayout();
                        progressWebView.reload();
                    }
                }, 500);
            }
        });
    }

    private void initView() {
        tvTitle.setText(title);

        // 获取WebSettings对象
        WebSettings mWebSettings = progressWebView.getSettings();
        // 设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        if (mUrl.startsWith("http") && !mOldUrl.equals(mUrl)) {
            // 先清除WebView的缓存
            clearWebViewCache();
            progressWebView.loadUrl(mUrl);
            mOldUrl = mUrl;
        }

    }

    /**
     * 门店列表
     */
    @OnClick(R.id.iv_merchant)
    public void OnMerchantClick() {
        // One id opens the store page with it as "id"; several open the branch list with the whole
        // string. For example, "12,15" splits into two and goes to BranchActivity.
        String[] idList = ids.split(",");

        if (1 < idList.length) {
            Intent aIntent = new Intent();
            aIntent.setClass(ToolBarWebViewActivity.this, BranchActivity.class);
            aIntent.putExtra("ids", ids);
            ToolBarWebViewActivity.this.startActivity(aIntent);

        } else if (1 == idList.length) {
            Intent aIntent = new Intent();
            aIntent.setClass(ToolBarWebViewActivity.this, StoreViewPagerTabActivity.class);

            aIntent.putExtra("id", ids);

            ToolBarWebViewActivity.this.startActivity(aIntent);
        }
    }

    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {
        //清理Webview缓存数据库
        try {
            // An exception here is printed, and the directory deletions below still run.
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView 缓存文件
        deleteDir(new File(getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME));
        deleteDir(new File(getCacheDir().getAbsolutePath() + "/webviewCache"));
    }

    private static void deleteDir(File file) {
        // Deletes depth first, children before their directory, because File.delete does not
        // remove a non-empty directory. listFiles returns null for plain files and missing paths,
        // which ends the recursion. The results of delete are not checked.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbarwebview);
        ButterKnife.bind(this);

        // getData runs here, so the first page load starts before the cache settings and the
        // WebViewClient below are applied; mContext is also still null at that point.
        getData();

        mContext = this;

        // 获取WebSettings对象
        final WebSettings mWebSettings = progressWebView.getSettings();
        // 开启缓存功能
        // 设置缓存路径
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        // The database and the app cache share the webcache folder that clearWebViewCache deletes.
        mWebSettings.setDatabasePath(cacheDirPath);
        mWebSettings.setAppCachePath(cacheDirPath);

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAppCacheEnabled(true);

        mWebSettings.setDomStorageEnabled(true);

        // Some older Android WebView versions add these named interfaces on their own; removing
        // them keeps them out of reach of page scripts.
        progressWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        progressWebView.removeJavascriptInterface("accessibility");
        progressWebView.removeJavascriptInterface("accessibilityTraversal");

        progressWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WebViewUrl", url);
                // hasError is reset in onPageStarted and set in onReceivedError, so the error
                // layout stays visible when the load that just finished failed.
                if (!progressWebView.hasError && progressWebView.errorLayout != null) {
                    progressWebView.errorLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressWebView.hasError = false;
                Log.e("WebViewUrl", url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                progressWebView.hasError = true;
                // The error layout is created on the first error and only made visible again on
                // later ones.
                if (progressWebView.errorLayout == null) {
                    progressWebView.initErrorLayout(mContext);
                } else {
                    progressWebView.errorLayout.setVisibility(View.VISIBLE);
                }

                String data = "  ";
                // Replacing the body with blank text hides the WebView's own error page behind the
                // error layout.
                view.loadUrl("javascript:document.body.innerHTML=\"" + data + "\"");
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                final String dialogTitle = getString(R.string.paydollar_ssl_error_dialog_title);
                String dialogMessage = getString(R.string.paydollar_ssl_error_dialog_msg);
                final String continueText = getString(R.string.paydollar_ssl_error_dialog_continue);
                final String cancelText = getString(R.string.paydollar_ssl_error_dialog_cancel);

                // The message starts as the generic text. Expired, id mismatch and untrusted
                // certificates get their own text, while not-yet-valid and any other code keep the
                // generic one.
                switch (error.getPrimaryError()) {

                    case SslError.SSL_NOTYETVALID:
                        dialogMessage = getString(R.string.paydollar_ssl_error_dialog_msg);
                        break;

                    case SslError.SSL_EXPIRED:
                        dialogMessage = getString(R.string.paydollar_ssl_error_dialog_expired);
                        break;

                    case SslError.SSL_IDMISMATCH:
                        dialogMessage = getString(R.string.paydollar_ssl_error_dialog_idmismatch);
                        break;

                    case SslError.SSL_UNTRUSTED:
                        dialogMessage = getString(R.string.paydollar_ssl_error_untrusted);
                        break;

                }


                CustomDialog aDialog = new CustomDialog.Builder(ToolBarWebViewActivity.this)
                        .title(dialogTitle)
                        .content(dialogMessage)
                        .cancel(cancelText)
                        .commit(continueText)
                        .commitTextColor(R.color.red)
                        .onCommitButtonClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // handler.cancel() stops loading the resource whose certificate
                                // failed; the cancel button below does the same.
                                handler.cancel();
                            }
                        })
                        .onCancelButtonClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.cancel();
                            }
                        }).build();
                aDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebViewUrl", url);
                // Every branch returns true, so the WebView never navigates by itself: each URL is
                // either passed to another app or loaded again through loadUrl.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.regionMatches(true, 0, "logIn://", 0, 8)) {
                    if (!isJump) {
                        MySetFragment.openUserManagerForLogin(mContext);
                        progressWebView.loadUrl(mUrl);
                        isJump = true;
                        ptrFrame.autoRefresh();
                    } else {
                        progressWebView.loadUrl(url);
                    }
                    return true;
                }
                progressWebView.loadUrl(url);
                return true;

            }
        });

        progressWebView.setOnReceiveTitleListener(new ProgressWebView.TitleListener() {
            @Override
            public void onReceiveTitle(String t) {
                // The page title replaces the toolbar text only when the intent's title was empty.
                // When the extra was absent, title is null, "".equals(null) is false, and the
                // toolbar keeps the empty text set from it.
                if ("".equals(title)) {
                    tvTitle.setText(t);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the toolbar back button: push launches restore MainActivity,
        // then the page finishes without stepping back through WebView history. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isJumpFromPush) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Contract for passing a merchant list in and reading it back.
     */
    public interface StoreListDataChangeListener {
        void setListData(ArrayList<MerchantInfo> listData);

        List<MerchantInfo> getListData();
    }
}
