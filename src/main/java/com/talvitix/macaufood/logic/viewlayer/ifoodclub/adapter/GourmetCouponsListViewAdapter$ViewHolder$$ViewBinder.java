/*
 * Binds the ten views of a gourmet coupon list row onto the fields of a
 * GourmetCouponsListViewAdapter.ViewHolder, and clears them on unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponsListViewAdapter$ViewHolder$$ViewBinder<T extends GourmetCouponsListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the inflated list_gourment layout must contain all ten ids,
    // including the closing date, cash and integral views. A missing id throws, and the message
    // names the field.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'num'");
    target.num = finder.castView(view, R.id.tv_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.tv_closing_date, "field 'mClosingDate'");
    target.mClosingDate = finder.castView(view, R.id.tv_closing_date, "field 'mClosingDate'");
    // cashView and integralView are plain View fields, so they are assigned directly with no
    // castView type check. Any widget type with these ids is accepted.
    view = finder.findRequiredView(source, R.id.ll_gourmet_coupons_cash, "field 'cashView'");
    target.cashView = view;
    view = finder.findRequiredView(source, R.id.tv_cash_cost, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash_cost, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.rl_gourmet_coupons_integral, "field 'integralView'");
    target.integralView = view;
  }

  /**
   * Unbinding only nulls the holder's fields. The views themselves, and the tag that links a row
   * to its holder, are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.ll_container = null;
    target.tvTitle = null;
    target.description = null;
    target.tvCost = null;
    target.num = null;
    target.mClosingDate = null;
    target.cashView = null;
    target.tvCash = null;
    target.integralView = null;
  }
}
