/*
 * Connects the purchase-notice row's holder to its layout. bind looks up five views under the
 * source by id and casts each into the matching holder field, and unbind clears those fields
 * again.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailAdapter$PurchaseNoticeViewHolder$$ViewBinder<T extends GourmetCouponDetailAdapter.PurchaseNoticeViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing one of these ids makes binding fail
   * with a message naming the field rather than leaving it null. castView likewise reports the
   * field when a view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_available_scope, "field 'tvAvailableScope'");
    target.tvAvailableScope = finder.castView(view, R.id.tv_available_scope, "field 'tvAvailableScope'");
    view = finder.findRequiredView(source, R.id.tv_valid_date, "field 'tvValidDate'");
    target.tvValidDate = finder.castView(view, R.id.tv_valid_date, "field 'tvValidDate'");
    view = finder.findRequiredView(source, R.id.view_group_use_restrictions, "field 'viewGroupUseRestrictions'");
    target.viewGroupUseRestrictions = finder.castView(view, R.id.view_group_use_restrictions, "field 'viewGroupUseRestrictions'");
    view = finder.findRequiredView(source, R.id.view_group_reminder, "field 'viewGroupReminder'");
    target.viewGroupReminder = finder.castView(view, R.id.view_group_reminder, "field 'viewGroupReminder'");
    view = finder.findRequiredView(source, R.id.view_group_service, "field 'viewGroupService'");
    target.viewGroupService = finder.castView(view, R.id.view_group_service, "field 'viewGroupService'");
  }

  /**
   * Drops all five view references so the holder keeps none after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvAvailableScope = null;
    target.tvValidDate = null;
    target.viewGroupUseRestrictions = null;
    target.viewGroupReminder = null;
    target.viewGroupService = null;
  }
}
