package com.talvitix.macaufood;

import android.os.SystemClock;
import android.view.animation.AnimationUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Animation time for the app's tests and start. Robolectric's clock stands still while the main looper runs,
 * so an animation that re-posts itself until its Scroller is done (the pull-to-refresh header) would never end:
 * here each reading of the animation clock is at least one frame (16 ms) after the one before.
 */
@Implements(AnimationUtils.class)
public class FrameClock {

    private static long last;

    @Implementation
    protected static long currentAnimationTimeMillis() {
        last = Math.max(SystemClock.uptimeMillis(), last + 16);
        return last;
    }

    @Resetter
    public static void reset() {
        last = 0;
    }
}
