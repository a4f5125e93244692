/*
 * Callback that receives a list of results or an error message.
 */
package com.talvitix.macaufood.logic.bizlayer.http.listener;

import java.util.List;

public interface GetDataListener<T> {
	// 成功回调
	void onFinish(List<T> t);

	// 失败回调
	void onFailed(String msg);
}
