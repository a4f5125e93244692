/*
 * On click, hides the multi-choice view and then gives its checkedItems to the listener, if one is
 * set.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class SearchFilterMuliteChoiceViewClickListener implements View.OnClickListener
{
    final SearchFilterMuliteChoiceView choiceView;

    SearchFilterMuliteChoiceViewClickListener(SearchFilterMuliteChoiceView choiceview)
    {
        super();
        choiceView = choiceview;
    }

    public void onClick(View v)
    {
        choiceView.hide();
        if (choiceView.listener != null)
        {
            choiceView.listener.onSelectionChanged(choiceView.checkedItems);
        }
    }
}
