package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.talvitix.macaufood.R;

/**
 * Store page whose scrolling view (id scroll) is of type S.
 */
public abstract class BaseScrollViewFragment<S extends Scrollable> extends ObservableScrollFragment {

    @SuppressWarnings("unchecked")
    protected S getScrollable() {
        View view = getView();
        return view == null ? null : (S) view.findViewById(R.id.scroll);
    }
}
