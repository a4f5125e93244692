/*
 * The presenter loads a user summary by customer id, and the view receives it or an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

public interface SetContract {
    interface SetView {
        void showSummary(UserSummary summary);

        void showError(String message);
    }

    interface SetPresenter {
        void load(String custId);
    }
}
