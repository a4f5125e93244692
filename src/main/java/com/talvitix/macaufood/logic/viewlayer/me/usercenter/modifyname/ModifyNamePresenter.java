/*
 * Contract through which the rename screen hands a checked name onward.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

public interface ModifyNamePresenter {
    void submitName(String newName);

}
