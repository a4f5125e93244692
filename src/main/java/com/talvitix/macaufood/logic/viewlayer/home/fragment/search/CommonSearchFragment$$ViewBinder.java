/*
 * Stores the ad slider in the fragment's mSlider field and attaches a click listener to the
 * ll_container view. unbind clears only mSlider, because the container is not kept in a field.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class CommonSearchFragment$$ViewBinder<T extends CommonSearchFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mSlider = finder.castView(finder.findRequiredView(source, R.id.autoLoopViewPage_search, "field 'mSlider'"), R.id.autoLoopViewPage_search, "field 'mSlider'");
    view = finder.findRequiredView(source, R.id.ll_container, "method 'onEditTextSearchClick'");
    view.setOnClickListener(new EditTextSearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mSlider = null;
  }
}
