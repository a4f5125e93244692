/*
 * Connects the views of a StoreSubScrollViewFragment's inflated layout to its fields and attaches
 * three click listeners. bind looks up each required id in source through the ButterKnife Finder
 * and casts the view to the field's declared type. The text passed with each lookup names the
 * field or method that needs the view, and it appears in the error when the view is missing.
 * unbind clears the same fields again, so bind has to run on an inflated layout before the fields
 * are used.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class StoreSubScrollViewFragment$$ViewBinder<T extends StoreSubScrollViewFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails
     * during bind instead of leaving a null field. castView's result type is inferred from the
     * field it is assigned to.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scrollView'"), R.id.scroll, "field 'scrollView'");
        target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvPayCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_count, "field 'tvPayCount'"), R.id.tv_pay_count, "field 'tvPayCount'");
        target.tvStime = finder.castView((View) finder.findRequiredView(source, R.id.tv_stime, "field 'tvStime'"), R.id.tv_stime, "field 'tvStime'");
        target.tvInfomation = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfomation'"), R.id.tv_info, "field 'tvInfomation'");
        target.tvCoupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'"), R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCouponMore = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_more, "field 'tvCouponMore'"), R.id.tv_coupon_more, "field 'tvCouponMore'");
        target.llInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
        target.llIntro = finder.castView((View) finder.findRequiredView(source, R.id.ll_intro, "field 'llIntro'"), R.id.ll_intro, "field 'llIntro'");
        // llInro (ll_inro) and llIntro (ll_intro) are separate ids and separate fields, and both
        // must exist in the layout.
        target.llInro = finder.castView((View) finder.findRequiredView(source, R.id.ll_inro, "field 'llInro'"), R.id.ll_inro, "field 'llInro'");
        target.llCoupon = finder.castView((View) finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'");
        target.llTotal = finder.castView((View) finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'"), R.id.ll_total, "field 'llTotal'");
        target.ll_store_menu = finder.castView((View) finder.findRequiredView(source, R.id.ll_store_menu, "field 'll_store_menu'"), R.id.ll_store_menu, "field 'll_store_menu'");
        target.ll_menu = finder.castView((View) finder.findRequiredView(source, R.id.ll_menu, "field 'll_menu'"), R.id.ll_menu, "field 'll_menu'");
        target.llInterval = finder.castView((View) finder.findRequiredView(source, R.id.ll_interval, "field 'llInterval'"), R.id.ll_interval, "field 'llInterval'");
        target.rlMore = finder.castView((View) finder.findRequiredView(source, R.id.rl_coupon_more, "field 'rlMore'"), R.id.rl_coupon_more, "field 'rlMore'");
        target.rlCoupon = finder.castView((View) finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon'"), R.id.rl_coupon, "field 'rlCoupon'");
        target.gvPay = finder.castView((View) finder.findRequiredView(source, R.id.gv_pay, "field 'gvPay'"), R.id.gv_pay, "field 'gvPay'");
        // ivCoupon is bound from the iv_vip id, not from an id named after the field, so renaming
        // either one means updating this line too.
        target.ivCoupon = finder.castView((View) finder.findRequiredView(source, R.id.iv_vip, "field 'ivCoupon'"), R.id.iv_vip, "field 'ivCoupon'");
        target.ivCouponCover = finder.castView((View) finder.findRequiredView(source, R.id.iv_coupon_cover, "field 'ivCouponCover'"), R.id.iv_coupon_cover, "field 'ivCouponCover'");
        // The button is held in a local because it gets both a field assignment and a click
        // listener. The description names both uses for the error message.
        View view = finder.findRequiredView(source, R.id.btn_send_recommend, "field 'mBtnSendComment' and method 'onSendRecommendClick'");
        target.mBtnSendComment = finder.castView(view, R.id.btn_send_recommend, "field 'mBtnSendComment'");
        // The listener is set on the view itself. unbind below nulls the fields but does not
        // remove listeners.
        view.setOnClickListener(new RefreshHandler(this, target));
        target.mLlComment = finder.castView((View) finder.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'"), R.id.ll_comment, "field 'mLlComment'");
        target.mEvaluateViewGroup = finder.castView((View) finder.findRequiredView(source, R.id.evaluate_view_group, "field 'mEvaluateViewGroup'"), R.id.evaluate_view_group, "field 'mEvaluateViewGroup'");
        target.mTvUserCommentCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_comment_count, "field 'mTvUserCommentCount'"), R.id.tv_user_comment_count, "field 'mTvUserCommentCount'");
        target.mTvWaitingTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_waiting_time, "field 'mTvWaitingTime'"), R.id.tv_waiting_time, "field 'mTvWaitingTime'");
        target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mCommentLabelWrapView = finder.castView((View) finder.findRequiredView(source, R.id.comment_label_wrap_view, "field 'mCommentLabelWrapView'"), R.id.comment_label_wrap_view, "field 'mCommentLabelWrapView'");
        target.totalRatingStar = finder.castView((View) finder.findRequiredView(source, R.id.total_rating_star, "field 'totalRatingStar'"), R.id.total_rating_star, "field 'totalRatingStar'");
        // iv_icon_adr and iv_icon_phone have no field. They are looked up only to attach
        // listeners, so the local view is reused for them and unbind has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.iv_icon_adr, "method 'OnLocationClick'");
        ((View) view).setOnClickListener(new InitialRefreshTask(this, target));
        view = finder.findRequiredView(source, R.id.iv_icon_phone, "method 'onPhoneCallClick'");
        ((View) view).setOnClickListener(new FooterLoadListener(this, target));
    }

    /**
     * Nulls, in bind's order, every field bound above. A field added to bind has to be added here
     * as well, or the fragment keeps a reference to that view after its own view is gone.
     */
    @Override
    public void unbind(T target) {
        target.scrollView = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.tvPayCount = null;
        target.tvStime = null;
        target.tvInfomation = null;
        target.tvCoupon = null;
        target.tvCouponMore = null;
        target.llInfo = null;
        target.llIntro = null;
        target.llInro = null;
        target.llCoupon = null;
        target.llTotal = null;
        target.ll_store_menu = null;
        target.ll_menu = null;
        target.llInterval = null;
        target.rlMore = null;
        target.rlCoupon = null;
        target.gvPay = null;
        target.ivCoupon = null;
        target.ivCouponCover = null;
        target.mBtnSendComment = null;
        target.mLlComment = null;
        target.mEvaluateViewGroup = null;
        target.mTvUserCommentCount = null;
        target.mTvWaitingTime = null;
        target.mTvPrice = null;
        target.mCommentLabelWrapView = null;
        target.totalRatingStar = null;
    }
}
