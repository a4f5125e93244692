/*
 * Debounced click handler that the view binder attaches to the search icon. Each accepted click
 * calls the fragment's onSearch, which opens the coupon search screen.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final GroupFragment$$ViewBinder binder;
    final GroupFragment target;

    SearchClickListener(GroupFragment$$ViewBinder gourmetWrapperFragment$$ViewBinder, GroupFragment groupFragment) {
        this.binder = gourmetWrapperFragment$$ViewBinder;
        this.target = groupFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onSearch();
    }
}
