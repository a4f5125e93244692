/*
 * Connects the ten views of one drag-sort row to a DragSortAdapter.ViewHolder. bind finds each
 * view by id in the source and casts it to the matching holder field type. The views are the drag
 * handle, ad, logo, ranking icon, title, introduction, attribute grid, distance and two layouts,
 * with the grid cast to GridViewWithNoClick and the layouts to LinearLayout. Every lookup uses
 * findRequiredView, so a row layout that lacks any of these ids fails during bind rather than
 * leaving a field null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class DragSortAdapter$ViewHolder$$ViewBinder<T extends DragSortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drag_handle, "field 'dragHandle'");
    target.dragHandle = finder.castView(view, R.id.drag_handle, "field 'dragHandle'");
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
   * Clearing all ten fields lets the holder outlive its row without holding on to that row's
   * views.
   */
  @Override public void unbind(T target) {
    target.dragHandle = null;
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
