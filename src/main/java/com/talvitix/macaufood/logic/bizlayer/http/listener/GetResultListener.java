/*
 * Callback that receives one result object or a message string, under method names that differ
 * from the other listeners.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetResultListener<T> {

	void onReusltFinish(T t);

	void onReusltCallBack(String msg);
}
