/*
 * Opens SliderPhotoViewActivity when an image is tapped, passing the whole list, the tapped
 * position and a type value, and starts it from the adapter's context.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.content.Intent;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;

import java.io.Serializable;
import java.util.List;

class MyCommentImagePreviewListener implements MyCommentImageWrapView.ImageClickListener {
    final MyCommentRecyclerAdapter adapter;
    final List comments;

    MyCommentImagePreviewListener(MyCommentRecyclerAdapter myCommentRecyclerAdapter, List list) {
        adapter = myCommentRecyclerAdapter;
        comments = list;
    }

    @Override
    public void onImageClick(int i) {
        Intent intent = new Intent();
        // The cast throws ClassCastException unless the list's own class is Serializable, and its
        // elements must also serialize when the intent is sent.
        intent.putExtra("intro", (Serializable) comments);
        intent.putExtra("position", i);
        intent.putExtra("type", 2);
        intent.setClass(adapter.context, SliderPhotoViewActivity.class);
        adapter.context.startActivity(intent);
    }
}
