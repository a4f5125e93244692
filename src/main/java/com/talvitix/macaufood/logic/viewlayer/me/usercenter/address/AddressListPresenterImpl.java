/*
 * Loads a user's address list by asking the shared StoreRepository for it, then routes the reply
 * through AddressListCallback to the view given at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class AddressListPresenterImpl implements AddressContract.AddressListPresenter {

    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.s";

    AddressContract.AddressListView view;
    private StoreRepository repository;

    public AddressListPresenterImpl(AddressContract.AddressListView view) {
        this.view = view;
        repository = StoreRepository.getInstance();
    }

    @Override
    public void loadAddressList(String buid) {
        // Each call builds a new converter bound to AddressListResponse.class, so overlapping
        // requests each report to the view on their own.
        repository.getAddressList(buid, new APIConvector<AddressListResponse>(new AddressListCallback(this), AddressListResponse.class));
    }
}
