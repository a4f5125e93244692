// Stand-in for the Taifung bank payment SDK (com.selbelix.taifung), which is not served: the
// status fields every bank reply carries, read by NetworkTask.
package com.selbelix.taifung.entity;

public class TxEntity {
    String resultType;
    String txStatus;
    String errorCode;
    String errorMsg;

    public String getResultType() {
        return resultType;
    }

    public String getTxStatus() {
        return txStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
