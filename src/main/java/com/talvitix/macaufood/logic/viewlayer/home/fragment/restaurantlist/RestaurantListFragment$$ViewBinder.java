/*
 * Looks up the three views of the restaurant list layout by id, casts them and stores them in the
 * fragment's fields, then clears them again on unbind. Each lookup is required, so a layout
 * lacking one of the ids fails at bind time, with the quoted field name in the message.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RestaurantListFragment$$ViewBinder<T extends RestaurantListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_frame_restaurant_list, "field 'mPfl'");
        target.mPfl = finder.castView(view, R.id.ptr_frame_restaurant_list, "field 'mPfl'");
        view = finder.findRequiredView(source, R.id.foot_list_view_restaurant_list, "field 'mFooterListView'");
        target.mFooterListView = finder.castView(view, R.id.foot_list_view_restaurant_list, "field 'mFooterListView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
    }

    @Override
    public void unbind(T target) {
        target.mPfl = null;
        target.mFooterListView = null;
        target.mNoData = null;
    }
}
