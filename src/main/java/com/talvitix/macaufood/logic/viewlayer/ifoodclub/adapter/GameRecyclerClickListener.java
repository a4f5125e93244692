/*
 * Passes a tapped row's position and name, both fixed at construction, to the recycler adapter's
 * listener, which has to be set before any click arrives here.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

class GameRecyclerClickListener implements View.OnClickListener {
    final GameRecyclerAdapter owner;
    final int position;
    final String name;

    GameRecyclerClickListener(GameRecyclerAdapter owner, int position, String name) {
        this.owner = owner;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onItemClick(position, name);
    }
}
