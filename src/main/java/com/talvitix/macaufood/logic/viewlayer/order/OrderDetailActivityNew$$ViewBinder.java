/*
 * Attaches every view in the order detail layout to the matching field of an
 * OrderDetailActivityNew, and wires two click handlers. bind runs through the layout ids in a
 * fixed list: it looks each view up as required and casts it to the field's declared type when
 * that type is narrower than View. The reload and back buttons get debouncing listeners that call
 * back into the target activity. unbind nulls each field that bind filled, so the activity holds
 * no view references after it is torn down. The activity calls bind after setContentView and
 * unbind in onDestroy.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class OrderDetailActivityNew$$ViewBinder<T extends OrderDetailActivityNew> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the activity itself. Each lookup passes a
   * description string that names the field or method, so a layout without that id fails with a
   * message pointing at the field that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are two steps. castView converts to the type of the receiving field, such as
    // ImageView for ivLogo, and reports the same description if the view has another class.
    view = finder.findRequiredView(source, R.id.iv_order_detail_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_order_detail_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_cost, "field 'tvCouponTotalCost'");
    target.tvCouponTotalCost = finder.castView(view, R.id.tv_order_detail_coupon_cost, "field 'tvCouponTotalCost'");
    view = finder.findRequiredView(source, R.id.tv_refund_labels, "field 'tvRefundLabels'");
    target.tvRefundLabels = finder.castView(view, R.id.tv_refund_labels, "field 'tvRefundLabels'");
    // Container fields declared as plain View are assigned straight from the lookup with no cast.
    // itemAppointmentInfoView, btnApplyRefund, introductionView, btnMerchantsAll, contentView,
    // descriptionView, termsView, dataErrorView and btnReload are bound this way.
    view = finder.findRequiredView(source, R.id.ll_item_appointment_info, "field 'itemAppointmentInfoView'");
    target.itemAppointmentInfoView = view;
    view = finder.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate'");
    target.tvBookingDate = finder.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'");
    view = finder.findRequiredView(source, R.id.tv_user_tel, "field 'tvUserTel'");
    target.tvUserTel = finder.castView(view, R.id.tv_user_tel, "field 'tvUserTel'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_remark, "field 'tvUserRemark'");
    target.tvUserRemark = finder.castView(view, R.id.tv_user_remark, "field 'tvUserRemark'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_valid_data, "field 'tvValidDate'");
    target.tvValidDate = finder.castView(view, R.id.tv_order_detail_valid_data, "field 'tvValidDate'");
    view = finder.findRequiredView(source, R.id.ll_btn_apply_refund, "field 'btnApplyRefund'");
    target.btnApplyRefund = view;
    view = finder.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund'");
    target.tvApplyRefund = finder.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'");
    view = finder.findRequiredView(source, R.id.rv_container_coupons, "field 'rvCoupons'");
    target.rvCoupons = finder.castView(view, R.id.rv_container_coupons, "field 'rvCoupons'");
    view = finder.findRequiredView(source, R.id.rv_introductions, "field 'rvIntroductions'");
    target.rvIntroductions = finder.castView(view, R.id.rv_introductions, "field 'rvIntroductions'");
    view = finder.findRequiredView(source, R.id.ll_introductions_view, "field 'introductionView'");
    target.introductionView = view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_stores_title, "field 'tvMerchantsTitle'");
    target.tvMerchantsTitle = finder.castView(view, R.id.tv_order_detail_stores_title, "field 'tvMerchantsTitle'");
    view = finder.findRequiredView(source, R.id.rv_container_available_merchants, "field 'rvMerchants'");
    target.rvMerchants = finder.castView(view, R.id.rv_container_available_merchants, "field 'rvMerchants'");
    view = finder.findRequiredView(source, R.id.rl_item_order_detail_stores_all, "field 'btnMerchantsAll'");
    target.btnMerchantsAll = view;
    view = finder.findRequiredView(source, R.id.tv_all_merchant_close, "field 'tvMerchantsAll'");
    target.tvMerchantsAll = finder.castView(view, R.id.tv_all_merchant_close, "field 'tvMerchantsAll'");
    view = finder.findRequiredView(source, R.id.iv_item_order_detail_stores_up_down, "field 'ivMerchantsAll'");
    target.ivMerchantsAll = finder.castView(view, R.id.iv_item_order_detail_stores_up_down, "field 'ivMerchantsAll'");
    view = finder.findRequiredView(source, R.id.ll_coupon_content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'tvContentTitle'");
    target.tvContentTitle = finder.castView(view, R.id.tv_content_title, "field 'tvContentTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view_contents, "field 'rvContents'");
    target.rvContents = finder.castView(view, R.id.recycler_view_contents, "field 'rvContents'");
    view = finder.findRequiredView(source, R.id.ll_description_view, "field 'descriptionView'");
    target.descriptionView = view;
    view = finder.findRequiredView(source, R.id.tv_coupon_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_coupon_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.recycler_view_terms, "field 'rvTerms'");
    target.rvTerms = finder.castView(view, R.id.recycler_view_terms, "field 'rvTerms'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_terms, "field 'termsView'");
    target.termsView = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_data_error_view, "field 'dataErrorView'");
    target.dataErrorView = view;
    view = finder.findRequiredView(source, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    target.tvErrorMsg = finder.castView(view, R.id.tv_data_error_msg, "field 'tvErrorMsg'");
    // This id feeds both a field and a click method, so the description names both and one lookup
    // serves the two.
    view = finder.findRequiredView(source, R.id.tv_btn_reload, "field 'btnReload' and method 'clickToReload'");
    target.btnReload = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already handled,
    // so a fast double tap on reload starts one clickToReload call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.clickToReload();
      }
    });
    // The back button has no field on the target. It is looked up only to attach the onBack
    // listener, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onBack();
      }
    });
  }

  /**
   * Only fields are cleared. The click listeners stay on the views, still holding the target,
   * until those views are released.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvCouponTitle = null;
    target.tvCouponNum = null;
    target.tvCouponTotalCost = null;
    target.tvRefundLabels = null;
    target.itemAppointmentInfoView = null;
    target.tvBookingDate = null;
    target.tvUserTel = null;
    target.tvUserName = null;
    target.tvUserRemark = null;
    target.tvValidDate = null;
    target.btnApplyRefund = null;
    target.tvApplyRefund = null;
    target.rvCoupons = null;
    target.rvIntroductions = null;
    target.introductionView = null;
    target.tvMerchantsTitle = null;
    target.rvMerchants = null;
    target.btnMerchantsAll = null;
    target.tvMerchantsAll = null;
    target.ivMerchantsAll = null;
    target.contentView = null;
    target.tvContentTitle = null;
    target.rvContents = null;
    target.descriptionView = null;
    target.tvDescription = null;
    target.rvTerms = null;
    target.termsView = null;
    target.refreshLayout = null;
    target.dataErrorView = null;
    target.tvErrorMsg = null;
    target.btnReload = null;
  }
}
