/*
 * Debounced click handler that the view binder puts on the back view. Each click it accepts goes
 * to the fragment's onBackClick, which removes the fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final EvaluateFragment$$ViewBinder binder;
    final EvaluateFragment fragment;

    BackClickListener(EvaluateFragment$$ViewBinder binder, EvaluateFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBackClick();
    }
}
