/*
 * Turns the form screen's save and delete requests into repository calls. Each call wraps a new
 * callback in an APIConvector given the AddressItem class. The callbacks report back through the
 * package-visible view field. The repository instance comes from getInstance once, at
 * construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class FormAddressPresenterImpl implements AddressContract.AddressEditPresenter {
    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.c";

    private StoreRepository repository;
    AddressContract.AddressEditView view;

    public FormAddressPresenterImpl(AddressContract.AddressEditView view) {
        this.view = view;
        repository = StoreRepository.getInstance();
    }

    @Override
    public void saveAddress(String custId, AddressListResponse.AddressItem address) {
        repository.addressForm(custId, address,
                new APIConvector<>(new AddressFormCallback(this), AddressListResponse.AddressItem.class));
    }

    @Override
    public void deleteAddress(String id) {
        repository.addressDelete(id,
                new APIConvector<>(new AddressDeleteCallback(this), AddressListResponse.AddressItem.class));
    }
}
