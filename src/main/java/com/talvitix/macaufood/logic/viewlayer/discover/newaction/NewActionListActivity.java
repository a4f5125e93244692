/*
 * Hosts the new-action list: onCreate puts a NewActionListFragment into the fl_list frame, backed
 * by an adapter over the shared entities list, and that fragment calls back into this activity
 * through DataRequestCallback. getRequest resets paging and sends both the activity-page request
 * and the ad request, while onCancel serves as the load-more step. NewActionListResponseHandler
 * writes entities, currentPage, totalPage, loadingMore and requestFailed directly, so these fields
 * are the paging state shared between the activity and its response handlers.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetNewActionDataRequest;
import com.talvitix.macaufood.logic.datalayer.response.GetNewActionResponse;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.ad.AdResponseListener;
import com.talvitix.macaufood.logic.viewlayer.adapter.NewActionListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewActionListActivity extends BaseActivity implements DataRequestCallback, ItemSelectionListener, AdResponseListener {
    private Context context;
    private String activityName = "";
    WeakReference<Context> contextRef;
    NewActionListFragment fragment;
    NewActionListAdapter adapter;
    /**
     * This is the same list object given to the adapter, so the response handler edits it in place
     * and then notifies the adapter.
     */
    List<GetNewActionResponse.ListEntity> entities;
    @Bind(R.id.fl_list)
    FrameLayout flList;
    /**
     * Page of the last request, counted from 1; the response handler overwrites it and totalPage
     * with the server's values.
     */
    int currentPage = 1;
    int totalPage = 1;
    /**
     * True while a next-page request is in flight, so that its result is appended instead of
     * replacing the list.
     */
    boolean loadingMore = false;
    /**
     * Blocks load-more in onCancel. getRequest sets it, and only a non-null parsed response clears
     * it.
     */
    boolean requestFailed = false;

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent p) {

    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_action_list);
        BaseActivity.setStatusColor(this, R.color.black);
        ButterKnife.bind(this);
        context = this;
        contextRef = new WeakReference<>(context);
        initList();
    }

    private void initList() {
        if (contextRef != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            entities = new ArrayList<>();
            adapter = new NewActionListAdapter(contextRef.get(), entities, false, activityName);
            // The fragment receives the adapter through its constructor and puts it on its list
            // once its activity is created.
            fragment = new NewActionListFragment(adapter);
            transaction.replace(R.id.fl_list, fragment);
            transaction.commit();
        }
    }



    public void requestAds() {
        if (contextRef != null)
            CommonRequestClient.httpRequest("other/getadlist", buildAdParams(),
                    new AdListResponseHandler(this,contextRef.get()), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * The ad query always asks for the first page, with 10 entries.
     */
    private Map<String, String> buildAdParams() {
        GetAdRequest request = new GetAdRequest();
        request.setCurrentpage(1);
        request.setTid(5);
        request.setPagesize(10);
        return ActivityUtils.RequestUtil(request);
    }

    private void requestActivities() {
        if (contextRef != null)
            CommonRequestClient.httpRequest("cafe/getactivity", buildActivityParams(),
                    new NewActionListResponseHandler(this, contextRef.get()), CommonRequestClient.EHttpMethod.POST);
    }

    private Map<String, String> buildActivityParams() {
        GetNewActionDataRequest request = new GetNewActionDataRequest();
        request.setCurrentpage(currentPage);
        request.setLang_id(MainApp.language);
        request.setPagesize(10);
        return ActivityUtils.RequestUtil(request);
    }

    @Override
    public void select(int position) {
    }

    /**
     * Common finish step for any request: ends the refresh or footer spinner and hides the loading
     * dialog. The position is ignored, and callers pass -1.
     */
    @Override
    public void deselect(int position) {
        if (fragment != null)
            fragment.stopLoading();
        hideLoadingDialog();
    }

    @Override
    public void getRequest() {
        // Paging restarts at page 1, so the reply replaces the list instead of extending it.
        currentPage = 1;
        totalPage = 1;
        requestFailed = true;
        requestActivities();
        requestAds();
    }

    @Override
    public void onAdLoaded(GetADResponse response) {
        if(fragment != null)
            fragment.showAds(response);
    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public void onError(Object object) {

    }

    @Override
    public void onCancel() {
        // Increments first, then checks. With totalPage 3, going from page 3 to page 4 exceeds the
        // total and just stops the footer. Going from page 1 to page 2 requests page 2 with
        // loadingMore set, so its rows are appended.
        currentPage++;
        if (totalPage < currentPage || requestFailed) {
            deselect(-1);
        } else {
            loadingMore = true;
            requestActivities();
        }
    }
}
