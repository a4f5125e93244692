package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import java.io.Serializable;
import java.util.List;

/**
 * A menu tile: counts the menu view for the store and opens the photo viewer on the whole menu at
 * the tile tapped, with the store's phone for its call button.
 */
class MenuClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    final List<MerchantInfoResponse.MenuEntity> menu;
    final int position;

    MenuClickListener(StoreSubScrollViewFragment fragment, List<MerchantInfoResponse.MenuEntity> menu, int position) {
        this.fragment = fragment;
        this.menu = menu;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StoreViewPagerTabActivity.countMenuClick(fragment.cafeId, fragment.getActivity());
        Intent intent = new Intent(fragment.getActivity(), SliderPhotoViewActivity.class);
        intent.putExtra("menu", (Serializable) menu);
        intent.putExtra("position", position);
        intent.putExtra("call", fragment.tvPhone.getText().toString().trim());
        fragment.startActivity(intent);
    }
}
