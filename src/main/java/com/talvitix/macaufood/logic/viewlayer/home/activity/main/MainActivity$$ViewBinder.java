/*
 * Connects each view in MainActivity's layout to the matching field of the activity, and sends
 * clicks on nine of those views to its handler methods, using ButterKnife's Finder to look views
 * up in source. bind fetches every id with findRequiredView, which fails with the given
 * description when the id is missing. It then casts the view to the field's declared type and, for
 * clickable ids, attaches a DebouncingOnClickListener that calls the target method. unbind nulls
 * the same fields, so bind must run once the layout is in place and before any field is read.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

/**
 * T is bounded by MainActivity so that target exposes the package-visible fields and the click
 * methods called below; a subclass of MainActivity can be bound with the same binder.
 */
public class MainActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in, and finder decides how ids are resolved
   * against it; view is a scratch local reused for every lookup, so each listener is attached
   * before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing iv_back reports which
    // binding failed; the same view fills ivBack and receives the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on the back icon calls OnBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnSearchClick'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_tips, "field 'ivHomeTips' and method 'OnHomeTipsClick'");
    target.ivHomeTips = finder.castView(view, R.id.iv_home_tips, "field 'ivHomeTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnHomeTipsClick();
      }
    });
    // From here on these ids only fill fields and get no listener; castView raises an error
    // carrying the description when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.rl_toobar, "field 'rlToobar'");
    target.rlToobar = finder.castView(view, R.id.rl_toobar, "field 'rlToobar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'noScrollViewPager'");
    target.noScrollViewPager = finder.castView(view, R.id.pager, "field 'noScrollViewPager'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'");
    target.ivHome = finder.castView(view, R.id.iv_home, "field 'ivHome'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.iv_ifood, "field 'ivIfood'");
    target.ivIfood = finder.castView(view, R.id.iv_ifood, "field 'ivIfood'");
    view = finder.findRequiredView(source, R.id.iv_me, "field 'ivMe'");
    target.ivMe = finder.castView(view, R.id.iv_me, "field 'ivMe'");
    view = finder.findRequiredView(source, R.id.iv_group, "field 'ivGroup'");
    target.ivGroup = finder.castView(view, R.id.iv_group, "field 'ivGroup'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
    view = finder.findRequiredView(source, R.id.tv_ifood, "field 'tvIfood'");
    target.tvIfood = finder.castView(view, R.id.tv_ifood, "field 'tvIfood'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe'");
    target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
    view = finder.findRequiredView(source, R.id.ll_tabs, "field 'llTabs'");
    target.llTabs = finder.castView(view, R.id.ll_tabs, "field 'llTabs'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = finder.findRequiredView(source, R.id.fl_branch_list, "field 'flBranchList'");
    target.flBranchList = finder.castView(view, R.id.fl_branch_list, "field 'flBranchList'");
    // v_bottom_cover and v_tips are stored as they are because their fields are declared as plain
    // View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_bottom_cover, "field 'vBottomCover'");
    target.vBottomCover = view;
    view = finder.findRequiredView(source, R.id.v_tips, "field 'vTips'");
    target.vTips = view;
    view = finder.findRequiredView(source, R.id.welcomeViewPage, "field 'welcomeViewPage'");
    target.welcomeViewPage = finder.castView(view, R.id.welcomeViewPage, "field 'welcomeViewPage'");
    view = finder.findRequiredView(source, R.id.welcome_gallery_point, "field 'welcomeGalleryPoint'");
    target.welcomeGalleryPoint = finder.castView(view, R.id.welcome_gallery_point, "field 'welcomeGalleryPoint'");
    view = finder.findRequiredView(source, R.id.welcome_iv_btn_close, "field 'welcomeIvBtnClose' and method 'OnRemoveBackClick'");
    target.welcomeIvBtnClose = finder.castView(view, R.id.welcome_iv_btn_close, "field 'welcomeIvBtnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnRemoveBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_welcome, "field 'rlWelcome'");
    target.rlWelcome = finder.castView(view, R.id.rl_welcome, "field 'rlWelcome'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    // The five tab containers get a click listener but no field, which is why unbind has nothing
    // to clear for them; ll_vip calls OnCouponClick, ll_ifood calls OnTakeAwayClick and ll_group
    // calls OnInformationClick.
    view = finder.findRequiredView(source, R.id.ll_home, "method 'OnHomeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnHomeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vip, "method 'OnCouponClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnCouponClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ifood, "method 'OnTakeAwayClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnTakeAwayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_group, "method 'OnInformationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnInformationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me, "method 'OnMyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMyClick();
      }
    });
  }

  /**
   * Clears each of the 27 fields that bind assigned so the activity drops its view references; the
   * click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.etSearch = null;
    target.ivHomeTips = null;
    target.rlToobar = null;
    target.toolbar = null;
    target.noScrollViewPager = null;
    target.ivHome = null;
    target.ivVip = null;
    target.ivIfood = null;
    target.ivMe = null;
    target.ivGroup = null;
    target.tvHome = null;
    target.tvVip = null;
    target.tvGroup = null;
    target.tvIfood = null;
    target.tvMe = null;
    target.llTabs = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.flBranchList = null;
    target.vBottomCover = null;
    target.vTips = null;
    target.welcomeViewPage = null;
    target.welcomeGalleryPoint = null;
    target.welcomeIvBtnClose = null;
    target.rlWelcome = null;
    target.main = null;
  }
}
