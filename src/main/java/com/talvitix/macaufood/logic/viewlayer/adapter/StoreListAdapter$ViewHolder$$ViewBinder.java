/*
 * Finds each widget of a store list row by its resource id and stores it in the matching
 * StoreListAdapter.ViewHolder field, then clears those fields again on unbind. ButterKnife.bind,
 * called from the holder's constructor, reaches bind here with the inflated row as source.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class StoreListAdapter$ViewHolder$$ViewBinder<T extends StoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source and names the quoted field in its
   * message; castView then converts the view to the field's declared type, so a layout widget of
   * another class fails at this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad, "field 'ad'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.ranking_icon, "field 'rankingIcon'");
    target.rankingIcon = finder.castView(view, R.id.ranking_icon, "field 'rankingIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'");
    target.gvListAttribute = finder.castView(view, R.id.gv_list_attribute, "field 'gvListAttribute'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  /**
   * Nulls the same nine fields that bind sets, so the holder drops its references to the row's
   * widgets; bind must run again before they are used.
   */
  @Override public void unbind(T target) {
    target.ad = null;
    target.ivLogo = null;
    target.rankingIcon = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.gvListAttribute = null;
    target.tvDistance = null;
    target.llList = null;
    target.listLayout = null;
  }
}
