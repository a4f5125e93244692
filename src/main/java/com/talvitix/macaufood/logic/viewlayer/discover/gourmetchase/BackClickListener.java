/*
 * Click listener built by the gourmet fragment binder for the back image. ButterKnife's debouncing
 * base class routes taps to OnBakcClick, which finishes the hosting activity.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final GourmetChaseFragment$$ViewBinder binder;
    final GourmetChaseFragment fragment;

    BackClickListener(GourmetChaseFragment$$ViewBinder binder, GourmetChaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnBakcClick();
    }
}
