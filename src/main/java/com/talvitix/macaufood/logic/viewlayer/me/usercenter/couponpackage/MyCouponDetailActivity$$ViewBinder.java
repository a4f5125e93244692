/*
 * Binds the coupon detail screen's views into MyCouponDetailActivity's fields and attaches click
 * listeners to the exchange button and the back icon. bind looks up each view by id in the given
 * source, casts it to the field's type and assigns it. unbind later clears the same fields. bind
 * must run before the activity touches any of these fields.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponDetailActivity$$ViewBinder<T extends MyCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails with its description text when the id is missing from
        // the source, so a layout that lacks any of these views stops bind at that lookup.
        view = finder.findRequiredView(source, R.id.iv_coupon_detail, "field 'mIvDetail'");
        target.mIvDetail = finder.castView(view, R.id.iv_coupon_detail, "field 'mIvDetail'");
        view = finder.findRequiredView(source, R.id.tv_coupon_detail_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_coupon_detail_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_coupon_detail_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.tv_coupon_detail_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.tv_coupon_detail_cost, "field 'mCost'");
        target.mCost = finder.castView(view, R.id.tv_coupon_detail_cost, "field 'mCost'");
        view = finder.findRequiredView(source, R.id.ll_exchange, "field 'mLlExchange'");
        target.mLlExchange = finder.castView(view, R.id.ll_exchange, "field 'mLlExchange'");
        view = finder.findRequiredView(source, R.id.tv_coupon_detail_terms_of_use, "field 'mTvTermsOfUse'");
        target.mTvTermsOfUse = finder.castView(view, R.id.tv_coupon_detail_terms_of_use, "field 'mTvTermsOfUse'");
        view = finder.findRequiredView(source, R.id.ll_terms_of_use, "field 'mLlTermsOfUse'");
        // The field is declared as a plain View, so the found view is assigned without a cast.
        target.mLlTermsOfUse = view;
        view = finder.findRequiredView(source, R.id.btn_exchange_at_once, "field 'mTvCommit' and method 'onExchangeClick'");
        target.mTvCommit = finder.castView(view, R.id.btn_exchange_at_once, "field 'mTvCommit'");
        // The button gets both a field and a click listener, and the listener is built with this
        // binder and the target.
        view.setOnClickListener(new DetailExchangeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_coupon_detail_closing_date, "field 'mTvClosingDate'");
        target.mTvClosingDate = finder.castView(view, R.id.tv_coupon_detail_closing_date, "field 'mTvClosingDate'");
        view = finder.findRequiredView(source, R.id.ll_tips, "field 'mCouponTips'");
        target.mCouponTips = finder.castView(view, R.id.ll_tips, "field 'mCouponTips'");
        // The back icon has no field; only its click listener is attached.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view.setOnClickListener(new DetailBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are nulled; the click listeners set in bind stay on the views.
        target.mIvDetail = null;
        target.mTvTitle = null;
        target.mContent = null;
        target.mCost = null;
        target.mLlExchange = null;
        target.mTvTermsOfUse = null;
        target.mLlTermsOfUse = null;
        target.mTvCommit = null;
        target.mTvClosingDate = null;
        target.mCouponTips = null;
    }
}
