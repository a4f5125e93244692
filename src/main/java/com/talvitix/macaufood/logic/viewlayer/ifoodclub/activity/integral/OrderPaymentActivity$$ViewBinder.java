/*
 * Binds the payment screen's widgets to the fields of an OrderPaymentActivity and clears them
 * again. bind looks up each view by its resource id in the given source through the Finder and
 * stores it on the target. Where the field is narrower than View, the view is first cast to the
 * field's type. unbind sets the same fields back to null, so the two methods must stay in step: a
 * field added to one belongs in the other. Each quoted description names the target field and is
 * what the Finder reports when that view cannot be supplied.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

/**
 * Generic over T so the binder also serves subclasses of OrderPaymentActivity; it writes the
 * target's fields directly, so those fields must stay visible from this package.
 */
public class OrderPaymentActivity$$ViewBinder<T extends OrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view;
        view = (View)finder.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack'");
        target.llBtnBack = finder.castView(view,R.id.ll_btn_back, "field 'llBtnBack'");

        view = (View)finder.findRequiredView(source, R.id.ic_back, "field 'icBack'");
        target.icBack = finder.castView(view,R.id.ic_back, "field 'icBack'");

        view = (View)finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view,R.id.tv_total, "field 'tvTotal'");

        view = (View)finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
        target.tvPoint = finder.castView(view,R.id.tv_point, "field 'tvPoint'");

        view = (View)finder.findRequiredView(source, R.id.tv_point_tip, "field 'tvPointTip'");
        target.tvPointTip = finder.castView(view,R.id.tv_point_tip, "field 'tvPointTip'");

        view = (View)finder.findRequiredView(source, R.id.pay_type_recycler_view, "field 'payTypeRecyclerView'");
        target.payTypeRecyclerView = finder.castView(view,R.id.pay_type_recycler_view, "field 'payTypeRecyclerView'");

        view = (View)finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
        target.tvTotalPoint = finder.castView(view,R.id.tv_total_point, "field 'tvTotalPoint'");

        view = (View)finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view,R.id.btn_confirm, "field 'btnConfirm'");

        view = (View)finder.findRequiredView(source, R.id.iv_money_icon, "field 'ivMoneyIcon'");
        target.ivMoneyIcon = finder.castView(view,R.id.iv_money_icon, "field 'ivMoneyIcon'");

        view = (View)finder.findRequiredView(source, R.id.iv_food, "field 'ivFood'");
        target.ivFood = finder.castView(view,R.id.iv_food, "field 'ivFood'");

        view = (View)finder.findRequiredView(source, R.id.food_title, "field 'tvFoodTitle'");
        target.tvFoodTitle = finder.castView(view,R.id.food_title, "field 'tvFoodTitle'");

        // The food_count view is stored in tvFountPoint, which the activity parses as the per-unit
        // point cost, so this id and field must stay paired as written.
        view = (View)finder.findRequiredView(source, R.id.food_count, "field 'tvFountPoint'");
        target.tvFountPoint = finder.castView(view,R.id.food_count, "field 'tvFountPoint'");

        view = (View)finder.findRequiredView(source, R.id.food_price, "field 'tvFoodPerPrice'");
        target.tvFoodPerPrice = finder.castView(view,R.id.food_price, "field 'tvFoodPerPrice'");

        view = (View)finder.findRequiredView(source, R.id.money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view,R.id.money, "field 'tvMoney'");

        view = (View)finder.findRequiredView(source, R.id.count, "field 'tvCount'");
        target.tvCount = finder.castView(view,R.id.count, "field 'tvCount'");

        view = (View)finder.findRequiredView(source, R.id.btn_minus, "field 'btnMinus'");
        target.btnMinus = finder.castView(view,R.id.btn_minus, "field 'btnMinus'");

        view = (View)finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
        target.btnAdd = finder.castView(view,R.id.btn_add, "field 'btnAdd'");

        // Containers such as this one are kept as plain View with no cast, since the activity only
        // changes their visibility.
        view = (View)finder.findRequiredView(source, R.id.ll_price, "field 'priceView'");
        target.priceView = view;

        view = (View)finder.findRequiredView(source, R.id.rl_total_price, "field 'totalPriceView'");
        target.totalPriceView = view;

        view = (View)finder.findRequiredView(source, R.id.rl_integral_price, "field 'totalIntegralView'");
        target.totalIntegralView = view;

        view = (View)finder.findRequiredView(source, R.id.tv_lose_first_order_discount_prompt, "field 'tvLoseFirstOrderDiscountPrompt'");
        target.tvLoseFirstOrderDiscountPrompt = finder.castView(view,R.id.tv_lose_first_order_discount_prompt, "field 'tvLoseFirstOrderDiscountPrompt'");

        view = (View)finder.findRequiredView(source, R.id.tv_count_label, "field 'tvCountLabel'");
        target.tvCountLabel = finder.castView(view,R.id.tv_count_label, "field 'tvCountLabel'");

        view = (View)finder.findRequiredView(source, R.id.rl_discount_price, "field 'discountPriceView'");
        target.discountPriceView = view;

        view = (View)finder.findRequiredView(source, R.id.tv_discount_desc, "field 'tvDiscountDesc'");
        target.tvDiscountDesc = finder.castView(view,R.id.tv_discount_desc, "field 'tvDiscountDesc'");

        view = (View)finder.findRequiredView(source, R.id.tv_discount_price, "field 'tvDiscountPrice'");
        target.tvDiscountPrice = finder.castView(view,R.id.tv_discount_price, "field 'tvDiscountPrice'");

        view = (View)finder.findRequiredView(source, R.id.line_integral, "field 'lineIntegral'");
        target.lineIntegral = view;

        view = (View)finder.findRequiredView(source, R.id.ll_integral, "field 'integralView'");
        target.integralView = view;

    }

    /**
     * Reached from the activity's onDestroy through ButterKnife.unbind. Nulling each field drops
     * the target's references to its views, and any code that touches these fields afterwards sees
     * null.
     */
    @Override
    public void unbind(T target) { target.llBtnBack = null;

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

    }
}
