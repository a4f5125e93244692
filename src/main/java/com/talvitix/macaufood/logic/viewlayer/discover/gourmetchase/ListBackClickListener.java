/*
 * Click listener built by the gourmet list binder for the back image. ButterKnife's debouncing
 * base class routes taps to OnBackClikc, which finishes the activity.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListBackClickListener extends DebouncingOnClickListener {
    final GourmetChaseListActivity$$ViewBinder binder;
    final GourmetChaseListActivity activity;

    ListBackClickListener(GourmetChaseListActivity$$ViewBinder binder, GourmetChaseListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnBackClikc();
    }
}
