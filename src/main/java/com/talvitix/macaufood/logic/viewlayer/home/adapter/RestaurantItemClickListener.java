/*
 * Click handler that opens StoreViewPagerTabActivity for the merchant at a fixed position. It
 * passes that merchant in a Bundle under the key "list" and starts the activity from the adapter's
 * context.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import java.io.Serializable;

class RestaurantItemClickListener implements View.OnClickListener{
    final RestaurantListAdapter adapter;
    final int position;
    RestaurantItemClickListener(RestaurantListAdapter adapter,int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent in = new Intent();
        in.setClass(adapter.context,StoreViewPagerTabActivity.class);
        Bundle b = new Bundle();
        // The merchant is looked up only when clicked, so the list must still hold that index
        // then. Its object must be Serializable or the cast throws.
        b.putSerializable("list", (Serializable) adapter.merchants.get(position));
        in.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        in.putExtras(b);
        adapter.context.startActivity(in);
    }
}
