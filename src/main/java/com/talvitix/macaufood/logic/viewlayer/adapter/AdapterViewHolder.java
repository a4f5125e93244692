/*
 * A bare RecyclerView row holder that keeps a reference to the LoadMoreAdapter that created it.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AdapterViewHolder extends RecyclerView.ViewHolder {

    final LoadMoreAdapter adapter;

    AdapterViewHolder(LoadMoreAdapter loadmoreadapter, View v) {
        super(v);
        this.adapter = loadmoreadapter;
    }
}
