/*
 * Connects the coupon detail screen's views to the activity's fields and click handlers, and
 * clears those fields again. bind looks up each view id in source through the Finder, casts it
 * where the field needs a narrower type, and stores it on target. Seven clickable views also get a
 * DebouncingOnClickListener that calls the matching target method, so rapid repeated taps are
 * filtered before they reach the activity. unbind nulls the same 27 fields that bind fills. The
 * share view gets a listener but no field, so unbind has nothing to clear for it.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponDetailActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object whose view tree is searched, and target receives the fields.
   * findRequiredView throws if an id is absent from the inflated layout, and its message names the
   * field or method given in the description string. A layout change that drops one of these ids
   * therefore fails at bind time rather than later with a null field.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every view that needs both a field and a listener, so the lookup happens once and
    // the same instance gets the cast and the click handler.
    View view;
    // The description string is used only in the error message, so it must name both the field and
    // the handler this id serves.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack_Click'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The view argument p0 is ignored, and each handler takes no parameters and reads the
          // activity's own fields instead.
          target.ivBack_Click();
        }
      });
    // castView checks the found view against the field's declared type. A layout that uses a
    // different widget class for this id fails here with the field name in the message.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_favour, "field 'ivFavour' and method 'ivFavour_Click'");
    target.ivFavour = finder.castView(view, R.id.iv_favour, "field 'ivFavour'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.ivFavour_Click();
        }
      });
    target.imgCouponDetail = finder.castView((View) finder.findRequiredView(source, R.id.img_coupon, "field 'imgCouponDetail'"), R.id.img_coupon, "field 'imgCouponDetail'");
    target.txtCouponDetailStoreName = finder.castView((View) finder.findRequiredView(source, R.id.txt_coupon_store_name, "field 'txtCouponDetailStoreName'"), R.id.txt_coupon_store_name, "field 'txtCouponDetailStoreName'");
    target.txtCouponDetailTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_coupon_title, "field 'txtCouponDetailTitle'"), R.id.txt_coupon_title, "field 'txtCouponDetailTitle'");
    target.txtCouponDetailTime = finder.castView((View) finder.findRequiredView(source, R.id.txt_coupon_time, "field 'txtCouponDetailTime'"), R.id.txt_coupon_time, "field 'txtCouponDetailTime'");
    target.imgCouponDetailType = finder.castView((View) finder.findRequiredView(source, R.id.img_Coupon_type, "field 'imgCouponDetailType'"), R.id.img_Coupon_type, "field 'imgCouponDetailType'");
    target.txtCouponDetail = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_detail, "field 'txtCouponDetail'"), R.id.tv_coupon_detail, "field 'txtCouponDetail'");
    target.tvTermsOfUse = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_detail_terms_of_use, "field 'tvTermsOfUse'"), R.id.tv_coupon_detail_terms_of_use, "field 'tvTermsOfUse'");
    // The button is stored as a field because the activity changes its text, colour and
    // visibility, and its click handler drives claiming and using the coupon.
    view = finder.findRequiredView(source, R.id.btn_coupon_detail, "field 'btnCouponDetail' and method 'btnCouponDetail_Click'");
    target.btnCouponDetail = finder.castView(view, R.id.btn_coupon_detail, "field 'btnCouponDetail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.btnCouponDetail_Click();
        }
      });
    target.tvMerchantName = finder.castView((View) finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'"), R.id.tv_merchant_name, "field 'tvMerchantName'");
    target.tvMerchantIntro = finder.castView((View) finder.findRequiredView(source, R.id.tv_merchant_intro, "field 'tvMerchantIntro'"), R.id.tv_merchant_intro, "field 'tvMerchantIntro'");
    // vLine is declared as a plain View, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'OnPhoneCallClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnPhoneCallClick();
        }
      });
    // tvMore and rlMore are bound separately: the text view shows the branch count, while the
    // enclosing layout receives the click.
    target.tvMore = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'OnMoreClick'");
    target.rlMore = finder.castView(view, R.id.rl_more, "field 'rlMore'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnMoreClick();
        }
      });
    target.merchantInfo = finder.castView((View) finder.findRequiredView(source, R.id.merchant_info, "field 'merchantInfo'"), R.id.merchant_info, "field 'merchantInfo'");
    target.rlTips = finder.castView((View) finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.imgFav = finder.castView((View) finder.findRequiredView(source, R.id.img_fav, "field 'imgFav'"), R.id.img_fav, "field 'imgFav'");
    target.txtCouponTimeHint = finder.castView((View) finder.findRequiredView(source, R.id.txt_coupon_time_hint, "field 'txtCouponTimeHint'"), R.id.txt_coupon_time_hint, "field 'txtCouponTimeHint'");
    view = finder.findRequiredView(source, R.id.rl_merchant, "field 'rlMerchant' and method 'OnMerchantClick'");
    target.rlMerchant = finder.castView(view, R.id.rl_merchant, "field 'rlMerchant'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnMerchantClick();
        }
      });
    target.rlGetCoupon = finder.castView((View) finder.findRequiredView(source, R.id.rl_get_coupon, "field 'rlGetCoupon'"), R.id.rl_get_coupon, "field 'rlGetCoupon'");
    target.listLayout = finder.castView((View) finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'"), R.id.list_layout, "field 'listLayout'");
    target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    target.scroll = finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    // The share icon has only a click handler and no field, so it is looked up purely to attach
    // the listener and is absent from unbind.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'ivShareClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.ivShareClick();
        }
      });
  }

  /**
   * After this runs, every bound field on target is null, so any code that runs later and touches
   * these fields hits a NullPointerException. The click listeners stay attached to their views.
   */
  @Override 
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivFavour = null;
    target.imgCouponDetail = null;
    target.txtCouponDetailStoreName = null;
    target.txtCouponDetailTitle = null;
    target.txtCouponDetailTime = null;
    target.imgCouponDetailType = null;
    target.txtCouponDetail = null;
    target.tvTermsOfUse = null;
    target.btnCouponDetail = null;
    target.tvMerchantName = null;
    target.tvMerchantIntro = null;
    target.vLine = null;
    target.ivPhone = null;
    target.tvMore = null;
    target.rlMore = null;
    target.merchantInfo = null;
    target.rlTips = null;
    target.toolbar = null;
    target.imgFav = null;
    target.txtCouponTimeHint = null;
    target.rlMerchant = null;
    target.rlGetCoupon = null;
    target.listLayout = null;
    target.llMain = null;
    target.scroll = null;
  }
}
