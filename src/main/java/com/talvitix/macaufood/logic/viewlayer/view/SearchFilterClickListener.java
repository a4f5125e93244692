/*
 * On click, hides the filter view and then reports its current selectedPosition to the listener,
 * if one is set.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class SearchFilterClickListener implements View.OnClickListener
{
    final SearchFilterView filterView;

    SearchFilterClickListener(SearchFilterView filterview)
    {
        super();
        filterView = filterview;
    }

    public void onClick(View v)
    {
        filterView.hide();
        // The listener gets the position already stored, since this path does not change
        // selectedPosition.
        if (filterView.listener != null)
        {
            filterView.listener.onOptionChecked(filterView.selectedPosition);
        }
    }
}
