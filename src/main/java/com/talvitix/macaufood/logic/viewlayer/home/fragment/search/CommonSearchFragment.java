/*
 * Shows the common search page. It has an auto-scrolling ad slider filled from the host
 * SearchActivity's ads, a search container that opens CommonSearchActivity when tapped, and a
 * popup list whose rows open the matching merchant in StoreViewPagerTabActivity. onCreateView
 * binds the views and caches the activity as context. onActivityCreated then builds the slider and
 * popup list, which need both, and onDestroyView stops auto-scroll before unbinding.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.AdPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.PageTrackingFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.CommonSearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.SearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.view.AutoLoopViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchFragment extends PageTrackingFragment implements ViewPager.OnPageChangeListener,PopupMenuAdapter.OnItemClickListener{
	private View rootView;
	/**
	 * Copy of the host activity's ad list, made in initAdSlider. The pager adapter reads from it.
	 */
	public ArrayList<GetADResponse.ListEntity> adList;
	public AdPagerAdapter adapter;
	@Bind(R.id.autoLoopViewPage_search)
	AutoLoopViewPager mSlider;
	
	//商家列表
	List<MerchantInfo> merchants;
	private Context context;
	/**
	 * Slider position reduced to a real ad index by onPageScrolled.
	 */
	private int currentPage = 0;
	private String keywords = "";
	//列表菜单
	private LinearLayout popupLayout;
	private PopupWindow popupWindow;
	private ListView popupListView;
	private ArrayList<String> menuItems;
	private PopupMenuAdapter menuAdapter;

	private View inflateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState, int layoutId) {
		rootView = inflater.inflate(layoutId, container, false);
		return rootView;
	}

	
	
	/**
	 * Needs context from onCreateView. A tapped row's position is passed to openMerchant, which
	 * reads merchants at that position, so merchants must hold an entry for each row in menuItems.
	 */
	private void initPopupMenu() {
		popupLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.poplistmenu, null);
		popupListView = (ListView) popupLayout.findViewById(R.id.lv_menu);
		menuItems = new ArrayList<>();
		merchants = new ArrayList<>();
		menuAdapter = new PopupMenuAdapter(context, menuItems, "sub", 0,true,this);
		popupListView.setAdapter(menuAdapter);
		popupLayout.setAlpha(0.9f);
		popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				openMerchant(position);
			}
		});
	}
	
	/**
	 * Delay between automatic page changes, in milliseconds (5 seconds).
	 */
	private static final long AUTO_SCROLL_INTERVAL = 5000L;
	/**
	 * The host activity is cast to SearchActivity, and when its ads is null the adapter gets an
	 * empty list. The fragment registers as page listener before auto-scroll starts.
	 */
	private void initAdSlider() {
		adList = new ArrayList<GetADResponse.ListEntity>();
		if (((SearchActivity) getActivity()).ads != null) {
			adList.addAll(((SearchActivity) getActivity()).ads.getList());
		}
		// 广告
		adapter = new AdPagerAdapter(getActivity(), adList);
		mSlider.setAdapter(adapter);
		mSlider.setInterval(AUTO_SCROLL_INTERVAL);
		mSlider.setScrollDurationFactor(2.0);
		mSlider.setVisibility(View.VISIBLE);
		mSlider.addOnPageChangeListener(this);
		mSlider.startAutoScroll();
	}
	
	private void showPopupMenu() {
		if (popupWindow != null && popupWindow.isShowing()) {
			menuAdapter.notifyDataSetChanged();
			return;

		} else if (popupWindow == null) {
		} else {
			return;
		}

		int real_height = DeviceInfoUtil.getRealHeight(getActivity()) * 1/2;
		popupWindow = new PopupWindow(popupLayout,LinearLayout.LayoutParams.MATCH_PARENT, real_height, true);

		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		popupWindow.setFocusable(false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
	
	/**
	 * Starts the store screen with the merchant at position as the "list" extra, then dismisses
	 * the popup.
	 */
	public void openMerchant(int position) {
		Intent intent = new Intent();
		intent.setClass(context, StoreViewPagerTabActivity.class);
		intent.putExtra("list", merchants.get(position));

		context.startActivity(intent);
		popupWindow.dismiss();
		if(!StringUtil.isEmpty(keywords)){
			((SearchActivity) context).countSearchKeyword(keywords);
		}
	}

	/**
	 * Runs after onCreateView, so mSlider is bound and context is set when the slider and popup
	 * are built.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initAdSlider();
		initPopupMenu();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflateView(inflater, container, savedInstanceState, R.layout.fragment_common_search);
		ButterKnife.bind(this, view);
		setPageName("CommonSearch");
		context = getActivity();
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// Auto-scroll is stopped before the views are unbound and the adapter is dropped.
		mSlider.stopAutoScroll();
		adapter = null;
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@OnClick(R.id.ll_container)
	public void onEditTextSearchClick() {
		Intent intent = new Intent();
		intent.setClass(context, CommonSearchActivity.class);

		context.startActivity(intent);
	}
	
	@Override
	public void onItemClick(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int position) {
		
	}

	@Override
	public void onPageScrolled(int position, float arg1, int arg2) {
		// Maps the slider position onto the real ads; for example, 3 ads and position 7 give 1.
		// With no ads it returns early, which avoids a modulo by zero.
		int adCount = adapter.getAdItemCount();
		if(adCount == 0){
			return;
		}else{
			position = position % adCount;
		}
		
		if (currentPage != position) {
			currentPage = position;
		}
	}

	@Override
	public void onPageSelected(int position) {
		
	}
}
