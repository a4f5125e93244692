/*
 * Loads a merchant's details through the static StoreRepository.getMerchantInfo, passing the
 * view's context, and returns them via MerchantInfoCallback. buildRequestParams separately
 * assembles the request map from a cafe id, the app language and the device id.
 */
package com.talvitix.macaufood.merchant.detail;

import android.content.Context;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.request.MerchantInfoRequest;

import java.util.Map;

public class MerchantInfoPresenter {
    private static final String TAG = MerchantInfoPresenter.class.getName();
    MerchantInfoView view ;
    public MerchantInfoPresenter(MerchantInfoView view){
        this.view = view;
    }
    public void loadMerchantInfo(String id){
        StoreRepository.getMerchantInfo(view.context(), id, new MerchantInfoCallback(this));
    }
    public static Map<String,String> buildRequestParams(Context context, String cafeId) {
        MerchantInfoRequest info = new MerchantInfoRequest();
        // cafeId must be a decimal integer string: "123" becomes 123, while null or "abc" throws
        // NumberFormatException.
        info.setCafe_id(Integer.parseInt(cafeId));
        info.setLang_id(MainApp.language);
        info.setAppid(DeviceInfoUtil.getDeviceId(context));
        return ActivityUtils.RequestUtil(info);
    }
}
