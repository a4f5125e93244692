/*
 * Row-tap listener that makes the tapped card the adapter's selection and redraws all rows so the
 * check mark moves. Taps are ignored while the dialog is in edit mode.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

class CardSelectClickListener implements View.OnClickListener {
    final BankOfChinaPayingDialog.CardAdapter.ViewHolder holder;
    final int position;

    CardSelectClickListener(BankOfChinaPayingDialog.CardAdapter.ViewHolder viewHolder, int i) {
        holder = viewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (holder.cardAdapter.dialog.editing) {
            return;
        }
        holder.cardAdapter.selectedIndex = position;
        holder.cardAdapter.notifyDataSetChanged();
    }
}
