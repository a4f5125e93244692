/*
 * Debounced click handler for SliderPhotoViewActivity; every click the ButterKnife base class lets
 * through calls the activity's OnBackClick, which finishes it, rapid repeats excluded.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SliderBackClickListener extends DebouncingOnClickListener {
  final SliderPhotoViewActivity$$ViewBinder binder;

  final SliderPhotoViewActivity activity;

  SliderBackClickListener(SliderPhotoViewActivity$$ViewBinder binder,
      SliderPhotoViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnBackClick();
  }
}
