/*
 * Binds the fragment's views from its inflated layout. bind looks up each required view by id and
 * stores it in the matching fragment field. It also wires the search, nearby and cuisine buttons
 * to debounced listeners that call the fragment's handlers. unbind clears the six view fields so
 * the fragment keeps no view references after its view is gone; the click listeners stay attached
 * to their views.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;

import butterknife.ButterKnife;


public class GroupFragment$$ViewBinder<T extends GroupFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, naming the quoted field or method, when an id is absent from the
     * inflated layout, so every id used here must exist in fragment_group.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T  target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.recycler_list, "field 'recyclerView'"), com.talvitix.macaufood.R.id.recycler_list, "field 'recyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.swipe_refresh, "field 'mRefreshLayout'"), com.talvitix.macaufood.R.id.swipe_refresh, "field 'mRefreshLayout'");
        target.mNoData = finder.castView((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.tv_no_data, "field 'mNoData'"), com.talvitix.macaufood.R.id.tv_no_data, "field 'mNoData'");
        // mMenuBar is kept as a plain View without a cast, since the fragment uses it only as the
        // anchor for placing both popups.
        target.mMenuBar = finder.findRequiredView(source, com.talvitix.macaufood.R.id.ll_menu_bar, "field 'mMenuBar'");
        target.tvNearby = finder.castView((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.tv_nearby, "field 'tvNearby'"), com.talvitix.macaufood.R.id.tv_nearby, "field 'tvNearby'");
        target.tvCuisine = finder.castView((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.tv_cuisine, "field 'tvCuisine'"), com.talvitix.macaufood.R.id.tv_cuisine, "field 'tvCuisine'");
        ((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.iv_search, "method 'onSearch'"))
                .setOnClickListener(new SearchClickListener(this, target));
        ((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.btn_nearby, "method 'onNearby'"))
                .setOnClickListener(new NearbyClickListener(this, target));
        ((View) finder.findRequiredView(source, com.talvitix.macaufood.R.id.btn_cuisine, "method 'onCuisine'"))
                .setOnClickListener(new CuisineClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.mNoData = null;
        target.mMenuBar = null;
        target.tvNearby = null;
        target.tvCuisine = null;
    }
}
