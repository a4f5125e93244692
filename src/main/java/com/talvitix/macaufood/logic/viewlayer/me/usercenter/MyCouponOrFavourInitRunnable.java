package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

/**
 * Runnable for the initial tab adapter setup. Outer ref: the activity.
 */
class MyCouponOrFavourInitRunnable implements Runnable {

    final MyCouponOrFavourActivity activity;

    MyCouponOrFavourInitRunnable(MyCouponOrFavourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Always builds tab 0, using whatever listType the activity holds when this runs.
        activity.setupTabAdapter(0, activity.listType);
    }
}
