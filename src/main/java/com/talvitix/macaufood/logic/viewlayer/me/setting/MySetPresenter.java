/*
 * Fetches customer data through the shared store repository and reports the outcome to the view
 * given at construction. Each request passes the customer id and a converter wrapping a callback.
 * Success hands the parsed model to the view, and failure hands over the error message.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

/**
 * P 处理 VM联系的逻辑业务
 */
public class MySetPresenter implements MySetContact.Presenter {

    private static final String TAG = MySetPresenter.class.getName();


    private StoreRepository mStoreRepository;

    //V
    private MySetContact.View mView;

    /**
     * The view should be non-null, because both callbacks call it without checking.
     */
    public MySetPresenter(MySetContact.View view) {
        mView = view;
        mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void getCustData(String cust_id) {

        //获取用户信息
        mStoreRepository.getCustData(cust_id,new APIConvector<MySetCustDataResponse>(new APIConvector.CallBack<MySetCustDataResponse>() {
            @Override
            public void onSuccess(MySetCustDataResponse model) {
                //更新界面
                mView.onCustDataCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onCustDataCallBackFailed(errorMessage);
            }
        },MySetCustDataResponse.class));
    }
}
