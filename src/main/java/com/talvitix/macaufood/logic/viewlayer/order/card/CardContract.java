/*
 * Pairs a card-deletion presenter, which takes request parameters and a list position, with a view
 * that receives loading, success and failure callbacks.
 */
package com.talvitix.macaufood.logic.viewlayer.order.card;

import java.util.Map;

public interface CardContract {

    interface DeleteView {

        void onDeleteSuccess(int position);

        void onFailed(String errorMessage);

        void showLoading();

        void hideLoading();
    }

    interface DeletePresenter {

        void delete(Map<String, String> params, int position);
    }
}
