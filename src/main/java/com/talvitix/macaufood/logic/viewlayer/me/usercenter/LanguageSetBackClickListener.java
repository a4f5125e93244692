/*
 * Closes the language page by finishing its hosting activity when the header back icon is tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

class LanguageSetBackClickListener implements View.OnClickListener {

    final LanguageSetFragment fragment;

    LanguageSetBackClickListener(LanguageSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
