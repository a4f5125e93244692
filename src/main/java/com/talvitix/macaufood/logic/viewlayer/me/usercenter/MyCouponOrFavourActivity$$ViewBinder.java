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
    // iv_back is both bound to a field and given a click listener.
    view = finder.findRequiredView(source, R.ViewIds.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = finder.castView(view, R.ViewIds.iv_back, "field 'ivBack'");
    view.setOnClickListener(new MyCouponOrFavourBackClickListener(this,target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_title, "field 'tvTitle'"), R.ViewIds.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.ViewIds.rl_tips, "field 'rlTips'"), R.ViewIds.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.ViewIds.toolbar, "field 'toolbar'"), R.ViewIds.toolbar, "field 'toolbar'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.ViewIds.viewpager, "field 'viewpager'"), R.ViewIds.viewpager, "field 'viewpager'");
    target.viewpagertab = finder.castView(finder.findRequiredView(source, R.ViewIds.viewpagertab, "field 'viewpagertab'"), R.ViewIds.viewpagertab, "field 'viewpagertab'");
    // The branch panel's back button hides the panel rather than closing the screen.
    view = finder.findRequiredView(source, R.ViewIds.iv_brach_back, "field 'ivBrachBack' and method 'OnBackClick'");
    target.ivBrachBack = finder.castView(view, R.ViewIds.iv_brach_back, "field 'ivBrachBack'");
    view.setOnClickListener(new MyCouponOrFavourBackButtonListener(this,target));
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.ViewIds.toolbar_title, "field 'toolbarTitle'"), R.ViewIds.toolbar_title, "field 'toolbarTitle'");
    target.flBrach = finder.castView(finder.findRequiredView(source, R.ViewIds.fl_brach, "field 'flBrach'"), R.ViewIds.fl_brach, "field 'flBrach'");
    target.llBranch = finder.castView(finder.findRequiredView(source, R.ViewIds.ll_branch, "field 'llBranch'"), R.ViewIds.ll_branch, "field 'llBranch'");
    // tv_sort has no field; only its click is wired, to the sort toggle.
    view = finder.findRequiredView(source, R.ViewIds.tv_sort, "method 'OnSortClick'");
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
