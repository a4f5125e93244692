package com.talvitix.macaufood.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.talvitix.macaufood.AppTest;

/** What a user does on the home and search screens: tap a view, find a screen's root or fragment. */
final class Steps {

    private Steps() {
    }

    /** Clicks the view and lets the app answer. */
    static void click(View v) {
        v.performClick();
        AppTest.settle();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
