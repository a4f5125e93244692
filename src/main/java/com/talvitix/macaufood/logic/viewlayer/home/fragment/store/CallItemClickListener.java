package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

/**
 * A number picked in the store's call list: counts the call for the store last shown and dials
 * the number, or asks for the call permission first.
 */
class CallItemClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String[] phones;
    final Activity activity;

    CallItemClickListener(Context context, String[] phones, Activity activity) {
        this.context = context;
        this.phones = phones;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            StoreViewPagerTabActivity.countPhoneCall(StoreSubScrollViewFragment.currentCafeId, context);
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones[which])));
        } else {
            // Once granted, the user picks the number again.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    StoreSubScrollViewFragment.PERMISSION_REQUEST_CALL);
        }
    }
}
