/*
 * Switches from the card list to the CVN panel and focuses the first box. The chosen card stays in
 * adapter.selectedIndex for ThirdCvnWatcher to read.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

class ShowCvnListener implements View.OnClickListener {

    final BocPaymentView view;

    ShowCvnListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.cardsLayout.setVisibility(View.GONE);
        view.cvnLayout.setVisibility(View.VISIBLE);
        view.cvnInput1.requestFocus();
    }
}
