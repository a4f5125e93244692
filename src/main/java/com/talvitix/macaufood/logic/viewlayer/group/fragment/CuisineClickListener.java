/*
 * Debounced click handler that the view binder attaches to the cuisine button. Each accepted click
 * calls the fragment's onCuisine, which opens or closes the cuisine-type popup.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CuisineClickListener extends DebouncingOnClickListener {
    final GroupFragment$$ViewBinder binder;
    final GroupFragment target;

    CuisineClickListener(GroupFragment$$ViewBinder gourmetWrapperFragment$$ViewBinder, GroupFragment groupFragment) {
        this.binder = gourmetWrapperFragment$$ViewBinder;
        this.target = groupFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onCuisine();
    }
}
