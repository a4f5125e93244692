// Stand-in for the Taifung bank payment SDK (com.selbelix.taifung), which is not served: what
// NetworkTask reports a bank request's outcome to.
package com.selbelix.taifung.action;

public interface CallbackListener {
    void onSuccess(Object response);

    void onFailure(String errorCode, String errorMsg);
}
