/*
 * Records the tapped row as the filter's selected position, hides the filter view and reports the
 * position to its listener.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

class SearchFilterItemClickListener implements AdapterView.OnItemClickListener
{
    final SearchFilterView filterView;

    SearchFilterItemClickListener(SearchFilterView filterview)
    {
        super();
        filterView = filterview;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Stored before hide and the callback, so the listener and the view both read the new
        // position.
        filterView.selectedPosition = position;
        filterView.hide();
        if (filterView.listener != null)
        {
            filterView.listener.onOptionChecked(filterView.selectedPosition);
        }
    }
}
