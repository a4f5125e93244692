/*
 * Binds SearchActivity's views by resource ID. bind looks up each required view in the source,
 * casts it into the matching target field and attaches a debounced back handler to iv_back; unbind
 * sets the same seven fields back to null. bind must run after the layout is set, as
 * SearchActivity does in onCreate.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the ID is missing from the layout, so
    // every bound ID must exist in activity_search.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The click handler goes on the same iv_back view; DebouncingOnClickListener drops taps that
    // follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, R.id.viewpagertab, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.fl_search_result, "field 'flSearchResult'");
    target.flSearchResult = finder.castView(view, R.id.fl_search_result, "field 'flSearchResult'");
  }

  /**
   * Clearing the fields releases the views; any view field added to bind should also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.viewpager = null;
    target.viewpagertab = null;
    target.flSearchResult = null;
  }
}
