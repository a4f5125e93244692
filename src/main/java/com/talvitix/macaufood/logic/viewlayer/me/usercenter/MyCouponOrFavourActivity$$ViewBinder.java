/*
 * Connects the activity's views to its fields and click handlers once its layout is set. bind
 * looks up each required view by id in source, casts it into the matching target field, and
 * attaches listener objects to the back, branch-back and sort views; each listener receives this
 * binder and the target. unbind nulls only the ten view fields, so the listeners stay attached to
 * the views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.NOScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCouponOrFavourActivity$$ViewBinder<T extends MyCouponOrFavourActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method so that failure says what was being bound.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new MyCouponOrFavourBackClickListener(this,target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.viewpagertab = finder.castView(finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'"), R.id.viewpagertab, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.iv_brach_back, "field 'ivBrachBack' and method 'OnBackClick'");
    target.ivBrachBack = finder.castView(view, R.id.iv_brach_back, "field 'ivBrachBack'");
    view.setOnClickListener(new MyCouponOrFavourBackButtonListener(this,target));
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.flBrach = finder.castView(finder.findRequiredView(source, R.id.fl_brach, "field 'flBrach'"), R.id.fl_brach, "field 'flBrach'");
    target.llBranch = finder.castView(finder.findRequiredView(source, R.id.ll_branch, "field 'llBranch'"), R.id.ll_branch, "field 'llBranch'");
    // The sort view gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_sort, "method 'OnSortClick'");
    view.setOnClickListener(new MyCouponOrFavourSortClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.viewpager = null;
    target.viewpagertab = null;
    target.ivBrachBack = null;
    target.toolbarTitle = null;
    target.flBrach = null;
    target.llBranch = null;
  }
}
