/*
 * Connects FeedBackFragment's seven view fields to views found in source through ButterKnife's
 * Finder. Clicks on iv_back and btn_send are routed to OnBackClick and OnSendClick. Every bound id
 * must exist in the layout, since findRequiredView fails otherwise. unbind nulls the same seven
 * fields but leaves the listeners on the views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debounced, so rapid repeat taps call OnBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClick();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etFeedback = finder.castView(finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'"), R.id.et_feedback, "field 'etFeedback'");
    target.etContact = finder.castView(finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'OnSendClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    // Debounced as well, which keeps a double tap from submitting the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSendClick();
      }
    });
  }

  /**
   * After this the fragment's view fields are null until the next bind.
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
