/*
 * Wires OrderDetailActivity's views. bind looks up the required list and back button in source and
 * stores the list in the activity's recyclerView field. Clicks on the back button go through
 * OrderDetailBackListener, and unbind clears only that field.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_order_detail, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_order_detail, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_order_detail_back, "method 'onBack'");
    view.setOnClickListener(new OrderDetailBackListener(this, target));
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
