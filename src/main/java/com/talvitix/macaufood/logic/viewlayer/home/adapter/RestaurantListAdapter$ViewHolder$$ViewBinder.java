/*
 * Binds the five views of a restaurant row into RestaurantListAdapter.ViewHolder when that
 * holder's constructor calls ButterKnife.bind, and unbind nulls them again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;

public class RestaurantListAdapter$ViewHolder$$ViewBinder<T extends RestaurantListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in restaurant_list_item; otherwise findRequiredView fails with a message
    // naming the field.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'");
    // castView fails if the view with id gv_list_attribute is not a GridViewWithNoClick, so the
    // layout must declare that class for the grid.
    target.gvListAttribute = finder.castView(view, R.id.gv_list_attribute, "field 'gvListAttribute'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    // listLayout is the view that RestaurantListAdapter attaches the row click listener to.
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.gvListAttribute = null;
    target.listLayout = null;
  }
}
