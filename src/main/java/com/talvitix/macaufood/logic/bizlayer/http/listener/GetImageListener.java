/*
 * Callback with a single boolean result, reported once the work finishes.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetImageListener {

    // 成功回调
    void onFinish(boolean b);

}
