package com.talvitix.macaufood.logic.viewlayer.base.contract;

/**
 * 扩展版上下文提供者.
 */
public interface ExtendedContextProvider extends ContextProvider {

    /**
     * 结果代码响应.
     *
     * @param resultCode 结果代码.
     */
    void onResultCode(int resultCode);

    /**
     * 结果信息响应.
     *
     * @param resultMessage 结果信息.
     */
    void onResultMessage(String resultMessage);
}
