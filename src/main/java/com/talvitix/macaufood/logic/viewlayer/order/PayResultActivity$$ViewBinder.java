/*
 * Binds PayResultActivity's six views by id into its fields. Taps on the main and cancel buttons
 * go to onClick and onCancelClick through debounced listeners. Each lookup uses findRequiredView,
 * so a layout lacking any of these ids fails during bind, and the quoted description names the
 * field in the error. unbind clears the six fields but leaves the click listeners on the views.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'");
    target.tvPayResult = finder.castView(view, R.id.tv_pay_result, "field 'tvPayResult'");
    view = finder.findRequiredView(source, R.id.iv_pay_result, "field 'ivPayResult'");
    target.ivPayResult = finder.castView(view, R.id.iv_pay_result, "field 'ivPayResult'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_status_tip, "field 'tvPayStatusTip'");
    target.tvPayStatusTip = finder.castView(view, R.id.tv_pay_status_tip, "field 'tvPayStatusTip'");
    // This one view is both stored as tvButton and given the click listener, so its lookup
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = finder.castView(view, R.id.tv_button, "field 'tvButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onCancelClick'");
    target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  /**
   * Only the six field references are cleared here; the listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.tvPayResult = null;
    target.ivPayResult = null;
    target.tvPayStatus = null;
    target.tvPayStatusTip = null;
    target.tvButton = null;
    target.tvCancelOrder = null;
  }
}
