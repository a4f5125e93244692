/*
 * Handles a tap on a card's delete icon by asking for confirmation in a CustomDialog that names
 * the card. It keeps the holder, card, position and payment view so that DeleteConfirmListener,
 * which receives this object, can dismiss the dialog and send the request.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.order.Card;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;

class DeleteButtonClickListener implements View.OnClickListener {

    final BocPaymentView.CardAdapter.CardViewHolder holder;
    final Card card;
    final String cardInfo;
    final int position;
    final BocPaymentView paymentView;

    DeleteButtonClickListener(BocPaymentView.CardAdapter.CardViewHolder holder,
                              Card card, String cardInfo, int position, BocPaymentView paymentView) {
        this.holder = holder;
        this.card = card;
        this.cardInfo = cardInfo;
        this.position = position;
        this.paymentView = paymentView;
    }

    @Override
    public void onClick(View v) {
        // The format resource receives one argument: the title, two spaces, then cardInfo, which
        // already carries its parentheses from bind.
        String content = String.format(paymentView.getResources().getString(R.string.dialog_delette_card_content),
                card.getTitle() + "  " + cardInfo);

        // Stored on the holder rather than in a local so the confirm listener can dismiss it; a
        // new dialog is built on every tap.
        holder.deleteDialog = new CustomDialog.Builder(paymentView.getContext())
                .title(R.string.dialog_title_prompt)
                .content(content)
                .cancel(R.string.cancel)
                .commit(R.string.delete_text)
                .onCommitButtonClick(new DeleteConfirmListener(this))
                .cancelTextColor(R.color.colorText)
                .commitTextColor(R.color.colorRed)
                .build();

        holder.deleteDialog.show();
    }
}
