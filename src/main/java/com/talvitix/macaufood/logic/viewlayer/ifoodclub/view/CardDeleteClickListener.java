/*
 * Delete-button listener for one card row. It keeps the card id and the row position from bind
 * time and passes both to the holder's deleteCard.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

class CardDeleteClickListener implements View.OnClickListener {
    final String cardId;
    final BankOfChinaPayingDialog.CardAdapter.ViewHolder holder;
    final int position;

    CardDeleteClickListener(BankOfChinaPayingDialog.CardAdapter.ViewHolder viewHolder, String str, int i) {
        holder = viewHolder;
        cardId = str;
        position = i;
    }

    @Override
    public void onClick(View view) {
        holder.deleteCard(cardId, position);
    }
}
