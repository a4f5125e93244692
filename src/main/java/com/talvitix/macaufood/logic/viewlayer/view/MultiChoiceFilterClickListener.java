/*
 * Click listener that holds a SearchFilterMuliteChoiceView. Its onClick body is empty, so clicks
 * it gets change nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class MultiChoiceFilterClickListener implements View.OnClickListener {
    final SearchFilterMuliteChoiceView view;

    MultiChoiceFilterClickListener(SearchFilterMuliteChoiceView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {}
}
