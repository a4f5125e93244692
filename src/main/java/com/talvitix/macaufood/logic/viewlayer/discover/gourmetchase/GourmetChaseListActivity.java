/*
 * Paged list of gourmet articles, shown through a pull-to-refresh list fragment. onCreate binds
 * views and installs the fragment with an empty list and a FoodSearchAdapter. The
 * DataRequestCallback methods drive paging: getRequest restarts at page 1, onCancel requests the
 * next page while currentPage is below totalPages, and onResult opens GourmetChaseActivity.
 * Requests are POSTed to "cafe/getarticle" with a GetGourmetChaseRequest serialized under one
 * "json" parameter, and a GourmetChaseResponseHandler built with this activity receives the reply.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.GetGourmetChaseRequest;
import com.talvitix.macaufood.logic.datalayer.response.GetGourmetChaseResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.FoodSearchAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GourmetChaseListActivity extends BaseActivity
        implements DataRequestCallback {
    pullToRefreshAndLoadAtBottomListFragment listFragment;
    FragmentManager fragmentManager;
    /**
     * Set to true when a next-page request is sent; no method in this class sets it back.
     */
    boolean loadingMore = false;
    /**
     * One-based page number sent with each request.
     */
    int currentPage = 1;
    /**
     * Starts at 1, and no method in this class changes it; the response handler is given this
     * activity.
     */
    int totalPages = 1;

    private Context context;
    /**
     * Created in initListFragment and passed to both the adapter and the list fragment.
     */
    List<GetGourmetChaseResponse.ListEntity> list;
    FoodSearchAdapter adapter;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;


    /**
     * Stops the refresh indicator and resets the list fragment. Does nothing if initListFragment
     * has not yet created the fragment.
     */
    final void finishRefreshAndLoad() {
        if (null != listFragment) {
            listFragment.stopRefresh();
            listFragment.resetList();
        }
    }

    /**
     * Each call builds its parameters from the current value of currentPage, so callers set the
     * page first.
     */
    private void requestList() {
        CommonRequestClient.httpRequest("cafe/getarticle", buildRequestParams(),
                new GourmetChaseResponseHandler(this), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * Page size is fixed at 10. The language, page and size travel as one JSON string under the
     * key "json".
     */
    private Map<String, String> buildRequestParams() {
        GetGourmetChaseRequest request = new GetGourmetChaseRequest();
        request.setLang_id(MainApp.language);
        request.setCurrentpage(currentPage);
        request.setPagesize(10);
        String json = MainApp.toJsonString(request);
        Map<String, String> params = new HashMap<>();
        params.put("json", json);
        return params;
    }

    private void initListFragment() {

        // Must exist before the adapter and fragment are built, since both take this list.
        list=new ArrayList<>();

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        adapter = new FoodSearchAdapter(this, list);
        listFragment = new pullToRefreshAndLoadAtBottomListFragment(list, adapter, true, true, false,true);
        // The "gourment" tag lets the fragment be looked up by tag later.
        transaction.replace(R.id.fl_list, listFragment, "gourment");
        transaction.commit();
    }

    /**
     * Enables status-bar and navigation-bar tinting on the given activity and sets both to the
     * black color resource.
     */
    public static void setTheStatusBarAndNavigationBar(Activity activity) {
        @SuppressWarnings("deprecation")
        SystemBarTintManager mTintManager = new SystemBarTintManager(activity);
        // enable status bar tint
        mTintManager.setStatusBarTintEnabled(true);
        // enable navigation bar tint
        mTintManager.setNavigationBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.black);// 通知栏所需颜色

        mTintManager.setNavigationBarTintResource(R.color.black);// 虚拟键盘所需颜色
    }

    /**
     * Gives the base class no activity name.
     */
    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_chase_list);
        // Assigned before anything else runs, because onCancel uses it for its toast.
        context=this;
        ButterKnife.bind(this);

        initListFragment();

    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void OnBackClikc() {
        finish();
    }

    /**
     * A refresh always restarts at page 1.
     */
    @Override
    public void getRequest() {
        currentPage = 1;
        requestList();
    }

    // 加载下一页，已到最后一页时提示没有更多数据
    @Override
    public void onCancel() {
        if (currentPage < totalPages) {
            loadingMore = true;
            currentPage += 1;
            requestList();
        } else {
            ToastUtil.showMessageInShort(context, R.string.no_more_data);
            listFragment.resetList();
        }
    }

    /**
     * Ignores the result and always starts GourmetChaseActivity.
     */
    @Override
    public void onResult(Object result) {
        Intent intent=new Intent();
        intent.setClass(this,GourmetChaseActivity.class);
        startActivity(intent);
    }

    @Override
    public void onError(Object error) {

    }
}
