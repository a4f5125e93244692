/*
 * Binds the list fragment's views inside the inflated root. It looks up each required id, stores
 * the list, refresh frame, toolbar, title and no-data views in the target's fields, and wires row
 * taps, row long presses and the back button to the target's handler methods. unbind clears only
 * the five view fields; the listeners stay on their views.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class pullToRefreshAndLoadAtBottomListFragment$$ViewBinder<T extends pullToRefreshAndLoadAtBottomListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout. The text names the field
        // and methods for that error message.
        view = finder.findRequiredView(source, R.id.lv_store, "field 'lvStore', method 'OnListItemClick', and method 'OnListItemLongClick'");
        target.lvStore = finder.castView(view, R.id.lv_store, "field 'lvStore'");
        ((AdapterView<?>)view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        target.OnListItemClick(position);
                    }
                });
        ((AdapterView<?>)view).setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // The handler's return value decides whether the long press counts as
                        // consumed.
                        return target.OnListItemLongClick(position);
                    }
                });
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'iv_backClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View clicked) {
                        target.iv_backClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // The fragment drops its view references here, so its null-checked methods stop touching
        // the old views.
        target.lvStore = null;
        target.ptrFrame = null;
        target.toolbar = null;
        target.tv_title = null;
        target.mNoData = null;
    }
}
