/*
 * ButterKnife binder for InformationFragment. bind finds each required view in the inflated
 * layout, casts it into the matching fragment field, and attaches debounced click listeners to the
 * three buttons. unbind nulls the five view fields. The fragment calls ButterKnife.bind in
 * onCreateView, so these fields are set before onViewCreated and later callbacks use them.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field or method, when an id is missing from
        // the layout, so every id here must exist in fragment_information.
        view = finder.findRequiredView(source, R.id.appbar_contain, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.appbar_contain, "field 'appBarLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recycler_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.information_refresh, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.information_refresh, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
        // Button views are not stored; each gets a listener that holds the fragment and calls its
        // annotated handler.
        view = finder.findRequiredView(source, R.id.btn_food_search, "method 'onFoodSearchClick'");
        view.setOnClickListener(new FoodSearchClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_new_action, "method 'onNewActionClick'");
        view.setOnClickListener(new NewActionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_coupon, "method 'onCouponClick'");
        view.setOnClickListener(new CouponClickListener(this, target));
    }

    /**
     * The click listeners stay attached to the buttons; only the field references are cleared
     * here.
     */
    @Override public void unbind(T target) {
        target.appBarLayout = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.mNoData = null;
    }
}
