/*
 * Screen that shows the district picker fragment under a fixed title, closes on the back arrow and
 * hands the picker's intent back to its caller. ButterKnife binds the title in onCreate and
 * releases it in onDestroy, and the broadcast hooks of BaseActivity are left empty here.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeLocationSelectFragment;

/**
 * Hosts HomeLocationSelectFragment. The picked district comes back through deliverLocationResult
 * as an OK result with action "ACTION_LOCATION_RESULT" and extras district_id / district_name,
 * read by HomeFragment (request 1001) and FormAddressActivity (request 1002).
 */
public class LocationSelectActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_chase_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.toast_area_empty);
        // Only on a fresh start: after a restore the fragment manager has already put the picker
        // back, and replacing it would throw away that restored one for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_list, new HomeLocationSelectFragment())
                    .commit();
        }
    }

    public void deliverLocationResult(Intent intent) {
        // The result has to be set before finish, so the caller's onActivityResult gets RESULT_OK
        // with this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
