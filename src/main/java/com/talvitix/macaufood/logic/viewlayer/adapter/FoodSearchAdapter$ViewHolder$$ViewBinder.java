/*
 * Fills the food search row holder's six view fields from a row layout, and clears them again.
 * bind looks each id up in source through the finder, which reports a missing required view, and
 * casts the view to the field's type. unbind sets the same six fields back to null. All six fields
 * are typed views, so every lookup goes through castView.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class FoodSearchAdapter$ViewHolder$$ViewBinder<T extends FoodSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field so the finder can identify it when the view is missing or of the
    // wrong type.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'");
    target.ivClock = finder.castView(view, R.id.iv_clock, "field 'ivClock'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  /**
   * Mirrors bind field for field; a field added to the holder needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.ivClock = null;
    target.tvData = null;
    target.listLayout = null;
  }
}
