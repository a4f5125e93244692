/*
 * Connects MyAddressActivity's list, refresh layout and empty-state text to its fields by resource
 * id, and sets click listeners on the back and add-address views. bind fails on any id missing
 * from the layout, with the quoted text naming the field or method. unbind clears the three fields
 * but leaves the listeners in place.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_address_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_address_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.my_address_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.my_address_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    // These two views are click targets only and have no field to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view.setOnClickListener(new MyAddressBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_new_address, "method 'onAddNewAddressClick'");
    view.setOnClickListener(new AddNewAddressClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvNoData = null;
  }
}
