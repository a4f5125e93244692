package com.talvitix.macaufood.application.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Scales a loaded image to the width of its ImageView, keeping the aspect ratio. Before the view
 * is laid out (width 0) the image is left as it is.
 */
public class PicassoTransformation implements Transformation {

    private final ImageView view;

    public PicassoTransformation(ImageView view) {
        this.view = view;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth = view.getWidth();
        if (targetWidth <= 0 || source.getWidth() == 0 || source.getWidth() == targetWidth) {
            return source;
        }
        int targetHeight = (int) (source.getHeight() * (targetWidth / (double) source.getWidth()));
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, Math.max(targetHeight, 1), false);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "fitWidth" + view.getWidth();
    }
}
