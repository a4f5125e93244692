package com.talvitix.macaufood.logic.bizlayer.appversion;

/**
* APP版本更新接口
 */
public interface UpdateCallBackInterface {
    /**
     * 是否需要更新
     *
     * @param needUpdate
     */
    void onNeedUpdate(boolean needUpdate);
}
