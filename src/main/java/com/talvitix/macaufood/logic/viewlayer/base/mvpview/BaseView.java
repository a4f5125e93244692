/*
 * Minimal view contract whose one method supplies an Android Context for the implementing view.
 */
package com.talvitix.macaufood.logic.viewlayer.base.mvpview;

import android.content.Context;

public interface BaseView {

    /**
     * 返回Context
     */
    Context context();
}
