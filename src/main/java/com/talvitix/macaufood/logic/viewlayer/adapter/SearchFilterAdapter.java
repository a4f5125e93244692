/*
 * A list of filter titles with at most one check mark. Each new row is inflated and tagged with a
 * SearchFilterMuliteChoiceAdapter.ViewHolder, and recycled rows reuse that tag.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitix.macaufood.R;

import java.util.List;

/**
 * Single-choice filter list: the row at the selected position shows the check mark.
 */
public class SearchFilterAdapter extends ListBaseAdapter<String> {

    /**
     * -1 matches no row, so nothing is checked until a position is set; setting -1 later clears
     * the check.
     */
    private int selectedPosition = -1;

    public SearchFilterAdapter(Context context, List<String> items) {
        super(context, items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, because both the previously checked row and the new one must change.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchFilterMuliteChoiceAdapter.ViewHolder item;
        if (convertView != null) {
            item = (SearchFilterMuliteChoiceAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_searchfilter, parent, false);
            item = new SearchFilterMuliteChoiceAdapter.ViewHolder(convertView);
            convertView.setTag(item);
        }
        item.txtTitle.setText(items.get(position));
        // INVISIBLE rather than GONE keeps the mark's space, so titles stay aligned whether or not
        // they are checked.
        item.imgCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
