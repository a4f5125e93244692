/*
 * Click listener built by the gourmet fragment binder for the merchant-info button. ButterKnife's
 * debouncing base class routes taps to the fragment's OnMerchantInfoClick.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoClickListener extends DebouncingOnClickListener {
    final GourmetChaseFragment$$ViewBinder binder;
    final GourmetChaseFragment fragment;

    MerchantInfoClickListener(GourmetChaseFragment$$ViewBinder binder, GourmetChaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnMerchantInfoClick();
    }
}
