/*
 * Connects the evaluate screen's layout to its fields and click handlers through butterknife. bind
 * looks up each required view by id, casts it to the field's type and stores it on the target,
 * then attaches three debouncing listeners that call back into the activity. unbind clears the
 * same sixteen view fields, so code that runs later sees null instead of stale views. bind needs
 * the layout to be set already, because every lookup is required.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

/**
 * The type parameter accepts any subclass of the activity; fields are written directly, so they
 * must stay non-private in the activity.
 */
public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when source has no view with the id, so a
    // layout missing any of these ids stops binding at that point; castView fails the same way
    // when the view's class does not match the field.
    view = finder.findRequiredView(source, R.id.total_star_bar, "field 'mTotalStarBar'");
    target.mTotalStarBar = finder.castView(view, R.id.total_star_bar, "field 'mTotalStarBar'");
    view = finder.findRequiredView(source, R.id.taste_star_bar, "field 'mTasteStarBar'");
    target.mTasteStarBar = finder.castView(view, R.id.taste_star_bar, "field 'mTasteStarBar'");
    view = finder.findRequiredView(source, R.id.environment_star_bar, "field 'mEnvironmentStarBar'");
    target.mEnvironmentStarBar = finder.castView(view, R.id.environment_star_bar, "field 'mEnvironmentStarBar'");
    view = finder.findRequiredView(source, R.id.service_star_bar, "field 'mServiceStarBar'");
    target.mServiceStarBar = finder.castView(view, R.id.service_star_bar, "field 'mServiceStarBar'");
    view = finder.findRequiredView(source, R.id.total_score, "field 'mTvTotalStars'");
    target.mTvTotalStars = finder.castView(view, R.id.total_score, "field 'mTvTotalStars'");
    view = finder.findRequiredView(source, R.id.taste_score, "field 'mTvTasteStars'");
    target.mTvTasteStars = finder.castView(view, R.id.taste_score, "field 'mTvTasteStars'");
    view = finder.findRequiredView(source, R.id.environment_score, "field 'mTvEnvironmentStars'");
    target.mTvEnvironmentStars = finder.castView(view, R.id.environment_score, "field 'mTvEnvironmentStars'");
    view = finder.findRequiredView(source, R.id.service_score, "field 'mTvServiceStars'");
    target.mTvServiceStars = finder.castView(view, R.id.service_score, "field 'mTvServiceStars'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.star_label_wrap_view, "field 'mStarWrapView'");
    target.mStarWrapView = finder.castView(view, R.id.star_label_wrap_view, "field 'mStarWrapView'");
    view = finder.findRequiredView(source, R.id.ll_detail_score, "field 'mLlDetailScore'");
    target.mLlDetailScore = finder.castView(view, R.id.ll_detail_score, "field 'mLlDetailScore'");
    view = finder.findRequiredView(source, R.id.ll_star_label, "field 'mLlStarLabel'");
    target.mLlStarLabel = finder.castView(view, R.id.ll_star_label, "field 'mLlStarLabel'");
    view = finder.findRequiredView(source, R.id.picture_choose_bar, "field 'mPictureChooseBar'");
    target.mPictureChooseBar = finder.castView(view, R.id.picture_choose_bar, "field 'mPictureChooseBar'");
    view = finder.findRequiredView(source, R.id.et_comment_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_comment_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_wait_time, "field 'mWaitTime'");
    target.mWaitTime = finder.castView(view, R.id.tv_wait_time, "field 'mWaitTime'");
    view = finder.findRequiredView(source, R.id.tv_per_cost, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.tv_per_cost, "field 'mEtPrice'");
    // Click targets get a listener and no field; each listener holds this binder and the target,
    // and its doClick calls the named handler.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    view.setOnClickListener(
      new BackClickListener(
        this, target
      ));
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onCommitClick'");
    view.setOnClickListener(
      new CommitClickListener(
        this, target
      ));
    view = finder.findRequiredView(source, R.id.rl_choose_wait_time, "method 'onChooseWaitingTimeClick'");
    view.setOnClickListener(
      new WaitTimeClickListener(
        this, target
      ));
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared and the click listeners stay attached to their views;
    // setStarBarListeners in the activity checks mTasteStarBar for the null this leaves behind
    // after onDestroy.
    target.mTotalStarBar = null;
    target.mTasteStarBar = null;
    target.mEnvironmentStarBar = null;
    target.mServiceStarBar = null;
    target.mTvTotalStars = null;
    target.mTvTasteStars = null;
    target.mTvEnvironmentStars = null;
    target.mTvServiceStars = null;
    target.mTvTitle = null;
    target.mStarWrapView = null;
    target.mLlDetailScore = null;
    target.mLlStarLabel = null;
    target.mPictureChooseBar = null;
    target.mEtContent = null;
    target.mWaitTime = null;
    target.mEtPrice = null;
  }
}
