package com.talvitix.macaufood.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import org.robolectric.RuntimeEnvironment;


/** What a user does on the home and search screens: start the app, tap a shown text. */
final class Steps {

    private Steps() {
    }

    /** The launcher, started as at the app's first start with what it asks for allowed. */
    static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = AppTest.open(MainActivity.class, null);
        AppTest.pass(1000);
        return main;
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

    /** Taps the shown text: the nearest view holding it that reacts to a click, or its list row. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        }
        AppTest.settle();
    }

    static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
