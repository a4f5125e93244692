/*
 * Renders featured items as rows with a title and a Picasso-loaded thumbnail, and sends row taps
 * to an OnLinkClickListener. It keeps the list passed to its constructor and changes it only
 * through clear and addItems. Callers must notify the change afterwards, as the fragment does.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InformationRecyclerAdapter extends RecyclerView.Adapter<InformationRecyclerAdapter.ViewHolder> {
    OnLinkClickListener listener;
    private List<FeaturedResponse.FeaturedItem> items;
    private Context context;

    public InformationRecyclerAdapter(Context context, List<FeaturedResponse.FeaturedItem> items, OnLinkClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items ==null?0: items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeaturedResponse.FeaturedItem item = items.get(position);
        String title = item.getTitle();
		holder.tv_title.setText(title);
        String thumbUrl = item.getThumbUrl();
        // An empty or null URL is replaced with a non-empty path so Picasso attempts a load; that
        // load fails and the row shows list_default instead.
        String imageResourceUrl = StringUtil.isEmptyOrNull(thumbUrl)?"null":thumbUrl;
        Picasso.with(context)
                .load(imageResourceUrl)
                .resize(DisplayUtil.dip2px(context, 200), DisplayUtil.dip2px(context, 150))
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.list_default)
                .placeholder(R.mipmap.list_default)
                .into(holder.ivResource);

		// Set again on every bind because recycled holders are reused for other positions; the
		// listener captures this row's item.
		holder.ll_container.setOnClickListener(new ItemClickListener(this, item));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_information, parent, false);
        return new ViewHolder(itemView);

    }

    /**
     * Appends without notifying; callers must then call notifyDataSetChanged.
     */
    public void addItems(List<FeaturedResponse.FeaturedItem> items) {
		this.items.addAll(items);
	}

	public void clear() {
		this.items.clear();
	}

    /**
     * Implemented by the fragment to open an item's link.
     */
    public interface OnLinkClickListener {
        void openLink(String title, String url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_resource) ImageView ivResource;
        @Bind(R.id.tv_title) TextView tv_title;
        @Bind(R.id.ll_container) RelativeLayout ll_container;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
