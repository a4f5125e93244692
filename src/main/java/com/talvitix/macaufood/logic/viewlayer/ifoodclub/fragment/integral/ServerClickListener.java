/*
 * Debounced ButterKnife click listener that forwards clicks on the service control to
 * CouponFragment.OnServerClick, ignoring rapid repeat clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServerClickListener extends DebouncingOnClickListener {
    final CouponFragment$$ViewBinder binder;
    final CouponFragment fragment;

    ServerClickListener(CouponFragment$$ViewBinder binder, CouponFragment fragment) {this.binder = binder;this.fragment = fragment; }

    @Override
    public void doClick(View view) {
        fragment.OnServerClick();
    }


}
