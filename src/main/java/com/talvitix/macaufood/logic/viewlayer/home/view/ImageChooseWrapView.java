/*
 * Shows the user's chosen local image paths as a wrapping row of thumbnails and keeps imageUris in
 * step with the thumbnail views. addImages builds an ImageChooseView for each path and loads the
 * file with Picasso through ImageResizeTransformation and PictureLoadCallback. It also wires each
 * clear button to ImageRemoveClickListener, which drops the path and the view and then calls
 * imageClearListener. PictureChooseBar places its add button among these children too, so the
 * child count can exceed the image count.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class ImageChooseWrapView extends WrapLayout {

    /**
     * Upper bound checked here in addImages and again by PictureChooseBar before it adds images.
     */
    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * Paths in display order. The field is package-visible so ImageRemoveClickListener can remove
     * entries directly.
     */
    List<String> imageUris = new ArrayList<>();

    public ImageClearListener imageClearListener;

    public ImageChooseWrapView(Context context) {
        super(context);
    }

    public ImageChooseWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageChooseWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each path gets its own remove listener that holds both the path and its view, so a removal
     * takes out exactly that pair.
     */
    private void addImageViews(List<String> uris){
        for (String uri : uris) {
            ImageChooseView imageView =  new ImageChooseView(getContext());
            imageView.loadImage(uri);
            imageView.clearButton.setOnClickListener(new ImageRemoveClickListener(this, uri, imageView));
            addView(imageView);
            imageUris.add(uri);
        }
    }

    public void addImages(List<String> imageUris){
        // The parameter shadows the field, so this.imageUris is the list already held. The method
        // returns without change once that list has MAX_IMAGE_COUNT paths.
        if(this.imageUris.size() >= MAX_IMAGE_COUNT){
            return;
        }
        addImageViews(imageUris);
    }
    
    public int getImageSize(){
        return imageUris.size();
    }

    /**
     * Returns the held list itself rather than a copy, so later additions and removals show
     * through it.
     */
    public List<String> getImageUris(){
        return imageUris;
    }

    public void setOnImageClearClickListener(ImageClearListener imageClearListener) {
        this.imageClearListener = imageClearListener;
    }

    /**
     * removeAllViews also removes any other child, such as the add button PictureChooseBar puts in
     * this layout.
     */
    public void clearImages(){
        removeAllViews();
        this.imageUris.clear();
    }

    /**
     * One thumbnail with its clear button; both are found in the inflated view_image_choose
     * layout.
     */
    public static class ImageChooseView extends LinearLayout {
        private ImageView imageView;
        /**
         * Package-visible so the wrap view can attach the remove listener and PictureLoadCallback
         * can show the button.
         */
        ImageView clearButton;

        public ImageChooseView(Context context) {
            this(context, null);
        }

        public ImageChooseView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ImageChooseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            inflate(context, R.layout.view_image_choose, this);
            imageView = (ImageView) findViewById(R.id.iv_image);
            clearButton = (ImageView) findViewById(R.id.iv_img_clear);
        }

        public void loadImage(String uri){
            Picasso.with(getContext()).load("file://" + uri).
                    error(R.mipmap.list_default).placeholder(R.mipmap.list_default)
                    .transform(createTransformation(imageView)).into(imageView,new PictureLoadCallback(this));
        }

        /**
         * The resize uses the width this thumbnail's ImageView has when Picasso runs the
         * transformation.
         */
        private Transformation createTransformation(ImageView imageView) {
            return new ImageResizeTransformation(this, imageView);
        }

    }

    /**
     * Receives the path after its thumbnail and its list entry have already been removed.
     */
    public interface ImageClearListener {
        void onImageRemoved(String imgUri);
    }
}
