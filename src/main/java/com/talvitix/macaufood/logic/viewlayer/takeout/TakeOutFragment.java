/*
 * Hosts a progress web view for the takeout section inside MainActivity, with a title bar and a
 * back icon that appears only after the user leaves the start URL. onCreateView inflates the
 * layout, binds the views, loads the stored url if it begins with http and installs
 * TakeOutWebViewClient. That client reads the bound fields directly and calls back into
 * updateBackButton. setTitleAndUrl can run before or after the view exists, and setUpdatePending
 * arms a url swap that happens the next time the fragment becomes visible.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.AppMetaDataChannelUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.view.ProgressWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TakeOutFragment extends BaseFragment {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.progressWebView)
    ProgressWebView progressWebView;
    @Bind(R.id.ptr_frame_web)
    PtrFrameLayout ptrFrame;

    /**
     * Start URL, and the reference page for updateBackButton; the default value does not start
     * with http, so nothing loads until setTitleAndUrl supplies an address.
     */
    String url = "default";
    private String title ;
    Context activity ;
    /**
     * Set through setUpdatePending and consumed the next time the fragment becomes visible to the
     * user.
     */
    boolean updatePending = false ;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.inflateView(inflater,container,savedInstanceState, R.layout.toolbarwebview1);
        this.setPageName("webview");
        // Binding must come before setTitleAndUrlToView and configureWebView, because both
        // dereference the bound views.
        ButterKnife.bind(this, view);
        // Held as a Context but cast to MainActivity elsewhere, so this fragment only works when
        // hosted in MainActivity.
        activity = getActivity();
        this.setTitleAndUrlToView();
        // Starts hidden because the first page shown is the start page.
        ivBack.setVisibility(View.GONE);
        configureWebView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view fields are null before onCreateView and after unbind, and then there is no web
        // view to pause.
        if (progressWebView==null){
            return;
        }
        progressWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressWebView==null){
            return;
        }
        progressWebView.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only replaces url and does not load it. Because url is also the start-page reference,
        // updateBackButton compares against the new value from then on.
        if (isVisibleToUser){
            if (updatePending){
                // Clears both the persisted flag and the in-memory one, so each
                // setUpdatePending(true) triggers a single swap.
                PreferencesUtil.putBoolean(activity,"user_update_web",false);
                updatePending = false;
                String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(getContext());
                // A matching channel gets a fixed download page. Any other channel, including
                // null, gets a path that embeds the stored user_uuid, or -1 when none is saved.
                if (channel!=null&&"huawei".equals(channel)){
                    url = InternetConstant.serverUrl("http://shop.example/download/huawei.html");
                }else{
                    url = InternetConstant.serverUrl("http://203.0.113.10/takeaway/index.php?/wechat/index/" + PreferencesUtil.getString(getContext(),"user_uuid","-1") + "/app");
                }
            }
        }
    }

    private void setTitleAndUrlToView(){
        tvTitle.setText(this.title);
        // Skips loading while url still holds a non-http value, such as the initial default.
        if(url.startsWith("http")) {
            progressWebView.loadUrl(url);
        }
    }

    // Shows the back button only when away from the start page
    final void updateBackButton(String url) {
        // Both sides are trimmed before comparing, so a URL that differs only by a trailing space
        // counts as the start page. The MainActivity flag is true exactly when the icon is hidden.
        if (url.trim().equals(this.url.trim())){
            ivBack.setVisibility(View.GONE);
            ((MainActivity)activity).takeAwayBackEnabled=true;
        }else{
            ivBack.setVisibility(View.VISIBLE);
            ((MainActivity)activity).takeAwayBackEnabled=false;
        }
    }

    private void configureWebView() {
        // JavaScript plus DOM and database storage are enabled for the pages. LOAD_NO_CACHE and
        // the disabled app cache make each load fetch from the network, and text zoom is fixed at
        // 100 percent.
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        progressWebView.getSettings().setAppCacheEnabled(false);
        progressWebView.getSettings().setDomStorageEnabled(true);
        progressWebView.getSettings().setDatabaseEnabled(true);
        progressWebView.getSettings().setTextZoom(100);
        progressWebView.setWebViewClient(new TakeOutWebViewClient(this));
    }

    @OnClick(R.id.iv_back)
    public void ivBack_Click() {
        // Steps back in the web view's history; onPageFinished then decides whether the icon stays
        // visible.
        progressWebView.goBack();
    }

    public void setTitleAndUrl(String title,String url){
        // Stores both values even with no view, and onCreateView later shows the title and loads
        // the url. The title reaches the screen only at view creation.
        this.url = url;
        this.title = title;
        if (getActivity()!=null&&progressWebView!=null)
            progressWebView.loadUrl(url);
    }

    public void setUpdatePending(boolean updatePending) {
        this.updatePending = updatePending;
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }
}
