/*
 * Butterknife view binder for CouponUseActivity: bind finds each required view by id, casts it to
 * the type of the matching activity field and stores it, and attaches debounced listeners to the
 * back, share and coupon-info views. unbind nulls every field bind filled. Any id missing from the
 * layout makes findRequiredView fail with the quoted field or method description, so layout and
 * activity fields must change together.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponUseActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponUseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the ivBack field and its click handler, so the description names both
    // in case the id is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack_Click'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Clicks are debounced by butterknife, so rapid double taps on back call ivBack_Click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ivBack_Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Like iv_back, this view is both stored and given a listener; ivShare_Click starts the
    // screenshot share.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'ivShare_Click'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ivShare_Click();
        }
      });
    // From here on, views are only stored in fields; castView converts each to the type declared
    // on the activity field.
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = finder.findRequiredView(source, R.id.txt_coupon_store_name, "field 'txtCouponStoreName'");
    target.txtCouponStoreName = finder.castView(view, R.id.txt_coupon_store_name, "field 'txtCouponStoreName'");
    view = finder.findRequiredView(source, R.id.txt_coupon_title, "field 'txtCouponTitle'");
    target.txtCouponTitle = finder.castView(view, R.id.txt_coupon_title, "field 'txtCouponTitle'");
    view = finder.findRequiredView(source, R.id.txt_coupon_time_hint, "field 'txtCouponTimeHint'");
    target.txtCouponTimeHint = finder.castView(view, R.id.txt_coupon_time_hint, "field 'txtCouponTimeHint'");
    view = finder.findRequiredView(source, R.id.txt_coupon_time, "field 'txtCouponTime'");
    target.txtCouponTime = finder.castView(view, R.id.txt_coupon_time, "field 'txtCouponTime'");
    // castView uses the declared type of imgCouponType in the activity, which is a TextView there
    // despite the img prefix.
    view = finder.findRequiredView(source, R.id.img_coupon_type, "field 'imgCouponType'");
    target.imgCouponType = finder.castView(view, R.id.img_coupon_type, "field 'imgCouponType'");
    view = finder.findRequiredView(source, R.id.tv_couponno_title, "field 'tvCouponnoTitle'");
    target.tvCouponnoTitle = finder.castView(view, R.id.tv_couponno_title, "field 'tvCouponnoTitle'");
    view = finder.findRequiredView(source, R.id.tv_couponeno, "field 'tvCouponeno'");
    target.tvCouponeno = finder.castView(view, R.id.tv_couponeno, "field 'tvCouponeno'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.lin_store_info, "field 'linStoreInfo'");
    target.linStoreInfo = finder.castView(view, R.id.lin_store_info, "field 'linStoreInfo'");
    // The coupon-info block is the third and last clickable view; its handler either finishes the
    // screen or opens the coupon detail screen.
    view = finder.findRequiredView(source, R.id.rl_coupon_info, "field 'rlCouponInfo' and method 'rlCouponInfo_Click'");
    target.rlCouponInfo = finder.castView(view, R.id.rl_coupon_info, "field 'rlCouponInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.rlCouponInfo_Click();
        }
      });
    view = finder.findRequiredView(source, R.id.img_fav, "field 'imgFav'");
    target.imgFav = finder.castView(view, R.id.img_fav, "field 'imgFav'");
    view = finder.findRequiredView(source, R.id.lin_coupon_use_sawtooth, "field 'linCouponUseSawtooth'");
    target.linCouponUseSawtooth = finder.castView(view, R.id.lin_coupon_use_sawtooth, "field 'linCouponUseSawtooth'");
    view = finder.findRequiredView(source, R.id.txt_coupon_use_hint, "field 'txtCouponUseHint'");
    target.txtCouponUseHint = finder.castView(view, R.id.txt_coupon_use_hint, "field 'txtCouponUseHint'");
    // root is the layout that shareScreenshot later captures as the shared image.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    // Clears all eighteen view fields that bind assigned; the click listeners remain on their
    // views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlTips = null;
    target.txtCouponStoreName = null;
    target.txtCouponTitle = null;
    target.txtCouponTimeHint = null;
    target.txtCouponTime = null;
    target.imgCouponType = null;
    target.tvCouponnoTitle = null;
    target.tvCouponeno = null;
    target.ivQrcode = null;
    target.linStoreInfo = null;
    target.rlCouponInfo = null;
    target.imgFav = null;
    target.linCouponUseSawtooth = null;
    target.txtCouponUseHint = null;
    target.root = null;
  }
}
