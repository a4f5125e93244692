/*
 * Reads a view's start and end padding through an implementation chosen once when the class loads.
 * On API 17 and above it uses View's relative padding getters, and below that it falls back to
 * left and right padding. Both static methods use the same shared implementation.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewPaddingCompat {
    private static PaddingImpl impl;

    public static int getPaddingStart(View view) {
        return impl.getPaddingStart(view);
    }

    public static int getPaddingEnd(View view) {
        return impl.getPaddingEnd(view);
    }

    static class LegacyPaddingImpl implements PaddingImpl {

        @Override
        public int getPaddingStart(View view) {
            // Before API 17 views have no layout direction, so start always maps to left and end
            // to right.
            return view.getPaddingLeft();
        }

        @Override
        public int getPaddingEnd(View view) {
            return view.getPaddingRight();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    static class ApiLevel17PaddingImpl extends LegacyPaddingImpl {

        @Override
        public int getPaddingStart(View view) {
            return view.getPaddingStart();
        }

        @Override
        public int getPaddingEnd(View view) {
            return view.getPaddingEnd();
        }
    }

    interface PaddingImpl {
        int getPaddingStart(View view);

        int getPaddingEnd(View view);
    }

    static {
        if (Build.VERSION.SDK_INT >= 17) {
            impl = new ApiLevel17PaddingImpl();
        } else {
            impl = new LegacyPaddingImpl();
        }
    }
}
