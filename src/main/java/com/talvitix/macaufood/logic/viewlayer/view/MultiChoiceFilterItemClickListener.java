/*
 * Item clicks of the multi-choice search filter, with the view's checkedItems kept as position
 * strings. Position 0 cuts the picks down to just "0", hides the view and reports the set. Other
 * positions go in or out of the set, at most three at once, and only the adapter is refreshed,
 * with nothing reported.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;

class MultiChoiceFilterItemClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final SearchFilterMuliteChoiceView view;

    MultiChoiceFilterItemClickListener(SearchFilterMuliteChoiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (position == 0) {
            // With no listener, a tap on position 0 changes nothing.
            if (view.listener != null) {
                view.checkedItems.clear();
                if (!view.checkedItems.contains("0")) {
                    view.checkedItems.add("0");
                }
                view.hide();
                view.listener.onSelectionChanged(view.checkedItems);
            }
        } else {

            if (view.checkedItems.contains("0")) {
                view.checkedItems.remove("0");
            }


            if (view.checkedItems.contains(String.valueOf(position))) {
                view.checkedItems.remove(String.valueOf(position));
            } else {
                // Example: with "2", "5" and "7" picked, tapping 9 shows the toast and leaves the
                // set alone, while tapping 5 removes it.
                if (view.checkedItems.size() >= 3) {
                    ToastUtil.showMessageInShort(context, R.string.search_server_nomorethan3);
                } else {
                    view.checkedItems.add(String.valueOf(position));
                }
            }
            view.adapter.setSelectedPositions(view.checkedItems);
            view.adapter.setItems(view.selectedItems);

        }
    }

}
