/*
 * Picasso transformation that shrinks a loaded bitmap to the current width of the thumbnail's
 * ImageView while keeping its aspect ratio; bitmaps narrower than that pass through unchanged.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

class ImageResizeTransformation implements Transformation {
    final ImageChooseWrapView.ImageChooseView chooseView;
    final ImageView imageView;

    ImageResizeTransformation(ImageChooseWrapView.ImageChooseView chooseView, ImageView imageView) {
        this.chooseView = chooseView;
        this.imageView = imageView;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        // Read at transform time. If the view is not laid out yet this is 0, the height below also
        // comes out as 0, and the source is returned.
        int targetWidth = imageView.getWidth();

        if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
            //如果image小于target，不需要转换
            return source;
        }

        //如果image大于target，等比例缩小
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        // For example, a 2000x1500 source with a 500 px target gives a ratio of 0.75 and a height
        // of 375.
        int targetHeight = (int) (targetWidth * aspectRatio);
        if (targetHeight != 0 && targetWidth != 0) {
            // Picasso requires the source to be recycled whenever a different bitmap is returned,
            // which the check below does.
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        } else {
            return source;
        }
    }

    @Override
    public String key() {
        // Picasso uses this key to identify the transformation in its cache; the same text is
        // returned for every instance and width.
        return "transformation desiredWidth";
    }
}
