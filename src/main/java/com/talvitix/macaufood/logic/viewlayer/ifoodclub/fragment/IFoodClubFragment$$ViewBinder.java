/*
 * Binds IFoodClubFragment's tab strip and pager fields to views found by id in the inflated
 * layout, and clears both fields on unbind. Each lookup is required, so binding fails if either id
 * is missing from the layout.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class IFoodClubFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.IFoodClubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pager_wrapper, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager_wrapper, "field 'pager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields means code that runs after the view is destroyed must not touch
    // tabLayout or pager.
    target.tabLayout = null;
    target.pager = null;
  }
}
