/*
 * Combines an ImageChooseWrapView of chosen pictures with an add button kept as one of that view's
 * children, and passes the add and clear listeners through. The constructor inflates the layout,
 * finds the wrap view and places the add button in it before any image, so later images follow the
 * button. PictureAddClickListener reports taps on the button to addClickListener, while removals
 * are reported by the wrap view itself.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;

import java.util.List;

public class PictureChooseBar extends LinearLayout {

    private ImageChooseWrapView imageChooseWrapView;
    private AddImageButton addButton;
    /**
     * Package-visible so PictureAddClickListener can read it on each tap.
     */
    AddClickListener addClickListener;

    public PictureChooseBar(Context context) {
        this(context, null);
    }

    public PictureChooseBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureChooseBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_picture_choose_bar, this);
        imageChooseWrapView = (ImageChooseWrapView) findViewById(R.id.image_choose_wrap_view);
        addButton = new AddImageButton(getContext());
        bindListeners();
    }

    private void bindListeners() {
        addButton.setOnClickListener(new PictureAddClickListener(this));
        // Added while the row is still empty, so the button is the first child and images are
        // appended after it.
        imageChooseWrapView.addView(addButton);
    }

    public void addImages(List<String> imageUris) {
        // clearImages removes every child of the wrap view, the button included, so the button is
        // re-attached here. The row is empty at that point, so the button is again first and
        // images follow it.
        if (addButton.getParent() == null) {
            imageChooseWrapView.addView(addButton);
        }
        // A null or empty list, or a row already holding MAX_IMAGE_COUNT images, stops here after
        // the button is back in place.
        if (imageUris == null || imageUris.size() == 0 || imageChooseWrapView.getImageSize() >= ImageChooseWrapView.MAX_IMAGE_COUNT) {
            return;
        }
        imageChooseWrapView.addImages(imageUris);

    }

    /**
     * Leaves the add button detached until the next addImages call puts it back.
     */
    public void clearImages(){
        imageChooseWrapView.clearImages();
    }

    public List<String> getImageUris() {
        return imageChooseWrapView.getImageUris();
    }

    public void setOnImageAddClickListener(AddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setOnImageClearClickListener(ImageChooseWrapView.ImageClearListener listener) {
        this.imageChooseWrapView.setOnImageClearClickListener(listener);
    }

    public interface AddClickListener {
        void onAddClick();
    }

    /**
     * Inflates view_image_add into itself and has no click handling of its own; the bar attaches
     * the listener.
     */
    private class AddImageButton extends LinearLayout {
        public AddImageButton(Context context) {
            this(context, null);
        }

        public AddImageButton(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public AddImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            inflate(context, R.layout.view_image_add, this);
        }
    }
}
