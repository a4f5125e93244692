/*
 * Starts a card deletion. It first shows the view's loading state, then posts the parameters to
 * the cust-card/delete endpoint. The posted callback converts the reply to a CardDeleteEntity and
 * reports back through the same view.
 */
package com.talvitix.macaufood.logic.viewlayer.order.card;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.order.CardDeleteEntity;

import java.util.Map;

public class CardDeletePresenter implements CardContract.DeletePresenter {

    /**
     * Package-visible so CardDeleteCallback can reach the view when the response arrives.
     */
    CardContract.DeleteView view;

    private HttpsRequest request;

    public CardDeletePresenter(CardContract.DeleteView view) {
        this.view = view;
        request = new HttpsRequest(InternetConstant.BASE_URL);
    }

    @Override
    public void delete(Map<String, String> params, int position) {
        view.showLoading();
        request.httpPostRequest("cust-card/delete", params,
                new APIConvector<>(new CardDeleteCallback(this, position), CardDeleteEntity.class));
    }
}
