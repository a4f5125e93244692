/*
 * Keeps the welcome activity's close label matched to the selected page and finishes the activity
 * when the last page is selected.
 */
package com.talvitix.macaufood.logic.viewlayer.welcom;

import android.support.v4.view.ViewPager;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Runs for every selected page, the last included.
        activity.updateCloseLabel(i);
        // The empty last page ends the tour.
        if (activity.welcomeImages.length - 1 == i) {
            activity.finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
