/*
 * Runnable that onAdLoaded posts with a 500 ms delay; it loads the ad thumbnail URL into the
 * splash image and falls back to the bundled ad picture if loading fails.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import com.talvitix.macaufood.R;
import com.squareup.picasso.Picasso;

class AdImageLoader  implements Runnable{
    final SplashActivity splashActivity;
    final String url;
    AdImageLoader(SplashActivity splashActivity, String url) {
        this.splashActivity = splashActivity;
        this.url = url;
    }

    @Override
    public void run() {
        Picasso.with(splashActivity.context).load(url).error(R.mipmap.ad).into(splashActivity.imgviewAdvertisement);
    }
}
