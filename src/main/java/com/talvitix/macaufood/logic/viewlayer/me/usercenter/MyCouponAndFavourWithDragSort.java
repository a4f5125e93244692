/*
 * Shows a tabbed pager with a SmartTabLayout strip over a ViewPager. onCreate sets the layout,
 * binds the views, reads "list_type" from the intent and builds the favourites tabs: coupons and
 * merchants, each a DragSortListViewFragment. Another builder sets up three pull-to-refresh list
 * tabs for unused, used and expired coupons. Each builder replaces the adapter and relinks the tab
 * strip to the pager.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠与收藏。
 * 用 ViewPager 制作
 */

public class MyCouponAndFavourWithDragSort extends BaseActivity {

    private Context context;
    /**
     * Replaced by whichever tab builder ran last; the pager and tab strip follow that adapter.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.iv_brach_back)
    ImageView ivBrachBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.fl_brach)
    FrameLayout flBrach;
    @Bind(R.id.ll_branch)
    LinearLayout llBranch;

    /**
     * Stays -1 unless the starting intent carries an int "list_type" extra.
     */
    private int listType = -1;
    int currentPage = 0;//当前页面
    private List<CouponListResponse.Coupon> couponsNotUsed = null;
    private List<CouponListResponse.Coupon> couponsUsed = null;
    private List<CouponListResponse.Coupon> couponsExpired = null;
    private List<CouponListResponse.Coupon> favouriteCoupons = null;
    private ArrayList<MerchantInfo> merchants = null;

    /**
     * 初始化视图
     */
    private void initView(){
        // The favourites tabs are built whatever listType holds.
        initFavourTabs();
        // The listener is handed this activity; it is added after the adapter is set.
        viewpager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void initCouponTabs(){
        tvTitle.setText(getString(R.string.my_coupon));
        // All three tabs use the same fragment class and differ only by title and position.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),FragmentPagerItems.with(this)
                .add(getString(R.string.coupon_not_use),pullToRefreshAndLoadAtBottomListFragment.class)
                .add(getString(R.string.coupon_has_been_use),pullToRefreshAndLoadAtBottomListFragment.class)
                .add(getString(R.string.coupon_expired),pullToRefreshAndLoadAtBottomListFragment.class).create());
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
        // fragments stay created while swiping.
        viewpager.setOffscreenPageLimit(2);
        viewpagertab.setViewPager(viewpager);

    }

    private void initFavourTabs(){
        tvTitle.setText(getString(R.string.my_favour));
        // Two tabs, coupons first at position 0 and merchants at position 1, both using the same
        // drag-sort fragment class.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),FragmentPagerItems.with(this)
                .add(getString(R.string.coupon_title),DragSortListViewFragment.class)
                .add(getString(R.string.merchant_title),DragSortListViewFragment.class).create());

        viewpager.setAdapter(pagerAdapter);
        // A limit of 3 is more than the one other page, so both fragments stay alive.
        viewpager.setOffscreenPageLimit(3);
        // The tab strip reads the pager's adapter when linked, so this call must follow setAdapter
        // or the tabs show no titles.
        viewpagertab.setViewPager(viewpager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since each required view lookup throws
        // if its view is absent.
        setContentView(R.layout.activity_couponorfavour);
        context = this;
        ButterKnife.bind(this);
        listType = getIntent().getIntExtra("list_type",-1);
        initView();
    }

    @Override
    protected String getActivityName() {
        // Supplies null as the name to BaseActivity.
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        // Supplies no intent filter to BaseActivity.
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
