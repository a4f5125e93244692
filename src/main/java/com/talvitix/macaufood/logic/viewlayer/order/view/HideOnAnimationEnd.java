/*
 * Acts only at the end of the payment view's out animation, where it sets the whole view GONE;
 * start and repeat are ignored. hide triggers it, and show undoes its effect.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEnd implements Animation.AnimationListener {

    final BocPaymentView view;

    HideOnAnimationEnd(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
