/*
 * Handles a tap on one ad page by passing the ad's URL entity, the adapter's activity and the ad
 * id to MainActivity.openAd. The activity is read from the adapter when the tap happens rather
 * than kept here.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

class AdUrlClickListener implements View.OnClickListener {
    final AdPagerAdapter adapter;

    final GetADResponse.ListEntity.UrlEntity urlEntity;

    final int adId;

    AdUrlClickListener(AdPagerAdapter adpageradapter, GetADResponse.ListEntity.UrlEntity urlentity, int i) {
        super();
        this.adapter = adpageradapter;
        urlEntity = urlentity;
        adId = i;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openAd(urlEntity, adapter.activity, adId);
    }
}
