/*
 * Connects the views of BuffetOrderPaymentActivity's layout to its fields and attaches click
 * listeners to its buttons. bind looks up each required id in source, casts the view to the
 * field's type where the field needs it, and for clickable ids sets a listener built from this
 * binder and the target. unbind sets the same fields back to null. ButterKnife.bind(this) in the
 * activity's onCreate leads to bind, and ButterKnife.unbind in its onDestroy leads to unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.order.view.BocPaymentView;

/**
 * The type parameter lets one binder serve BuffetOrderPaymentActivity or a subclass of it, and
 * fields are written directly on target, so they must be visible from this package rather than
 * private.
 */
public class BuffetOrderPaymentActivity$$ViewBinder<T extends BuffetOrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind call and fills every annotated field, in the order the ids appear here. It
   * must finish before the activity touches any of these views, because they are all null until
   * then.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each lookup and holds the view until it is cast, stored or given a
    // listener.
    View view;
    // findRequiredView fails with the quoted description when source lacks the id, and castView
    // fails the same way when the view cannot be cast to the field's type. A layout change that
    // drops or retypes an id therefore breaks here, at bind time, rather than later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_buffet_title, "field 'tvBuffetTitle'");
    target.tvBuffetTitle = finder.castView(view, R.id.tv_buffet_title, "field 'tvBuffetTitle'");
    view = finder.findRequiredView(source, R.id.recycler_introduce, "field 'rvBuffetIntroduce'");
    target.rvBuffetIntroduce = finder.castView(view, R.id.recycler_introduce, "field 'rvBuffetIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate'");
    target.tvBookingDate = finder.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'");
    view = finder.findRequiredView(source, R.id.tv_mature_price, "field 'tvMaturePrice'");
    target.tvMaturePrice = finder.castView(view, R.id.tv_mature_price, "field 'tvMaturePrice'");
    view = finder.findRequiredView(source, R.id.tv_mature_age, "field 'tvMatureAge'");
    target.tvMatureAge = finder.castView(view, R.id.tv_mature_age, "field 'tvMatureAge'");
    view = finder.findRequiredView(source, R.id.tv_mature_num, "field 'tvMatureNum'");
    target.tvMatureNum = finder.castView(view, R.id.tv_mature_num, "field 'tvMatureNum'");
    view = finder.findRequiredView(source, R.id.tv_children_price, "field 'tvChildrenPrice'");
    target.tvChildrenPrice = finder.castView(view, R.id.tv_children_price, "field 'tvChildrenPrice'");
    view = finder.findRequiredView(source, R.id.tv_children_age, "field 'tvChildrenAge'");
    target.tvChildrenAge = finder.castView(view, R.id.tv_children_age, "field 'tvChildrenAge'");
    view = finder.findRequiredView(source, R.id.tv_children_num, "field 'tvChildrenNum'");
    target.tvChildrenNum = finder.castView(view, R.id.tv_children_num, "field 'tvChildrenNum'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_integral, "field 'tvTotalIntegral'");
    target.tvTotalIntegral = finder.castView(view, R.id.tv_total_integral, "field 'tvTotalIntegral'");
    // Fields declared as plain View take the lookup result directly, with no cast.
    view = finder.findRequiredView(source, R.id.rl_discount_price, "field 'viewDiscountPrice'");
    target.viewDiscountPrice = view;
    view = finder.findRequiredView(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'");
    target.tvDiscountDesc = finder.castView(view, R.id.tv_discount_desc, "field 'tvDiscountDesc'");
    view = finder.findRequiredView(source, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tv_lose_first_order_discount_prompt, "field 'tvDiscountPrompt'");
    target.tvDiscountPrompt = finder.castView(view, R.id.tv_lose_first_order_discount_prompt, "field 'tvDiscountPrompt'");
    // For clickable ids the description names both the field and the click method, here
    // onAdultReduce. The same view object then gets the listener after the field is set.
    view = finder.findRequiredView(source, R.id.tv_btn_adult_reduce, "field 'btnAdultReduce' and method 'onAdultReduce'");
    target.btnAdultReduce = finder.castView(view, R.id.tv_btn_adult_reduce, "field 'btnAdultReduce'");
    // Each listener is built with this binder and the target, so a click reaches that activity
    // instance.
    view.setOnClickListener(new AdultReduceListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_btn_adult_add, "field 'btnAdultAdd' and method 'onAdultAdd'");
    target.btnAdultAdd = finder.castView(view, R.id.tv_btn_adult_add, "field 'btnAdultAdd'");
    view.setOnClickListener(new AdultAddListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_btn_children_reduce, "field 'btnChildrenReduce' and method 'onChildrenReduce'");
    target.btnChildrenReduce = finder.castView(view, R.id.tv_btn_children_reduce, "field 'btnChildrenReduce'");
    view.setOnClickListener(new ChildrenReduceListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_btn_children_add, "field 'btnChildrenAdd' and method 'onChildrenAdd'");
    target.btnChildrenAdd = finder.castView(view, R.id.tv_btn_children_add, "field 'btnChildrenAdd'");
    view.setOnClickListener(new ChildrenAddListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_tel_area, "field 'tvUserTelArea'");
    target.tvUserTelArea = finder.castView(view, R.id.tv_tel_area, "field 'tvUserTelArea'");
    view = finder.findRequiredView(source, R.id.tv_tel_icon_up_and_down, "field 'ivTelIcon'");
    target.ivTelIcon = finder.castView(view, R.id.tv_tel_icon_up_and_down, "field 'ivTelIcon'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etUserTel'");
    target.etUserTel = finder.castView(view, R.id.et_tel, "field 'etUserTel'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUerName'");
    target.etUerName = finder.castView(view, R.id.et_user_name, "field 'etUerName'");
    view = finder.findRequiredView(source, R.id.tv_user_remark, "field 'tvUserRemark'");
    target.tvUserRemark = finder.castView(view, R.id.tv_user_remark, "field 'tvUserRemark'");
    // The commit view is stored as a plain View and also gets the listener named for commitOrder.
    view = finder.findRequiredView(source, R.id.ll_btn_commit, "field 'btnCommit' and method 'commitOrder'");
    target.btnCommit = view;
    view.setOnClickListener(new CommitOrderListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_total_price_integral_view, "field 'viewTotal'");
    target.viewTotal = view;
    view = finder.findRequiredView(source, R.id.ll_adult_action_view, "field 'viewAdultAction'");
    target.viewAdultAction = view;
    view = finder.findRequiredView(source, R.id.ll_children_action_view, "field 'viewChildrenAction'");
    target.viewChildrenAction = view;
    view = finder.findRequiredView(source, R.id.recycler_payment_method, "field 'rvPaymentMethod'");
    target.rvPaymentMethod = finder.castView(view, R.id.recycler_payment_method, "field 'rvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.boc_payment_view, "field 'bocPaymentView'");
    target.bocPaymentView = finder.castView(view, R.id.boc_payment_view, "field 'bocPaymentView'");
    // These three ids bind no field, only a listener, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view.setOnClickListener(new BackListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_choose_tel_area, "method 'onTelAreaChange'");
    view.setOnClickListener(new TelAreaChangeListener(this, target));
    view = finder.findRequiredView(source, R.id.view_btn_remark, "method 'onRemark'");
    view.setOnClickListener(new RemarkListener(this, target));
  }

  /**
   * Clears each field that bind assigned, so the activity no longer points at views of its old
   * layout. Listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigns them. Each of the 31 fields assigned there
    // appears here once.
    target.tvTitle = null;
    target.tvBuffetTitle = null;
    target.rvBuffetIntroduce = null;
    target.tvBookingDate = null;
    target.tvMaturePrice = null;
    target.tvMatureAge = null;
    target.tvMatureNum = null;
    target.tvChildrenPrice = null;
    target.tvChildrenAge = null;
    target.tvChildrenNum = null;
    target.tvTotalPrice = null;
    target.tvTotalIntegral = null;
    target.viewDiscountPrice = null;
    target.tvDiscountDesc = null;
    target.tvDiscountPrice = null;
    target.tvDiscountPrompt = null;
    target.btnAdultReduce = null;
    target.btnAdultAdd = null;
    target.btnChildrenReduce = null;
    target.btnChildrenAdd = null;
    target.tvUserTelArea = null;
    target.ivTelIcon = null;
    target.etUserTel = null;
    target.etUerName = null;
    target.tvUserRemark = null;
    target.btnCommit = null;
    target.viewTotal = null;
    target.viewAdultAction = null;
    target.viewChildrenAction = null;
    target.rvPaymentMethod = null;
    target.bocPaymentView = null;
  }
}
