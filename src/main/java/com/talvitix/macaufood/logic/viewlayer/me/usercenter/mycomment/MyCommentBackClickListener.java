/*
 * Routes a debounced click on the back arrow to the activity's onBackClick, which finishes the
 * activity.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentBackClickListener extends DebouncingOnClickListener {
  final MyCommentActivity$$ViewBinder binder;

  final MyCommentActivity activity;

  MyCommentBackClickListener(MyCommentActivity$$ViewBinder binder, MyCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onBackClick();
  }
}
