/*
 * Binds every view of a home recommendation row into HomeRecyclerAdapter.ItemViewHolder, looking
 * up each id in the row and casting the view to the field's type. The five star images are
 * gathered into a single list. HomeRecyclerAdapter fills these fields on each bind, and unbind
 * sets all of them to null.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class HomeRecyclerAdapter$ItemViewHolder$$ViewBinder<T extends HomeRecyclerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any id missing from list_item_recommend makes binding fail, with a message naming the field,
    // before the holder is ever used.
    view = finder.findRequiredView(source, R.id.ad, "field 'ad'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
    view = finder.findRequiredView(source, R.id.heart_number, "field 'tvHeartCount'");
    target.tvHeartCount = finder.castView(view, R.id.heart_number, "field 'tvHeartCount'");
    view = finder.findRequiredView(source, R.id.tv_comment_amount, "field 'tvComments'");
    target.tvComments = finder.castView(view, R.id.tv_comment_amount, "field 'tvComments'");
    // The stars are listed in order from iv_start_1 to iv_start_5, and setStarRating relies on
    // that order: index i is star i+1. A rating of 3 fills indexes 0 to 2 and leaves 3 and 4
    // empty.
    target.ivStarts = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_start_1, "field 'ivStarts'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_start_2, "field 'ivStarts'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_start_3, "field 'ivStarts'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_start_4, "field 'ivStarts'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_start_5, "field 'ivStarts'")
      );
  }

  @Override public void unbind(T target) {
    target.ad = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.llList = null;
    target.listLayout = null;
    target.tvHeartCount = null;
    target.tvComments = null;
    // Clearing the list reference releases all five star views at once.
    target.ivStarts = null;
  }
}
