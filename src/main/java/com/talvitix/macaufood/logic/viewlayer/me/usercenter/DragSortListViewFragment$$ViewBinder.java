/*
 * Runs at bind time against the fragment's view: each view is found, cast and stored. Item click
 * and long-click listeners are attached to the list before the other two lookups.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

/**
 * Binds the drag-sort list, its pull-to-refresh frame and the optional no-data text, and routes
 * row taps and long presses to the fragment.
 */
public class DragSortListViewFragment$$ViewBinder<T extends DragSortListViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The required lookup throws when lv_store is missing, and the description names the field
        // and both handlers for that error.
        view = finder.findRequiredView(source, R.id.lv_store, "field 'lvStore', method 'OnListItemClick', and method 'OnListItemLongClick'");
        target.lvStore = finder.castView(view, R.id.lv_store, "field 'lvStore'");
        ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
        ((AdapterView<?>) view).setOnItemLongClickListener(new ListItemLongClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
        // tv_no_data is optional, so mNoData stays null when the layout lacks it, and callers must
        // check before use.
        view = finder.findOptionalView(source, R.id.tv_no_data, null);
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields; the item listeners set on lv_store are not removed.
        target.lvStore = null;
        target.ptrFrame = null;
        target.mNoData = null;
    }
}
