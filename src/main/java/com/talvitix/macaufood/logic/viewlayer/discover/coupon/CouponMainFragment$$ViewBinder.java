/*
 * Butterknife view binder for CouponMainFragment: bind looks up the required views by id, stores
 * two of them in the fragment's package-visible fields and wires the background click, and unbind
 * clears those fields. findRequiredView fails with the quoted description when an id is absent
 * from the layout.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class CouponMainFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_alpha, "field 'lin_Alpha'");
    target.lin_Alpha = finder.castView(view, R.id.lin_alpha, "field 'lin_Alpha'");
    view = finder.findRequiredView(source, R.id.img_coupon_main, "field 'imgCouponMain'");
    target.imgCouponMain = finder.castView(view, R.id.img_coupon_main, "field 'imgCouponMain'");
    // The img_coupon_bg view is not kept in a field; it only gets a debounced listener that calls
    // imgCouponBg_Click.
    view = finder.findRequiredView(source, R.id.img_coupon_bg, "method 'imgCouponBg_Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.imgCouponBg_Click();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the two field references are nulled here; the click listener on img_coupon_bg stays
    // attached to its view.
    target.lin_Alpha = null;
    target.imgCouponMain = null;
  }
}
