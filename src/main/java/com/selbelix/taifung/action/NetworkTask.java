/*
 * Runs a subclass-supplied request on a background thread and turns its typed result into at most
 * one success or failure callback on the main thread. A subclass implements run(), which
 * doInBackground calls; AsyncTask then hands the returned value to onPostExecute. That method
 * matches the result against a fixed list of response classes and checks status fields, where
 * resultType "N" and txStatus "00" mean success. A null result is reported as a network failure,
 * and a result of an unlisted type produces no callback at all.
 */
package com.selbelix.taifung.action;

import android.content.Context;
import android.os.AsyncTask;

import com.selbelix.taifung.R;
import com.selbelix.taifung.entity.AdvStatusEntity;
import com.selbelix.taifung.entity.CardEntity;
import com.selbelix.taifung.entity.CardNoEntity;
import com.selbelix.taifung.entity.CardStatusEntity;
import com.selbelix.taifung.entity.CertEntity;
import com.selbelix.taifung.entity.ExpressPayInfoEntity;
import com.selbelix.taifung.entity.ImageCodeEntity;
import com.selbelix.taifung.entity.OpenExpressEntity;
import com.selbelix.taifung.entity.OpenExpressInfoEntity;
import com.selbelix.taifung.entity.PayResultEntity;
import com.selbelix.taifung.entity.PayTypeAndOrderEntity;
import com.selbelix.taifung.entity.ProtocolEntity;
import com.selbelix.taifung.entity.SMSCodeEntity;
import com.selbelix.taifung.entity.SMSOpenExpressEntity;
import com.selbelix.taifung.entity.UnionEntity;

public abstract class NetworkTask<T> extends AsyncTask<String, Void, T> {

    /**
     * When null, onPostExecute returns before any check, so results and errors are dropped
     * silently.
     */
    private CallbackListener callbackListener;
    /**
     * Used only to look up localized failure messages from string resources.
     */
    private Context mContext;
    private boolean isCancel = false;

    public NetworkTask(Context context, CallbackListener callbackListener) {
        this.mContext = context;
        this.callbackListener = callbackListener;
    }

    /**
     * cancel(true) may interrupt the worker thread; once cancelled, AsyncTask calls onCancelled
     * instead of onPostExecute, so the listener hears nothing.
     */
    public void cancel() {
        this.isCancel = true;
        cancel(true);
    }

    /**
     * The execute arguments are ignored, so a subclass must hold its request parameters itself,
     * for example in fields set before execute, and read them in run().
     */
    @Override
    protected T doInBackground(String... strings) {
        return run();
    }

    /**
     * AsyncTask calls this on the main thread with whatever run() returned, so listener callbacks
     * can touch the UI.
     */
    @Override
    protected void onPostExecute(T t) {
        if (callbackListener == null) {
            // No listener to report to
            return;
        }

        // Any non-null value counts as a server answer; only null is taken as a failed connection.
        if (t != null) {
            Object response = null;
            if (t instanceof CertEntity) {
                CertEntity entity = (CertEntity) t;
                response = entity;
                // The literal is the receiver of equals, so a null resultType or txStatus counts
                // as failure rather than throwing. For example, resultType "N" with txStatus "01"
                // fails and forwards the entity's own errorCode and errorMsg.
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof ExpressPayInfoEntity) {
                ExpressPayInfoEntity entity = (ExpressPayInfoEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof CardNoEntity) {
                CardNoEntity entity = (CardNoEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof CardEntity) {
                CardEntity entity = (CardEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof SMSCodeEntity) {
                SMSCodeEntity entity = (SMSCodeEntity) t;
                response = entity;
                // SMS code responses are judged on resultType alone, and txStatus is not checked.
                if (!"N".equals(entity.getResultType())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof ImageCodeEntity) {
                ImageCodeEntity entity = (ImageCodeEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof PayResultEntity) {
                PayResultEntity entity = (PayResultEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType())) {
                    // The server's error fields are replaced by the fixed code PAY_FAILED and a
                    // localized message.
                    callbackListener.onFailure("PAY_FAILED", mContext.getString(R.string.failed_pay_failed));
                    return;
                }
            } else if (t instanceof PayTypeAndOrderEntity) {
                PayTypeAndOrderEntity entity = (PayTypeAndOrderEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof AdvStatusEntity) {
                AdvStatusEntity entity = (AdvStatusEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof OpenExpressEntity) {
                OpenExpressEntity entity = (OpenExpressEntity) t;
                response = entity;
                // Only txStatus is checked here; resultType is ignored, and failure uses the fixed
                // code PARAM_ILLEGAL with a localized message.
                if (!"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure("PARAM_ILLEGAL", mContext.getString(R.string.open_express_failed));
                    return;
                }
            } else if (t instanceof OpenExpressInfoEntity) {
                OpenExpressInfoEntity entity = (OpenExpressInfoEntity) t;
                response = entity;
                if (!"N".equals(entity.getResultType()) || !"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof ProtocolEntity) {
                ProtocolEntity entity = (ProtocolEntity) t;
                response = entity;
                // Protocol responses split their failures: a wrong resultType gives a fixed
                // localized message, while the right resultType with a non-"00" txStatus forwards
                // the server's own errorCode and errorMsg.
                if (!"N".equals(entity.getResultType())) {
                    callbackListener.onFailure("PARAM_ILLEGAL", mContext.getString(R.string.common_get_protocol_error));
                    return;
                } else if (!"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure(entity.getErrorCode(), entity.getErrorMsg());
                    return;
                }
            } else if (t instanceof SMSOpenExpressEntity) {
                SMSOpenExpressEntity entity = (SMSOpenExpressEntity) t;
                response = entity;
                if (!"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure("PARAM_ILLEGAL", mContext.getString(R.string.open_sms_verify_failed));
                    return;
                }
            } else if (t instanceof UnionEntity) {
                UnionEntity entity = (UnionEntity) t;
                response = entity;
                if (!"00".equals(entity.getTxStatus())) {
                    callbackListener.onFailure("PARAM_ILLEGAL", mContext.getString(R.string.failed_union_pay_failed));
                    return;
                }
            } else if (t instanceof CardStatusEntity) {
                CardStatusEntity entity = (CardStatusEntity) t;
                response = entity;
                if (!"00".equals(entity.getTxStatus())) {
                    // The code is fixed, but the message still comes from the server entity.
                    callbackListener.onFailure("PARAM_ILLEGAL", entity.getErrorMsg());
                    return;
                }
            } else {
                // A result of any other type ends here with neither callback, so the caller is
                // never notified.
                return;
            }
            // Reached only after the matched branch's checks pass; the entity is passed as Object,
            // so the listener must cast it back to the type it expects.
            callbackListener.onSuccess(response);
        } else {
            // A null from run() is reported as NETWORK_CONNECT_FAIL with the localized network
            // error text.
            callbackListener.onFailure("NETWORK_CONNECT_FAIL", mContext.getString(R.string.common_network_error));
        }
    }

    /**
     * Runs on the worker thread and must not touch the UI; returning null signals a network
     * failure to the listener.
     */
    public abstract T run();
}
