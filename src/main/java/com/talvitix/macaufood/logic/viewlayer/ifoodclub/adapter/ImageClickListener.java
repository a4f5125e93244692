package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;

/**
 * Opens the photo slider at the tapped image, handing over the adapter's full image list, the
 * tapped position and a fixed type value of 3, and starts it from the context the adapter kept
 * when creating holders.
 */
class ImageClickListener implements View.OnClickListener {

    final GroupImagesAdapter.ImageViewHolder holder;
    final int position;

    ImageClickListener(GroupImagesAdapter.ImageViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", holder.adapter.images);
        intent.putExtra("position", position);
        intent.putExtra("type", 3);
        intent.setClass(holder.adapter.context, SliderPhotoViewActivity.class);
        holder.adapter.context.startActivity(intent);
    }
}
