/*
 * Drives a search screen with two tabs, common and advanced search fragments in a ViewPager, and a
 * result panel that slides in over them holding a pull-to-refresh store list. onCreate binds
 * views, builds the tabs and requests ads, which onAdLoaded pushes into the first tab. A filter
 * choice arrives through onItemSelected, which stores the criteria and posts a store-list request
 * built from those same fields. showStoreList then fills or extends the list, and onCancel asks
 * for the next page. Back, from the toolbar or the key, slides the results away before it closes
 * the screen.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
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
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.ui.listener.ItemClickListener;
import com.talvitix.macaufood.ui.listener.ItemSelectListener;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.request.StatisticSearchKeywordRequest;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.ad.AdResponseListener;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.search.AdvancedSearchFragment;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.search.CommonSearchFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements ItemSelectListener, DataRequestCallback, AdResponseListener, ItemClickListener, ItemSelectionListener {
    /**
     * Set to this activity at the end of onCreate; the keyword, toast and loading-dialog calls
     * read it, so they need onCreate to have finished.
     */
    Context searchContext;
    /**
     * True while a next page is being fetched; showStoreList appends when it is set and replaces
     * the list otherwise.
     */
    boolean loadingMore = false;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.fl_search_result)
    FrameLayout flSearchResult;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Whether the result panel is slid in; back handling uses it to choose between hiding the
     * results and finishing.
     */
    private boolean showingResult = false;
    /**
     * Filter values sent with every store-list request; they keep their initial -1 until
     * onItemSelected replaces them.
     */
    private int distanceValue = -1;
    private int cafeTypeId = -1;
    private int landmarkId = -1;
    private int districtId = -1;
    /**
     * pageIndex is the page requested next, starting at 1. onCancel fetches more only while it is
     * below pageCount, so with pageCount at its initial 0 no further page is fetched.
     */
    int pageIndex = 1;
    int pageCount = 0;
    private int pageSize = 1;
    private String cafeServiceId = "-1";
    private String orderBy = "";
    private String searchName = "-1";
    /**
     * Comma-separated cafe IDs sent as cafeidstr; resetCafeIds empties it.
     */
    String cafeIds = "";
    List<MerchantInfo> merchantList;
    /** The last ads loaded, kept for a common tab made after they arrived. */
    public GetADResponse ads;

    /**
     * Created on the first showStoreList call. storeList is the list shared by it and
     * storeAdapter, so changes are made to storeList and followed by notifyDataSetChanged.
     */
    pullToRefreshAndLoadAtBottomListFragment listFragment;
    StoreListAdapter storeAdapter;
    List<MerchantInfo> storeList;

    /**
     * Builds the form parameters for the keyword-count request from the device ID and the keyword;
     * it reads searchContext, so it only works after onCreate.
     */
    private Map<String, String> buildKeywordParams(String keywordName) {
        StatisticSearchKeywordRequest req = new StatisticSearchKeywordRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(searchContext));
        req.setKeyname(keywordName);
        return ActivityUtils.RequestUtil(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound after setContentView and before initView, which uses viewpager and
        // viewpagertab.
        ButterKnife.bind(this);
        initView();
        requestAd();
        searchContext = SearchActivity.this;
    }

    private void initView() {
        // Common search is added first and advanced second; onItemClick and onAdLoaded take the
        // first fragment to be the common tab.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(getString(R.string.common_search), CommonSearchFragment.class)
                .add(getString(R.string.advanced_search), AdvancedSearchFragment.class)
                .create());
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
    }

    private Map<String, String> buildAdParams() {
        GetAdRequest getAdRequest = new GetAdRequest();
        // Asks for page 1 of 10 ads with tid 3; the request is JSON-encoded and sent under the
        // single form key "json".
        getAdRequest.setCurrentpage(1);
        getAdRequest.setTid(3);
        getAdRequest.setPagesize(10);
        String jsonStr = JsonUtil.toJson(getAdRequest);
        Map<String, String> params = new HashMap<>();
        params.put("json", jsonStr);
        return params;
    }

    private Map<String, String> buildStoreListParams() {
        // Every field comes from the activity's current filter state; page size is fixed at 10 and
        // both coordinates are sent as "-1".
        StoreListRequest storeListRequest = new StoreListRequest();
        storeListRequest.setCafeidstr(cafeIds);
        storeListRequest.setPagesize(10);
        storeListRequest.setPage(pageIndex);
        storeListRequest.setLang_id(MainApp.language);
        storeListRequest.setOrderby(orderBy);
        storeListRequest.setLandmark_id(landmarkId);
        storeListRequest.setDistrict_id(districtId);
        storeListRequest.setCafe_type_id(cafeTypeId);
        storeListRequest.setCafe_service_id(cafeServiceId);
        storeListRequest.setDistance_value(distanceValue);
        storeListRequest.setX("-1");
        storeListRequest.setY("-1");
        storeListRequest.setName(searchName);
        return ActivityUtils.RequestUtil(storeListRequest);
    }

    /**
     * 请求广告
     */
    private void requestAd() {
        CommonRequestClient.httpRequest("other/getadlist", buildAdParams(), new DefaultAdResponseHandler(this, this), CommonRequestClient.EHttpMethod.POST);
    }

    private void showSearchPanel() {
        showingResult = false;
        tvTitle.setText(getString(R.string.search));
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // Slides the result panel from its current x to x equal to its width, moving it off to the
        // right in 100 ms.
        objectAnimator = ObjectAnimator.ofFloat(flSearchResult, "x", flSearchResult.getX(), flSearchResult.getWidth());
        objectAnimator.setDuration(100);
        objectAnimator.start();
        // listFragment is non-null here. This method runs only while showingResult is true, and
        // showingResult only becomes true after showStoreList has created the fragment.
        listFragment.scrollToTop();
    }

    private void showSearchResultPanel() {
        showingResult = true;
        tvTitle.setText(getString(R.string.search_result));
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // Moves the panel from x equal to its width back to 0, sliding it in over the tabs in 300
        // ms.
        objectAnimator = ObjectAnimator.ofFloat(flSearchResult, "x", flSearchResult.getWidth(), flSearchResult.getWidth()- flSearchResult.getWidth());
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 统计搜索热键
     */
    public void countSearchKeyword(String keywordName) {
        CommonRequestClient.httpRequest("other/countclickcafekey", buildKeywordParams(keywordName), new KeywordCountResponseHandler(this), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * The first call builds the list fragment over its own copy of the merchants and slides it in.
     * Later calls either append a loaded page or replace the whole list. Example: a first page of
     * 10 followed by a loadingMore page of 10 leaves 20 rows.
     */
    public void showStoreList(List<MerchantInfo> merchantList) {
        if (listFragment == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            storeList = new ArrayList<>();
            storeList.addAll(merchantList);
            storeAdapter = new StoreListAdapter(this, storeList, true);
            listFragment = new pullToRefreshAndLoadAtBottomListFragment(storeList, storeAdapter, false, true, false);
            ft.replace(R.id.fl_search_result, listFragment);
            ft.commitAllowingStateLoss();
            showSearchResultPanel();
        } else {
            // loadingMore is cleared even when no page arrived, so the next result replaces the
            // list instead of appending to it.
            if (loadingMore) {
                if (merchantList != null) {
                    storeList.addAll(merchantList);
                    storeAdapter.notifyDataSetChanged();
                }
                loadingMore = false;
            } else {
                storeList.clear();
                storeList.addAll(merchantList);
                storeAdapter.notifyDataSetChanged();
                showSearchResultPanel();
            }
        }

    }

    @Override
    public void onResult(Object resultObj) {

    }

    @Override
    public void onError(Object errorObj) {

    }

    @Override
    public void onCancel() {
        // Serves as the load-more trigger. With pageIndex 1 and pageCount 3 it sets loadingMore,
        // moves to page 2 and requests it; at page 3 it shows a no-more-data toast and resets the
        // list.
        if (pageIndex < pageCount) {
            loadingMore = true;
            pageIndex++;
            requestStoreList();
        } else {
            ToastUtil.showMessageInShort(searchContext, R.string.no_more_data);
            listFragment.resetList();
        }
    }

    /**
     * Parameters are built at call time, so fields changed just before, as in onItemSelected and
     * onCancel, are the ones sent.
     */
    public void requestStoreList() {
        CommonRequestClient.httpRequest("cafe/get_cafes", buildStoreListParams(), new StoreListResponseHandler(this, this), CommonRequestClient.EHttpMethod.POST);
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
    public void getRequest() {

    }

    public void resetCafeIds() {
        cafeIds = "";
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(){
        // Back from the search panel closes the screen; back from the results only slides the
        // results away.
        if (!showingResult){
            finish();
        } else {
            showSearchPanel();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Relies on the fragment manager listing the common search tab first, as initView adds it.
        CommonSearchFragment commonSearchFragment = (CommonSearchFragment)getSupportFragmentManager().getFragments().get(0);
        commonSearchFragment.openMerchant(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results show, the back key is consumed and does the same as the toolbar arrow;
        // otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && showingResult){
            showSearchPanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void select(int position) {

    }

    @Override
    public void deselect(int position) {

    }

    @Override
    public void onItemSelected(String cafeName, String landMarkId, int districtId, int distanceValue, String cafeTypeID, String cafeServiceId) {
        this.districtId = districtId;
        // landMarkId and cafeTypeID are parsed as integers, so non-numeric text throws
        // NumberFormatException; a null cafeServiceId becomes the text "null".
        this.landmarkId = Integer.parseInt(landMarkId);
        this.distanceValue = distanceValue;
        this.cafeTypeId = Integer.parseInt(cafeTypeID);
        this.cafeServiceId = "" + cafeServiceId;
        // A new filter starts again from page 1, and all fields are set before requestStoreList
        // reads them.
        this.pageIndex = 1;
        this.searchName = cafeName;
        showLoadingDialog(searchContext);
        requestStoreList();
    }

    @Override
    public void onAdLoaded(GetADResponse result) {
        ads = result;
        // Empty if the ads arrive before the pager has created its tabs; the common tab then takes
        // them from ads when it sets up its slider.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!ListUtil.isEmpty(fragments)) {
            CommonSearchFragment commonSearchFragment = (CommonSearchFragment) fragments.get(0);
            // Feed the ad data and update the viewpager
            if (commonSearchFragment != null) {
                if (commonSearchFragment.adList != null) {
                    // The ad list is cleared and refilled in place, so the same list object is
                    // kept and the adapter is then notified of the new items.
                    commonSearchFragment.adList.clear();
                }
                commonSearchFragment.adList.addAll(result.getList());
                if (commonSearchFragment.adapter != null) {
                    commonSearchFragment.adapter.notifyDataSetChanged();
                }

            }
        }
    }
}
