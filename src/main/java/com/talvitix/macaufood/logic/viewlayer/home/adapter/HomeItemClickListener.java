/*
 * Click handler that keeps one list position and, on every click, passes that position to the
 * adapter's listener through onItemClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;

class HomeItemClickListener implements View.OnClickListener{
    final HomeRecyclerAdapter adapter;
    final int position;
    HomeItemClickListener(HomeRecyclerAdapter adapter, int position)
    {
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
