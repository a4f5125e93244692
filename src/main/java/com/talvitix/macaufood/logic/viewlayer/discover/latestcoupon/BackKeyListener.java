package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final OtherCouponFragment fragment;

    BackKeyListener(OtherCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Reacts only to key release, so one press pops the back stack once. Both the press and the
        // release of back are consumed, so the activity does not handle back too; other keys are
        // left for other handlers.
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
            FragmentManager fm = fragment.getFragmentManager();
            fm.popBackStack();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
    }
