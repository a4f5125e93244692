/*
 * Relays the outcome of an address list request to the presenter's view: a parsed
 * AddressListResponse goes to showAddressList, and a failure message is passed unchanged to
 * showListError.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class AddressListCallback implements APIConvector.CallBack<AddressListResponse> {
  final AddressListPresenterImpl presenter;

  AddressListCallback(AddressListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(AddressListResponse addressListResponse) {
    presenter.view.showAddressList(addressListResponse);
  }

  @Override
  public void onFailure(String str) {
    presenter.view.showListError(str);
  }
}
