package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.R;

/**
 * Expands or collapses a stores row's merchant list on tap, keeping the arrow icon and the toggle
 * label in step with the container's visibility.
 */
class MerchantsToggleClickListener implements View.OnClickListener {

    final OrderDetailRecyclerAdapter adapter;
    final OrderDetailRecyclerAdapter.StoresViewHolder holder;

    MerchantsToggleClickListener(OrderDetailRecyclerAdapter adapter, OrderDetailRecyclerAdapter.StoresViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as collapsed; VISIBLE or INVISIBLE both take the collapse branch, so
        // one tap from INVISIBLE hides the container fully.
        if (holder.containerMerchants.getVisibility() == View.GONE) {
            holder.containerMerchants.setVisibility(View.VISIBLE);
            holder.ivUpDown.setImageResource(R.mipmap.ic_up);
            holder.tvMerchantAll.setText(R.string.order_detail_item_all_close);
        } else {
            holder.containerMerchants.setVisibility(View.GONE);
            holder.ivUpDown.setImageResource(R.mipmap.ic_down);
            holder.tvMerchantAll.setText(R.string.order_detail_item_all);
        }
    }
}
