/*
 * Connects SearchGroupResultActivity to its layout: bind looks up each view by id, casts it to the
 * field's type, stores it on the activity and attaches the debounced click forwarders for back,
 * nearby and cuisine, while unbind clears the view fields again.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class SearchGroupResultActivity$$ViewBinder<T extends SearchGroupResultActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The back view is looked up once and serves both as the ivBack field and as the click
		// target.
		view = finder.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'onBackClick\'");
		target.ivBack = finder.castView(view, R.id.iv_back, "field \'ivBack\'");
		view.setOnClickListener(new ResultBackClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
		view = finder.findRequiredView(source, R.id.recycler_list, "field \'recyclerView\'");
		target.recyclerView = finder.castView(view, R.id.recycler_list, "field \'recyclerView\'");
		view = finder.findRequiredView(source, R.id.swipe_refresh, "field \'mRefreshLayout\'");
		target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field \'mRefreshLayout\'");
		view = finder.findRequiredView(source, R.id.tv_no_data, "field \'mNoData\'");
		target.mNoData = finder.castView(view, R.id.tv_no_data, "field \'mNoData\'");
		view = finder.findRequiredView(source, R.id.ll_menu_bar, "field \'mMenuBar\'");
		// The menu bar is stored as a plain View without a cast; the activity uses it only as the
		// anchor for its popups.
		target.mMenuBar = view;
		view = finder.findRequiredView(source, R.id.tv_nearby, "field \'tvNearby\'");
		target.tvNearby = finder.castView(view, R.id.tv_nearby, "field \'tvNearby\'");
		view = finder.findRequiredView(source, R.id.tv_cuisine, "field \'tvCuisine\'");
		target.tvCuisine = finder.castView(view, R.id.tv_cuisine, "field \'tvCuisine\'");
		// The two buttons get click handlers only; their labels tvNearby and tvCuisine are
		// separate views bound above.
		view = finder.findRequiredView(source, R.id.btn_nearby, "method \'onNearby\'");
		view.setOnClickListener(new ResultNearbyClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_cuisine, "method \'onCuisine\'");
		view.setOnClickListener(new ResultCuisineClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.ivBack = null;
		target.tvTitle = null;
		target.recyclerView = null;
		target.mRefreshLayout = null;
		target.mNoData = null;
		target.mMenuBar = null;
		target.tvNearby = null;
		target.tvCuisine = null;
	}
}
