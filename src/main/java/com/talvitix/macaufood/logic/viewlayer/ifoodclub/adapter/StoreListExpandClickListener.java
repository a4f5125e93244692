package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.R;

/**
 * Toggles the store list between expanded and collapsed on tap, setting the button text to the
 * action the next tap will perform.
 */
class StoreListExpandClickListener implements View.OnClickListener {

    final GourmetDetailStoreRecyclerViewAdapter.ExpandViewHolder holder;

    StoreListExpandClickListener(final GourmetDetailStoreRecyclerViewAdapter.ExpandViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The branch and the new label come from the flag as read before expand or collapse runs.
        if (holder.adapter.expanded) {
            holder.adapter.collapse();
            holder.tvExpandBtn.setText(R.string.click_to_check_more);
        } else {
            holder.adapter.expand();
            holder.tvExpandBtn.setText(R.string.click_to_un_expand);
        }
    }
}
