/*
 * Opens a screen for a tapped home menu entry. The activity is chosen from the entry's id string
 * and started from the HomeMenuView's context, always with the single-top flag.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Intent;

import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist.RankingTypeListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.restaurantlist.RestaurantListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.HomeMenuRecyclerAdapter;

class HomeMenuClickListener implements HomeMenuRecyclerAdapter.OnMenuClickListener {
    final HomeMenuView menuView;

    HomeMenuClickListener(HomeMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onMenuClick(String id, String title) {
        Intent intent = new Intent();
        // Ids are compared as strings: "1" opens StoreNearByActivity, "2" opens
        // RankingTypeListActivity and any other id opens RestaurantListActivity. A null id throws
        // NullPointerException in this switch.
        switch (id) {
            case "1":
                intent.setClass(menuView.getContext(), StoreNearByActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the activity if it is already at the top of the
                // stack instead of starting a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                menuView.getContext().startActivity(intent);
                break;
            case "2":
                intent.setClass(menuView.getContext(), RankingTypeListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                menuView.getContext().startActivity(intent);
                break;
            default:
                intent.setClass(menuView.getContext(), RestaurantListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Only the restaurant list gets the id and title, under the keys menu_id and
                // title, so that one shared activity can tell the remaining entries apart.
                intent.putExtra("menu_id",id);
                intent.putExtra("title",title);
                menuView.getContext().startActivity(intent);
                break;
        }
    }
}
