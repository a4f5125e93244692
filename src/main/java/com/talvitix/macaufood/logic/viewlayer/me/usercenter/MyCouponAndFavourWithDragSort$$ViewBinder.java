/*
 * Binds the coupon-and-favourites activity's toolbar, tab strip, pager and branch-panel fields to
 * views found in the given source. unbind clears them all again. No click handlers are attached.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponAndFavourWithDragSort$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.me.usercenter.MyCouponAndFavourWithDragSort> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    // Each required lookup throws at bind time if the layout lacks the id, so the activity fails
    // fast instead of crashing later on a null field.
    target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView((View) finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // vLine is kept as a plain View, so no cast is needed and only the lookup can fail.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // castView throws if the view under this id is not assignable to the field's declared type,
    // such as a ViewPager.
    target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.viewpagertab = finder.castView((View) finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'"), R.id.viewpagertab, "field 'viewpagertab'");
    target.ivBrachBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_brach_back, "field 'ivBrachBack'"), R.id.iv_brach_back, "field 'ivBrachBack'");
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.flBrach = finder.castView((View) finder.findRequiredView(source, R.id.fl_brach, "field 'flBrach'"), R.id.fl_brach, "field 'flBrach'");
    target.llBranch = finder.castView((View) finder.findRequiredView(source, R.id.ll_branch, "field 'llBranch'"), R.id.ll_branch, "field 'llBranch'");
  }

  @Override
  public void unbind(final T target) {
    // Setting every bound field to null lets the views be collected once the activity no longer
    // needs them.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.vLine = null;
    target.viewpager = null;
    target.viewpagertab = null;
    target.ivBrachBack = null;
    target.toolbarTitle = null;
    target.flBrach = null;
    target.llBranch = null;
  }
}
