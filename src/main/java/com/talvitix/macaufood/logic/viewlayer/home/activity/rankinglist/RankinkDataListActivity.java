/*
 * Shows the entries of one ranking, chosen by the ListEntity passed in the intent. onCreate binds
 * views, then loadHeader sizes the banner and reads the ranking id and icon URL, then
 * setupListFragment builds the list, adapter and fragment. getRequest resets paging and fetches
 * page 1 of cafe/getrankinglist. onCancel, used here for load-more, fetches the next page while
 * totalPage exceeds currentPage. RankingDataResponseHandler writes results and paging back into
 * the package-private fields and calls deselect to end each request.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.GetRankingDataRequest;
import com.talvitix.macaufood.logic.datalayer.response.RankingDataResponse;
import com.talvitix.macaufood.logic.datalayer.response.RankingListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.RankingDataListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 排行榜內容列表
 */
public class RankinkDataListActivity extends BaseActivity implements DataRequestCallback, ItemSelectionListener {

    @Bind(R.id.iv_ranking)
    ImageView ivRanking;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_ranking)
    RelativeLayout rlRanking;
    @Bind(R.id.fl_list)
    FrameLayout flList;
    @Bind(R.id.ivB_back)
    ImageView ivBBack;

    /**
     * Shared by reference with the adapter and fragment. RankingDataResponseHandler appends each
     * page here.
     */
    List<RankingDataResponse.ListEntity> rankingDataList;
    RankingDataListAdapter rankingDataAdapter;
    Context context;


    /**
     * Empty until loadHeader fills them from the intent extra. rankingId goes into every request.
     */
    private String rankingId = "";
    private String rankingIconUrl = "";
    /**
     * 1-based paging state. getRequest resets both values to 1, and the handler overwrites them
     * from each successful response.
     */
    int currentPage = 1;
    int totalPage = 1;


    /**
     * True during a next-page request. It suppresses the blocking dialog and makes an empty page
     * show no_more_data instead of no_data.
     */
    boolean isLoadingMore = false;
    /**
     * Set by the handler when a load-more returns no entries, and cleared by getRequest.
     */
    boolean noMoreData = false;


    private pullToRefreshAndLoadAtBottomListFragment listFragment = null;

    private void requestRankingList() {
        // Load-more requests skip the dialog. deselect hides it either way when the response
        // arrives.
        if (!isLoadingMore) {
            showLoadingDialog(context);
        }
        // The handler receives the activity itself and mutates its list, adapter and paging fields
        // directly.
        CommonRequestClient.httpRequest("cafe/getrankinglist",
                buildRequestParams(), new RankingDataResponseHandler(this, context),
                CommonRequestClient.EHttpMethod.POST);
    }

    private void setupListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        rankingDataList = new ArrayList<>();
        // rankingIconUrl must already be set by loadHeader, since the adapter is given the String
        // value it holds at this moment.
        rankingDataAdapter = new RankingDataListAdapter(context, rankingDataList, rankingIconUrl);
        listFragment = new pullToRefreshAndLoadAtBottomListFragment(rankingDataList, rankingDataAdapter, false, true, true);
        fragmentTransaction.replace(R.id.fl_list,
                listFragment);
        fragmentTransaction.commit();
    }

    private void loadHeader() {
        int imgViewWidth = DeviceInfoUtil.getScreenWidth(context);
        int imgViewHeight = 0;

        // banner keeps a 43:18 aspect ratio
        imgViewHeight = imgViewWidth / 43 * 18;
        // Integer division runs first, so the ratio is approximate. For example, a 1080 px width
        // gives 1080/43 = 25, then 25*18 = 450 px, just under the exact 452.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                .LayoutParams(imgViewWidth, imgViewHeight);
        ivRanking.setLayoutParams(layoutParams);

        // The extra is required. Without it, intentData is null and the next line throws.
        RankingListResponse.ListEntity intentData = (RankingListResponse.ListEntity) getIntent().getSerializableExtra(RankingTypeListActivity.RANKING_TYPE_EXTRA_KEY);

        Picasso.with(this).load(intentData.getIco()).into(ivIcon);
        // The banner skips Picasso's memory cache for both lookup and storing, and shows
        // default_ranking while loading and on error.
        Picasso.with(this).load(intentData.getBigimg()).placeholder(R.mipmap.default_ranking)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .error(R.mipmap.default_ranking).into(ivRanking);
        tvTitle.setText(intentData.getTitle());
        rankingId = intentData.getRanking_id();
        rankingIconUrl = intentData.getIco();
    }

    private Map<String, String> buildRequestParams() {
        GetRankingDataRequest request = new GetRankingDataRequest();
        request.setCurrentpage(currentPage);
        request.setLang_id(MainApp.language);
        // Pages hold 50 entries, and currentPage selects which page this request returns.
        request.setPagesize(50);
        request.setRanking_id(rankingId);
        return ActivityUtils.RequestUtil(request);
    }

    @Override
    public void getRequest() {
        // Resets paging so that a refresh starts again at page 1 with noMoreData cleared.
        noMoreData = false;
        currentPage = 1;
        totalPage = 1;
        requestRankingList();
    }

    // loads the next page if there is one
    @Override
    public void onCancel() {
        // Set before the check so the request skips the dialog and an empty response shows
        // no_more_data. For example, totalPage 3 and currentPage 2 increment to 3 and load. At
        // currentPage 3, the else branch shows the toast and ends loading.
        isLoadingMore = true;
        if (totalPage > currentPage) {
            currentPage++;
            requestRankingList();
        } else {
            ToastUtil.showMessageInShort(context, getString(R.string.no_more_data));
            isLoadingMore = false;
            deselect(-1);
        }
    }

    @OnClick(R.id.ivB_back)
    public void OnBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_data_list);
        BaseActivity.setStatusColor(this, R.color.black);
        ButterKnife.bind(this);
        // get() returns this activity at once, so context holds an ordinary strong reference to
        // it.
        context = new WeakReference<Context>(this).get();
        // loadHeader needs the views bound above, and it must run before setupListFragment, which
        // reads rankingIconUrl.
        loadHeader();
        setupListFragment();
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
    public void select(int position) {

    }

    @Override
    public void deselect(int position) {
        // Called with -1 when each request ends and from onCancel when no page remains. Position
        // is ignored, and resetList runs only once the fragment exists.
        hideLoadingDialog();
        if (listFragment != null)
            listFragment.resetList();
    }
}
