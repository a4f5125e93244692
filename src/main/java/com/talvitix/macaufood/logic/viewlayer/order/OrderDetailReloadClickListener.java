/*
 * Reload handler that calls the detail activity's clickToReload. Because it extends ButterKnife's
 * DebouncingOnClickListener, repeated taps before the debounce resets are dropped.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailReloadClickListener extends DebouncingOnClickListener {
    final OrderDetailActivityNew activity;
    final OrderDetailActivityNew$$ViewBinder binder;

    OrderDetailReloadClickListener(final OrderDetailActivityNew$$ViewBinder viewBinder, final OrderDetailActivityNew activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    public void doClick(final View view) {
        this.activity.clickToReload();
    }


}
