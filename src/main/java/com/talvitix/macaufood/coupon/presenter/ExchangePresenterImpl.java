/*
 * Starts the two server calls of the exchange screen, both against the coupon base URL. The
 * exchange call is decoded into ExchangeBean for ExchangeCallback. The order-create call passes
 * its raw JSON to PaymentCreateHandler, which picks a payment flow. Both show the loading
 * indicator first and rely on their handlers to hide it.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class ExchangePresenterImpl implements ExchangeContract.ExchangePresenter {

    ExchangeContract.ExchangeView view;
    private HttpsRequest request;

    public ExchangePresenterImpl(ExchangeContract.ExchangeView view) {
        this.view = view;
        request = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestExchange(String id, String custId, String udid, String type) {

        // The map comes from BaseInfoRequest, so whatever it already holds is sent along with the
        // fields added here. This local shadows the request field, which is why the post uses
        // this.request.
        BaseInfoRequest request = new BaseInfoRequest();
        Map<String, String> paramsMap = request.getMap();

        paramsMap.put("id", id);
        paramsMap.put("cust_id", custId);
        paramsMap.put("udid", udid);
        // The type argument is sent under the key booking_date, and is left out when it is empty
        // or null.
        if (!StringUtil.isEmptyOrNull(type)) {
            paramsMap.put("booking_date", type);
        }
        view.showLoading();
        this.request.httpPostRequest("food-coupon/exchange", paramsMap, new APIConvector<>(new ExchangeCallback(this), ExchangeBean.class));
    }

    @Override
    public void requestPaymentCreate(boolean isIntegral, Map<String, String> paramsMap) {

        view.showLoading();
        // The payment type is read before sending so the handler can branch on it later. A map
        // without "payment" yields null, and then no payment branch in the handler matches.
        String payment = paramsMap.get("payment");

        Logger.e("map:" + JsonUtil.toJson(paramsMap));

        this.request.httpPostRequest("food-coupon-order/create", paramsMap, new PaymentCreateHandler(this, payment, isIntegral));
    }


}
