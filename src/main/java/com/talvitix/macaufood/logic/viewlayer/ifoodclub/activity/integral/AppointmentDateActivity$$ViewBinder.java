/*
 * Connects the views of an inflated AppointmentDateActivity layout to that activity's fields and
 * attaches its five click listeners (reload, back, previous, next and confirm). The description
 * string passed with each lookup names the field or method and is used by ButterKnife in the error
 * it raises when a required view is absent. bind has to run before the activity touches any of
 * these fields. unbind clears only the stored fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class AppointmentDateActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.AppointmentDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_current_month, "field 'tvCurrentMonth'");
    target.tvCurrentMonth = finder.castView(view, R.id.tv_current_month, "field 'tvCurrentMonth'");
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.ll_year_and_month, "field 'layoutYearAndMonth'");
    // layoutYearAndMonth is declared as a plain View, so the found view is stored without a
    // castView call; contentView, dataErrorView and btnReload are handled the same way.
    target.layoutYearAndMonth = view;
    view = finder.findRequiredView(source, R.id.ll_content_view, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.ll_data_error_view, "field 'dataErrorView'");
    target.dataErrorView = view;
    view = finder.findRequiredView(source, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    target.tvErrorMsg = finder.castView(view, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    // This view is both kept in btnReload and given a click listener, which is why the description
    // names a field and a method.
    view = finder.findRequiredView(source, R.id.tv_btn_reload, "field 'btnReload' and method 'reload'");
    target.btnReload = view;
    // Every listener here receives this binder and the target activity it was bound to.
    view.setOnClickListener(new AppointmentReloadClickListener(this,target));

    view = finder.findRequiredView(source, R.id.ll_btn_back, "method 'onBack'");
    view.setOnClickListener(new AppointmentBackClickListener(this,target));

    view = finder.findRequiredView(source, R.id.iv_btn_pre, "method 'onPre'");
    view.setOnClickListener(new AppointmentPreClickListener(this,target));

    view = finder.findRequiredView(source, R.id.iv_btn_next, "method 'onNext'");
    view.setOnClickListener(new AppointmentNextClickListener(this,target));

    view = finder.findRequiredView(source, R.id.tv_btn_confirm, "method 'onConfirm'");
    view.setOnClickListener(new AppointmentConfirmClickListener(this,target));

  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvCurrentMonth = null;
    target.calendarView = null;
    target.layoutYearAndMonth = null;
    target.contentView = null;
    target.dataErrorView = null;
    target.tvErrorMsg = null;
    target.btnReload = null;
  }
}
