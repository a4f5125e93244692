/*
 * Sets the layout, binds views and writes the title from the intent, then adds the list fragment.
 * The back button finishes the screen, and no broadcast filter is given.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.restaurantlist;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist.RestaurantListFragment;

/**
 * Hosts RestaurantListFragment for one home menu entry: the extra menu_id picks the restaurants
 * and title names the page.
 */
public class RestaurantListActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_chase_list);
        ButterKnife.bind(this);
        // A missing title extra gives null, which the TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Only on a fresh start: after recreation the fragment manager restores the list fragment
        // itself, and adding it again would stack a second copy in fl_list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_list, RestaurantListFragment.newInstance(getIntent().getStringExtra("menu_id")))
                    .commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views once the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    protected String getActivityName() {
        return "RestaurantList";
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
