package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills all six ViewHolder fields from the item_order row. Every id is required, and castView
   * converts each view to the field's declared type. A missing view or a wrong widget type fails
   * at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_food, "field 'ivThumb'");
    target.ivThumb = finder.castView(view, R.id.iv_food, "field 'ivThumb'");
    view = finder.findRequiredView(source, R.id.food_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.food_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.food_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.food_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.food_price, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.food_price, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_due_date, "field 'tvDueDate'");
    target.tvDueDate = finder.castView(view, R.id.tv_due_date, "field 'tvDueDate'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_order_status, "field 'tvStatus'");
  }

  /**
   * Nulls each field so the holder stops referencing the row views.
   */
  @Override public void unbind(T target) {
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tvDueDate = null;
    target.tvStatus = null;
  }
}
