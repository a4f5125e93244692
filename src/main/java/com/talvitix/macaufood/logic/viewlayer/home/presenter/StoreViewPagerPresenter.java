/*
 * Fetches one merchant's details for the store pager screen through the static
 * StoreRepository.getMerchantInfo and reports the outcome to a StoreViewPagerView. The static
 * setParam builds a merchant lookup map from a store id, the app language and the device id.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import android.content.Context;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.request.MerchantInfoRequest;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;

import java.util.Map;

public class StoreViewPagerPresenter {
    private static final String TAG = StoreViewPagerPresenter.class.getName();

    private StoreViewPagerView view;

    public StoreViewPagerPresenter(StoreViewPagerView view) {
        this.view = view;
    }

    public void getMerchantInfo(String storeId) {
        // The view's context is passed along with the store id, so the view must have a context
        // when this is called.
        StoreRepository.getMerchantInfo(view.context(), storeId, new APIConvector.CallBack<MerchantInfoResponse>() {
            @Override
            public void onSuccess(MerchantInfoResponse model) {
                view.getMerchantInfoSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.getMerchantInfoFailure(errorMessage);
            }
        });
    }

    /**
     * store_id must be a decimal integer string; for example, "12" becomes cafe id 12.
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric input.
     */
    public static Map<String, String> setParam(Context mContext, String store_id) {
        MerchantInfoRequest merchantInfoRequest = new MerchantInfoRequest();
        merchantInfoRequest.setCafe_id(Integer.parseInt(store_id));
        // The language is read from the static MainApp.language each time, so a change made before
        // the call is picked up.
        merchantInfoRequest.setLang_id(MainApp.language);
        merchantInfoRequest.setAppid(DeviceInfoUtil.getDeviceId(mContext));
        return ActivityUtils.RequestUtil(merchantInfoRequest);
    }

}
