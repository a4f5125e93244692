/*
 * View contract that extends BaseView with success feedback by drawable resource id and failure
 * feedback by error text.
 */
package com.talvitix.macaufood.logic.viewlayer.base.mvpview;

public interface BasicCallBackView extends BaseView{

    void showSuccessMessage(int drawableSource);
    void showFailureMessage(String error);
}
