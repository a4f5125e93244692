/*
 * Contract through which a view requests changing the user's name.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

public interface IModifyPresenter {
    void modifyName(String name);
}
