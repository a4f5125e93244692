/*
 * Four callbacks for a data request: onResult and onError take untyped objects, plus getRequest
 * and onCancel.
 */
package com.talvitix.macaufood.logic.viewlayer.view.callback;

public interface DataRequestCallback {

    void onResult(Object result);

    void onError(Object error);

    void getRequest();

    void onCancel();
}
