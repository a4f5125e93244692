package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

/**
 * Binds the views and click handlers of FeedBackFragment. OnBackClick and OnSendClick must keep
 * these exact names.
 */
public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id. The text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.ViewIds.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.ViewIds.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClick();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_title, "field 'tvTitle'"), R.ViewIds.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.ViewIds.rl_tips, "field 'rlTips'"), R.ViewIds.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.ViewIds.toolbar, "field 'toolbar'"), R.ViewIds.toolbar, "field 'toolbar'");
    target.etFeedback = finder.castView(finder.findRequiredView(source, R.ViewIds.et_feedback, "field 'etFeedback'"), R.ViewIds.et_feedback, "field 'etFeedback'");
    target.etContact = finder.castView(finder.findRequiredView(source, R.ViewIds.et_contact, "field 'etContact'"), R.ViewIds.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.ViewIds.btn_send, "field 'btnSend' and method 'OnSendClick'");
    target.btnSend = finder.castView(view, R.ViewIds.btn_send, "field 'btnSend'");
    // The click is debounced, so rapid taps on send deliver one click until it has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSendClick();
      }
    });
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView. Every bound view is nulled, so the fragment
   * keeps none after its view is gone.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.etFeedback = null;
    target.etContact = null;
    target.btnSend = null;
  }
}
