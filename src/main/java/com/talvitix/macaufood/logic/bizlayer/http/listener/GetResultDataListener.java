/*
 * Callback that receives one result object or a message string through onCallBack.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetResultDataListener<T> {

	void onFinish(T t);

	void onCallBack(String msg);
}
