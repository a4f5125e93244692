/*
 * Callback that reports progress as count of countAll, then one result or an error.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetOneRecordProgressListener<T> {

    void onProgressing(int count, int countAll);

    void onFinish(T t);

    void onFailed(String msg);

}
