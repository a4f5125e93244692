/*
 * Callback that receives one result object or an error message.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetOneRecordListener<T> {

	void onFinish(T t);

	void onFailed(String msg);

}
