/*
 * Drives the welcome pager's close button, page dots and fade-out. Each scroll restyles the
 * button, updates the dots when the wrapped page index changes, and fades rlWelcome near the end.
 * Selecting the last image hides the welcome layer and drops the reference to it.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.support.v4.view.ViewPager;

import com.talvitix.macaufood.R;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import com.nineoldandroids.view.ViewHelper;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    WelcomePageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        // Page 4 gets the "use" label, green text and its background; any other page gets the
        // "back" style.
        if (4 == position) {
            activity.welcomeIvBtnClose.setText(activity.getString(R.string.welcome_use));
            activity.welcomeIvBtnClose.setTextColor(activity.getResources().getColor(R.color.welcome_green));
            activity.welcomeIvBtnClose.setBackgroundResource(R.mipmap.welcome_use);
        } else {
            activity.welcomeIvBtnClose.setText(activity.getString(R.string.welcome_back));
            activity.welcomeIvBtnClose.setBackgroundResource(R.mipmap.welcome_back);
            activity.welcomeIvBtnClose.setTextColor(activity.getResources().getColor(R.color.white));
        }
        int len = activity.welcomeImages.length;
        if (len == 0) {
            return;
        }
        // Wrapping by len keeps index inside welcomeImages; with 5 images, position 6 gives 1.
        int index = position % len;
        if (activity.welcomeIndex != index) {
            activity.updateWelcomeDots(index);
            activity.welcomeIndex = index;
        }
        // Fade out the welcome layer while scrolling towards the last page
        if (len - 2 == position) {
            // With v at 0.25, alpha is 1 - 0.25 = 0.75, clamped to 0..1.
            ViewHelper.setAlpha(activity.rlWelcome, ScrollUtils.getFloat(1 - v, 0, 1));

        }
    }

    @Override
    public void onPageSelected(int i) {

        // The -1 makes this match only the last image.
        if (activity.welcomeImages.length - 1 == i) {
            activity.hideWelcome();
            activity.main.setFitsSystemWindows(true);
            activity.rlWelcome = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
