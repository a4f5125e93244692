/*
 * A presenter that loads a customer's address list through the shared StoreRepository. It hands
 * the repository an APIConvector that holds an anonymous callback and the MyAddressResponse class
 * token. When the request finishes, it forwards either the whole response or the error message to
 * the view given at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class MyAddressListPresenter implements MyAddressContact.AddressListPresenter {
    private static final String TAG = MyAddressListPresenter.class.getName();
    private MyAddressContact.AddressListView mView;
    private StoreRepository mStoreRepository;

    public MyAddressListPresenter(MyAddressContact.AddressListView view) {
        this.mView = view;
        mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void getAddressList(String custId) {
        // The custId is passed unchanged to the repository. Any check for a null or empty id is
        // left to the repository and the server.
        mStoreRepository.getAddressList(custId,new APIConvector<MyAddressResponse>(new APIConvector.CallBack<MyAddressResponse>() {
            @Override
            public void onSuccess(MyAddressResponse model) {
                mView.onAddressListCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onAddressListCallBackFailed(errorMessage);
            }
        }, MyAddressResponse.class));
    }

}
