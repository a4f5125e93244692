/*
 * Connects the coupon detail screen's annotated fields to views found by resource id, and wires
 * the reload and buy buttons to the screen's reload and commit methods. bind must run after the
 * screen's layout is set, because every lookup is required. unbind later clears the stored field
 * references but leaves the two click listeners attached to their views.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

/**
 * The binder is typed on the screen class, so it can write that class's package-private view
 * fields and call its public click methods directly.
 */
public class GourmetCouponDetailActivityNew$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view is either stored as is or first cast
    // to the field's declared type.
    View view;
    // findRequiredView fails with an exception naming the described field when the id is absent
    // from source, so a layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.tv_commit_price, "field 'tvCommitPrice'");
    target.tvCommitPrice = finder.castView(view, R.id.tv_commit_price, "field 'tvCommitPrice'");
    view = finder.findRequiredView(source, R.id.tv_commit_integral, "field 'tvCommitIntegral'");
    target.tvCommitIntegral = finder.castView(view, R.id.tv_commit_integral, "field 'tvCommitIntegral'");
    view = finder.findRequiredView(source, R.id.tv_commit_price_unit, "field 'tvCommitPriceUnit'");
    target.tvCommitPriceUnit = finder.castView(view, R.id.tv_commit_price_unit, "field 'tvCommitPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_commit_origin_price, "field 'tvCommitOriginPrice'");
    target.tvCommitOriginPrice = finder.castView(view, R.id.tv_commit_origin_price, "field 'tvCommitOriginPrice'");
    // Fields declared as plain View are assigned without castView, because no narrowing to a
    // subtype is needed.
    view = finder.findRequiredView(source, R.id.rl_commit, "field 'viewCommit'");
    target.viewCommit = view;
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'btnBack'");
    target.btnBack = view;
    view = finder.findRequiredView(source, R.id.tv_group_coupon_name, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.tv_group_coupon_name, "field 'tvCouponName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_support_and_limit, "field 'tvSupportAndLimit'");
    target.tvSupportAndLimit = finder.castView(view, R.id.tv_coupon_support_and_limit, "field 'tvSupportAndLimit'");
    view = finder.findRequiredView(source, R.id.tv_coupon_sales, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tv_coupon_sales, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.recycler_view_images, "field 'rvCouponImages'");
    target.rvCouponImages = finder.castView(view, R.id.recycler_view_images, "field 'rvCouponImages'");
    view = finder.findRequiredView(source, R.id.view_group_discount, "field 'viewGroupDiscount'");
    target.viewGroupDiscount = finder.castView(view, R.id.view_group_discount, "field 'viewGroupDiscount'");
    view = finder.findRequiredView(source, R.id.ll_coupon_content, "field 'couponContentView'");
    target.couponContentView = view;
    view = finder.findRequiredView(source, R.id.recycler_view_contents, "field 'rvContents'");
    target.rvContents = finder.castView(view, R.id.recycler_view_contents, "field 'rvContents'");
    view = finder.findRequiredView(source, R.id.tv_coupon_description, "field 'tvCouponDescription'");
    target.tvCouponDescription = finder.castView(view, R.id.tv_coupon_description, "field 'tvCouponDescription'");
    view = finder.findRequiredView(source, R.id.recycler_view_terms, "field 'rvTerms'");
    target.rvTerms = finder.castView(view, R.id.recycler_view_terms, "field 'rvTerms'");
    view = finder.findRequiredView(source, R.id.view_group_service, "field 'viewGroupService'");
    target.viewGroupService = finder.castView(view, R.id.view_group_service, "field 'viewGroupService'");
    view = finder.findRequiredView(source, R.id.store_recycler_view, "field 'storeRecyclerView'");
    target.storeRecyclerView = finder.castView(view, R.id.store_recycler_view, "field 'storeRecyclerView'");
    view = finder.findRequiredView(source, R.id.nested_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nested_scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_data_error_view, "field 'dataErrorView'");
    target.dataErrorView = view;
    view = finder.findRequiredView(source, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    target.tvErrorMsg = finder.castView(view, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    // The description names a method rather than a field because this view is only used for its
    // click listener and is not stored anywhere.
    view = finder.findRequiredView(source, R.id.tv_btn_reload, "method 'reload'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    // The buy button gets the same debounced wiring; commit itself decides between login, a stock
    // refusal and purchase.
    view = finder.findRequiredView(source, R.id.tv_buy_at_once, "method 'commit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  /**
   * Only the stored fields are set back to null, in the same set that bind filled; the reload and
   * buy listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvCommitPrice = null;
    target.tvCommitIntegral = null;
    target.tvCommitPriceUnit = null;
    target.tvCommitOriginPrice = null;
    target.viewCommit = null;
    target.btnBack = null;
    target.tvCouponName = null;
    target.tvSupportAndLimit = null;
    target.tvSales = null;
    target.rvCouponImages = null;
    target.viewGroupDiscount = null;
    target.couponContentView = null;
    target.rvContents = null;
    target.tvCouponDescription = null;
    target.rvTerms = null;
    target.viewGroupService = null;
    target.storeRecyclerView = null;
    target.scrollView = null;
    target.dataErrorView = null;
    target.tvErrorMsg = null;
  }
}
