/*
 * Binds the drag-sort fragment by running the parent binder first, so every parent field and
 * listener is already in place. It then sets the row tap and long-press listeners on lv_store
 * again. unbind only delegates to the parent.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class pullToRefreshAndLoadAtBottomDragSortListFragment$$ViewBinder<T extends pullToRefreshAndLoadAtBottomDragSortListFragment> extends pullToRefreshAndLoadAtBottomListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // An AdapterView holds one listener of each kind, so these replace the ones super.bind
        // just set. They call the same target methods, which dispatch to the drag-sort overrides
        // either way.
        view = finder.findRequiredView(source, R.id.lv_store, "method 'OnListItemClick' and method 'OnListItemLongClick'");
        ((AdapterView<?>)view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        target.OnListItemClick(position);
                    }
                });
        ((AdapterView<?>)view).setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                        return target.OnListItemLongClick(position);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

    }
}
