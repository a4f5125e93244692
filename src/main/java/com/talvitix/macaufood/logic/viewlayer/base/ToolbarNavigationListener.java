/*
 * Navigation click listener that BaseFragment.initToolbar installs; it keeps a reference to that
 * fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.view.View;

class ToolbarNavigationListener implements View.OnClickListener {

    final BaseFragment fragment;

    ToolbarNavigationListener(BaseFragment baseFragment) {
        super();
        fragment = baseFragment;
    }

    @Override
    public void onClick(View view) {

    }

}
