package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;

import java.io.Serializable;
import java.util.List;

/**
 * A recommendation photo of the store: opens the photo viewer with captions at the one tapped,
 * with the store's phone for its call button.
 */
class IntroClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    final List<MerchantInfoResponse.IntroEntity> intro;
    final int position;

    IntroClickListener(StoreSubScrollViewFragment fragment, List<MerchantInfoResponse.IntroEntity> intro, int position) {
        this.fragment = fragment;
        this.intro = intro;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SliderPhotoViewActivity.class);
        intent.putExtra("intro", (Serializable) intro);
        intent.putExtra("position", position);
        intent.putExtra("call", fragment.tvPhone.getText().toString().trim());
        fragment.startActivity(intent);
    }
}
