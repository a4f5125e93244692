/*
 * Reports a tapped game row to the list adapter's listener, passing the row position and the game
 * response captured when this listener was built.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;

class GameListClickListener implements View.OnClickListener {
    final GameListViewAdapter owner;
    final int position;
    final GameResponseArray.GameResponse response;

    GameListClickListener(GameListViewAdapter owner, int position,
                          GameResponseArray.GameResponse response) {
        this.owner = owner;
        this.position = position;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing instead of failing.
        if (owner.listener != null) {
            owner.listener.onGameClicked(position, response);
        }
    }
}
