/*
 * Wrap layout that shows up to nine comment thumbnails, one child view per image. setImages builds
 * a CommentImageItemView for each image in list order. Each item loads its thumbnail through
 * Picasso and gets a CommentImageClickListener holding this view and the item's index. The index
 * lets the click be reported through the OnImageClickListener stored in imageClickListener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentImageWrapView extends WrapLayout {
    /**
     * Upper limit on thumbnail children created per setImages call; extra images in the list are
     * ignored.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Set by setOnImageClickListener; left null until a listener is registered.
     */
    OnImageClickListener imageClickListener;

    public interface OnImageClickListener {
        void onImageClick(int index);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public CommentImageWrapView(Context context) {
        this(context, null);
    }

    public CommentImageWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentImageWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImages(List<EvaluateResponse.CommentImage> images) {
        // A null or empty list returns without touching existing children, and a non-empty list
        // appends to them, so callers must remove old thumbnails themselves before re-binding.
        if (images == null || images.size() == 0) {
            return;
        }
        addImages(images);
    }

    private void addImages(List<EvaluateResponse.CommentImage> images) {
        int count = images.size();
        // The list is truncated by count rather than copied, e.g. 12 images give count 9, so only
        // indexes 0 to 8 get views.
        if (count > MAX_IMAGE_COUNT) {
            count = MAX_IMAGE_COUNT;
        }

        for (int i = 0; i < count; i ++) {
            CommentImageItemView itemView = new CommentImageItemView(getContext());
            EvaluateResponse.CommentImage image = images.get(i);
            itemView.setThumb(image.getThumb());
            // The loop index is captured per item so a click can identify which of the shown
            // images was tapped.
            itemView.setOnClickListener(new CommentImageClickListener(this, i));
            addView(itemView);
        }
    }

    class CommentImageItemView extends LinearLayout {
        private ImageView imageView;
        public CommentImageItemView(Context context) {
            this(context, null);
        }

        public CommentImageItemView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public CommentImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // The item's image view comes from the inflated layout, so that layout must contain
            // iv_user_comment_photo.
            inflate(context, R.layout.view_comment_image, this);
            imageView = (ImageView) findViewById(R.id.iv_user_comment_photo);
        }

        public void setThumb(String thumb) {
            // Decodes at an 80dp square, center-cropped, in RGB_565 to reduce bitmap memory, and
            // shows list_default both while loading and when loading fails.
            Picasso.with(getContext()).load(thumb).resize(
                    DisplayUtil.dip2px(getContext(), 80),
                    DisplayUtil.dip2px(getContext(), 80)).config(Bitmap.Config.RGB_565).centerCrop()
                    .error(R.mipmap.list_default).placeholder(R.mipmap.list_default).into(imageView);
        }
    }
}
