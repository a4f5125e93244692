/*
 * On a click of the confirm button, hides the multi-choice filter view first and then, if a
 * listener is set, passes it the view's checkedItems.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class SearchFilterConfirmListener implements View.OnClickListener {
    final SearchFilterMuliteChoiceView view;

    SearchFilterConfirmListener(SearchFilterMuliteChoiceView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.hide();
        if (view.listener != null) {
            view.listener.onSelectionChanged(view.checkedItems);
        }
    }
}
