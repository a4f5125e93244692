/*
 * Starts the first load: turns the refresh spinner on, then requests the current page of comments.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

class RefreshRunnable implements Runnable {
  final MyCommentActivity activity;

  RefreshRunnable(MyCommentActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.mRefreshLayout.setRefreshing(true);
    activity.requestComments();
  }
}
