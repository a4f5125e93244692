/*
 * Lays out up to nine comment photos in a WrapLayout. setImages clears the old children and, for a
 * non-null, non-empty list, adds one ImageItemView per image; each one loads its URL with Picasso
 * and carries a click listener that knows its index. The listener given to setOnImageClickListener
 * is kept in the package-visible listener field.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyCommentImageWrapView extends WrapLayout {
    private static final int MAX_IMAGES = 9;
    ImageClickListener listener;

    public interface ImageClickListener {
        void onImageClick(int position);
    }

    public MyCommentImageWrapView(Context context) {
        this(context, null);
    }

    public MyCommentImageWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommentImageWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<MyCommentResponse.CommentImage> images) {
        // Clearing first lets a reused row show a new comment's photos without any left over from
        // the previous one.
        removeAllViews();
        if (images != null && images.size() != 0) {
            addImages(images);
        }
    }

    private void addImages(List<MyCommentResponse.CommentImage> images) {
        int size = images.size();
        // Example: a list of 12 images adds only the first 9, and each click listener gets the
        // index that image has in the list.
        size = size > MAX_IMAGES ? MAX_IMAGES : size;
        ImageItemView itemView;
        for (int i = 0; i < size; i++) {
            itemView = new ImageItemView(getContext());
            itemView.loadImage(images.get(i).getImageUrl());
            itemView.setOnClickListener(new MyCommentImageClickListener(this, i));
            addView(itemView);
        }
    }

    class ImageItemView extends LinearLayout {
        private ImageView photo;

        public ImageItemView(Context context) {
            this(context, null);
        }

        public ImageItemView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            inflate(context, R.layout.view_comment_image, this);
            photo = (ImageView) findViewById(R.id.iv_user_comment_photo);
        }

        public void loadImage(String imageUrl) {
            // RGB_565 uses half the bitmap memory of ARGB_8888 and drops alpha; list_default shows
            // both while loading and on error.
            Picasso.with(getContext())
                    .load(imageUrl)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.list_default)
                    .placeholder(R.mipmap.list_default)
                    .transform(new PicassoTransformation(photo))
                    .into(photo);
        }
    }
}
