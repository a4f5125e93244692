/*
 * Binds HomeFragment's layout views into the fragment's fields by resource id, and gives the
 * location row a click listener. HomeFragment.onCreateView calls ButterKnife.bind with the
 * inflated view as the source, so bind runs after the layout exists. For each field,
 * findRequiredView looks the id up in the source and castView types the result. unbind, reached
 * through ButterKnife.unbind in onDestroyView, clears the same fields.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.view.HomeMenuView;
import com.talvitix.macaufood.logic.viewlayer.view.AutoLoopViewPager;

public class HomeFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The label passed with each lookup names the field or method that needs the id, and it goes
   * into the error a required lookup raises when the id is absent from the source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.<TabLayout>castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.autoLoopViewPage, "field 'mSlider'");
    target.mSlider = finder.<AutoLoopViewPager>castView(view, R.id.autoLoopViewPage, "field 'mSlider'");
    view = finder.findRequiredView(source, R.id.appbar_contain, "field 'appBarLayout'");
    target.appBarLayout = finder.<AppBarLayout>castView(view, R.id.appbar_contain, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.home_menu_view, "field 'mHomeMenuView'");
    target.mHomeMenuView = finder.<HomeMenuView>castView(view, R.id.home_menu_view, "field 'mHomeMenuView'");
    view = finder.findRequiredView(source, R.id.view_home_menu_line, "field 'mViewHomeMenuLine'");
    // These two fields are plain View, so the lookup result is stored without a cast.
    target.mViewHomeMenuLine = view;
    view = finder.findRequiredView(source, R.id.view_tab_line, "field 'mViewTabLine'");
    target.mViewTabLine = view;
    view = finder.findRequiredView(source, R.id.check_box_home_business, "field 'mBusinessCheckBox'");
    target.mBusinessCheckBox = finder.<AppCompatCheckBox>castView(view, R.id.check_box_home_business, "field 'mBusinessCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_home_district_name, "field 'mDistrictName'");
    target.mDistrictName = finder.<TextView>castView(view, R.id.tv_home_district_name, "field 'mDistrictName'");
    // The location row is not stored in a field; it only gets a listener, built from this binder
    // and the target.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'locationOnClick'");
    view.setOnClickListener(
      new LocationButtonListener(this, target)
    );
  }

  /**
   * Nulls each of the ten fields that bind assigned, so the fragment keeps no view references
   * after its view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tabLayout = null;
    target.mSlider = null;
    target.appBarLayout = null;
    target.swipeRefreshLayout = null;
    target.mHomeMenuView = null;
    target.mViewHomeMenuLine = null;
    target.mViewTabLine = null;
    target.mBusinessCheckBox = null;
    target.mDistrictName = null;
  }
}
