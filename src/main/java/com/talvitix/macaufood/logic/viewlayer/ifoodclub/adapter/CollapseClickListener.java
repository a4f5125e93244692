/*
 * Turns a click into a collapse event on the owning coupon detail adapter's listener, and does
 * nothing while that listener is null.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    final GourmetCouponDetailAdapter owner;

    CollapseClickListener(GourmetCouponDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onCollapse();
        }
    }
}
