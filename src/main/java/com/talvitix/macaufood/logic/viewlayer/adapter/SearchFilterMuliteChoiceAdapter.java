/*
 * Shows a list of string labels, each with a check mark that is visible when the row's position
 * appears in the selection list. Callers pass the selection with setSelectedPositions as decimal
 * position strings. getView compares each row's position against every entry.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterMuliteChoiceAdapter extends ListBaseAdapter<String> {

    private List<String> selectedPositions = new ArrayList<>();
    public SearchFilterMuliteChoiceAdapter(Context context, List<String> items) {
        super(context, items);
    }

    /**
     * Keeps the given list itself and does not refresh the list view, so rows show the new
     * selection only on their next getView.
     */
    public void setSelectedPositions(List<String> selectedPositions) {


        this.selectedPositions = selectedPositions;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SearchFilterMuliteChoiceAdapter.ViewHolder item;
        if (convertView != null) {
            item = (SearchFilterMuliteChoiceAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_searchfilter, parent, false);
            item = new SearchFilterMuliteChoiceAdapter.ViewHolder(convertView);
            convertView.setTag(item);

        }

        // A null or empty label skips the title and check updates for that row.
        String text = items.get(position);
        if (text != null && text.length() > 0)
        {
            item.txtTitle.setText(text);
            // The check is hidden first and then shown on any match, so a reused row does not keep
            // an earlier check. With selection "0" and "3", rows 0 and 3 show it. Integer.parseInt
            // throws on a non-numeric entry.
            item.imgCheck.setVisibility(View.INVISIBLE);

            // selected positions are stored as strings
            for(int i =0 ;i<selectedPositions.size();i++){
                if(position ==  Integer.parseInt(selectedPositions.get(i))){
                    item.imgCheck.setVisibility(View.VISIBLE);
                }
            }

        }


        return convertView;
    }





    static class ViewHolder {
        @Bind(R.id.lin_layout)
        RelativeLayout linLayout;

        @Bind(R.id.txt_Title)
        TextView txtTitle;

        @Bind(R.id.img_Check)
        ImageView imgCheck;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
