/*
 * Shows one of two screens, picked by the "list_type" intent extra: the user's coupons in four
 * status tabs, or their favourites in two drag-sortable tabs (stores, coupons). onCreate reads the
 * mode, and initView creates that mode's lists and tabs. Each request builder reads the secret
 * cached under "user_key". When no secret is cached it asks UserRepository for one, and
 * onKeyFinish caches it and sends the same request again. tabIndex, the per-tab lists, the page
 * counters and the sort-id strings are state shared by the request builders, the list callbacks
 * and setupTabAdapter. Tab fragments are fetched from the fragment manager's list by tabIndex, so
 * that list's order has to match the tab order.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.GetMyCouponRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetMyFavourRequest;
import com.talvitix.macaufood.logic.datalayer.request.SetFavourSortRequest;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.adapter.DragSortAdapterForCoupon;
import com.talvitix.macaufood.logic.viewlayer.adapter.DragSortAdapterForStore;
import com.talvitix.macaufood.logic.viewlayer.adapter.MyCouponListAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.OrderAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.NOScrollViewPager;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于展示用户的我的优惠券或我的收藏内容
 */

public class MyCouponOrFavourActivity extends BaseActivity implements DataRequestCallback, GetkeyResultDataListener<GetKeyResponse>, ItemSelectionListener {
    /**
     * Set to this activity in onCreate before initView runs; the request builders and dialogs use
     * it.
     */
    Context context;
    WeakReference<Context> contextRef;
    /**
     * Handed to CouponOrStoreListHandler when favourites are requested.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private UserRepository userRepository;
    private FragmentPagerItemAdapter pagerAdapter;
    OrderAdapter orderAdapter;
    DragSortAdapterForCoupon couponDragAdapter;
    DragSortAdapterForStore storeDragAdapter;
    MyCouponListAdapter notUseAdapter;
    MyCouponListAdapter usedAdapter;
    MyCouponListAdapter expiredAdapter;
    private StoreListAdapter storeListAdapter;
    /**
     * Holds the branch list shown when a coupon is valid at several stores; showBranchList creates
     * it on first use.
     */
    private pullToRefreshAndLoadAtBottomListFragment listFragment;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.iv_brach_back)
    ImageView ivBrachBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.viewpager)
    NOScrollViewPager viewpager;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.ll_branch)
    LinearLayout llBranch;
    @Bind(R.id.fl_brach)
    FrameLayout flBrach;
    private ArrayList<MerchantInfo> branchList;
    //0:coupon 1:favour
    int listType = 1;
    /**
     * Also the index into getSupportFragmentManager().getFragments(), and in coupon mode it is
     * sent as the request status.
     */
    int tabIndex = 0;//favour: 0:store 1:coupon
    /**
     * initView creates only the current mode's lists; the other mode's lists stay null.
     */
    List<CouponListResponse.Coupon> notUseCoupons = null;
    List<CouponListResponse.Coupon> usedCoupons = null;
    List<CouponListResponse.Coupon> expiredCoupons = null;
    List<CouponListResponse.Coupon> favourCoupons = null;
    ArrayList<MerchantInfo> favourStores = null;
    CouponListResponse couponResponse = null;
    private AlertDialog dialog = null;
    /**
     * Position chosen in onError for deletion; onKeyCallBack removes that entry and sets it back
     * to -1.
     */
    int selectedIndex = -1;
    /**
     * True means the next sort click turns sorting on; once it is false, sort clicks save the
     * order instead.
     */
    boolean canSort = true;
    /**
     * Set to true by onCancel when a further favourite store page is requested; its partner below
     * does the same for the coupon tab.
     */
    boolean loadMoreNotUse = false;
    boolean loadMoreUsed = false;
    /**
     * Pages start at 1, onCancel increases them by one and getRequest resets them, so a refresh
     * after two load-mores asks for page 1 again.
     */
    int favourPageStore = 1;
    int favourPageCoupon = 1;
    /**
     * Sent as the favourites page size; coupon requests carry no paging.
     */
    private int pageSize = 50;
    /**
     * Comma-separated ids in display order, rewritten by moveSortId and sent by saveFavourSort;
     * while empty it stays empty, because moveSortId returns "" for empty input.
     */
    String couponSortIds = "";
    String storeSortIds = "";
    Fragment currentFragment = null;

    /**
     * Runs dismissTask after a delay; onDestroy removes the pending task.
     */
    private Handler mHandler = new Handler();
    private Runnable dismissTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because bind looks the views up in it.
        setContentView(R.layout.activity_couponorfavour);
        ButterKnife.bind(this);
        context = this;
        // With the default -1 neither mode matches, so initView creates no lists and no tabs.
        listType = getIntent().getIntExtra("list_type", -1);
        contextRef = new WeakReference<>(context);
        activityRef = new WeakReference<AppCompatActivity>(this);
        userRepository = new UserRepository(this);
        // initView needs the bound views, the context and the references set above.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed dismissTask if it has not run yet, so it cannot fire after the
        // activity is gone.
        mHandler.removeCallbacks(dismissTask);
        mHandler = null;
    }


    private void initView() {
        // Created before the tab setup methods run, because each of them posts this task.
        dismissTask = new MyCouponOrFavourInitRunnable(this);
        if (contextRef != null)
            showLoadingDialog(contextRef.get());
        if (0 == listType) {
            notUseCoupons = new ArrayList<>();
            usedCoupons = new ArrayList<>();
            expiredCoupons = new ArrayList<>();
            // Created here because createMockRefunds appends to this list and does not create its
            // own.
            refundList = new ArrayList<>();
            setupCouponTabs();
        } else if (1 == listType) {
            favourStores = new ArrayList<>();
            favourCoupons = new ArrayList<>();
            setupFavourTabs();
        }

        // Added in both modes after the adapter is set, whichever mode created it.
        viewpager.addOnPageChangeListener(new MyCouponOrFavourPageChangeListener(this));
    }


    @OnClick({R.id.iv_back})
    public void onBackClick() {
        finish();
    }

    @OnClick({R.id.iv_brach_back})
    public void OnBackClick() {
        // Slides the branch panel off to the right.
        hideBranchPanel();
    }


    @OnClick({R.id.tv_sort})
    public void OnSortClick() {
        // Uses the fragment manager's list as the tab list, so index 0 is the store tab and index
        // 1 the coupon tab.
        currentFragment = getSupportFragmentManager().getFragments().get(tabIndex);
        // Only drag-sort fragments react, so in coupon mode the sort view does nothing.
        if (currentFragment instanceof DragSortListViewFragment) {
            if (canSort) {
                ((DragSortListViewFragment) currentFragment).setSortEnabled(canSort);
                // Paging is locked while sorting so a swipe cannot change tabs during a drag, and
                // the tab strip is hidden for the same reason.
                viewpager.setNoScroll(canSort);
                viewpagertab.setVisibility(View.GONE);
                canSort = false;
                ToastUtil.showMessageInLong(this, getString(R.string.To_sort));
            } else {
                // Second step: the loading dialog stays up until a later deselect call hides it,
                // and the tab decides the id string and type (stores 1, coupons 2).
                showLoadingDialog(context);
                if (0 == tabIndex) {
                    saveFavourSort(storeSortIds, 1);
                } else if (1 == tabIndex) {
                    saveFavourSort(couponSortIds, 2);
                }
            }
        }
    }

    @Override
    public void getRequest() {
        if (0 == listType) {
            // Coupon requests carry no page, so every refresh reloads the whole list for the
            // current status.
            requestCoupons();
        } else if (1 == listType) {
            // A refresh restarts store paging at page 1. On the coupon tab the coupon page counter
            // restarts at page 1 as well.
            favourPageStore = 1;
            if (1 == tabIndex) {
                favourPageCoupon = 1;
            }
            requestFavours();
        }
    }

    @Override
    public void handleOnReceive(Intent intent) {
        String action = intent.getAction();
        // Only the logout broadcast is handled, and the activity closes only when its extra is
        // exactly "-1".
        if (action.equals("action_push_login_out")) {
            String account = intent.getStringExtra("action_push_login_out");
            if (!StringUtil.isEmpty(account) && !StringUtil.isNull(account) && account.equals("-1")) {
                finish();
            }
        }
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value other than "-1" means a favourite was deleted on another screen, so the current
        // tab refreshes its list.
        String delete = PreferencesUtil.getString(context, "action_delete_favour", "-1");
        List<Fragment> favourFragments = getSupportFragmentManager().getFragments();
        if (!delete.equals("-1") && !ListUtil.isEmpty(favourFragments)) {
            pullToRefreshAndLoadAtBottomListFragment fragment = (pullToRefreshAndLoadAtBottomListFragment) favourFragments.get(tabIndex);
            if (fragment != null) {
                fragment.startRefresh();
            }
        }
        // Resetting the flag to "-1" makes each deletion trigger only one refresh.
        PreferencesUtil.putString(context, "action_delete_favour", "-1");
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    private void showBranchPanel() {
        ObjectAnimator animator = new ObjectAnimator();
        // Animates x from the panel's width down to 0, for example from 600 to 0, so the panel
        // slides in from the right edge.
        animator = ObjectAnimator.ofFloat(llBranch, "x", llBranch.getWidth(), llBranch.getWidth() - llBranch.getWidth());
        animator.setDuration(300);
        animator.start();
    }

    private void hideBranchPanel() {
        ObjectAnimator animator = new ObjectAnimator();
        // Goes from the current x to the width, the reverse of showBranchPanel.
        animator = ObjectAnimator.ofFloat(llBranch, "x", llBranch.getX(), llBranch.getWidth());
        animator.setDuration(300);
        animator.start();
        // Relies on showBranchList having created listFragment; the scroll makes the next showing
        // start at the top.
        listFragment.scrollToTop();
    }

    private void showBranchList(List<MerchantInfo> list) {
        // The first call creates the list, its adapter and its fragment inside fl_brach. Later
        // calls replace branchList's contents in place, so the same adapter sees the new items
        // after notifyDataSetChanged.
        if (listFragment == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            branchList = new ArrayList<>();
            // Copies the coupon's stores, so clearing branchList later leaves the coupon's own
            // list untouched.
            branchList.addAll(list);
            storeListAdapter = new StoreListAdapter(this, branchList, true);
            listFragment = new pullToRefreshAndLoadAtBottomListFragment(branchList, storeListAdapter, false, false, false);

            fragmentTransaction.replace(R.id.fl_brach, listFragment);
            fragmentTransaction.commit();
            showBranchPanel();
        } else {
            branchList.clear();
            branchList.addAll(list);
            storeListAdapter.notifyDataSetChanged();
            showBranchPanel();
        }
    }

    private void setupCouponTabs() {
        tvTitle.setText(getString(R.string.my_coupon));
        // Tab order (not used, used, expired, refund) fixes positions 0 to 3, which match
        // setupTabAdapter's flags and the status value sent with the request.
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(getString(R.string.coupon_not_use), pullToRefreshAndLoadAtBottomListFragment.class)
                .add(getString(R.string.coupon_has_been_use), pullToRefreshAndLoadAtBottomListFragment.class)
                .add(getString(R.string.coupon_expired), pullToRefreshAndLoadAtBottomListFragment.class)
                .add(getString(R.string.coupon_refund), pullToRefreshAndLoadAtBottomListFragment.class).create());
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewpager.setOffscreenPageLimit(2);
        // Coupon tabs may be swiped; only favour sorting locks paging.
        viewpager.setNoScroll(false);
        viewpagertab.setViewPager(viewpager);
        // The delay lets the pager attach its fragments before dismissTask runs.
        mHandler.postDelayed(dismissTask, 500);
    }

    private void setupFavourTabs() {
        tvTitle.setText(getString(R.string.my_favour));
        // The store tab is position 0 and the coupon tab position 1, which match tid 1 and 2 in
        // the favour and sort requests.
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(getString(R.string.merchant_title), DragSortListViewFragment.class)
                .add(getString(R.string.coupon), DragSortListViewFragment.class).create());
        viewpager.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two pages, so both favourite fragments stay alive.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        mHandler.postDelayed(dismissTask, 200);
    }

    private void requestCoupons() {
        if (contextRef != null) {
            // A missing or empty key triggers userRepository.getSecret; onKeyFinish then caches
            // the new key and calls this method again.
            String key = ACacheUtile.get(this).getAsString("user_key");
            if (!StringUtil.isEmpty(key) && !StringUtil.isNull(key)) {
                Map<String, String> params = buildCouponParams(key);
                CouponListBytesHandler handler = new CouponListBytesHandler(this, contextRef.get());
                // Sends the JSON built from the current tabIndex, so the response belongs to that
                // tab's status.
                CommonRequestClient.httpRequest("cust/getcoupon", params, handler, CommonRequestClient.EHttpMethod.POST);
            } else {
                userRepository.getSecret(contextRef.get());
            }
        }
    }


    private Map<String, String> buildCouponParams(String key) {
        GetMyCouponRequest request = new GetMyCouponRequest();
        // Every request identifies the device and the stored account, which falls back to "-1"
        // when no account is saved.
        request.setAppid(DeviceInfoUtil.getDeviceId(this));
        request.setSecret(key);
        request.setLang_id(MainApp.language);
        request.setStatus(tabIndex);
        request.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        String json = JsonUtil.toJson(request);
        Map<String, String> params = new HashMap<>();
        // The whole request travels as JSON in a single "json" form field.
        params.put("json", json);
        return params;
    }

    private void requestFavours() {
        if (contextRef != null && activityRef != null) {
            String key = ACacheUtile.get(this).getAsString("user_key");
            if (!StringUtil.isEmpty(key) && !StringUtil.isNull(key)) {
                Map<String, String> params = buildFavourParams(key);
                // The handler gets the tabIndex from the moment of the request, so a reply still
                // belongs to the tab that asked.
                CouponOrStoreListHandler handler = new CouponOrStoreListHandler(this, activityRef.get(), tabIndex);
                CommonRequestClient.httpRequest("cust/collection", params, handler, CommonRequestClient.EHttpMethod.POST);
            } else {
                userRepository.getSecret(contextRef.get());
            }
        }
    }

    List<RefundBean.ListEntity> refundList = null;

    /**
     * Appends five fixed entries to the shared refundList and returns that same list, so each call
     * adds five more.
     */
    final List<RefundBean.ListEntity> createMockRefunds() {
        int refundLength = 5;
        for (int i = 0; i < refundLength; i++) {
            RefundBean.ListEntity entity = new RefundBean.ListEntity();
            entity.setCoupon_title("退款退款退款");
            entity.setNum("2");
            entity.setTotal_price("230");
            entity.setCoupon_expiry("2018-02-15");
            entity.setStatus("已退款");
            refundList.add(entity);
        }
        return refundList;
    }

    private Map<String, String> buildFavourParams(String key) {
        GetMyFavourRequest request = new GetMyFavourRequest();
        request.setAppid(DeviceInfoUtil.getDeviceId(this));
        request.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        // tid 1 asks for stores at favourPageStore and tid 2 for coupons at favourPageCoupon; for
        // any other tab the type stays 0 and no page is set. Example: the coupon tab after one
        // load-more sends tid 2, page 2, size 50.
        int type = 0;
        if (1 == tabIndex) {
            type = 2;
            request.setCurrentpage(favourPageCoupon);
        } else if (0 == tabIndex) {
            type = 1;
            request.setCurrentpage(favourPageStore);
        }
        request.setPagesize(pageSize);
        request.setTid(type);
        request.setLang_id(MainApp.language);
        request.setSecret(key);
        String json = JsonUtil.toJson(request);
        Map<String, String> params = new HashMap<>();
        params.put("json", json);
        return params;
    }

    /**
     * Applies a drag from position from to position to onto the current tab's id string.
     */
    public void onSortMoved(int from, int to) {
        if (1 == tabIndex) {
            couponSortIds = moveSortId(couponSortIds, from, to);
        } else if (0 == tabIndex) {
            storeSortIds = moveSortId(storeSortIds, from, to);
        }
    }

    /**
     * Example: "a,b,c" with from 2 and to 0 removes "c", inserts it at the front and returns
     * "c,a,b,". Results always end in a comma, and split drops that trailing empty item the next
     * time round.
     */
    private String moveSortId(String idStr, int from, int to) {
        String result = "";
        if (TextUtils.isEmpty(idStr)) {
            return result;
        }
        String[] array = idStr.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(array));
        String fromStr = array[from];
        // Removes by value, so if an id appears twice the first copy is moved; a from or to
        // outside the list throws.
        list.remove(fromStr);
        list.add(to, fromStr);
        for (String str : list) {
            result += str + ",";
        }
        return result;
    }

    @Override
    public void onCancel() {
        // Fetched before the mode check; only coupon mode uses it.
        pullToRefreshAndLoadAtBottomListFragment fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(tabIndex);
        // In favour mode a cancel asks for the next page of the current tab, and in coupon mode it
        // resets the tab's list.
        if (1 == listType) {
            if (0 == tabIndex) {
                loadMoreNotUse = true;
                favourPageStore++;
            } else if (1 == tabIndex) {
                loadMoreUsed = true;
                favourPageCoupon++;
            }

            requestFavours();
        } else if (fragment != null) {
            fragment.resetList();
        }
    }

    /**
     * flag is the tab position and the listType parameter hides the field. A new adapter is built
     * over the shared list for that tab each time, and in coupon mode the tab's refresh indicator
     * is then stopped.
     */
    final void setupTabAdapter(int flag, int listType) {
        if (contextRef != null) {
            if (0 == listType) {
                pullToRefreshAndLoadAtBottomListFragment fragment = null;
                switch (flag) {
                    case 0:
                        fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            notUseAdapter = new MyCouponListAdapter(contextRef.get(), notUseCoupons, flag);
                            fragment.setAdapter(notUseAdapter);
                            notUseAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            usedAdapter = new MyCouponListAdapter(contextRef.get(), usedCoupons, flag);
                            fragment.setAdapter(usedAdapter);
                            usedAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2:
                        fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            expiredAdapter = new MyCouponListAdapter(contextRef.get(), expiredCoupons, flag);
                            fragment.setAdapter(expiredAdapter);
                            expiredAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            // The refund tab is filled from createMockRefunds, not from a server
                            // response.
                            orderAdapter = new OrderAdapter(contextRef.get(), createMockRefunds(), flag);
                            fragment.setAdapter(orderAdapter);
                            orderAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        // Unknown flags build no adapter; fragment 0 is fetched only so its
                        // refresh gets stopped.
                        fragment = (pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(0);
                        break;
                }

                if (fragment != null) {
                    fragment.stopRefresh();
                }
            } else if (1 == listType) {
                DragSortListViewFragment fragment = null;
                switch (flag) {
                    case 0:
                        fragment = (DragSortListViewFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            // This adapter and couponDragAdapter must exist before onKeyCallBack
                            // can delete an entry.
                            storeDragAdapter = new DragSortAdapterForStore<>(context, R.layout.list_item_store_drag_sort, favourStores);
                            fragment.setAdapter(storeDragAdapter);
                            storeDragAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        fragment = (DragSortListViewFragment) getSupportFragmentManager().getFragments().get(flag);
                        if (fragment != null) {
                            couponDragAdapter = new DragSortAdapterForCoupon<>(contextRef.get(), R.layout.list_item_mycoupon, favourCoupons);
                            fragment.setAdapter(couponDragAdapter);
                            couponDragAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onError(Object row) {
        // In favour mode row is a position given as text; the parse throws if it is not an
        // integer.
        if (1 == listType) {
            String store_id = "";
            String name = "";
            String type = "";
            selectedIndex = Integer.parseInt(row.toString());
            if (1 == tabIndex) {
                type = "2";
                name = favourCoupons.get(selectedIndex).getTitle();
                store_id = favourCoupons.get(selectedIndex).getCafe_coupon_id();
            } else if (0 == tabIndex) {
                type = "1";
                name = favourStores.get(selectedIndex).getName();
                store_id = favourStores.get(selectedIndex).getCafe_id();
            }
            // Confirming passes the id and its type ("1" store, "2" coupon) to
            // OpenStoreClickListener; the local dialog hides the field of the same name.
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.delete_favour).setMessage(getString(R.string.delete_favour) + " \" " + name + "\" ?").setPositiveButton(R.string.sure, new OpenStoreClickListener(this, store_id, type)).setNegativeButton(R.string.cancel, new DismissDialogClickListener(this)).create();
            dialog.show();
        }
    }

    private void saveFavourSort(String str, int type) {
        String secret = ACacheUtile.get(this).getAsString("user_key");
        // Without a cached key no request is sent and no key is fetched.
        if (!StringUtil.isEmpty(secret) && !StringUtil.isNull(secret)) {
            Map<String, String> params = buildSortParams(secret, str, type);
            CouponSortResponseHandler handler = new CouponSortResponseHandler(this, context);
            CommonRequestClient.httpRequest("cust/setcollection", params, handler, CommonRequestClient.EHttpMethod.POST);
        }
    }

    private Map<String, String> buildSortParams(String secret, String cidstr, int tid) {
        SetFavourSortRequest request = new SetFavourSortRequest();
        request.setAppid(DeviceInfoUtil.getDeviceId(this));
        request.setCidstr(cidstr);
        request.setSecret(secret);
        request.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        request.setTid(tid);
        // cidstr carries the new order built by moveSortId, and tid picks stores (1) or coupons
        // (2).
        return ActivityUtils.RequestUtil(request);
    }

    @Override
    public void select(int row) {

    }

    @Override
    public void onResult(Object row) {
        List<MerchantInfo> list = null;
        // In coupon mode only tab 0 reacts. It looks the coupon up in notUseCoupons, the list that
        // tab shows; couponResponse holds whichever tab answered last.
        if (0 == listType && 0 == tabIndex) {
            if (couponResponse != null) {
                // row is parsed as an index into the not-used list; a coupon valid at several
                // stores opens the branch panel, one store opens its page directly, and an empty
                // or null store list does nothing.
                CouponListResponse.Coupon coupon = notUseCoupons.get(Integer.parseInt(row.toString()));
                list = coupon.getCafe();
                if (!ListUtil.isEmpty(list)) {
                    int count = list.size();
                    if (count > 1) {
                        llBranch.setVisibility(View.VISIBLE);
                        showBranchList(list);
                    } else if (1 == count) {
                        Intent intent = new Intent();
                        intent.setClass(context, StoreViewPagerTabActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", list.get(0));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }
        } else if (1 == listType) {
            // Unlike onError, favour mode here expects row to be a boxed Integer, and the cast
            // fails otherwise.
            int position = (int) row;
            if (1 == tabIndex) {
                CouponListResponse.Coupon coupon = favourCoupons.get(position);
                Intent intent = new Intent();
                intent.setClass(this, CouponDetailActivity.class);
                intent.putExtra("coupon", coupon);
                startActivity(intent);
            } else if (0 == tabIndex) {
                Intent intent = new Intent();
                intent.setClass(this, StoreViewPagerTabActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", favourStores.get(position));
                // Sets FLAG_ACTIVITY_BROUGHT_TO_FRONT on the store page intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Forwards type to the current tab's fragment to show or hide its no-data view, and returns if
     * that slot holds null.
     */
    final void refreshFragment(int type) {
        if (1 == listType) {
            if (getSupportFragmentManager().getFragments().get(tabIndex) == null) {
                return;
            } else {
                ((DragSortListViewFragment) getSupportFragmentManager().getFragments().get(tabIndex)).setNoDataVisibility(type);
            }
        } else if (0 == listType) {
            if (getSupportFragmentManager().getFragments().get(tabIndex) == null) {
                return;
            } else {
                ((pullToRefreshAndLoadAtBottomListFragment) getSupportFragmentManager().getFragments().get(tabIndex)).setNoDataVisibility(type);
            }
        }
    }

    @Override
    public void onKeyFinish(GetKeyResponse response) {
        if (response != null) {
            int status = response.getResult();
            // 200 caches the secret under "user_key" with a lifetime argument of 10800 and then
            // repeats the request for the current mode.
            if (200 == status) {
                ACacheUtile.get(context).put("user_key", response.getMsg().getSecret(), 10800);
                if (0 == listType) {
                    requestCoupons();
                } else if (1 == listType) {
                    requestFavours();
                }
            } else if (-2 != status) {
                if (-1 == status) {
                    ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + "-1");
                } else {
                    ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + status);
                }
            }
        }
    }

    @Override
    public void onKeyCallBack(String code) {
        // "4": the selected favourite was deleted, drop it from the list
        if (code.equals("4") && 1 == listType) {
            if (1 == tabIndex) {
                // Depends on selectedIndex still holding the position set in onError; -1 would
                // throw here.
                favourCoupons.remove(selectedIndex);
                couponDragAdapter.notifyDataSetChanged();
            } else if (0 == tabIndex) {
                favourStores.remove(selectedIndex);
                storeDragAdapter.notifyDataSetChanged();
            }
            selectedIndex = -1;
        }
    }

    @Override
    public void deselect(int row) {
        // Skips hiding the loading dialog once the activity is finishing.
        if (isFinishing()) {
            return;
        } else
            hideLoadingDialog();
    }
}
