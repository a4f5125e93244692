/*
 * Binds StoreNearByListFragment to its layout. bind finds the required store list and
 * pull-to-refresh frame by id and casts them into the fragment's fields, failing if either id is
 * missing. unbind nulls both fields, and the fragment calls it from onDestroyView.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class StoreNearByListFragment$$ViewBinder<T extends StoreNearByListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_store, "field 'lvStore'");
        target.lvStore = finder.castView(view, R.id.lv_store, "field 'lvStore'");
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    }

    @Override
    public void unbind(T target) {
        target.lvStore = null;
        target.ptrFrame = null;
    }
}
