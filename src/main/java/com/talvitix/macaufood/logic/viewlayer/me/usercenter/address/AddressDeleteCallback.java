/*
 * Passes the result of an address delete request to the presenter's view. On success the view gets
 * the returned item's id. Any failure goes through the same showEditError path that saving uses.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class AddressDeleteCallback implements APIConvector.CallBack<AddressListResponse.AddressItem> {
    final FormAddressPresenterImpl presenter;

    AddressDeleteCallback(FormAddressPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onSuccess(AddressListResponse.AddressItem response) {
        presenter.view.showDeleteSuccess(response.getId());
    }

    @Override
    public void onFailure(String e) {
        presenter.view.showEditError(e);
    }
}
