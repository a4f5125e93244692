/*
 * Connects the five views of an inflated MyCouponsActivity layout to its fields. Each view is
 * looked up as required and cast to the field's type. unbind nulls all five fields again.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponsActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack'");
    target.llBtnBack = finder.castView(view, R.id.ll_btn_back, "field 'llBtnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The layout id tableLayout is stored in the field named tabLayout.
    view = finder.findRequiredView(source, R.id.tableLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tableLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ic_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ic_back, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    target.llBtnBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;
  }
}
