/*
 * Closes the fragment's logoutDialog first, then calls logoutIfLoggedIn; clicks reach it directly,
 * without debouncing.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

class PersonCenterDismissClickListener implements View.OnClickListener {

    final PersonCenterFragment fragment;

    PersonCenterDismissClickListener(PersonCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        fragment.logoutDialog.dismiss();
        fragment.logoutIfLoggedIn();
    }
}
