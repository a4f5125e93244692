/*
 * Debounced click handler that the view binder puts on the commit button. Each click it accepts
 * goes to the fragment's onCommitClick, which only shows a short toast.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
    final EvaluateFragment$$ViewBinder binder;
    final EvaluateFragment fragment;

    CommitClickListener(EvaluateFragment$$ViewBinder binder, EvaluateFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCommitClick();
    }
}
