/*
 * Click handler tied to one menu response. On each click it passes that menu's ID and title to the
 * adapter's listener through onMenuClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;

class MenuItemClickListener implements View.OnClickListener{
    final HomeMenuRecyclerAdapter adapter;
    final HomeMenuResponses.HomeMenuResponse response;


    MenuItemClickListener(HomeMenuRecyclerAdapter adapter, HomeMenuResponses.HomeMenuResponse response){
        this.adapter=adapter;
        this.response=response;
    }
    @Override
    public void onClick(View v) {
        // Read at click time, not at construction.
        String menuID = response.getMenuID();
        String menuTitle=response.getTitle();
        adapter.listener.onMenuClick(menuID,menuTitle);
    }
}
