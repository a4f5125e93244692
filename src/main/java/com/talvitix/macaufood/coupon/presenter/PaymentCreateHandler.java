/*
 * Reads the raw JSON reply of order creation for ExchangePresenterImpl and decides which payment
 * flow the view starts. Every callback here hides the loading indicator first. A reply with result
 * "1" reports the order id, then branches on the payment type captured when the request was sent.
 * Integral orders finish at once, other types get single fields or the whole data object, and Bank
 * of China depends on whether the order is integral. Most other shapes end in showPaymentError
 * with a null message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentCreateHandler extends JsonHttpResponseHandler {
    /**
     * These fields are set per request, so one handler serves a single order-create call.
     */
    final ExchangePresenterImpl presenter;
    final String paymentType;
    /**
     * Read only in the Bank of China branch.
     */
    final boolean isIntegralOrder;

    PaymentCreateHandler(ExchangePresenterImpl presenter, String paymentType, boolean isIntegralOrder) {
        this.presenter = presenter;
        this.paymentType = paymentType;
        this.isIntegralOrder = isIntegralOrder;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        presenter.view.hideLoading();

        // Stays null unless the error body holds "message" and reading it succeeds, so the view
        // may get a null error.
        String errorMsg= null;
        if (errorResponse!=null&&errorResponse.has("message")){
            try {
                errorMsg = errorResponse.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        presenter.view.showPaymentError(errorMsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        presenter.view.hideLoading();
        // only the keys are logged, the body may hold payment tokens
        Logger.e("JSONObject:" + response.names());

        try {
            // A reply without "result" is treated as an error with no message.
            if (response.has("result")) {
                if ("1".equals(response.getString("result"))) {
                    // The order id is reported before any payment branch, so the view has it even
                    // when a later step fails. A payment type that matches no branch below leaves
                    // the order id as the only thing reported.
                    if (response.has("id")) {
                        presenter.view.showOrderId(response.getString("id"));
                    }


                    // Integral orders need no payment data, so they finish here without reading
                    // "data".
                    if (Payment.INTEGRAL.value.equals(paymentType)) {
                        presenter.view.showIntegralSuccess();
                        return;
                    }
                    JSONObject data = null;

                    // Every other payment type needs the data object; without it the view gets a
                    // null error and nothing else.
                    if (response.has("data")) {
                        data = response.getJSONObject("data");
                    } else {
                        presenter.view.showPaymentError(null);
                        return;
                    }
                    // Taifung reads four fields one at a time. A missing field is passed on as
                    // null rather than treated as an error.
                    if (Payment.TAIFUNG.value.equals(paymentType)) {
                        if (data != null) {
                            String tx_uuid = null;
                            if (data.has("tx_uuid")) {
                                tx_uuid = data.getString("tx_uuid");
                            }

                            String merchant_id = null;
                            if (data.has("merchant_id")) {
                                merchant_id = data.getString("merchant_id");
                            }
                            String notify_url = null;
                            if (data.has("notify_url")) {
                                notify_url = data.getString("notify_url");
                            }

                            String token = null;
                            if (data.has("token")) {
                                token = data.getString("token");
                            }

                            presenter.view.showTaifungPayment(tx_uuid, merchant_id, notify_url, token);
                        } else {
                            presenter.view.showPaymentError(null);
                        }
                    } else if (Payment.PAYDOLLAR.value.equals(paymentType)) {
                        // PayDollar, Alipay and MacauPay each receive the whole data object
                        // serialized back to a JSON string.
                        String paydollarJson = data.toString();

                            presenter.view.showPaydollarPayment(paydollarJson);


                    } else if (Payment.ALIPAY.value.equals(paymentType)) {
                        String alipayBody = data.toString();

                            presenter.view.showAlipayPayment(alipayBody);

                    }else if (Payment.MACAUPAY.value.equals(paymentType)) {
                        String macaupayBody = data.toString();

                        presenter.view.showMacaupayPayment(macaupayBody);

                    } else if (Payment.XIB.value.equals(paymentType)) {
                        // XIB passes only pay_url, which is null when absent.
                        if (data != null) {
                            String payUrl = null;
                            if (data.has("pay_url")) {
                                payUrl = data.getString("pay_url");
                            }
                            presenter.view.showXibPayment(payUrl);
                        } 
                    } else if (Payment.BANKOFCHINA.value.equals(paymentType)) {

                        // For an integral order, Bank of China opens a payment form built from
                        // pay_url and order_id.
                        if (isIntegralOrder) {
                            String payUrl = null;
                            if (data.has("pay_url")) {
                                payUrl = data.getString("pay_url");
                            }

                            String orderId = null;
                            if (data.has("order_id")) {
                                orderId = data.getString("order_id");
                            }
                            presenter.view.showPaymentForm(orderId, payUrl);
                        } else {

                            // Otherwise the outcome is judged here. Success needs code "0" at the
                            // top level and paid "1" inside data. For example, code "0" with paid
                            // "0" shows failure, and a missing code also shows failure.
                            String codeStr = null;
                            if (response.has("code")) {
                                codeStr = response.getString("code");
                            }
                            String paidStr = null;
                            paidStr = data.has("paid") ? data.getString("paid") : null;

                            if ("0".equals(codeStr) && "1".equals(paidStr)) {
                                presenter.view.showPaymentSuccess();
                            } else {
                                presenter.view.showPaymentFailed();
                            }

                        }
                    }

                } else {
                    // A result other than "1" shows the server message, or null when there is
                    // none.
                    String msg = null;
                    if (response.has("message")) {
                        msg = response.getString("message");
                    }
                    presenter.view.showPaymentError(msg);
                }
            } else {
                presenter.view.showPaymentError(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("Exception:" + e.getLocalizedMessage());
            presenter.view.showPaymentError(null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        presenter.view.hideLoading();
        Logger.e("onFailure:JSONArray:" + errorResponse.toString());
        presenter.view.showPaymentError(null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        presenter.view.hideLoading();
        presenter.view.showPaymentError(null);
        Logger.e("onFailure:String:" + responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        super.onSuccess(statusCode, headers, response);
        presenter.view.hideLoading();
        Logger.e("JSONArray:" + response.toString());
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
        presenter.view.hideLoading();
        Logger.e("String:" + responseString);
    }
}
