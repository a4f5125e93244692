/*
 * Back-button handler that calls the order detail activity's onBack. Because it extends
 * ButterKnife's DebouncingOnClickListener, taps that arrive before the debounce resets never reach
 * doClick.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
    final OrderDetailActivityNew activity;
    final OrderDetailActivityNew$$ViewBinder binder;

    OrderDetailBackClickListener(final OrderDetailActivityNew$$ViewBinder viewBinder, final OrderDetailActivityNew activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    public void doClick(final View view) {
        this.activity.onBack();
    }


}
