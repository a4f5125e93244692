/*
 * Home screen with an auto-scrolling ad slider and its dot indicators, a menu, and a tabbed, paged
 * list, filled through a HomeContract presenter that reports back through the HomeView callbacks
 * here. onCreateView inflates and binds the layout and creates the presenter. onActivityCreated
 * wires the listeners and starts the first loads of tab 0, ads and the menu. Each tab has its own
 * page counter and has-more flag. Tab selection, pull-to-refresh, a location change and the
 * business checkbox reset the page and load the tab anew, and showTab replaces the list. When
 * scrolling nears the end, the scroll listener requests the current page under the loading flag,
 * and showYouLike, showHotelCafe and showFoodRecommend append the results.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.merchant.detail.HomeContract;
import com.talvitix.macaufood.merchant.detail.HomePresenterImpl;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;
import com.talvitix.macaufood.logic.viewlayer.adapter.AdPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.HomeRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.view.HomeMenuView;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.LocationSelectActivity;
import com.talvitix.macaufood.logic.viewlayer.view.AutoLoopViewPager;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页的Fragment
 * 
 *
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, HomeContract.HomeView, HomeRecyclerAdapter.OnItemClickListener {
    /**
     * Passed to the slider's setInterval in initSlider.
     */
    public static final long slideInterval = 5000L;

    /**
     * One dot per ad, indexed like the ads; buildPointViews rebuilds the list and updatePointViews
     * recolours it.
     */
    private ArrayList<ImageView> pointViews;
    /**
     * Index of the ad whose dot is green; onPageScrolled keeps it in 0 to ad count minus 1 by
     * taking the position modulo the ad count.
     */
    private int currentPosition = 0;
    /**
     * Set by inflateView so that buildPointViews can find the gallery_point container later.
     */
    private View rootView;

    @Bind(R.id.recycler) RecyclerView recyclerView;
    @Bind(R.id.tab_layout) TabLayout tabLayout;
    @Bind(R.id.autoLoopViewPage) public AutoLoopViewPager mSlider;
    @Bind(R.id.appbar_contain) AppBarLayout appBarLayout;
    @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.home_menu_view) HomeMenuView mHomeMenuView;
    @Bind(R.id.view_home_menu_line) View mViewHomeMenuLine;
    @Bind(R.id.view_tab_line) View mViewTabLine;
    @Bind(R.id.check_box_home_business) AppCompatCheckBox mBusinessCheckBox;//只看营业中的店铺
    @Bind(R.id.tv_home_district_name) TextView mDistrictName;

    /**
     * Replaced on every showAd; onPageScrolled and buildPointViews read its ad count.
     */
    public AdPagerAdapter sliderAdapter;
    HomeContract.HomePresenter presenter;
    HomeRecyclerAdapter homeAdapter;

    /**
     * Pair that lets setMainBarVisible act once per direction: each flag is cleared when its
     * action runs. A runnable is then posted 100 ms later. They start so that the first action
     * allowed is a hide.
     */
    boolean canShow = false, canHide = true;
    /**
     * Next page to request for tabs 0, 1 and 2. Each starts at 1, resetPage sets it back to 1, and
     * it is advanced after each result for that tab.
     */
    private int firstTabPage = 1, secondTabPage = 1, thirdTabPage = 1;
    /**
     * A result sets the flag to true only when it holds 50 or more items; an error for the tab
     * sets it to false.
     */
    private boolean firstTabHasMore = false, secondTabHasMore = false, thirdTabHasMore = false;//记录是否有更多
    /**
     * Returns false while the views are unbound. Any position other than 0 or 1 reads the third
     * flag, including -1 when no tab is selected.
     */
    final boolean hasMoreForSelectedTab(){
        if(tabLayout==null){
            return false;
        }else if(tabLayout.getSelectedTabPosition()==0){
            return firstTabHasMore;
        }else if(tabLayout.getSelectedTabPosition()==1){
            return secondTabHasMore;
        }else{
            return thirdTabHasMore;
        }
    }
    /**
     * Returns without effect when the fragment has no activity or is not added, so a presenter
     * callback that arrives late does not reach a detached host.
     */
    private void hideLoading(){
        if(getActivity()==null){
            return;
        }
        if(isAdded()){
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }
    /**
     * Casts the host to BaseActivity, so the fragment must sit in one.
     */
    final void showLoading(){
        ((BaseActivity) getActivity()).showLoadingDialog(getContext());
    }
    /**
     * True while a next-page request from the scroll listener or reload is pending. The append
     * callbacks and their error callbacks clear it, which lets the scroll listener send the next
     * request.
     */
    boolean loading = false;
    /**
     * Empty until a district comes back from LocationSelectActivity; every loadTab call sends it.
     */
    String districtId = "";
    /**
     * Sends "1" when only open shops are wanted (checkbox ticked) and "0" otherwise; it needs the
     * views to be bound.
     */
    final String getBusinessFlag(){
        return mBusinessCheckBox.isChecked()? "1":"0";
    }
    /**
     * Items behind the list; onItemClick indexes it with the clicked adapter position. It starts
     * as the list handed to HomeRecyclerAdapter and is reassigned from homeAdapter.getItems()
     * after appends.
     */
    private List<HomeTabsResponses.HomeTabResponse> tabItems = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View home = inflateView(inflater, container, R.layout.fragment_home);
        // Fields must be bound before the presenter and onActivityCreated touch any view.
        ButterKnife.bind(this, home);
        // The presenter gets this fragment as its view, so its results arrive through the HomeView
        // callbacks below.
        presenter = new HomePresenterImpl(this);
        return home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toggling the filter reloads the selected tab from page 1 with the new flag, showing the
        // loading dialog.
        mBusinessCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int pos = tabLayout.getSelectedTabPosition();
                resetPage(pos);
                showLoading();
                presenter.loadTab(pos, districtId, getBusinessFlag());
            }
        });
        initSlider();
        initView();
    }
    /**
     * Positions outside 0 to 2 leave every counter unchanged; increasePage below follows the same
     * rule.
     */
    private void resetPage(int pos){
        if(pos==0){
            firstTabPage = 1;
        }else if(pos==1){
            secondTabPage = 1;
        }else if(pos==2){
            thirdTabPage = 1;
        }
    }
    void increasePage(int pos){
        if(pos==0){
            firstTabPage++;
        }else if(pos==1){
            secondTabPage++;
        }else if(pos==2){
            thirdTabPage++;
        }
    }
    /**
     * Returns 0 when no tab is selected (position -1).
     */
    private int getSelectedPage(){
        int pos = tabLayout.getSelectedTabPosition();
        if(pos==0){
            return firstTabPage;
        }else if(pos==1){
            return secondTabPage;
        }else if(pos==2){
            return thirdTabPage;
        }else{
            return 0;
        }
    }
    /**
     * Any tab other than 0 or 1 writes the third flag.
     */
    private void setHasMore(int tab, boolean hasMore){
        if(tab==0){
            firstTabHasMore = hasMore;
        }else if(tab==1){
            secondTabHasMore = hasMore;
        }else{
            thirdTabHasMore = hasMore;
        }
    }
    /**
     * The adapter is attached before the first loadTab, so a result always finds one. Tab 0 is
     * loaded explicitly with the loading dialog, then ads and the menu.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        homeAdapter = new HomeRecyclerAdapter(this, getContext(), tabItems);
        recyclerView.setAdapter(homeAdapter);
        showLoading();
        presenter.loadTab(0, districtId, getBusinessFlag());
        //加载广告和菜单
        presenter.loadAd();//加载广告
        presenter.loadMenu();//加载菜单
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        PtrFrameLayout.LayoutParams rlp = new PtrFrameLayout.LayoutParams(-1, -2);//宽是充满父类，导致更新时间始终显示在右侧
        header.setLayoutParams(rlp);
        header.setLastUpdateTimeKey("HH:mm");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Collapse threshold in pixels: the tab line's top minus the result of
                // DisplayUtil.dip2px for 48. If the tab line's top is at 600 and the conversion
                // gives 96, the threshold is 504. Scrolling the bar up by 504 or more (offset
                // -504) calls setMainBarVisible(true); less calls it with false.
                int threshold = mViewTabLine.getTop() - DisplayUtil.dip2px(getContext(), 48);
                if (-offset >= threshold) {
                    setMainBarVisible(true);
                } else {
                    setMainBarVisible(false);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts the selected tab again from page 1. The refresh spinner
                // is the only indicator, since no loading dialog is shown here.
                resetPage(tabLayout.getSelectedTabPosition());
                presenter.loadTab(tabLayout.getSelectedTabPosition(), districtId, getBusinessFlag());
            }
        });
        // Two tabs are added here, at positions 0 and 1. They are added before the selection
        // listener is attached. So when TabLayout selects the first added tab, that starts no load
        // of its own, and the explicit tab 0 load above covers it.
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.home_guest_what_you_like)));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.home_restaurant)));
        // Selecting a tab shows that tab alone: it goes back to page 1 and replaces the list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                resetPage(tab.getPosition());
                presenter.loadTab(tab.getPosition(), districtId, getBusinessFlag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Registers the listener that requests further pages while scrolling.
        addScrollListener();
    }
    /**
     * Requests the selected tab's current page in the same way as the scroll listener. It sets
     * loading and load state 1 without checking whether a request is already pending.
     */
    final void reload(){
        loading = true;
        homeAdapter.setLoadState(1);
        presenter.loadTab(tabLayout.getSelectedTabPosition(), getSelectedPage(), districtId, getBusinessFlag());
    }
    /**
     * The fragment is the slider's page listener, so onPageScrolled keeps the dots in step with
     * the slider. Auto-scroll starts here, is restarted in onResume and stopped in onDestroyView.
     */
    private void initSlider() {
        pointViews = new ArrayList<>();
        mSlider.setInterval(slideInterval);
        mSlider.setScrollDurationFactor(2);
        mSlider.setVisibility(View.VISIBLE);
        mSlider.addOnPageChangeListener(this);
        mSlider.startAutoScroll();
    }

    /**
     * 监听滑动事件
     */
    private void addScrollListener() {
        // When scrolling stops, estimates how many items remain after the last visible one. It
        // requests the next page of the selected tab when 10 or fewer remain and the tab has more.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int lastItemPosition = 0;
                // 上次下拉最后一条到现在的距离
                int shouldDistance = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    lastItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                    if (lastItemPosition != RecyclerView.NO_POSITION) {
                        if (lastItemPosition == 0) {
                            View v = layoutManager.getChildAt(0);
                            shouldDistance = v!=null? v.getMeasuredHeight():0;
                        } else if (lastItemPosition == layoutManager.getItemCount()-1) {
                            shouldDistance = lastItemPosition * layoutManager.getChildAt(0).getMeasuredHeight();
                        }
                    }
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // For a staggered grid each span reports its own last visible position, and
                    // the largest one counts.
                    int[] lastPositions = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(new int[getSpanCount()]);
                    lastItemPosition = findMax(lastPositions);
                }
                int viewHeight = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    // Uses the second attached child. getChildAt returns null past the attached
                    // count, which leaves the fallback below.
                    View second = layoutManager.getChildAt(1);
                    viewHeight = second!=null? second.getHeight():0;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // For a staggered grid the row height is 90% of the first measured height; a
                    // measured height of 200 gives 180.
                    int spanCount = getSpanCount();
                    Integer[] heights = new Integer[spanCount];
                    for (int i = 0; i < spanCount; i++) {
                        int position = lastItemPosition - i;
                        if (position >= 0) {
                            heights[i] = layoutManager.getChildAt(position).getMeasuredHeight();
                        }
                    }
                    viewHeight = (int) ((int)heights[0]*0.9);
                }
                // Falls back to the store_item_height dimension when no child height could be
                // read.
                if(viewHeight==0){
                    viewHeight = getResources().getDimensionPixelSize(R.dimen.store_item_height);
                }
                // 到达底部或者底部差10条item时，加载数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMoreForSelectedTab() && (layoutManager.getItemCount() * viewHeight - (lastItemPosition + 1) * viewHeight) <= 10 * viewHeight) {
                    // The loading flag stops a second request for the same page until a result or
                    // error callback clears it.
                    if (!loading) {
                        loading = true;
                        homeAdapter.setLoadState(1);
                        presenter.loadTab(tabLayout.getSelectedTabPosition(), getSelectedPage(), districtId, getBusinessFlag());
                    }
                }
            }
            // 找到最后的位置
            private int findMax(int[] lastPositions) {
                int max = lastPositions[0];
                for (int value : lastPositions) {
                    if (value > max) {
                        max = value;
                    }
                }
                return max;
            }
            // 得到当前的列数
            private int getSpanCount() {
                return 2;
            }

        });
    }

    /**
     * Casts the context to MainActivity. Each direction runs only while its flag is set. The flag
     * is then cleared, so repeated offset events in the same direction are ignored. A runnable is
     * posted on a new Handler 100 ms later.
     */
    void setMainBarVisible(boolean visible){
        if(!visible){
            if(canHide) {
                ((MainActivity) getContext()).hideTabs();
                canHide = false;

                new Handler().postDelayed(new CanShowEnabler(this), 100);
            }
        }else{
            if(canShow) {
                ((MainActivity) getContext()).showTabs();
                canShow = false;
                new Handler().postDelayed(new CanHideEnabler(this), 100);
            }
        }
    }

    /**
     * Request code 1001 is matched in onActivityResult.
     */
    @OnClick(R.id.rl_location) public void locationOnClick(){
        startActivityForResult(new Intent(getContext(), LocationSelectActivity.class), 1001);
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int resId) {
        rootView = inflater.inflate(resId, container, false);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001 && resultCode == Activity.RESULT_OK && data!=null && "ACTION_LOCATION_RESULT".equals(data.getAction())){
            resetPage(tabLayout.getSelectedTabPosition());
            districtId = data.getStringExtra("district_id");
            String districtName = data.getStringExtra("district_name");
            mDistrictName.setText(districtName);
            showLoading();
            presenter.loadTab(tabLayout.getSelectedTabPosition(), districtId, getBusinessFlag());
        }
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public Context context() {
        return getContext();
    }

    int scrollDistance = 0;
    @Override
    public void onPageSelected(int npos) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int ps = sliderAdapter.getAdItemCount();
        if(ps==0){
            return;
        }
        final int pos = position % ps;
        if (currentPosition != pos) {
            updatePointViews(pos);
            currentPosition = pos;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Home");
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onPageStart("Home");
        if(mSlider!=null){
            mSlider.startAutoScroll();
        }
        if(canShow) {
            setMainBarVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && canShow){
            setMainBarVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        mSlider.stopAutoScroll();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Rebuilds the dot row from scratch: one 5x5 dot per ad with a left margin of 8, both through
     * dip2px. The dot at currentPosition is green. A lone ad's dot is made invisible. Returns when
     * the fragment is not added.
     */
    public void buildPointViews(){
        if(!isAdded()){
            return;
        }
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.gallery_point);
        ll.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < sliderAdapter.getAdItemCount(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 5), DisplayUtil.dip2px(getContext(), 5));
            ImageView dot = new ImageView(getActivity());
            lp.leftMargin = DisplayUtil.dip2px(getContext(), 8);
            if(sliderAdapter.getAdItemCount()==1){
                dot.setVisibility(View.INVISIBLE);
            }
            pointViews.add(dot);
            if (i == currentPosition) {
                dot.setImageResource(R.mipmap.greendot);
            } else {
                dot.setImageResource(R.mipmap.graydot);
            }
            ll.addView(dot, lp);
        }
    }

    public static final String actionScrollDown = "action_scroll_down";
    public static final String actionScrollUp = "action_scroll_up";
    /**
     * Makes the dot at pos green and every other dot grey; a pos outside the list greys them all.
     */
    private void updatePointViews(final int pos){
        for (int i = 0; i < pointViews.size(); i++) {
            final ImageView dot = pointViews.get(i);
            if (i == pos) {
                pointViews.get(pos).setImageResource(R.mipmap.greendot);
            } else {
                dot.setImageResource(R.mipmap.graydot);
            }
        }
    }

    @Override
    public void onItemClick(int pos) {
        List<MerchantInfo> list = tabItems.get(pos).getCafe();
        HomeTabsResponses.HomeTabResponse response = tabItems.get(pos);
        if(StringUtil.isEmpty(response!=null? response.getTid():"")) {
            if (list.size() > 1) {
                ((DataRequestCallback) getActivity()).onResult(list);
                ((MainActivity) getContext()).markBackPending();
            } else if (!ListUtil.isEmpty(list)) {
                Intent intent = new Intent();
                intent.setClass(getContext(), StoreViewPagerTabActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", list.get(0));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }else{
            MainActivity.openAd(response.getUrl(), getContext(), response.getAd_id());
        }
    }

    @Override
    public void showAd(GetADResponse response) {
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        ArrayList<GetADResponse.ListEntity> list = new ArrayList<>();
        list.addAll(response.getList());
        sliderAdapter = new AdPagerAdapter(getActivity(), list);
        mSlider.setAdapter(sliderAdapter);
        buildPointViews();
    }

    @Override
    public void adError(String msg) {
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showYouLike(HomeTabsResponses responses) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        Logger.wtf("list.size="+(responses.getList()==null? 0 : responses.getList().size()));
        swipeRefreshLayout.setRefreshing(false);
        if(tabLayout.getSelectedTabPosition()!=0){
            return;
        }
        if(homeAdapter==null){
            tabItems = responses.getList();
            homeAdapter = new HomeRecyclerAdapter(this, getContext(), tabItems);
            recyclerView.setAdapter(homeAdapter);
        }else if(responses.getList()!=null){
            homeAdapter.appendItems(responses.getList());
            tabItems = homeAdapter.getItems();
        }
        homeAdapter.notifyDataSetChanged();
        firstTabPage++;
        homeAdapter.setLoadState(0);
        if(responses.getList()==null || responses.getList().size()==0){
            homeAdapter.setLoadState(2);
            setHasMore(0, false);
        }else if(responses.getList().size()<50){
            homeAdapter.setLoadState(2);
            setHasMore(0, false);
        }else{
            setHasMore(0, true);
        }
    }

    @Override
    public void youLikeError(String msg) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        homeAdapter.setLoadState(0);
    }

    @Override
    public void showMenu(List<HomeMenuResponses.HomeMenuResponse> responseList) {
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        if(responseList==null || responseList.size()==0){
            mViewHomeMenuLine.setVisibility(View.GONE);
            mViewTabLine.setVisibility(View.GONE);
            return;
        }
        mHomeMenuView.setDataList(responseList);
    }

    @Override
    public void menuError(String msg) {
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showHotelCafe(HomeTabsResponses responses) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        if(tabLayout.getSelectedTabPosition()!=1){
            return;
        }
        if(responses.getList()!=null){
            homeAdapter.appendItems(responses.getList());
        }
        tabItems = homeAdapter.getItems();
        homeAdapter.notifyDataSetChanged();
        secondTabPage++;
        homeAdapter.setLoadState(0);
        if(responses.getList()==null || responses.getList().size()==0){
            homeAdapter.setLoadState(2);
            setHasMore(1, false);
        }else if(responses.getList().size()<50){
            homeAdapter.setLoadState(2);
            setHasMore(1, false);
        }else{
            setHasMore(1, true);
        }
    }

    @Override
    public void hotelCafeError(String msg) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        homeAdapter.setLoadState(0);
    }

    @Override
    public void showFoodRecommend(HomeTabsResponses responses) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        if(tabLayout.getSelectedTabPosition()!=2){
            return;
        }
        if(responses.getList()!=null){
            homeAdapter.appendItems(responses.getList());
        }
        tabItems = homeAdapter.getItems();
        homeAdapter.notifyDataSetChanged();
        thirdTabPage++;
        homeAdapter.setLoadState(0);
        if(responses.getList()==null || responses.getList().size()==0){
            homeAdapter.setLoadState(2);
            setHasMore(2, false);
        }else if(responses.getList().size()<50){
            homeAdapter.setLoadState(2);
            setHasMore(2, false);
        }else{
            setHasMore(2, true);
        }
    }

    @Override
    public void foodRecommendError(String msg) {
        loading = false;
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        homeAdapter.setLoadState(0);
    }

    @Override
    public void showTab(HomeTabsResponses responses, int pos) {
        hideLoading();
        if(swipeRefreshLayout==null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        Logger.wtf("list.size="+(responses.getList()==null? 0 : responses.getList().size()));
        increasePage(pos);
        if(pos!=tabLayout.getSelectedTabPosition()){
            return;
        }
        homeAdapter.replaceItems(responses.getList()==null? new ArrayList<HomeTabsResponses.HomeTabResponse>() : responses.getList());
        if(responses.getList()==null || responses.getList().size()==0){
            homeAdapter.setLoadState(3);
            setHasMore(pos, false);
        }else if(responses.getList().size()<50){
            homeAdapter.setLoadState(2);
            setHasMore(pos, false);
        }else{
            setHasMore(pos, true);
        }
    }

    @Override
    public void showTabError(String msg, int index) {
        hideLoading();
        if(swipeRefreshLayout==null){
            return;
        }
        setHasMore(index, false);
        swipeRefreshLayout.setRefreshing(false);
        if(index==tabLayout.getSelectedTabPosition()) {
            ToastUtil.showMessage(getContext(), R.string.error_network);
        }
    }
}
