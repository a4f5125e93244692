/*
 * Toggles the merchant list between collapsed mode 0 and expanded mode 1, swaps the label text and
 * arrow icon to match, and then redraws the list.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import com.talvitix.macaufood.R;

class MerchantsExpandClickListener implements View.OnClickListener {
    final OrderDetailActivityNew activity;

    MerchantsExpandClickListener(final OrderDetailActivityNew activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        if (this.activity.merchantAdapter.getDisplayMode() == 0) {
            this.activity.merchantAdapter.setDisplayMode(1);
            this.activity.tvMerchantsAll.setText(R.string.order_detail_item_all_close);
            this.activity.ivMerchantsAll.setImageResource(R.mipmap.ic_up);
        }
        else {
            this.activity.merchantAdapter.setDisplayMode(0);
            this.activity.tvMerchantsAll.setText(R.string.order_detail_item_all);
            this.activity.ivMerchantsAll.setImageResource(R.mipmap.ic_down);
        }
        // setDisplayMode only stores the mode, and getItemCount reads it, so the row count changes
        // only once the adapter is notified here.
        this.activity.merchantAdapter.notifyDataSetChanged();
    }
}
