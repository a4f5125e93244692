/*
 * Passes the result of an address save request to the presenter's view. The returned item goes to
 * showUpdateSuccess, even for a new address, and the error text goes to showEditError.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class AddressFormCallback implements APIConvector.CallBack<AddressListResponse.AddressItem> {
    final FormAddressPresenterImpl presenter;

    AddressFormCallback(FormAddressPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onSuccess(AddressListResponse.AddressItem result) {
        presenter.view.showUpdateSuccess(result);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showEditError(error);
    }
}
