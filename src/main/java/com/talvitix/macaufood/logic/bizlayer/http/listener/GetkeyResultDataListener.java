/*
 * Callback that receives one result object or a message string, through key-named methods.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

public interface GetkeyResultDataListener<T> {

	void onKeyFinish(T t);

	void onKeyCallBack(String msg);
	
}
