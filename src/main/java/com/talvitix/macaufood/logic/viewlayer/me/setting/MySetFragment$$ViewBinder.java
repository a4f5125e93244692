/*
 * Wires a MySetFragment to its inflated layout. bind looks up each required view by id, stores
 * five of them in the fragment's fields and attaches one debounced click listener per clickable
 * row. unbind clears those five fields. MySetFragment.onCreateView reaches bind through
 * ButterKnife.bind, and onDestroyView reaches unbind through ButterKnife.unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MySetFragment$$ViewBinder<T extends MySetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // or method in that error. castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.textView7, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'mCoupon'");
    target.mCoupon = finder.castView(view, R.id.textView8, "field 'mCoupon'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.textView9, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.rl_login, "method 'OnLoginClick'");
    view.setOnClickListener(new LoginClickListener(this, target));
    // This row and ll_welcome_rating both route to the same fragment onClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ll_my_hui_food_card, "method 'onClick'");
    view.setOnClickListener(new HuiFoodCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_welcome_rating, "method 'onClick'");
    view.setOnClickListener(new WelcomeRatingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'OnSettingClick'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_notification, "method 'OnTipClick'");
    view.setOnClickListener(new TipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_myFavour, "method 'OnFavourClick'");
    view.setOnClickListener(new FavourClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_my_coupon, "method 'OnCouponClick'");
    view.setOnClickListener(new CouponClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_join_us, "method 'onJoinUsClick'");
    view.setOnClickListener(new JoinUsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_service_center, "method 'onServiceCenterClick'");
    view.setOnClickListener(new ServiceCenterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_comment, "method 'onMyCommentClick'");
    view.setOnClickListener(new MyCommentClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.mCount = null;
    target.mCoupon = null;
    target.mPoint = null;
  }
}
