/*
 * Shows a list of image URLs with Picasso and opens a full-screen slider at the tapped image. The
 * row layout depends on how many images the list holds. The parent's context is kept when a holder
 * is created so that binding and the click listener can use it, and each bound image gets an
 * ImageClickListener that reads this adapter's list and context.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GroupImagesAdapter extends RecyclerView.Adapter<GroupImagesAdapter.ImageViewHolder> {
    private static final int TYPE_FULL_IMAGE = 1;
    private static final int TYPE_HALF_IMAGE = 2;

    /**
     * Set in onCreateViewHolder, which runs before any holder is bound, so bind and
     * ImageClickListener find it set.
     */
    Context context;
    /**
     * Package-private so ImageClickListener can hand the whole list to the slider.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    @NonNull
    public GroupImagesAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView;
        if (viewType == TYPE_FULL_IMAGE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_group_detail_images_full, parent, false);
        } else {

            itemView = LayoutInflater.from(context).inflate(R.layout.item_group_detail_images_half, parent, false);
        }

        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(images.get(position), position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends on the list size, not on the position: one image uses the full
        // layout, while two or more put every row in the half layout.
        if (this.images.size() > 1) {
            return TYPE_HALF_IMAGE;
        }
        return TYPE_FULL_IMAGE;
    }

    public void addImages(List<String> images) {
        this.images.addAll(images);
    }

    public void clearImages(){
        this.images.clear();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        // Outer adapter, used by the click listener.
        final GroupImagesAdapter adapter = GroupImagesAdapter.this;

        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_group_detail_image);
        }

        void bind(final String item, final int position) {

            // A null or empty URL is replaced with a fixed non-empty string, so Picasso is always
            // given something to load.
            String image = StringUtil.isEmptyOrNull(item) ? "default" : item;
            // RGB_565 stores two bytes per pixel with no alpha channel, half of ARGB_8888.
            Picasso.with(context)
                    .load(image)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.placeholder)
                    .placeholder(R.mipmap.placeholder)
                    .transform(new PicassoTransformation(imageView))
                    .into(imageView);

            // A new listener is set on every bind, so a recycled view opens the slider at its
            // current position.
            imageView.setOnClickListener(new ImageClickListener(this, position));
        }
    }
}
