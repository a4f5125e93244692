/*
 * Turns a converted delete response into calls on the presenter's view. It carries the list
 * position fixed at creation, so a success can remove exactly that row.
 */
package com.talvitix.macaufood.logic.viewlayer.order.card;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.order.CardDeleteEntity;
import com.orhanobut.logger.Logger;

class CardDeleteCallback implements APIConvector.CallBack<CardDeleteEntity> {

    final CardDeletePresenter presenter;
    final int position;

    CardDeleteCallback(CardDeletePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(CardDeleteEntity data) {
        presenter.view.hideLoading();
        Logger.e("onSuccess:" + JsonUtil.toJson(data));
        // The server signals success with the string "1" in the result field. Any other value,
        // including null, is reported as a failure with the server's message.
        if ("1".equals(data.getResult())) {
            presenter.view.onDeleteSuccess(position);
        } else {
            String message = data.getMessage();
            presenter.view.onFailed(message);
        }
    }

    @Override
    public void onFailure(String message) {
        Logger.e("onFailure:" + message);
        // On the failure path, the message is shown before the loading dialog is hidden.
        presenter.view.onFailed(message);
        presenter.view.hideLoading();
    }
}
