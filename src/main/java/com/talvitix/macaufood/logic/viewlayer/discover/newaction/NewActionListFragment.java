/*
 * Shows the new-action list under a header that holds an auto-scrolling ad pager with a row of dot
 * indicators, along with pull-to-refresh and footer load-more. onActivityCreated builds the
 * header, the ad pager and then the list, and posts a delayed first load. Every data request goes
 * through the host activity, reached by casting contextRef to DataRequestCallback. The host's
 * response handlers push results back through showAds, appendAds, stopLoading and onLoadFailed,
 * and onDestroyView clears contextRef so pending runnables and listeners stop calling into the
 * host.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.AdPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.ListBaseAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.view.AutoLoopViewPager;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewActionListFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private View headerView;
    private AutoLoopViewPager viewPager;
    private ImageView headerImage;
    /**
     * One dot per ad, rebuilt by updateDotIndicator and recolored by updateDots as the pager
     * moves; currentDot is the index of the green one.
     */
    private ArrayList<ImageView> dotViews;
    private int currentDot = 0;
    @Bind(R.id.list_new_action)
    FooterListView listNewAction;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.ivB_back)
    ImageView ivBBack;
    public ArrayList<GetADResponse.ListEntity> adList;
    public AdPagerAdapter adPagerAdapter;
    public boolean refreshing = false;
    public boolean loadingMore = false;
    private ListBaseAdapter listAdapter;
    private WeakReference<AutoLoopViewPager> viewPagerRef;
    private WeakReference<Activity> activityRef;
    /**
     * Cleared in onDestroyView. LoadingRunnable, FooterLoadListener and RefreshRunnable check it
     * for null before touching the host.
     */
    WeakReference<Context> contextRef;

    public NewActionListFragment(ListBaseAdapter adapter) {
        listAdapter = adapter;
    }

    public NewActionListFragment() {
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    /**
     * Marks the dot at selectIndex green and all the others gray; selectIndex must be a valid
     * index into dotViews.
     */
    private void updateDots(int selectIndex) {
        for (int i = 0; i < dotViews.size(); i++) {
            ImageView imageView = dotViews.get(i);
            if (i == selectIndex) {
                dotViews.get(selectIndex).setImageResource(R.mipmap.greendot);
            } else {
                imageView.setImageResource(R.mipmap.graydot);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The pager position can exceed the ad count, so it is reduced modulo the count: with 3
        // ads, position 7 maps to dot 1. The dots are redrawn only when that index changes.
        int itemCount = adPagerAdapter.getAdItemCount();
        // With no ads there are no dots, and this return also avoids taking a modulo by zero.
        if (itemCount == 0) return;
        int realIndex = i % itemCount;
        if (currentDot != realIndex) {
            updateDots(realIndex);
            currentDot = realIndex;
        }
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private View createHeaderView() {
        headerView = LayoutInflater.from(contextRef.get()).inflate(R.layout.fragment_new_action_header, null);
        viewPager = (AutoLoopViewPager) headerView.findViewById(R.id.autoLoopViewPage_action);
        viewPagerRef = new WeakReference<>(viewPager);
        return headerView;
    }

    private void initListView() {
        listNewAction.setAdapter(listAdapter);
        // The pull header has 15 dp of top padding, full width and wrapped height. It is
        // registered both as the header view and as a UI handler, so it follows the pull state.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(contextRef.get());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        ptrFrame.setHeaderView(header);
        // Keeps sideways swipes, such as those on the ad pager, from starting a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrRefreshHandler(this));
        ptrFrame.postDelayed(new LoadingRunnable(this), 100);
        listNewAction.setDividerHeight(-1);
        listNewAction.setListViewFooter(new FooterLoadListener(this));
    }

    /**
     * Must run after createHeaderView, which sets viewPagerRef, and before any ad response
     * arrives, since showAds uses adList, dotViews and adPagerAdapter.
     */
    private void initAdPager() {
        adList = new ArrayList<>();
        dotViews = new ArrayList<>();
        adPagerAdapter = new AdPagerAdapter(activityRef.get(), adList);
        viewPagerRef.get().setAdapter(adPagerAdapter);
        viewPagerRef.get().setInterval(5000);
        viewPagerRef.get().setScrollDurationFactor(2);
        viewPagerRef.get().setVisibility(View.VISIBLE);
        viewPagerRef.get().setOnPageChangeListener(this);
        viewPagerRef.get().startAutoScroll();
        setupPagerSize();
    }

    @OnClick(R.id.ivB_back)
    public void OnBackClikc() {
        getActivity().finish();
    }

    /**
     * 按屏幕宽度设定view pager, 宽高比率43:18
     */
    private void setupPagerSize() {
        int screenWidth = DeviceInfoUtil.getScreenWidth(contextRef.get());
        // The integer division happens first: a 1080 px screen gives 1080 / 43 = 25, then 25 * 18
        // = 450 px.
        int height = screenWidth / 43 * 18;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
        viewPagerRef.get().setLayoutParams(layoutParams);
    }

    public void showAds(GetADResponse response) {
        // Replaces the ads rather than appending them, then rebuilds the dots and ends loading;
        // all of this is skipped when the fragment is not added.
        if (isAdded()) {
            adList.clear();
            adList.addAll(response.getList());
            adPagerAdapter.notifyDataSetChanged();
            updateDotIndicator();
            stopLoading();
        }
    }

    /**
     * Adds to the ads already held, without clearing them or rebuilding the dots.
     */
    public void appendAds(List<GetADResponse.ListEntity> listEntityList) {
        if (adList == null)
            adList = new ArrayList<>();
        adList.addAll(listEntityList);
        adPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityRef = new WeakReference<>(getActivity());
        contextRef = new WeakReference<>(getActivity());
        // The header is added before the list adapter is set, an order that older ListView
        // versions require. The ad pager is also set up before initListView posts the first load.
        if (contextRef != null && activityRef != null) {
            listNewAction.addHeaderView(createHeaderView());
            initAdPager();
            initListView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_action;
    }

    @Override
    public void onDestroyView() {
        // Stops auto scrolling before the views are released. After unbind the bound views are
        // null, and the cleared references make the posted runnables and listeners do nothing.
        viewPager.stopAutoScroll();
        super.onDestroyView();
        ButterKnife.unbind(this);
        contextRef = null;
        activityRef = null;
    }

    public void updateDotIndicator() {
        // Rebuilds the dots from scratch: one 20 x 20 px dot per ad, each with an 8 dp left
        // margin, and the dot at currentDot shown green.
        if (isAdded() && contextRef != null) {
            LinearLayout gallery = (LinearLayout) view.findViewById(R.id.gallery_point);
            gallery.removeAllViews();
            dotViews.clear();
            for (int index = 0; index < adPagerAdapter.getAdItemCount(); ++index) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                ImageView dotImg = new ImageView(contextRef.get());
                params.leftMargin = DisplayUtil.dip2px(contextRef.get(), 8);
                // A single ad keeps its dot in the layout but makes it invisible, so no indicator
                // shows.
                if (adPagerAdapter.getAdItemCount() == 1)
                    dotImg.setVisibility(View.INVISIBLE);
                dotViews.add(dotImg);
                if (index == currentDot) {
                    dotImg.setImageResource(R.mipmap.greendot);
                } else {
                    dotImg.setImageResource(R.mipmap.graydot);
                }
                gallery.addView(dotImg, params);
            }
        }
    }

    public void onLoadFailed() {
        if (isAdded()) {
            ptrFrame.refreshComplete();
            listNewAction.resetFooterDelayed();
        }
    }

    /**
     * The null checks allow this call after unbind has nulled the views, for example when deselect
     * runs on a late response.
     */
    public void stopLoading() {
        if (ptrFrame != null)
            ptrFrame.refreshComplete();
        if (listNewAction != null)
            listNewAction.resetFooterDelayed();
    }
}
