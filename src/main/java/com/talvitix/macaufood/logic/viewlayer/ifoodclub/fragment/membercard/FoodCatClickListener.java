/*
 * Forwards a click on the food category header to the fragment's onFoodCatClick. As a ButterKnife
 * DebouncingOnClickListener, its doClick runs in place of onClick and rapid repeat taps are
 * dropped.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodCatClickListener extends DebouncingOnClickListener {
    final MembershipCardFragment$$ViewBinder binder;
    final MembershipCardFragment fragment;

    FoodCatClickListener(MembershipCardFragment$$ViewBinder membershipCardFragment$$ViewBinder, MembershipCardFragment membershipCardFragment) {
        binder = membershipCardFragment$$ViewBinder;
        fragment = membershipCardFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFoodCatClick();
    }
}
