/*
 * Fetches the user summary for a customer id from the shared StoreRepository instance.
 * APIConvector is given UserSummary.class and a SummaryCallback, which passes the result or a
 * failure message to the view.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class SetPresenterImpl implements SetContract.SetPresenter {
    private final static String TAG = "com.talvitix.macaufood.logic.viewlayer.me.setting.o";
    /**
     * Package-visible so SummaryCallback can reach the view when a response arrives.
     */
    SetContract.SetView view;
    private StoreRepository repository;

    public SetPresenterImpl(SetContract.SetView view) {
        this.view = view;
        repository = StoreRepository.getInstance();
    }

    @Override
    public void load(String custId) {
        repository.getCustData(custId, new APIConvector<>(new SummaryCallback(this), UserSummary.class));
    }
}
