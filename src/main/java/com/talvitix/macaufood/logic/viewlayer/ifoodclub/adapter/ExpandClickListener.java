/*
 * Turns a click into an expand event on the owning coupon detail adapter's listener; when that
 * listener is null the click is ignored.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final GourmetCouponDetailAdapter owner;

    ExpandClickListener(GourmetCouponDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onExpand();
        }
    }
}
