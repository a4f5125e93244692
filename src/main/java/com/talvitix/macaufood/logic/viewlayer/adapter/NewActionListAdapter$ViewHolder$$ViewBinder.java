/*
 * Connects the views of a store-style row to the seven fields of NewActionListAdapter.ViewHolder,
 * and releases them again. bind finds each required view by id in the source and casts it to the
 * field's type, naming the field for the finder's messages. unbind sets the same fields back to
 * null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class NewActionListAdapter$ViewHolder$$ViewBinder<T extends NewActionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The inflated row layout must contain every one of these ids, including gv_list_attribute and
   * tv_distance, or binding fails for the whole row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.rankingIcon = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.gvListAttribute = null;
    target.tvDistance = null;
    target.listLayout = null;
  }
}
