/*
 * Debounced click handler that the view binder attaches to the nearby button. Each accepted click
 * calls the fragment's onNearby, which opens or closes the district popup.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyClickListener extends DebouncingOnClickListener {
    final GroupFragment$$ViewBinder binder;
    final GroupFragment target;

    NearbyClickListener(GroupFragment$$ViewBinder gourmetWrapperFragment$$ViewBinder, GroupFragment groupFragment) {
        this.binder = gourmetWrapperFragment$$ViewBinder;
        this.target = groupFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onNearby();
    }
}
