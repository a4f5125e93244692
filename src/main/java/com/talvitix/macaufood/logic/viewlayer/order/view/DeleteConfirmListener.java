/*
 * Runs when a deletion is confirmed. It dismisses the dialog, builds request parameters from
 * stored preferences and the card id, and passes them to the presenter together with the row
 * position.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

import com.talvitix.macaufood.application.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.Map;

class DeleteConfirmListener implements View.OnClickListener {

    final DeleteButtonClickListener source;

    DeleteConfirmListener(DeleteButtonClickListener source) {
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        source.holder.deleteDialog.dismiss();

        Map<String, String> params = new HashMap<>();
        String cust_id = PreferencesUtil.getString(source.paymentView.getContext(),
                "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(source.paymentView.getContext(),
                "user_app_id", "-1");
        params.put("cust_id", cust_id);
        params.put("id", source.card.getId());
        params.put("udid", udid);
        // This is the position captured when the row was bound. The view removes that row only if
        // the server reports success.
        source.paymentView.presenter.delete(params, source.position);
    }
}
