/*
 * Defines the view and presenter pairs for listing and editing addresses: presenters take requests
 * such as a buid or an AddressItem, and report results or error strings back through the matching
 * view callbacks.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

public interface AddressContract {

    interface AddressListView {

        void showAddressList(AddressListResponse response);

        void showListError(String error);
    }

    interface AddressListPresenter {

        void loadAddressList(String buid);
    }

    interface AddressEditView {

        void showAddSuccess(AddressListResponse.AddressItem addressItem);

        void showUpdateSuccess(AddressListResponse.AddressItem addressItem);

        void showDeleteSuccess(String addrId);

        void showEditError(String error);
    }

    interface AddressEditPresenter {

        void saveAddress(String buid, AddressListResponse.AddressItem addressItem);

        void deleteAddress(String addrId);
    }
}
