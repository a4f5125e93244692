/*
 * Declares what the exchange-and-pay screen must show and what its presenter can start: exchanging
 * a coupon or creating an order to be paid.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.Map;

public interface ExchangeContract {

    interface ExchangeView extends ContextProvider {
        void showExchange(ExchangeBean bean);

        void showLoading();

        void hideLoading();

        void showExchangeError(String s);
        void showOrderId(String orderId);

        void showPaymentError(String s);

        void showIntegralSuccess();

        /**
         * PaymentCreateHandler fills these four arguments from tx_uuid, merchant_id, notify_url
         * and token in the order-create data, and any of them may be null.
         */
        void showTaifungPayment(String merchantUuid, String merchantId, String notifyUrl, String token);
        void showPaymentForm(String orderId, String payUrl);
        void showPaymentSuccess();

        void showPaymentFailed();

        /**
         * This method and the next two each receive the whole data object of the order-create
         * reply as a JSON string.
         */
        void showPaydollarPayment(String payDollarBody);

        void showAlipayPayment(String alipayBody);

        void showMacaupayPayment(String macaupayBody);

        void showXibPayment(String xibUrl);
    }

    interface ExchangePresenter {

        void requestExchange(String id, String custId, String udid, String type);
        /**
         * isIntegral is handed to PaymentCreateHandler, where it is read only in the Bank of China
         * branch.
         */
        void requestPaymentCreate(boolean isIntegral, Map<String, String> paramsMap);

    }

}
