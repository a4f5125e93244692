/*
 * ButterKnife binder for GourmetChaseFragment. bind finds each required view in the source by id,
 * casts it to the field's type and stores it on the fragment. It also attaches click listeners to
 * the merchant-info button and the back image. If an id is missing, findRequiredView fails and
 * reports the description string passed with it. unbind nulls the same eight fields, so the
 * fragment keeps no views once ButterKnife.unbind runs in onDestroyView.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.AutoScrollerRecycleView;

public class GourmetChaseFragment$$ViewBinder<T extends GourmetChaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is held in a local so the same instance receives both the field assignment and the
    // listener that calls OnMerchantInfoClick.
    view = finder.findRequiredView(source, R.id.bt_merchantInfo, "field 'btMerchantInfo' and method 'OnMerchantInfoClick'");
    target.btMerchantInfo = finder.castView(view, R.id.bt_merchantInfo, "field 'btMerchantInfo'");
    view.setOnClickListener(new MerchantInfoClickListener(this, target));
    target.rvFoodIntro = finder.castView(finder.findRequiredView(source, R.id.rv_food_intro, "field 'rvFoodIntro'"), R.id.rv_food_intro, "field 'rvFoodIntro'");
    target.galleryPoint = finder.castView(finder.findRequiredView(source, R.id.gallery_point, "field 'galleryPoint'"), R.id.gallery_point, "field 'galleryPoint'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvFoodIntro = finder.castView(finder.findRequiredView(source, R.id.tv_food_intro, "field 'tvFoodIntro'"), R.id.tv_food_intro, "field 'tvFoodIntro'");
    // Same pattern as the merchant button: one lookup serves the field and the listener that calls
    // OnBakcClick.
    view = finder.findRequiredView(source, R.id.ivB_back, "field 'ivBBack' and method 'OnBakcClick'");
    target.ivBBack = finder.castView(view, R.id.ivB_back, "field 'ivBBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    target.ivClock = finder.castView(finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'"), R.id.iv_clock, "field 'ivClock'");
    target.tvData = finder.castView(finder.findRequiredView(source, R.id.tv_data, "field 'tvData'"), R.id.tv_data, "field 'tvData'");
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.btMerchantInfo = null;
    target.rvFoodIntro = null;
    target.galleryPoint = null;
    target.tvTitle = null;
    target.tvFoodIntro = null;
    target.ivBBack = null;
    target.ivClock = null;
    target.tvData = null;
  }
}
