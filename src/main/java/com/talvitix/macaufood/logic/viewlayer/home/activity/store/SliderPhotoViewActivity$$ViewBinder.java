/*
 * Binds the views of SliderPhotoViewActivity from its layout: each required view is found by id,
 * cast to the field's type and stored on the activity, and the back and phone views also get
 * debounced click listeners. unbind sets the same six fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.HackyViewPager;

public class SliderPhotoViewActivity$$ViewBinder<T extends SliderPhotoViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // source, so every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.vp_photo, "field 'vpPhoto'");
    target.vpPhoto = finder.castView(view, R.id.vp_photo, "field 'vpPhoto'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ivB_back, "field 'ivBBack' and method 'OnBackClick'");
    target.ivBBack = finder.castView(view, R.id.ivB_back, "field 'ivBBack'");
    // The listener is set on the view just found, before the variable is reused for the next id.
    view.setOnClickListener(new SliderBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onCallClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new SliderCallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bg_bottom, "field 'bgBottom'");
    target.bgBottom = finder.castView(view, R.id.bg_bottom, "field 'bgBottom'");
  }

  @Override public void unbind(T target) {
    target.vpPhoto = null;
    target.tvIntro = null;
    target.tvCount = null;
    target.ivBBack = null;
    target.ivPhone = null;
    target.bgBottom = null;
  }
}
