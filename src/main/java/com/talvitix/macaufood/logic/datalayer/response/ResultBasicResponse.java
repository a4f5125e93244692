/*
 * Reads only the integer result code, bound to the "result" key by Gson.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.google.gson.annotations.SerializedName;

public class ResultBasicResponse {

    //操作结果
    @SerializedName("result")
    private int result;

    public int getResult() {
        return result;
    }
}
