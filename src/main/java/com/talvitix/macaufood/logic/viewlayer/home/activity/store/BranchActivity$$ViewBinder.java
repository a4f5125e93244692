/*
 * Binds BranchActivity's views by resource id and attaches the back-button click listener; unbind
 * clears the same five fields so the activity stops holding the views. findRequiredView fails when
 * an id is missing from the layout, and each description string names the field in that error.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class BranchActivity$$ViewBinder<T extends BranchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The same view that fills ivBack also gets the back click listener, which receives both this
    // binder and the target activity.
    view.setOnClickListener(new BranchBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fl_branch_list, "field 'flBranchList'");
    target.flBranchList = finder.castView(view, R.id.fl_branch_list, "field 'flBranchList'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.flBranchList = null;
  }
}
