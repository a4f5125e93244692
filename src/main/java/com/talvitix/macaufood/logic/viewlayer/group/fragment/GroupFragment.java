/*
 * Shows a paged, pull-to-refresh list of coupons filtered by cuisine type and district, and hides
 * or shows the host activity's tabs as the list scrolls. loadData builds a parameter map from the
 * current page, the two filter ids, stored coordinates and the saved customer id, then hands it to
 * the presenter. Results come back through showCoupons or showError. Both popup menus are refilled
 * from MainApp.config each time they open, and their click listeners write the selected id and
 * index into package-visible fields before posting onRefresh. LoadMoreScrollListener drives both
 * the next-page load and the tab toggle.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.search.CouponPresenterImpl;
import com.talvitix.macaufood.coupon.search.GourmetCouponContract;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.Injection;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.adapter.LoadMoreAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.group.activity.SearchGroupCouponActivity;
import com.talvitix.macaufood.logic.viewlayer.group.adapter.GroupRecyclerViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public class GroupFragment extends Fragment implements GourmetCouponContract.CouponView, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_no_data)
    TextView mNoData;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.ll_menu_bar)
    View mMenuBar;
    @Bind(R.id.recycler_list)
    RecyclerView recyclerView;
    private GroupRecyclerViewAdapter adapter;
    LoadMoreAdapter loadMoreAdapter;
    PopupWindow districtPopup;//附近
    PopupWindow cafeTypePopup;//美食分类
    @Bind(R.id.tv_nearby)
    TextView tvNearby;
    @Bind(R.id.tv_cuisine)
    TextView tvCuisine;
    /**
     * True only after a page came back with at least PAGE_SIZE items. The scroll listener clears
     * it before asking for the next page, so one arrival at the bottom triggers a single request.
     */
    boolean hasMoreData = false;
    /**
     * This flag and resumeRefreshPending take turns gating updateMainBarVisibility. At most one of
     * them is true at a time (both are false during the 100 ms gap), so hide and show requests
     * alternate.
     */
    boolean visibilityRefreshAllowed = true;
    boolean resumeRefreshPending = false;
    private LinearLayout districtMenuView;
    private LinearLayout cafeTypeMenuView;
    /**
     * Popup row of the current cuisine choice, with 0 meaning all types. It is copied into the
     * menu adapter's selectedIndex whenever the menu is refilled.
     */
    int selectedCafeTypeIndex;
    int selectedDistrictIndex;
    private PopupMenuAdapter cafeTypeMenuAdapter;
    private PopupMenuAdapter districtMenuAdapter;
    /**
     * districtNames holds a header row followed by one name per district, while districtMaps holds
     * only the districts, so name index n matches map index n-1.
     */
    ArrayList<String> districtNames;
    ArrayList<Map<String ,String>> districtMaps;
    private List<ConfigResponse.ArrEntity.FirstEntity> districtList;
    ArrayList<String> cafeTypeNames;

    /**
     * Whether the request in flight started from page one. showCoupons uses it to clear old items
     * and to choose between the empty-list text and the no-more-data toast.
     */
    private boolean refreshing = true;
    /**
     * True while the loading footer is attached to loadMoreAdapter. Every path that removes the
     * footer resets it, and showLoadingFooter is only called when it is false, so the footer is
     * never added twice.
     */
    private boolean loadingMore = false;
    private GourmetCouponContract.CouponPresenter presenter;
    /**
     * A page with fewer than this many items is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page number for the next request. It is reset to 1 on refresh and advanced only
     * after a non-empty page arrives.
     */
    private int currentPage = 1;

    String selectedCafeTypeId = null;
    String selectedDistrictId = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);
        // Binding here fills the view fields that every later setup step reads, so it must happen
        // before onViewCreated runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before setupViews because the posted initial refresh calls
        // loadData, which uses it.
        presenter = new CouponPresenterImpl(this, Injection.provideStoresRepository(getContext()));

        setupViews();
    }

    private void setupViews() {
        setupRecyclerAndMenus();
        startInitialRefresh();
    }


    private void startInitialRefresh() {

        // Posting defers the first load to a later main-thread pass, after this setup finishes.
        // There InitialRefreshTask turns on the spinner and calls onRefresh.
        mRefreshLayout.post(new InitialRefreshTask(this));

        // fillDistrictMenu and DistrictItemClickListener both read districtMaps, so it must exist
        // before the district popup can first open.
        districtMaps = new ArrayList<>();
    }


    private void setupRecyclerAndMenus() {


        mRefreshLayout.setOnRefreshListener(this);
        adapter = new GroupRecyclerViewAdapter();
        // The recycler shows loadMoreAdapter, which wraps the coupon adapter so a loading footer
        // can be added and removed after the items.
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        recyclerView.setAdapter(loadMoreAdapter);

// 筛选
        districtMenuView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.poplistmenu, null);
        ListView districtMenuList = (ListView) districtMenuView.findViewById(R.id.lv_menu);
        districtMenuList.setDividerHeight(-1);//去除listview分割线

        cafeTypeMenuView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.poplistmenu, null);
        ListView cafeTypeMenuList = (ListView) cafeTypeMenuView.findViewById(R.id.lv_menu);
        cafeTypeMenuList.setDividerHeight(-1);

        // Each menu adapter holds the same list object that the fill methods clear and refill.
        // These lists are only mutated, never replaced, so the adapters keep seeing current rows.
        cafeTypeNames = new ArrayList<>();
        cafeTypeMenuAdapter = new PopupMenuAdapter(getContext(), cafeTypeNames, "sub", 0);
        cafeTypeMenuList.setAdapter(cafeTypeMenuAdapter);
        districtNames = new ArrayList<>();
        districtMenuAdapter = new PopupMenuAdapter(getContext(), districtNames, "sub", 0);
        districtMenuList.setAdapter(districtMenuAdapter);


        // Each menu's click listener holds this fragment and writes the selection straight into
        // its fields.
        cafeTypeMenuList.setOnItemClickListener(new CafeTypeItemClickListener(this));

        // 附近菜单项目点击事件
        districtMenuList.setOnItemClickListener(new DistrictItemClickListener(this));


    }




    private void showLoadingFooter() {

        Activity activity =getActivity();
        // With no activity it adds nothing and leaves loadingMore false, so a later first page can
        // attach the footer.
        if (activity ==null)
            return;

        View footer = LayoutInflater.from(activity).inflate(R.layout.footer_loadingmore, recyclerView, false);
        loadMoreAdapter.addFooterView(footer);
        loadingMore = true;
    }

    // 弹出分类选择菜单
    @OnClick(R.id.btn_cuisine)
    public void onCuisine() {
        showCafeTypeMenu();
        // showCafeTypeMenu toggles the popup. When this tap closed it, the dismiss listener resets
        // the label; only a popup that was just opened gets the highlight color and up arrow.
        if (cafeTypePopup == null || !cafeTypePopup.isShowing()) {
            return;
        }
        tvCuisine.setTextColor(getResources().getColor(
                R.color.text_enabled));
        Drawable ic_triangle_up = getResources().getDrawable(
                R.mipmap.ic_triangle_up);
        tvCuisine.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ic_triangle_up, null);
    }

    // 弹出附近选择菜单
    @OnClick(R.id.btn_nearby)
    public void onNearby() {
        showDistrictMenu();
        // Same toggle rule as onCuisine, applied to the district popup and the nearby label.
        if (districtPopup == null || !districtPopup.isShowing()) {
            return;
        }
        tvNearby.setTextColor(getResources().getColor(
                R.color.text_enabled));
        Drawable ic_triangle_up = getResources().getDrawable(
                R.mipmap.ic_triangle_up);
        tvNearby.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ic_triangle_up, null);
    }

    /**
     * One dismiss listener is shared by both popups, and it resets both labels whichever popup
     * closed.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupDismissListener(this);


    // 显示菜单-美食分类
    @SuppressWarnings("deprecation")
    private void showCafeTypeMenu() {

        // A tap while the menu is open only closes it. Otherwise a new PopupWindow is built on
        // every open, after the menu rows are refilled.
        if (cafeTypePopup != null && cafeTypePopup.isShowing()) {
            cafeTypePopup.dismiss();
            return;
        } else {
            fillCafeTypeMenu();
            int height = DeviceInfoUtil.getRealHeight(getActivity());
            // Height is two thirds of the real screen height; for example, 1920 px gives 1280 px.
            int popHeight = height * 2 / 3;

            cafeTypePopup = new PopupWindow(cafeTypeMenuView,
                    ViewGroup.LayoutParams.MATCH_PARENT, popHeight,
                    true);

            // A background drawable is set so that touches outside the popup and the back key can
            // dismiss it.
            cafeTypePopup.setBackgroundDrawable(new BitmapDrawable(getResources()));
            cafeTypePopup.setFocusable(true);
            cafeTypePopup.setOutsideTouchable(true);
            // Below API 24 the popup drops 2 px under the menu bar. From API 24 it is placed at an
            // absolute y from the bar's top on screen plus its height plus 2; for example, top 300
            // and height 120 give y = 422.
            if (Build.VERSION.SDK_INT < 24){
                cafeTypePopup.showAsDropDown(mMenuBar, 0, 2);
            }else {
                int[] location = new int[2] ;
                mMenuBar.getLocationOnScreen(location) ;
                int y = location[1] ;
                cafeTypePopup.showAtLocation(mMenuBar, Gravity.NO_GRAVITY, 0,  y + mMenuBar.getHeight() + 2);
            }

            cafeTypePopup.update();

            cafeTypePopup.setOnDismissListener(dismissListener);
        }
    }


    // 顯示彈出菜單選單-分區


    private void showDistrictMenu() {
        // Same build-and-show sequence as showCafeTypeMenu, using the district rows and list view.
        if (districtPopup != null && districtPopup.isShowing()) {
            districtPopup.dismiss();
            return;
        } else {
            fillDistrictMenu();
            int height = DeviceInfoUtil.getRealHeight(getActivity());
            int popHeight = height * 2 / 3;

            districtPopup = new PopupWindow(districtMenuView,
                    ViewGroup.LayoutParams.MATCH_PARENT, popHeight,
                    true);
            districtPopup.setBackgroundDrawable(new BitmapDrawable(getResources()));
            districtPopup.setFocusable(true);
            districtPopup.setOutsideTouchable(true);
            if (Build.VERSION.SDK_INT < 24){
                districtPopup.showAsDropDown(mMenuBar, 0, 2);
            }else {
                int[] location = new int[2] ;
                mMenuBar.getLocationOnScreen(location) ;
                int y = location[1] ;
                districtPopup.showAtLocation(mMenuBar, Gravity.NO_GRAVITY, 0,  y + mMenuBar.getHeight() + 2);
            }
            districtPopup.update();
            districtPopup.setOnDismissListener(dismissListener);
        }
    }





    private void fillCafeTypeMenu() {
        // Falls back to loading config from assets when none is cached. The lines after it read
        // MainApp.config directly.
        if (MainApp.config == null) {
            MainActivity.loadConfigFromAssets(getActivity(), false);
        }
        List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> listEntity = MainApp.config.getArr().getCafe_type().getList();
        cafeTypeNames.clear();
        // Row 0 is the "all types" entry, so config entry i appears at row i+1.
        // CafeTypeItemClickListener subtracts 1 to map back.
        cafeTypeNames.add(getString(R.string.search_all_foodtype));
        for (int i = 0; i < listEntity.size(); i++) {

            cafeTypeNames.add(listEntity.get(i).getName());

        }

        // Restores the highlight to the last chosen row, because the rows were just rebuilt.
        cafeTypeMenuAdapter.selectedIndex = selectedCafeTypeIndex;
        cafeTypeMenuAdapter.notifyDataSetChanged();
    }


    /**
     * 填充 附近 菜单数据
     */

    private void fillDistrictMenu() {
        if (MainApp.config == null) {
            MainActivity.loadConfigFromAssets(getActivity(), false);
        }
        // districtList keeps its previous value when config or its arr is still missing.
        if (MainApp.config != null && MainApp.config.getArr() != null)
            districtList = MainApp.config.getArr().getFirst();
        districtNames.clear();
        districtMaps.clear();
        districtNames.add(getString(R.string.group_business_circle));

        // Only the element at index 1 of the first list supplies district rows. Each raw element
        // is copied into a new map: its "name" is shown in the menu, and the click listener later
        // reads its "district_id".
        List<Object> list = (List<Object>) districtList.get(1).getList();
        for (Object object : list) {
            Map<String, String> map = new HashMap<>();
            map.putAll((Map<String, String>) object);
            districtNames.add(map.get("name"));
            districtMaps.add(map);
        }


        districtMenuAdapter.selectedIndex = selectedDistrictIndex;
        districtMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeRefreshPending is true only while the tabs are hidden and their delayed re-arm has
        // run, so returning to this screen shows them again.
        if (resumeRefreshPending) {
            updateMainBarVisibility(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same restore when the fragment becomes the visible page.
        if (isVisibleToUser && resumeRefreshPending) {
            updateMainBarVisibility(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_search)
    public void onSearch() {
        Context context = getContext();
        if (context == null)
            return;

        Intent intent = new Intent(context, SearchGroupCouponActivity.class);
        startActivity(intent);
    }


    @Override
    public void showError(String error) {
        Context context = getContext();
        // Callbacks that arrive after the fragment is detached are ignored, since there is no
        // context for the toast.
        if (context == null)
            return;

        // Stops the spinner, shows a fixed network-error toast and drops the loading footer if one
        // is attached.
        mRefreshLayout.setRefreshing(false);

        ToastUtil.showMessageInShort(context, R.string.error_network);

        if (loadingMore) {
            loadMoreAdapter.removeFooterView();
            loadingMore = false;
        }
    }


    @Override
    public Context context() {
        return getContext();
    }


    @Override
    public void onRefresh() {

        loadData(true);
    }

    final void loadData(boolean refresh) {

        refreshing = refresh;
        // A refresh starts from page 1. A load-more request reuses currentPage, which showCoupons
        // already advanced past the last page received.
        if (refresh) {
            currentPage = 1;
        }


        BaseInfoRequest request = new BaseInfoRequest();
        request.setCurrentPage(String.valueOf(currentPage));

        Map<String, String> map = request.getMap();
        map.put("pay_method", "2");
        map.put("lang_id", String.valueOf(MainApp.language));

        // A filter is sent only when chosen; a null id, from the first menu row, leaves the key
        // out.
        if (selectedCafeTypeId != null) {
            map.put("ctype", selectedCafeTypeId);
        }

        if (selectedDistrictId != null) {
            map.put("district_id", selectedDistrictId);
        }

        String lat = MainApp.UnSetList;
        String lng = MainApp.userIntegral;


        // Coordinates are sent only as a pair, and only when both are non-empty and neither is
        // "-1".
        if (!StringUtil.isEmptyOrNull(lat) && !StringUtil.isEmptyOrNull(lng)) {

            if (!"-1".equals(lat) && !"-1".equals(lng)) {
                map.put("lat", lat);
                map.put("lng", lng);

            }
        }

        // The customer id is read from preferences with "-1" as default and sent only when a
        // stored value exists. It is skipped once the fragment has no context.
        if (getContext() != null) {
            String cust_id = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
            if (!"-1".equals(cust_id)) {
                map.put("cust_id", cust_id);

            }

        }

        presenter.loadCoupons(map);
    }

    @Override
    public void showCoupons(GourmetCouponsResponses responses) {
        Context context = getContext();
        // Results that arrive after detach are dropped.
        if (context == null)
            return;
        mNoData.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);

        // A refresh replaces the list; a page load appends to it.
        if (refreshing) {
            adapter.clearItems();
        }

        List<GourmetCouponsResponses.GourmetCouponsResponse> itemList = responses.getList();
        Logger.e("list.size=" + (itemList == null ? 0 : itemList.size()));

        if (itemList != null && itemList.size() > 0) {
            // The footer is attached on the first non-empty page of a refresh and stays while
            // pages keep coming back full.
            if (refreshing && !loadingMore)
                showLoadingFooter();
            adapter.addItems(itemList);
            // A full page, for example 10 items with PAGE_SIZE 10, means another page may follow.
            // 7 items means this was the last page, so the footer is removed.
            hasMoreData = itemList.size() >= PAGE_SIZE;
            if (!hasMoreData && loadingMore) {
                loadMoreAdapter.removeFooterView();
                loadingMore = false;
            }
            // Advanced only on a non-empty page, so the next request asks for the page after the
            // one just shown.
            currentPage++;
        } else {
            if (loadingMore) {
                loadMoreAdapter.removeFooterView();
                loadingMore = false;
            }

            hasMoreData = false;
            // An empty first page shows the no-data text. An empty later page only shows a toast
            // and keeps the existing items.
            if (refreshing) {
                mNoData.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showMessage(getActivity(), R.string.no_more_data);
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Hides or shows the host's tabs by casting the context to MainActivity, so this fragment must
     * live in MainActivity. Each direction disables itself and arms the opposite one 100 ms later:
     * hiding clears visibilityRefreshAllowed and later sets resumeRefreshPending, and showing does
     * the reverse. Repeated calls in the same direction, such as one per scroll event, are no-ops
     * until the other direction has run.
     */
    void updateMainBarVisibility(boolean visible) {


        if (!visible) {
            if (visibilityRefreshAllowed) {
                ((MainActivity) getContext()).hideTabs();
                visibilityRefreshAllowed = false;
                new Handler().postDelayed(new ResumeRefreshEnabler(this), 100L);

            }


        } else {
            if (resumeRefreshPending) {
                ((MainActivity) getContext()).showTabs();

                resumeRefreshPending = false;

                new Handler().postDelayed(new VisibilityRefreshEnabler(this), 100L);


            }


        }
    }


}
