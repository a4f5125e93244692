/*
 * Builds the photo-viewer intent from the full recommendation list and the phone text shown on the
 * store page, then starts the viewer from the fragment's activity.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;

import java.io.Serializable;
import java.util.List;

/**
 * The "more recommendations" row: opens the photo viewer on all the store's recommendations,
 * including those the page leaves out.
 */
class IntroMoreClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    final List<MerchantInfoResponse.IntroEntity> intro;

    IntroMoreClickListener(StoreSubScrollViewFragment fragment, List<MerchantInfoResponse.IntroEntity> intro) {
        this.fragment = fragment;
        this.intro = intro;
    }

    @Override
    public void onClick(View v) {
        // Unlike a tap on a single photo, no position extra is set here.
        Intent intent = new Intent(fragment.getActivity(), SliderPhotoViewActivity.class);
        // The list goes in as one Serializable extra, so its concrete type must be serializable or
        // this cast throws ClassCastException.
        intent.putExtra("intro", (Serializable) intro);
        // Reads tvPhone at click time, so the viewer gets whatever the page shows then, trimmed of
        // surrounding spaces.
        intent.putExtra("call", fragment.tvPhone.getText().toString().trim());
        fragment.startActivity(intent);
    }
}
