/*
 * Handles the two requests behind coupon exchange and checkout. postExchange adds id, cust_id and
 * udid to the base request map and posts it, and APIConvector parses the reply into ExchangeBean.
 * postOrder posts the caller's map with a raw JsonHttpResponseHandler and reads the JSON itself.
 * On result "1" it stores the order id, then either finishes an integral order or passes the data
 * object to one of four payment calls on the view, chosen by the map's payment value. Every
 * callback of both requests hides loading, and a null failure message means no server text was
 * found.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangePresenter implements ExchangeAndConfirmContact.Presenter {
    private ExchangeAndConfirmContact.View mView;
    private HttpsRequest mRequest;

    public ExchangePresenter(ExchangeAndConfirmContact.View view) {
        mView = view;
        // The base URL goes through InternetConstant.serverUrl here, while the other presenters
        // use their URL directly.
        mRequest = new HttpsRequest(InternetConstant.serverUrl("https://v3api.coupon-service.example/api/club/"));
    }

    @Override
    public void postExchange(String id, String cust_id, String udid) {
        // BaseInfoRequest supplies the starting map. The three exchange fields are put into it and
        // replace any entries that already have those keys.
        BaseInfoRequest params = new BaseInfoRequest();
        Map<String, String> map = params.getMap();
        map.put("id", id);
        map.put("cust_id", cust_id);
        map.put("udid", udid);
        mView.showLoading();
        mRequest.httpPostRequest("food-coupon/exchange", map,
                new APIConvector<>(new APIConvector.CallBack<ExchangeBean>() {
                    @Override
                    public void onSuccess(final ExchangeBean model) {
                        // Only "1" counts as success. Otherwise the server message, which may be
                        // null, goes to the failure callback.
                        if ("1".equals(model.getResult())) {
                            mView.onExchangeCallBackSuccess(model);
                        } else {
                            String errorMessage = model.getMessage();
                            mView.onExchangeCallBackFailure(errorMessage);
                        }
                        // Loading is hidden after the view has been told the outcome.
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        mView.onExchangeCallBackFailure(errorMessage);
                        mView.hideLoading();
                    }
                }, ExchangeBean.class));
    }

    @Override
    public void postOrder(Map<String, String> map) {

        mView.showLoading();
        // The payment is read before sending because the callbacks compare it with the Payment
        // values later, and it is final so the anonymous handler can capture it. For example, if
        // payment equals Payment.INTEGRAL.value, the data object is never read.
        final String payment = map.get("payment");
        mRequest.httpPostRequest("food-coupon-order/create", map, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The superclass call keeps the handler's default behaviour before this method
                // reads the JSON.
                super.onSuccess(statusCode, headers, response);
                mView.hideLoading();
                Logger.e("JSONObject:" + response.toString());
                try {
                    if (response.has("result")) {
                        String result = response.getString("result");
                        if ("1".equals(result)) {
                            // The order id is set before any payment branch, so the view already
                            // has it when onIntegralSuccess or a pay method runs. If the key is
                            // missing, nothing is set.
                            if (response.has("id"))
                                mView.setOrderID(response.getString("id"));
                            // A null payment does not match here, so it goes on to the data
                            // branch.
                            if (Payment.INTEGRAL.value.equals(payment)) {
                                // 抵扣劵提交订单成功
                                mView.onIntegralSuccess();
                            } else {
                                if (response.has("data")) {
                                    // getJSONObject throws JSONException when data is not an
                                    // object. The catch below turns that into a failure with a
                                    // null message.
                                    JSONObject dataJson = response.getJSONObject("data");
                                    if (Payment.TAIFUNG.value.equals(payment)) {
                                        // Taifung 支付
                                        if (dataJson != null) {
                                            // Each Taifung field stays null when its key is
                                            // missing, and doTaifungPay gets those nulls.
                                            String tx_uuid = null;
                                            String merchant_id = null;
                                            String notify_url = null;
                                            String token = null;
                                            if (dataJson.has("tx_uuid"))
                                                tx_uuid = dataJson.getString("tx_uuid");
                                            if (dataJson.has("merchant_id"))
                                                merchant_id = dataJson.getString("merchant_id");
                                            if (dataJson.has("notify_url"))
                                                notify_url = dataJson.getString("notify_url");
                                            if (dataJson.has("token"))
                                                token = dataJson.getString("token");
                                            mView.doTaifungPay(tx_uuid, merchant_id, notify_url, token);
                                        } else {
                                            mView.onPostOrderCallBackFailure(null);
                                        }
                                    } else if (Payment.PAYDOLLAR.value.equals(payment)) {
                                        // paydollar
                                        String data = dataJson.toString();
                                        // PayDollar, Alipay and Macau Pay each get the whole data
                                        // object as a JSON string and parse it themselves. A
                                        // payment value that matches none of the branches gets no
                                        // view callback apart from hideLoading.
                                        mView.doPayDollarPay(data);
                                    } else if (Payment.ALIPAY.value.equals(payment)) {
                                        // 支付宝
                                        String data = dataJson.toString();
                                        mView.doAliPay(data);
                                    } else if (Payment.MACAUPAY.value.equals(payment)) {
                                        // 澳门通
                                        String data = dataJson.toString();
                                        mView.doMacauPay(data);
                                    }
                                } else {
                                    mView.onPostOrderCallBackFailure(null);
                                }
                            }
                        } else {
                            // The server's message is passed on when present. Otherwise the
                            // failure carries null.
                            if (response.has("message")) {
                                String message = response.getString("message");
                                mView.onPostOrderCallBackFailure(message);
                            } else {
                                mView.onPostOrderCallBackFailure(null);
                            }
                        }
                    } else {
                        // A reply without a result key is treated as a failure with no message.
                        mView.onPostOrderCallBackFailure(null);
                    }
                } catch (JSONException e) {
                    // Any JSONException from reading fields ends as a failure with a null message,
                    // so loading is never left showing.
                    e.printStackTrace();
                    Logger.e("Exception:" + e.getLocalizedMessage());
                    mView.onPostOrderCallBackFailure(null);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                // An array or plain-string body only hides loading and logs. The view gets no
                // success or failure callback for it.
                super.onSuccess(statusCode, headers, response);
                mView.hideLoading();
                Logger.e("JSONArray:" + response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Used when the body is not JSON. The view gets a null message.
                super.onFailure(statusCode, headers, responseString, throwable);
                mView.hideLoading();
                mView.onPostOrderCallBackFailure(null);
                Logger.e("onFailure:String:" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                mView.hideLoading();
                Logger.e("String:" + responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                mView.hideLoading();
                // errorResponse is null when the failure carries no response body
                Logger.e("onFailure:JSONObject:" + errorResponse);
                String errorMsg = null;
                // The server message is read from a JSON error body when one is present. A
                // JSONException while reading it leaves errorMsg null.
                if (errorResponse != null && errorResponse.has("message")) {
                    try {
                        errorMsg = errorResponse.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                mView.onPostOrderCallBackFailure(errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                mView.hideLoading();
                Logger.e("onFailure:JSONArray:" + errorResponse.toString());
                // An array error body is reported with a null message.
                mView.onPostOrderCallBackFailure(null);
            }


        });
    }
}
