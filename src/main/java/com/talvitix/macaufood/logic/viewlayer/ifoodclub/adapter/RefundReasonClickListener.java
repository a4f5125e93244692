/*
 * Toggles one reason row's checked flag and keeps selectedReasons in step, keyed by row index: a
 * first click on row 2 stores its text, and a second click deletes key 2. The adapter's listener,
 * which must be set, then gets the live SparseArray, and the whole list redraws its check icons.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

class RefundReasonClickListener implements View.OnClickListener {
    final RefundReasonAdapter owner;
    final int position;
    final String value;

    RefundReasonClickListener(RefundReasonAdapter owner, int position, String value) {
        this.owner = owner;
        this.position = position;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        boolean checked = owner.checkedStates.get(position);
        owner.checkedStates.put(position, !checked);

        if (owner.checkedStates.get(position)) {
            owner.selectedReasons.put(position, value);
        } else {
            owner.selectedReasons.delete(position);
        }
        owner.listener.onSelectionChanged(owner.selectedReasons);
        owner.notifyDataSetChanged();
    }
}
