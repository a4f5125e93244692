/*
 * Runs the coupon screen: a three-tab pager (main, member, others) under a filter bar whose rows
 * open drop-down popups for a nearby menu, food category and service, with coupon pages fetched by
 * POST from cafe/getcoupon. onCreateView binds the views, then sets up the types, the pager, the
 * popup views and the list listeners in that order, since each step uses what the earlier ones
 * created. currentType picks which tab's page counter, idstr and filters buildCouponRequest sends,
 * and loadNextPage and onLoadMore move those counters. The list fragments call back into
 * attachListFragment and OnListItemClick, which read the same coupon lists the adapters wrap.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.request.CouponListRequest;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.CouponMemberAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.CouponOthersAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponMainFragment;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponMainView;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.callback.ListFragmentListener;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.view.PullToRefreshAndLoadAtBottomListFragmentforCoupon;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠折扣
 */
public class CouponFragment extends Fragment implements ListFragmentListener, CouponMainView {

    private static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.CouponFragment";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_nearby)
    TextView tvNearby;
    @Bind(R.id.iv_nearby)
    ImageView ivNearby;
    @Bind(R.id.rl_near)
    RelativeLayout rlNear;
    @Bind(R.id.tv_meal)
    TextView tvMeal;
    @Bind(R.id.iv_foodCat)
    ImageView ivFoodCat;
    @Bind(R.id.rl_foodType)
    RelativeLayout rlFoodType;
    @Bind(R.id.tv_server)
    TextView tvServer;
    @Bind(R.id.iv_server)
    ImageView ivServer;
    @Bind(R.id.rl_server)
    RelativeLayout rlServer;
    @Bind(R.id.ll_banner)
    LinearLayout llBanner;
    /**
     * Created on the first successful showNearbyPopup and null until then; toggleNearbyPopup only
     * touches them once the popup exists.
     */
    PopupMenuAdapter nearbyRightAdapter, nearbyLeftAdapter;
    private PopupMenuAdapter menuAdapter;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds one copied map per entry of the second config group's list, in the order of
     * nearbyRightNames shifted by one, because nearbyRightNames starts with the nearby label:
     * right-menu row 1 matches nearbyMaps index 0.
     */
    ArrayList<Map<String, String>> nearbyMaps;
    PopupWindow nearbyPopup, foodCatPopup;
    Context context;
    GetADResponse adResponse;
    List<ConfigResponse.ArrEntity.FirstEntity> configFirstList;
    ArrayList<String> nearbyRightNames, menuNames;
    List<CouponListResponse.Coupon> memberCoupons = new ArrayList<>();
    /**
     * Current page of the member tab; loadNextPage raises it only while it stays below
     * memberPageCount, and onLoadMore puts it back to 1.
     */
    int memberPage = 0;
    int memberPageCount = 0;
    List<CouponListResponse.Coupon> othersCoupons = new ArrayList<>();
    int othersPage = 0;
    int othersPageCount = 0;
    /**
     * Wrapped by the others tab's adapter, so OnListItemClick positions on that tab index this
     * list.
     */
    List<CouponListResponse.Coupon> othersCouponList = new ArrayList<>();
    private LinearLayout foodCatMenuView, nearbyMenuView;
    private Matrix rotateMatrix = new Matrix();
    private View contentView;
    private ListView foodCatList, nearbyLeftList, nearbyRightList;

    PullToRefreshAndLoadAtBottomListFragmentforCoupon memberListFragment, othersListFragment;
    int selectedLeftIndexSaved = 0;
    int selectedLeftIndex = 0;
    int currentType, adapterType;
    CouponMainFragment mainFragment;
    /**
     * -1 means no right-menu row is chosen; any other value makes toggleNearbyPopup restore both
     * menu selections before showing.
     */
    int selectedRightIndex = -1;
    int selectedFoodTypeIndex = 0, selectedServerIndex = 0;
    boolean isFoodCatMode = false, isServerMode = false;
    CouponMemberAdapter memberAdapter;
    CouponOthersAdapter othersAdapter;
    boolean memberLoadingMore, othersLoadingMore;
    private boolean nearbyFlag = false;
    boolean hasDistanceSort = false;
    /**
     * One flag for both tabs: once set, loadNextPage only closes footers until onLoadMore clears
     * it.
     */
    private boolean reachedEnd = false;
    /**
     * An empty idstr is what refreshCoupons and onLoadMore set when a list restarts;
     * buildCouponRequest sends the current tab's value.
     */
    String memberIdStr = "";
    String othersIdStr = "";
    /**
     * These filter values reach the request only for the member tab; -1 and "-1" are also what
     * every other tab always sends.
     */
    int districtId = -1;
    int landmarkSavedId = -1;
    String ctypeStr = "-1";
    String ctypeSaved = "-1";
    String landmarkStr = "-1";
    /**
     * Both popups share this one listener, which is set once when each popup is first created.
     */
    PopupWindow.OnDismissListener dismissListener = new ResetColorsOnDismissListener(this);

    /**
     * Both list pages use the same fragment class; attachListFragment tells them apart only by the
     * order in which they attach.
     */
    private void initViewPager() {
        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getFragmentManager(), FragmentPagerItems
                .with(getActivity()).add(getString(R.string.coupon_main), CouponMainFragment.class).add(getString(R.string.coupon_member), PullToRefreshAndLoadAtBottomListFragmentforCoupon.class).add(getString(R.string.coupon_others), PullToRefreshAndLoadAtBottomListFragmentforCoupon.class).create());
        // The pager holds three pages (main, member, others), so a limit of 3 keeps all of them
        // alive and the list fragments keep the adapters set in attachListFragment.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(fragmentPagerItemAdapter);
        viewpagertab.setViewPager(viewpager);
        viewpagertab.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Returns false only when the nearby popup has not been built yet, which tells showNearbyPopup
     * to build it. Otherwise it closes an open popup or reopens a closed one and returns true.
     */
    private boolean toggleNearbyPopup() {
        if (nearbyPopup != null && nearbyPopup.isShowing()) {
            nearbyPopup.dismiss();
            return true;
        }
        if (nearbyPopup != null && !nearbyPopup.isShowing()) {
            nearbyPopup.update();
            // Replaying a click on the saved left row refills the right list for that row before
            // the saved right index is marked and redrawn.
            if (-1 != selectedRightIndex) {
                nearbyLeftList.performItemClick(nearbyLeftList, selectedLeftIndex, nearbyLeftAdapter.getItemId(selectedLeftIndex));
                nearbyRightAdapter.selectedIndex = selectedRightIndex;
                nearbyRightAdapter.notifyDataSetChanged();
            }
            // Below API 24 the popup drops down from llBanner; from 24 on it is placed by absolute
            // screen position just under the banner. For a banner at screen y 300 that is 96 px
            // tall, the popup's top lands at 300 + 96 + 2 = 398.
            if (Build.VERSION.SDK_INT < 24) {
                nearbyPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 获取控件在屏幕上的位置
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                // 在控件下方显示
                int x = location[0];
                int y = location[1];
                nearbyPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns a new bitmap on every call: the triangle mipmap turned 180 degrees, used to flip a
     * filter row's arrow while its menu is open. The cast requires that resource to load as a
     * BitmapDrawable.
     */
    private Bitmap createRotatedTriangle() {
        Drawable drawableUppertriangle = getResources().getDrawable(R.mipmap.triangle);
        BitmapDrawable bmpDraw = (BitmapDrawable) drawableUppertriangle;
        Bitmap triangle = bmpDraw.getBitmap();

        rotateMatrix.setRotate(180f);
        return Bitmap.createBitmap(triangle, 0, 0, triangle.getWidth(), triangle.getHeight(), rotateMatrix, true);
    }

    /**
     * One popup serves both the food category menu and the service menu. updateMenuData fills it
     * according to the mode flags, so callers must set isFoodCatMode and isServerMode first. The
     * three branches close an open popup, reshow an existing one, or build it on first use.
     */
    private void toggleFoodCatPopup() {
        if (foodCatPopup != null && foodCatPopup.isShowing()) {
            foodCatPopup.dismiss();
        } else if (foodCatPopup != null) {
            updateMenuData();
            if (Build.VERSION.SDK_INT < 24) {
                foodCatPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 获取控件在屏幕上的位置
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                // 在控件下方显示
                int x = location[0];
                int y = location[1];
                foodCatPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }

            foodCatPopup.update();
        } else {
            updateMenuData();
            // Multiplying before the integer division keeps precision: a 1920 px screen gives 1920
            // * 2 / 3 = 1280 px.
            int height = DeviceInfoUtil.getRealHeight(getActivity()) * 2 / 3;//获得高度三分之二
            foodCatPopup = new PopupWindow(foodCatMenuView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            foodCatPopup.setBackgroundDrawable(new BitmapDrawable());
            foodCatPopup.setFocusable(true);
            foodCatPopup.setOutsideTouchable(true);
            if (Build.VERSION.SDK_INT < 24) {
                foodCatPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 获取控件在屏幕上的位置
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                // 在控件下方显示
                int x = location[0];
                int y = location[1];
                foodCatPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            foodCatPopup.update();
            // Set only when the popup is created; the listener stays attached for later shows.
            foodCatPopup.setOnDismissListener(dismissListener);
        }
    }

    /**
     * Returns true when the popup was toggled or built, and false only when the config's first
     * group list is empty, so OnNearClick then leaves the header as it is.
     */
    private boolean showNearbyPopup() {
        if (toggleNearbyPopup()) {
            return true;
        }

        ArrayList<String> firstDistricts = new ArrayList<>();
        nearbyRightNames = new ArrayList<>();
        configFirstList = MainApp.config.getArr().getFirst();
        if (!ListUtil.isEmpty(configFirstList)) {
            // Left-menu names come from the config's first groups starting at index 1, so entry 0
            // is not offered.
            for (int i = 1; i < configFirstList.size(); i++) {
                ConfigResponse.ArrEntity.FirstEntity first = configFirstList.get(i);
                firstDistricts.add(first.getName());
                if (0 == i && first.getKey().equals("distance")) {
                    hasDistanceSort = true;
                }
            }
            // Row 0 of the right menu is the nearby label, with the names from group 1's list
            // after it.
            nearbyRightNames.add(getString(R.string.search_near));
            for (Object obj : configFirstList.get(1).getList()) {
                Map<String, String> map = new HashMap<String, String>();
                // Each list element is copied into a new map, and its "name" value becomes the row
                // text.
                map.putAll((Map<? extends String, ? extends String>) obj);
                nearbyRightNames.add(map.get("name"));
                nearbyMaps.add(map);
            }

            nearbyLeftAdapter = new PopupMenuAdapter(context, firstDistricts, "f", 0);
            nearbyRightAdapter = new PopupMenuAdapter(context, nearbyRightNames, "sub", 0);
            nearbyLeftList.setAdapter(nearbyLeftAdapter);
            nearbyRightList.setAdapter(nearbyRightAdapter);

            int poPHeight = DeviceInfoUtil.getRealHeight(getActivity()) * 2 / 3;//获得高度三分之二
            nearbyPopup = new PopupWindow(nearbyMenuView, ViewGroup.LayoutParams.MATCH_PARENT, poPHeight, true);

            nearbyPopup.setBackgroundDrawable(new BitmapDrawable());
            nearbyPopup.setFocusable(true);
            nearbyPopup.setOutsideTouchable(true);
            nearbyPopup.showAsDropDown(llBanner, 0, 2);
            nearbyPopup.update();
            nearbyPopup.setOnDismissListener(dismissListener);
        } else {
            return false;
        }
        return true;
    }

    @OnClick(R.id.rl_near)
    public void OnNearClick() {
        // The header is tinted and its arrow flipped whenever showNearbyPopup returns true.
        if (showNearbyPopup()) {
            tvNearby.setTextColor(getResources().getColor(R.color.text_enabled));
            ivNearby.setImageBitmap(createRotatedTriangle());
            rlNear.setBackgroundColor(getResources().getColor(R.color.menu_bg));
        }
    }

    @OnClick(R.id.rl_foodType)
    public void OnFoodCatClick() {
        // The mode flags are set before toggleFoodCatPopup because updateMenuData reads them to
        // choose between the cafe type list and the service list.
        isFoodCatMode = true;
        isServerMode = false;
        toggleFoodCatPopup();
        tvMeal.setTextColor(getResources().getColor(R.color.text_enabled));
        ivFoodCat.setImageBitmap(createRotatedTriangle());
        rlFoodType.setBackgroundColor(getResources().getColor(R.color.menu_bg));
    }

    /**
     * 服务类型 按钮点击事件
     */
    @OnClick(R.id.rl_server)
    public void OnServerClick() {
        isFoodCatMode = false;
        isServerMode = true;
        toggleFoodCatPopup();
        tvServer.setTextColor(getResources().getColor(R.color.text_enabled));
        ivServer.setImageBitmap(createRotatedTriangle());
        rlServer.setBackgroundColor(getResources().getColor(R.color.menu_bg));
    }

    @Override
    public void OnListItemClick(int position) {
        // The member list's adapter is built on othersCoupons (see attachListFragment), so member
        // positions index that list. othersCouponList backs the others tab.
        if (currentType == CouponType.CouponType_Member.getIndex()) {
            CouponListResponse.Coupon clickedCoupon = othersCoupons.get(position);
            if (clickedCoupon != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StoreViewPagerTabActivity.class);
                // SINGLE_TOP reuses the store activity when it is already on top instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                // Only the coupon's first cafe is passed, under the key "list"; get(0) expects the
                // coupon to have at least one cafe.
                bundle.putSerializable("list", (Serializable) clickedCoupon.getCafe().get(0));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (currentType == CouponType.CouponType_Others.getIndex()) {
            CouponListResponse.Coupon clickedCoupon = othersCouponList.get(position);
            if (clickedCoupon != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CouponDetailActivity.class);
                intent.putExtra("coupon", clickedCoupon);
                startActivity(intent);
            }
        }
    }

    @Override
    public void imgCouponBg_Click() {
        // Only the first ad in the stored response is opened, and nothing happens until setAd has
        // supplied a response with at least one entry.
        if (adResponse != null && adResponse.getList() != null && adResponse.getList().size() > 0) {
            GetADResponse.ListEntity adItem = (GetADResponse.ListEntity) adResponse.getList().get(0);
            MainActivity.openAd(adItem.getUrl(), getActivity(), adItem.getAd_id());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflateContent(inflater, container, R.layout.fragment_coupon);
        // Views must be bound before initViewPager and initPopupViews touch them, and context must
        // be set before initPopupViews inflates with it.
        ButterKnife.bind(this, contentView);
        context = getActivity();

        initTypes();
        initViewPager();
        initPopupViews();
        // bindMenuListeners needs the list views created in initPopupViews, so it comes last.
        bindMenuListeners();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; the popups and list fragments held in other
        // fields remain.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the analytics start and end calls pair
        // up.
        MobclickAgent.onPageEnd("Coupon");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Coupon");
    }

    /**
     * Clears both lists' idstr before requesting the current tab again; the page counters are left
     * as they are.
     */
    final void refreshCoupons() {
        ((BaseActivity) getActivity()).showLoadingDialog(context);
        othersIdStr = "";
        memberIdStr = "";
        requestCoupons();
    }

    /**
     * Rebuilds menuNames in place, the same list object given to menuAdapter in initPopupViews,
     * then notifies the adapter. Row 0 is the "all" entry, so config item i appears at row i + 1.
     * Each mode restores its own selected index. With neither mode flag set, nothing changes.
     */
    private void updateMenuData() {
        // A missing config is loaded from the app's assets first, since both branches read
        // MainApp.config.
        if (null == MainApp.config) {
            MainActivity.loadConfigFromAssets(getActivity(), false);
        }
        if (isServerMode) {
            List<ConfigResponse.ArrEntity.CafeServiceEntity.ListEntity> ls = MainApp.config.getArr().getCafe_service().getList();
            menuNames.clear();
            menuNames.add(getString(R.string.search_all_server));
            for (int idx = 0; idx < ls.size(); idx++) {
                menuNames.add(ls.get(idx).getName());
            }
            menuAdapter.selectedIndex = selectedServerIndex;
            menuAdapter.notifyDataSetChanged();
        } else if (isFoodCatMode) {
            List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> ls = MainApp.config.getArr().getCafe_type().getList();
            menuNames.clear();
            menuNames.add(getString(R.string.search_all_foodtype));
            for (int idx = 0; idx < ls.size(); idx++) {
                menuNames.add(ls.get(idx).getName());
            }
            menuAdapter.selectedIndex = selectedFoodTypeIndex;
            menuAdapter.notifyDataSetChanged();
        }
    }

    void requestCoupons() {
        CommonRequestClient.httpRequest("cafe/getcoupon", buildCouponRequest(), new CouponListResponseHandler(this, context), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * Page size is fixed at 10. The main tab matches neither branch, so its request carries no
     * page or idstr. Only the member tab sends the chosen type, district and landmark filters;
     * every other type sends -1 for all three.
     */
    private Map<String, String> buildCouponRequest() {
        CouponListRequest request = new CouponListRequest();
        request.setPagesize(10);
        if (currentType == CouponType.CouponType_Member.getIndex()) {
            request.setCurrentpage(memberPage);
            request.setIdstr(memberIdStr);
        } else if (currentType == CouponType.CouponType_Others.getIndex()) {
            request.setCurrentpage(othersPage);
            request.setIdstr(othersIdStr);
        }
        request.setType(currentType);
        request.setLang_id(MainApp.language);
        if (currentType == CouponType.CouponType_Member.getIndex()) {
            request.setCtype(ctypeStr);
            request.setDistrict_id(districtId);
            request.setLandmark_id(landmarkStr);
        } else {
            request.setCtype("-1");
            request.setDistrict_id(-1);
            request.setLandmark_id("-1");
        }
        return ActivityUtils.RequestUtil(request);
    }

    private void bindMenuListeners() {
        nearbyLeftList.setOnItemClickListener(new DistrictItemClickListener(this));
        nearbyRightList.setOnItemClickListener(new FilterItemClickListener(this));
        foodCatList.setOnItemClickListener(new ServiceItemClickListener(this));
    }

    /**
     * Both start as member. attachFragment switches currentType to main when the main page
     * attaches, while adapterType stays member so the first list fragment gets the member adapter.
     */
    private void initTypes() {
        currentType = CouponType.CouponType_Member.getIndex();
        adapterType = CouponType.CouponType_Member.getIndex();
    }

    private void initPopupViews() {
        // Popup contents are inflated without a parent and are later handed to PopupWindow as its
        // content views.
        nearbyMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.nearbypoplistmenu, null);
        nearbyLeftList = (ListView) nearbyMenuView.findViewById(R.id.lv_menu_left);
        nearbyLeftList.setDivider(new ColorDrawable(getResources().getColor(R.color.menu_bg)));
        nearbyLeftList.setDividerHeight(2);
        nearbyRightList = (ListView) nearbyMenuView.findViewById(R.id.lv_menu_right);
        nearbyRightList.setDividerHeight(-1);

        foodCatMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.poplistmenu, null);
        foodCatList = (ListView) foodCatMenuView.findViewById(R.id.lv_menu);
        foodCatList.setDividerHeight(-1);
        // menuNames and nearbyMaps are created here and never replaced, so code that fills them
        // must run after onCreateView.
        menuNames = new ArrayList<>();
        nearbyMaps = new ArrayList<>();

        menuAdapter = new PopupMenuAdapter(context, menuNames, "sub", 0);
        foodCatList.setAdapter(menuAdapter);
    }

    /**
     * Advances the current tab by one page while its page is below its page count, setting that
     * tab's loadingMore flag. With memberPage 2 and memberPageCount 3 it requests page 3. The next
     * call finds 3 not below 3, sets reachedEnd and closes the member footer. After that, every
     * call only closes both footers.
     */
    @Override
    public void loadNextPage() {
        if (!reachedEnd) {
            if (currentType == CouponType.CouponType_Member.getIndex()) {
                if (memberPage < memberPageCount) {
                    memberLoadingMore = true;
                    memberPage = memberPage + 1;
                    requestCoupons();
                } else {
                    reachedEnd = true;
                    if (memberListFragment != null) {
                        memberListFragment.finishFooter();
                    }
                }
            } else if (currentType == CouponType.CouponType_Others.getIndex()) {
                if (othersPage < othersPageCount) {
                    othersLoadingMore = true;
                    othersPage = othersPage + 1;
                    requestCoupons();
                } else {
                    reachedEnd = true;
                    if (othersListFragment != null) {
                        othersListFragment.finishFooter();
                    }
                }
            }
        } else {
            if (memberListFragment != null) {
                memberListFragment.finishFooter();
            }
            if (othersListFragment != null) {
                othersListFragment.finishFooter();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Clearing reachedEnd and restarting at page 1 lets loadNextPage page forward again.
        reachedEnd = false;
        if (currentType == CouponType.CouponType_Member.getIndex()) {
            // when load new data, discard old data
            memberLoadingMore = false;
            memberPage = 1;
            memberIdStr = "";
            requestCoupons();
        } else if (currentType == CouponType.CouponType_Others.getIndex()) {
            // when load new data, discard old data
            othersLoadingMore = false;
            othersPage = 1;
            othersIdStr = "";
            requestCoupons();
        }
    }

    /**
     * Delegates to mainFragment, which is null until attachFragment has run.
     */
    public void showAd(GetADResponse res) {
        mainFragment.showAd(res);
    }

    /**
     * Stored for imgCouponBg_Click; displaying the ad is a separate call to showAd.
     */
    public void setAd(GetADResponse res) {
        adResponse = res;
    }

    @Override
    public void attachFragment(Fragment fragment) {
        // Only the first main fragment is kept, and at that point currentType switches to the main
        // tab.
        if (mainFragment == null) {
            mainFragment = (CouponMainFragment) fragment;
            currentType = CouponType.CouponType_Main.getIndex();
        }
    }

    /**
     * Keeps the inflated root in contentView as well as returning it. attachToRoot is false
     * because the fragment system adds the returned view to the container itself.
     */
    private View inflateContent(LayoutInflater inflater, ViewGroup container, int layoutResId) {
        contentView = inflater.inflate(layoutResId, container, false);
        return contentView;
    }

    /**
     * 字符串宽度超过4个字（数字、字母算半个，其他字符算一个）时截断显示
     *
     * @param str 要显示的字符串
     * @param tv  显示字符串的控件
     */
    final void setTruncatedText(String str, TextView tv) {
        // Worked example: "abc" plus one CJK character weighs 0.5 * 3 + 1 = 2.5 and is shown
        // whole; "abcdefghij" weighs 5.0 and becomes "abcd...". The cut always keeps the first
        // four chars, whatever their weight.
        double number = 0;
        for (int temp = 0; temp < str.length(); temp++) {
            char c = str.charAt(temp);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                number += 0.5;
            } else {
                number += 1.0;
            }
        }
        if (4.0 >= number) {
            tv.setText(str);
        } else {
            String subStr = str.substring(0, 4) + "...";
            tv.setText(subStr);
        }

    }

    @Override
    public void attachListFragment(Fragment fragment) {
        // adapterType flips from member to others and back on each call, so the first list
        // fragment to attach gets the member adapter and the next gets the others adapter; the
        // page order in initViewPager sets that sequence. Once a list fragment field is set, later
        // calls keep using it and ignore the argument, but a new adapter is still made each time.
        if (adapterType == CouponType.CouponType_Member.getIndex()) {
            memberAdapter = new CouponMemberAdapter(getActivity(), othersCoupons);
            if (memberListFragment == null) {
                this.memberListFragment = (PullToRefreshAndLoadAtBottomListFragmentforCoupon) fragment;
            }
            memberListFragment.setListAdapter(memberAdapter);
            adapterType = CouponType.CouponType_Others.getIndex();
        } else if (adapterType == CouponType.CouponType_Others.getIndex()) {
            othersAdapter = new CouponOthersAdapter(getActivity(), othersCouponList);
            if (othersListFragment == null) {
                this.othersListFragment = (PullToRefreshAndLoadAtBottomListFragmentforCoupon) fragment;
            }
            othersListFragment.setListAdapter(othersAdapter);
            adapterType = CouponType.CouponType_Member.getIndex();
        }

    }

}
