/*
 * Dialog button handler that leaves the store page for the system's location source settings.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "OK" of the location-off dialog: opens the system location settings screen.
 */
class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    final StoreSubScrollViewFragment fragment;

    OpenLocationSettingsListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started from the fragment, so the settings screen opens over the store page; the dialog
        // is not dismissed here.
        fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
