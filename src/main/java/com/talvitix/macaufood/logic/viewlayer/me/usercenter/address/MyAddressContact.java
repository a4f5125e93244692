/*
 * Contracts between the address screens and their presenters. The form presenter sends save and
 * delete requests, while the list presenter loads a customer's addresses. Each view gets one
 * success callback with the parsed response and one failure callback with an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

public interface MyAddressContact {
    interface AddressFormView {
        void onAddressFormCallBackSuccess(MyAddressResponse.AddressInfo model);

        void onAddressFormCallBackFailed(String errorMessage);

        void onAddressDeleteCallBackSuccess(MyAddressResponse.AddressInfo model);

        void onAddressDeleteCallBackFailed(String errorMessage);
    }

    interface AddressFormPresenter {
        void addressForm(String custId,MyAddressResponse.AddressInfo address);

        void addressDelete(String addressId);
    }

    interface AddressListView {
        void onAddressListCallBackSuccess(MyAddressResponse model);

        void onAddressListCallBackFailed(String errorMessage);
    }

    interface AddressListPresenter {
        /**
         * Results are delivered through AddressListView rather than returned.
         */
        void getAddressList(String custId);
    }
}
