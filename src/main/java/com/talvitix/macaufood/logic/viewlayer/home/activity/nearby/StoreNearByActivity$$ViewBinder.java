/*
 * ButterKnife binder that, in bind, looks up each view of StoreNearByActivity's layout, stores it
 * in the matching field and wires click views to the activity's handler methods; unbind clears
 * those fields again. bind must run before the activity reads any of these fields, which is why
 * onCreate calls ButterKnife.bind right after setContentView. A view with a click handler is kept
 * in the local view so one lookup serves both the field and setOnClickListener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class StoreNearByActivity$$ViewBinder<T extends StoreNearByActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnSearchClick'");
    // castView throws if the found view is not of the field's declared type, so a layout change of
    // view class fails here at bind time.
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // post has run, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_tips, "field 'ivLocation' and method 'OnLocationClick'");
    target.ivLocation = finder.castView(view, R.id.iv_home_tips, "field 'ivLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLocationClick();
      }
    });
    // Tapping the toolbar calls OnBackClikc, which finishes the activity.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'OnBackClikc'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClikc();
      }
    });
    // Views with no click handler are found and cast in one step, without keeping the view in the
    // local variable.
    target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
    target.tvNearby = finder.castView(finder.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby'"), R.id.tv_nearby, "field 'tvNearby'");
    target.ivNearby = finder.castView(finder.findRequiredView(source, R.id.iv_nearby, "field 'ivNearby'"), R.id.iv_nearby, "field 'ivNearby'");
    view = finder.findRequiredView(source, R.id.rl_near, "field 'rlNear' and method 'OnNearClick'");
    target.rlNear = finder.castView(view, R.id.rl_near, "field 'rlNear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNearClick();
      }
    });
    target.tvMeal = finder.castView(finder.findRequiredView(source, R.id.tv_meal, "field 'tvMeal'"), R.id.tv_meal, "field 'tvMeal'");
    target.ivFoodCat = finder.castView(finder.findRequiredView(source, R.id.iv_foodCat, "field 'ivFoodCat'"), R.id.iv_foodCat, "field 'ivFoodCat'");
    view = finder.findRequiredView(source, R.id.rl_foodType, "field 'rlFoodType' and method 'OnFoodCatClick'");
    target.rlFoodType = finder.castView(view, R.id.rl_foodType, "field 'rlFoodType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFoodCatClick();
      }
    });
    target.tvServer = finder.castView(finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'"), R.id.tv_server, "field 'tvServer'");
    target.ivServer = finder.castView(finder.findRequiredView(source, R.id.iv_server, "field 'ivServer'"), R.id.iv_server, "field 'ivServer'");
    view = finder.findRequiredView(source, R.id.rl_server, "field 'rlServer' and method 'OnServerClick'");
    target.rlServer = finder.castView(view, R.id.rl_server, "field 'rlServer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnServerClick();
      }
    });
    target.llBanner = finder.castView(finder.findRequiredView(source, R.id.ll_banner, "field 'llBanner'"), R.id.ll_banner, "field 'llBanner'");
    // The field is a plain View, so no cast is needed.
    target.shadow = finder.findRequiredView(source, R.id.shadow, "field 'shadow'");
  }

  /**
   * Every field set in bind is set back to null, so the activity keeps no view references after
   * unbinding; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.ivLocation = null;
    target.toolbar = null;
    target.pager = null;
    target.tvNearby = null;
    target.ivNearby = null;
    target.rlNear = null;
    target.tvMeal = null;
    target.ivFoodCat = null;
    target.rlFoodType = null;
    target.tvServer = null;
    target.ivServer = null;
    target.rlServer = null;
    target.llBanner = null;
    target.shadow = null;
  }
}
