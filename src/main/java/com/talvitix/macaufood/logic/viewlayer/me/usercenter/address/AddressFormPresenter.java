/*
 * A presenter that sends address save and delete requests for the address form screen through the
 * shared StoreRepository. Each request wraps an anonymous callback in an APIConvector, together
 * with the AddressInfo class token for the expected response. The callback then forwards either
 * the returned AddressInfo or the error message to the view given to the constructor. The
 * presenter keeps no state of its own beyond the view and the repository reference.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class AddressFormPresenter implements MyAddressContact.AddressFormPresenter {
    private static final String TAG = AddressFormPresenter.class.getName();
    private MyAddressContact.AddressFormView mView;
    private StoreRepository mStoreRepository;

    public AddressFormPresenter(MyAddressContact.AddressFormView view) {
        this.mView = view;
        // The repository comes from getInstance rather than being passed in, so every presenter
        // built this way talks to the same repository object.
        mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void addressForm(String custId,MyAddressResponse.AddressInfo address) {
        // The view callbacks run whenever the repository completes the request, so the view must
        // still be able to handle them by then.
        mStoreRepository.addressForm(custId,address,new APIConvector<MyAddressResponse.AddressInfo>(new APIConvector.CallBack<MyAddressResponse.AddressInfo>() {
            @Override
            public void onSuccess(MyAddressResponse.AddressInfo response) {
                mView.onAddressFormCallBackSuccess(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onAddressFormCallBackFailed(errorMessage);
            }
        }, MyAddressResponse.AddressInfo.class));
    }

    @Override
    public void addressDelete(String addressId) {
        mStoreRepository.addressDelete(addressId,new APIConvector<MyAddressResponse.AddressInfo>(new APIConvector.CallBack<MyAddressResponse.AddressInfo>() {
            @Override
            public void onSuccess(MyAddressResponse.AddressInfo response) {
                mView.onAddressFormCallBackSuccess(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onAddressFormCallBackFailed(errorMessage);
            }
        }, MyAddressResponse.AddressInfo.class));
    }

}
