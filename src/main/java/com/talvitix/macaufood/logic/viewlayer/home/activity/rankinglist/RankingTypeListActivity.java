/*
 * Shows the list of ranking categories. onCreate inflates the layout, binds views and installs a
 * pullToRefreshAndLoadAtBottomListFragment that shares the rankingTypes list and adapter with this
 * activity. getRequest, the DataRequestCallback entry point, shows a loading dialog and posts to
 * cafe/getranking. RankingTypeResponseHandler then appends results to rankingTypes and calls
 * deselect to hide the dialog. onDestroy nulls context, which the handler checks so that late
 * responses are dropped.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.GetRecommendStoreRequest;
import com.talvitix.macaufood.logic.datalayer.response.RankingListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.RankingTypeListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 排行榜類型列表
 */
public class RankingTypeListActivity extends BaseActivity implements DataRequestCallback, ItemSelectionListener {

    /**
     * Intent extra key that RankinkDataListActivity reads in loadHeader to get the chosen
     * RankingListResponse.ListEntity.
     */
    public static final String RANKING_TYPE_EXTRA_KEY = "data_ranking_type";

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Set in onCreate and nulled in onDestroy. RankingTypeResponseHandler treats null as destroyed
     * and skips its work.
     */
    Context context;
    /**
     * Owned here but shared by reference with the adapter and fragment, so the handler's addAll
     * becomes visible after notifyDataSetChanged.
     */
    List<RankingListResponse.ListEntity> rankingTypes;
    RankingTypeListAdapter rankingTypeAdapter;
    private Fragment rankingListFragment;
    private FrameLayout rankingContainer;

    private void setupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // The list and adapter must exist before the fragment is built, because the fragment is
        // constructed with both.
        rankingTypes = new ArrayList<>();
        rankingTypeAdapter = new RankingTypeListAdapter(this, rankingTypes);
        rankingListFragment = new pullToRefreshAndLoadAtBottomListFragment(rankingTypes,
                rankingTypeAdapter, false, false, true);
        fragmentTransaction.replace(R.id.fl_ranking_list,
                rankingListFragment);
        fragmentTransaction.commit();
    }

    private Map<String, String> buildRequestParams() {
        GetRecommendStoreRequest request = new GetRecommendStoreRequest();
        // Always requests page 1 with a size of 50. This activity never asks for later pages.
        request.setPagesize(50);
        request.setLang_id(MainApp.language);
        request.setCurrentpage(1);
        return ActivityUtils.RequestUtil(request);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public void onResult(Object obj) {

    }

    @Override
    public void onError(Object obj) {

    }

    @Override
    public void getRequest() {
        // Runs the same request as requestRankingTypes.
        requestRankingTypes();
    }

    @Override
    public void onCancel() {

    }

    public void requestRankingTypes() {
        // The dialog stays up until the response handler calls deselect, on success or on failure.
        showLoadingDialog(this);
        // The handler receives this activity twice: once as the target whose fields it fills, and
        // once as the Context for its superclass.
        CommonRequestClient.httpRequest("cafe/getranking",
                buildRequestParams(), new RankingTypeResponseHandler(this, this),
                CommonRequestClient.EHttpMethod.POST);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_type_list);
        ButterKnife.bind(this);


        context = this;
        setStatusColor(this, R.color.black);
        setupFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, context is null, so any response that arrives later returns early in
        // RankingTypeResponseHandler instead of touching the cleared list.
        if (rankingTypes != null) {
            rankingTypes.clear();
        }
        rankingTypes = null;
        rankingTypeAdapter = null;
        rankingListFragment = null;
        context = null;
    }

    @Override
    public void select(int position) {

    }

    @Override
    public void deselect(int position) {
        // Position is ignored. Handlers pass -1 only to hide the loading dialog when a request
        // ends.
        hideLoadingDialog();
    }
}
