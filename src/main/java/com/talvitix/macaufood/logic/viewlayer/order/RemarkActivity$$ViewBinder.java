/*
 * Binds the remark screen's title, input and two counter views into RemarkActivity fields. It
 * hooks iv_back and tv_save to onBack and onSave with debounced listeners. Every id is required,
 * so a layout missing one fails during bind.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class RemarkActivity$$ViewBinder<T extends RemarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_surplus_count, "field 'tvSurplusCount'");
    target.tvSurplusCount = finder.castView(view, R.id.tv_surplus_count, "field 'tvSurplusCount'");
    // The back and save views are looked up only to attach listeners and are not stored in fields,
    // so unbind has just four fields to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etRemark = null;
    target.tvCount = null;
    target.tvSurplusCount = null;
  }
}
