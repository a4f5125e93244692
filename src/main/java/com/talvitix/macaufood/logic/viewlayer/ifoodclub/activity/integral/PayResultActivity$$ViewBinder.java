/*
 * Binds the six view fields of a PayResultActivity and wires up two click handlers. bind finds
 * each required id in source and casts it to the field's type. For tv_button and tv_cancel_order
 * it also attaches a DebouncingOnClickListener that calls the activity's onClick or onCancelClick.
 * unbind nulls the fields but leaves the listeners on the views.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'");
        target.tvPayResult = finder.castView(view, R.id.tv_pay_result, "field 'tvPayResult'");
        view = finder.findRequiredView(source, R.id.iv_pay_result, "field 'ivPayResult'");
        target.ivPayResult = finder.castView(view, R.id.iv_pay_result, "field 'ivPayResult'");
        view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
        target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
        view = finder.findRequiredView(source, R.id.tv_pay_status_tip, "field 'tvPayStatusTip'");
        target.tvPayStatusTip = finder.castView(view, R.id.tv_pay_status_tip, "field 'tvPayStatusTip'");
        view = finder.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
        target.tvButton = finder.castView(view, R.id.tv_button, "field 'tvButton'");
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // cannot run repay or a cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onCancelClick'");
        target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; a listener still attached to a view keeps its reference to
        // target.
        target.tvPayResult = null;
        target.ivPayResult = null;
        target.tvPayStatus = null;
        target.tvPayStatusTip = null;
        target.tvButton = null;
        target.tvCancelOrder = null;
    }
}
