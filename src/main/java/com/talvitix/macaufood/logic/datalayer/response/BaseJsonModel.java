/*
 * Serializable base model holding only an int result code, which reads 0 until it is set.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.io.Serializable;

public class BaseJsonModel implements Serializable {

    int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
