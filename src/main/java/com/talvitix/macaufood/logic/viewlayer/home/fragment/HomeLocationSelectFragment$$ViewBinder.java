/*
 * Fills and clears the two view fields of HomeLocationSelectFragment. bind looks up the refresh
 * layout and the recycler list by id in the source view and casts each to its field type. unbind
 * sets both fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class HomeLocationSelectFragment$$ViewBinder<T extends HomeLocationSelectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field description is passed so that ButterKnife can name the field in its error when
        // the id is missing from the layout.
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_location_refresh_layout, "field 'mRefreshLayout'"), R.id.home_location_refresh_layout, "field 'mRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_list, "field 'mRecyclerView'"), R.id.recycler_list, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
