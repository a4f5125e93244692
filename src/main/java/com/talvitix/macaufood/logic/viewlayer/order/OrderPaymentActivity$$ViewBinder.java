/*
 * Puts the order payment screen's views into the fields of its activity. bind finds each view by
 * its resource id in the given source and stores it in the matching field of the target, casting
 * it when the field has a narrower type. unbind sets those same fields back to null. bind has to
 * run before the activity reads any of these fields, and once unbind has run every one of them is
 * null again.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderPaymentActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.order.OrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail with the quoted description instead of leaving a null field. Each description
   * names the target field it belongs to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack'");
    target.llBtnBack = finder.castView(view, R.id.ll_btn_back, "field 'llBtnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ic_back, "field 'icBack'");
    target.icBack = finder.castView(view, R.id.ic_back, "field 'icBack'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_point_tip, "field 'tvPointTip'");
    target.tvPointTip = finder.castView(view, R.id.tv_point_tip, "field 'tvPointTip'");
    view = finder.findRequiredView(source, R.id.pay_type_recycler_view, "field 'payTypeRecyclerView'");
    target.payTypeRecyclerView = finder.castView(view, R.id.pay_type_recycler_view, "field 'payTypeRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
    target.tvTotalPoint = finder.castView(view, R.id.tv_total_point, "field 'tvTotalPoint'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.iv_money_icon, "field 'ivMoneyIcon'");
    target.ivMoneyIcon = finder.castView(view, R.id.iv_money_icon, "field 'ivMoneyIcon'");
    view = finder.findRequiredView(source, R.id.iv_food, "field 'ivFood'");
    target.ivFood = finder.castView(view, R.id.iv_food, "field 'ivFood'");
    view = finder.findRequiredView(source, R.id.food_title, "field 'tvFoodTitle'");
    target.tvFoodTitle = finder.castView(view, R.id.food_title, "field 'tvFoodTitle'");
    view = finder.findRequiredView(source, R.id.food_count, "field 'tvFountPoint'");
    target.tvFountPoint = finder.castView(view, R.id.food_count, "field 'tvFountPoint'");
    view = finder.findRequiredView(source, R.id.food_price, "field 'tvFoodPerPrice'");
    target.tvFoodPerPrice = finder.castView(view, R.id.food_price, "field 'tvFoodPerPrice'");
    view = finder.findRequiredView(source, R.id.money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'btnMinus'");
    target.btnMinus = finder.castView(view, R.id.btn_minus, "field 'btnMinus'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // The price, total, integral, discount and divider containers are declared as plain View on
    // the activity, so they are stored as found with no cast. The activity only ever changes their
    // visibility.
    view = finder.findRequiredView(source, R.id.ll_price, "field 'priceView'");
    target.priceView =view;

    view = finder.findRequiredView(source, R.id.rl_total_price, "field 'totalPriceView'");
    target.totalPriceView =view;

    view = finder.findRequiredView(source, R.id.rl_integral_price, "field 'totalIntegralView'");
    target.totalIntegralView =view;

    view = finder.findRequiredView(source, R.id.tv_lose_first_order_discount_prompt, "field 'tvLoseFirstOrderDiscountPrompt'");
    target.tvLoseFirstOrderDiscountPrompt = finder.castView(view, R.id.tv_lose_first_order_discount_prompt, "field 'tvLoseFirstOrderDiscountPrompt'");
    view = finder.findRequiredView(source, R.id.tv_count_label, "field 'tvCountLabel'");
    target.tvCountLabel = finder.castView(view, R.id.tv_count_label, "field 'tvCountLabel'");
    view = finder.findRequiredView(source, R.id.rl_discount_price, "field 'discountPriceView'");
    target.discountPriceView =view;

    view = finder.findRequiredView(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'");
    target.tvDiscountDesc = finder.castView(view, R.id.tv_discount_desc, "field 'tvDiscountDesc'");
    view = finder.findRequiredView(source, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    view = finder.findRequiredView(source, R.id.line_integral, "field 'lineIntegral'");
    target.lineIntegral =view;

    view = finder.findRequiredView(source, R.id.ll_integral, "field 'integralView'");
    target.integralView =view;

    // bocPaymentView is cast to the app's BocPaymentView type, because the activity calls its
    // show, hide and setCards methods.
    view = finder.findRequiredView(source, R.id.boc_payment_view, "field 'bocPaymentView'");
    target.bocPaymentView = finder.castView(view, R.id.boc_payment_view, "field 'bocPaymentView'");
  }

  /**
   * Clears exactly the 29 fields that bind sets, in the same order, so no view is still referenced
   * after the activity unbinds in onDestroy. Code that runs later must not assume these fields are
   * non-null.
   */
  @Override
  public void unbind(T target) {
    target.llBtnBack = null;
    target.tvTitle = null;
    target.icBack = null;
    target.tvTotal = null;
    target.tvPoint = null;
    target.tvPointTip = null;
    target.payTypeRecyclerView = null;
    target.tvTotalPoint = null;
    target.btnConfirm = null;
    target.ivMoneyIcon = null;
    target.ivFood = null;
    target.tvFoodTitle = null;
    target.tvFountPoint = null;
    target.tvFoodPerPrice = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.btnMinus = null;
    target.btnAdd = null;
    target.priceView = null;
    target.totalPriceView = null;
    target.totalIntegralView = null;
    target.tvLoseFirstOrderDiscountPrompt = null;
    target.tvCountLabel = null;
    target.discountPriceView = null;
    target.tvDiscountDesc = null;
    target.tvDiscountPrice = null;
    target.lineIntegral = null;
    target.integralView = null;
    target.bocPaymentView = null;
  }
}
