/*
 * Callback taking a parsed ad-list response; SplashActivity implements it to show the first ad.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

public interface AdResponseListener {
    void onAdLoaded(GetADResponse response);
}
