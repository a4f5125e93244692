package com.talvitix.macaufood.logic.viewlayer.base.contract;

import android.content.Context;

/**
 * 上下文提供者.
 */
public interface ContextProvider {

    /**
     * 上下文.
     *
     * @return Android上下文.
     */
    Context context();

}
