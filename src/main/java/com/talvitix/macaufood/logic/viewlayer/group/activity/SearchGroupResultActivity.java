/*
 * Shows a paged, pull-to-refresh list of group-buy coupons for the keyword in the launching
 * intent, filtered by a cuisine type and an area picked from two drop-down popups under the menu
 * bar. loadData builds the request map from the page counter, keyword, filter ids, location and
 * stored customer id and hands it to the presenter. The activity implements showCoupons and
 * showError as the view callbacks that receive the outcome. They share refreshing, loadingMore,
 * hasMore and currentPage with loadData, so a refresh replaces the list from page 1 while a
 * load-more appends the next page.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.group.adapter.GroupRecyclerViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGroupResultActivity extends BaseActivity implements GourmetCouponContract.CouponView, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Full page size: a response of at least this many coupons, e.g. 10 of 10, means another page
	 * may follow, while 7 means the last page was reached.
	 */
	private static final int PAGE_SIZE = 10;
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.recycler_list)
	RecyclerView recyclerView;
	@Bind(R.id.swipe_refresh)
	SwipeRefreshLayout mRefreshLayout;
	@Bind(R.id.tv_no_data)
	TextView mNoData;
	@Bind(R.id.ll_menu_bar)
	View mMenuBar;
	@Bind(R.id.tv_nearby)
	TextView tvNearby;
	@Bind(R.id.tv_cuisine)
	TextView tvCuisine;
	/**
	 * Whether another page may exist, set by showCoupons from the size of the latest response.
	 */
	boolean hasMore = false;
	ArrayList<String> cuisineItems;
	LoadMoreAdapter wrapperAdapter;
	ArrayList<Map<String, String>> areaMaps;
	/**
	 * Selected row positions of the two menus, copied into each menu adapter's selectedIndex
	 * whenever that menu is refilled.
	 */
	int cuisineSelected;
	int areaSelected;
	ArrayList<String> areaNames;
	PopupWindow cuisinePopup;
	PopupWindow areaPopup;
	private PopupMenuAdapter cuisineMenuAdapter;
	private LinearLayout cuisineMenuView;
	private PopupMenuAdapter areaMenuAdapter;
	private LinearLayout areaMenuView;
	private GroupRecyclerViewAdapter adapter;
	/**
	 * True while the pending request replaces the list from page 1 rather than appending; set by
	 * loadData and read by showCoupons.
	 */
	private boolean refreshing = true;
	/**
	 * True while the loading footer is attached to wrapperAdapter; the checks on it keep the
	 * footer from being added or removed twice.
	 */
	private boolean loadingMore = false;
	/**
	 * Next page to request; reset to 1 on refresh and advanced only after a non-empty response, so
	 * a failed load asks for the same page again.
	 */
	private int currentPage = 1;
	private List<ConfigResponse.ArrEntity.FirstEntity> areaEntities;
	private GourmetCouponContract.CouponPresenter presenter;
	/**
	 * 美食类型id
	 */
	String cuisineId = null;
	/**
	 * 周边地区商圈id
	 */
	String districtId = null;

	/**
	 * Builds the list and the two popup menus. The coupon adapter is wrapped in LoadMoreAdapter so
	 * a footer can appear beneath it, and each popup gets its own inflated copy of the same menu
	 * layout.
	 */
	private void initView(){
		mRefreshLayout.setOnRefreshListener(this);
		adapter = new GroupRecyclerViewAdapter();
		wrapperAdapter = new LoadMoreAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
		recyclerView.setAdapter(wrapperAdapter);
		cuisineMenuView = (LinearLayout) LayoutInflater.from(this). inflate(R.layout.poplistmenu, null);
		ListView cuisineList = (ListView) cuisineMenuView.findViewById(R.id.lv_menu);
		cuisineList.setDividerHeight(-1);//去除ListView下的黑线
		areaMenuView = (LinearLayout) LayoutInflater.from(this). inflate(R.layout.poplistmenu, null);
		ListView areaList = (ListView) areaMenuView.findViewById(R.id.lv_menu);
		areaList.setDividerHeight(-1);
		// The menu adapters keep these list objects, so the fill methods clear and refill them in
		// place instead of replacing them.
		cuisineItems = new ArrayList<>();
		cuisineMenuAdapter = new PopupMenuAdapter(this, cuisineItems,"sub",0);
		cuisineList.setAdapter(cuisineMenuAdapter);
		areaNames = new ArrayList<>();
		areaMenuAdapter = new PopupMenuAdapter(this, areaNames,"sub",0);
		areaList.setAdapter(areaMenuAdapter);
		cuisineList.setOnItemClickListener(new CafeTypeItemClickListener(this));//为ListView添加监听
		areaList.setOnItemClickListener(new NearbyItemClickListener(this));
	}

	/**
	 * Skipped once the activity is finishing, so a late response does not add views to a closing
	 * screen.
	 */
	private void showLoadingFooter(){
		if (isFinishing()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.footer_loadingmore,recyclerView,false);
		wrapperAdapter.addFooterView(view);
		loadingMore = true;
	}

	/**
	 * areaMaps is created here, after initView, and must exist before fillAreaMenu clears it.
	 */
	private void initData(){
		tvTitle.setText(R.string.group_title);
		// Posting runs the initial refresh runnable on a later turn of the UI thread, after
		// onCreate has returned.
		mRefreshLayout.post(new InitialRefreshRunnable(this));
		areaMaps = new ArrayList<>();
	}

	@OnClick(R.id.iv_back)
	public void onBackClick(){
		finish();
	}


	@Override
	protected String getActivityName() {
		return null;
	}

	/**
	 * Order matters: ButterKnife.bind fills the view fields that initView and initData use, and
	 * the presenter is created before either runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_search_result);
		ButterKnife.bind(this);
		presenter = new CouponPresenterImpl(this, Injection.provideStoresRepository(this));
		initView();
		initData();
	}

	@Override
	public void handleOnReceive(Intent intent) {

	}

	@Override
	public IntentFilter getIntentFilter() {
		return null;
	}

	/**
	 * 显示全部美食类型的弹出窗
	 */
	private void showCuisinePopup() {
		// Toggles the popup: a tap while it is showing only dismisses it; otherwise the menu is
		// refilled and a new PopupWindow is built each time.
		if (cuisinePopup!=null && cuisinePopup.isShowing()){
			cuisinePopup.dismiss();
			return;
		} else {
			fillCuisineMenu();
			// The popup takes two thirds of the screen height, e.g. a real height of 1920 px gives
			// 1280 px.
			int height = DeviceInfoUtil.getRealHeight(this)*2/3;
			cuisinePopup = new PopupWindow(cuisineMenuView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
			// The background together with setOutsideTouchable lets a touch outside the popup
			// close it.
			cuisinePopup.setBackgroundDrawable(new BitmapDrawable(getResources()));
			// 设置允许在外点击消失
			cuisinePopup.setFocusable(true);
			cuisinePopup.setOutsideTouchable(true);
			// 以这个作为参考点往下面冒出指定高度的控件。(在API24之前使用)
			if (Build.VERSION.SDK_INT < 24) {
				cuisinePopup.showAsDropDown(mMenuBar, 0, 2);
			} else {
				//如果，SDK版本>=24，就是android 7.0+,
				// 获取xOffset的xy坐标的代码这么写：
				int[] location = new int[2];
				mMenuBar.getLocationOnScreen(location);
				// For a bar whose top is at y 300 with height 120, the popup's top lands at 300 +
				// 120 + 2 = 422.
				int y = location[1];
				cuisinePopup.showAtLocation(mMenuBar, Gravity.NO_GRAVITY,
						0, y + mMenuBar.getHeight() + 2);
			}
			cuisinePopup.update();
			// The shared listener resets both menu labels when this popup closes, whether through
			// an outside touch or the toggle above.
			cuisinePopup.setOnDismissListener(dismissListener);
		}
	}

	/**
	 * 显示周边地区商圈的弹出窗
	 */
	private void showAreaPopup() {
		// Same toggle, size and placement rules as showCuisinePopup, applied to the area menu and
		// areaPopup.
		if (areaPopup!=null && areaPopup.isShowing()){
			areaPopup.dismiss();
			return;
		} else {
			fillAreaMenu();
			int height = DeviceInfoUtil.getRealHeight(this)*2/3;
			areaPopup = new PopupWindow(areaMenuView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
			areaPopup.setBackgroundDrawable(new BitmapDrawable(getResources()));
			// 设置允许在外点击消失
			areaPopup.setFocusable(true);
			areaPopup.setOutsideTouchable(true);
			// 以这个作为参考点往下面冒出指定高度的控件。(在API24之前使用)
			if (Build.VERSION.SDK_INT < 24) {
				areaPopup.showAsDropDown(mMenuBar, 0, 2);
			} else {
				//如果，SDK版本>=24，就是android 7.0+,
				// 获取xOffset的xy坐标的代码这么写：
				int[] location = new int[2];
				mMenuBar.getLocationOnScreen(location);
				int y = location[1];
				areaPopup.showAtLocation(mMenuBar, Gravity.NO_GRAVITY,
						0, y + mMenuBar.getHeight() + 2);
			}
			areaPopup.update();
			areaPopup.setOnDismissListener(dismissListener);
		}
	}

	/**
	 * 填充美食类型菜单
	 */
	private void fillCuisineMenu() {
		// Loads the config from assets when MainApp has none yet, then reads the cuisine list from
		// it.
		ConfigResponse config = MainApp.config;
		if (null == config){
			MainActivity.loadConfigFromAssets(this,false);
		}
		List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> list = MainApp.config.getArr().getCafe_type().getList();
		cuisineItems.clear();
		// Row 0 is the all-types entry, so menu row k shows entry k - 1 of the config list.
		cuisineItems.add(getString(R.string.search_all_foodtype));
		for (int i=0; i<list.size(); i++){
			cuisineItems.add(list.get(i).getName());
		}
		cuisineMenuAdapter.selectedIndex = cuisineSelected;
		cuisineMenuAdapter.notifyDataSetChanged();
	}

	/**
	 * 填充周边地区商圈
	 */
	private void fillAreaMenu() {
		// If the config or its arr is still missing, areaEntities keeps whatever an earlier fill
		// stored.
		if (MainApp.config == null){
			MainActivity.loadConfigFromAssets(this,false);
		}
		if (MainApp.config!=null && MainApp.config.getArr()!=null){
			areaEntities = MainApp.config.getArr().getFirst();
		}
		areaNames.clear();
		areaMaps.clear();
		// Row 0 is the header entry, so areaNames row k matches areaMaps position k - 1.
		areaNames.add(getString(R.string.group_business_circle));
		// Each item is copied into a new String map; its name fills the menu and the map is kept
		// for later id lookups.
		for (Object item : areaEntities.get(1).getList()){//1表示地区
			Map<String,String> map = new HashMap<>();
			map.putAll((Map<? extends String,? extends String>)item);
			areaNames.add(map.get("name"));//显示
			areaMaps.add(map);//保存来获取id
		}
		areaMenuAdapter.selectedIndex = areaSelected;
		areaMenuAdapter.notifyDataSetChanged();
	}

	@OnClick(R.id.btn_cuisine)
	public void onCuisine(){
		showCuisinePopup();
		// If the toggle has just closed the popup, the labels are left to the dismiss listener and
		// no highlight is applied.
		if (cuisinePopup == null || !cuisinePopup.isShowing()) {
			return;
		}
		// Highlights the cuisine label while its popup is open; the nearby label keeps its current
		// look.
		tvCuisine.setTextColor(getResources().getColor(R.color.text_enabled));
		tvCuisine.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_triangle_down), null);
	}

	@OnClick(R.id.btn_nearby)
	public void onNearby(){
		showAreaPopup();
		if (areaPopup == null || !areaPopup.isShowing()) {
			return;
		}
		// Highlights the nearby label while the area popup is open, mirroring onCuisine.
		tvNearby.setTextColor(getResources().getColor(R.color.text_enabled));
		tvNearby.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_triangle_down), null);
	}

	/**
	 * A single listener instance, created with the activity, is shared by both popups.
	 */
	private PopupWindow.OnDismissListener dismissListener = new ResultMenuDismissListener(this);

	/**
	 * A swipe-down reloads from page 1, replacing the current list.
	 */
	@Override
	public void onRefresh() {
		loadData(true);
	}

	/**
	 * On failure the spinner stops and the loading footer is taken off; currentPage is unchanged,
	 * so the next load asks for the same page.
	 */
	@Override
	public void showError(String msg) {
		if (isFinishing()) {
			return;
		}
		mRefreshLayout.setRefreshing(false);
		ToastUtil.showMessageInShort(this, R.string.error_network);
		if (loadingMore) {
			wrapperAdapter.removeFooterView();
			loadingMore = false;
		}
	}

	@Override
	public Context context() {
		return this;
	}

	/**
	 * Builds the query for one page and passes it to the presenter; refresh true restarts at page
	 * 1, false requests currentPage.
	 */
	void loadData(boolean refresh){
		refreshing = refresh;
		if (refreshing){
			currentPage = 1;
		}
		BaseInfoRequest baseInfo = new BaseInfoRequest();
		baseInfo.setCurrentPage(String.valueOf(currentPage));
		Map<String,String> map = baseInfo.getMap();
		// The keyword comes from the launching intent and is sent only when non-empty.
		String keyword = getIntent().getStringExtra("keyword");
		if (!StringUtil.isEmptyOrNull(keyword)){
			map.put("keyword",keyword);
		}//查询团购优惠券
		map.put("pay_method", "2");//1是积分支付,2是团购券
		map.put("lang_id", String.valueOf(MainApp.language));
		// Each filter is sent only after an id has been chosen; a null id leaves its key out.
		if (cuisineId!=null)
			map.put("ctype",cuisineId);
		if (districtId!=null)
			map.put("district_id",districtId);
		String lat = MainApp.UnSetList;
		String lng = MainApp.userIntegral;
		Logger.e("lat:"+lat+",lng:"+lng);
		// Location is sent only when both values are present and neither equals "-1".
		if (!StringUtil.isEmptyOrNull(lat) && !StringUtil.isEmptyOrNull(lng)
				&& !"-1".equals(lat) && !"-1".equals(lng)) {
			map.put("lat", lat);
			map.put("lng", lng);
		}
		// The stored customer id defaults to "-1", and in that case cust_id is left out of the
		// request.
		String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
		if (!"-1".equals(custId)){
			map.put("cust_id",custId);
		}
		presenter.loadCoupons(map);
	}

	@Override
	public void showCoupons(GourmetCouponsResponses response) {
		// Results that arrive after the screen began finishing are dropped.
		if (isFinishing()) {
			return;
		}
		mNoData.setVisibility(View.GONE);
		mRefreshLayout.setRefreshing(false);
		// A refresh replaces the list; a load-more appends to it.
		if (refreshing){
			adapter.clearItems();
		}
		List<GourmetCouponsResponses.GourmetCouponsResponse> list = response.getList();
		Logger.e("list.size="+(list==null ? 0:list.size()));
		if (list != null && list.size() > 0) {
			// The footer is added only on a refresh, when none is attached yet.
			if (refreshing && !loadingMore) {
				showLoadingFooter();
			}
			adapter.addItems(list);
			// Example: 10 items keep hasMore true and the footer stays; 4 items set it false and
			// remove the footer. The page counter advances in both cases.
			hasMore = list.size() >= PAGE_SIZE;
			if (!hasMore && loadingMore) {
				wrapperAdapter.removeFooterView();
				loadingMore = false;
			}
			currentPage++;
		} else {
			if (loadingMore) {
				wrapperAdapter.removeFooterView();
				loadingMore= false;
			}
			hasMore = false;
			if (refreshing){
				mNoData.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showMessage(this, R.string.no_more_data);
			}
		}
		adapter.notifyDataSetChanged();
	}
}
