/*
 * Attaches the six views of a gourmet coupon row to the fields of a
 * GourmentRecyclerAdapter.ViewHolder on bind, and sets them back to null on unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmentRecyclerAdapter$ViewHolder$$ViewBinder<T extends GourmentRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    // Some field names differ from their ids: tvTitle comes from title, description from
    // tv_description and num from tv_num. Each lookup throws if the id is missing or the view has
    // another type, and the error message names the field.
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'num'");
    target.num = finder.castView(view, R.id.tv_num, "field 'num'");
  }

  /**
   * After unbind the holder's view fields are null, so the holder cannot show data again until
   * bind runs.
   */
  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.ll_container = null;
    target.tvTitle = null;
    target.description = null;
    target.tvCost = null;
    target.num = null;
  }
}
