/*
 * Click handler for SliderPhotoViewActivity that calls onCallClick for each tap its ButterKnife
 * debouncing base class accepts; that method dials only when a call number is set.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SliderCallClickListener extends DebouncingOnClickListener {
  final SliderPhotoViewActivity$$ViewBinder binder;

  final SliderPhotoViewActivity activity;

  SliderCallClickListener(SliderPhotoViewActivity$$ViewBinder binder,
      SliderPhotoViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCallClick();
  }
}
