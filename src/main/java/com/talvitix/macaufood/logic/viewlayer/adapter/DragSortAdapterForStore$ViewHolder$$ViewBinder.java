/*
 * Fills the store row holder's view fields from a row layout, and clears them again. bind looks up
 * each of the eleven ids in source through the finder, which reports a required view that is
 * missing. It casts each view to the field's type, including the custom GridViewWithNoClick for
 * the attribute grid. unbind sets the same fields back to null, so the fields are usable only
 * between a bind and the next unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;

public class DragSortAdapterForStore$ViewHolder$$ViewBinder<T extends DragSortAdapterForStore.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field so the finder can identify it when the view is
    // missing or has the wrong type.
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
    // castView returns the type of the target field, so a gv_list_attribute view that is not a
    // GridViewWithNoClick fails here rather than later in getView.
    view = finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'");
    target.gvListAttribute = finder.castView(view, R.id.gv_list_attribute, "field 'gvListAttribute'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
    // vSort is a plain View field, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_sort, "field 'vSort'");
    target.vSort = view;
  }

  /**
   * Mirrors bind field for field; adding a bound field to the holder means adding it to both
   * methods.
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
    target.vSort = null;
  }
}
