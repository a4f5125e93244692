/*
 * Shows home menu entries in a RecyclerView, each row with a title and a round icon loaded through
 * Picasso. onCreateViewHolder inflates the row, and ViewHolder binds its views with ButterKnife.
 * onBindViewHolder fills those views from the entry at that position and attaches a click listener
 * built from the adapter and the entry. The menus list is held by reference, not copied, so
 * changes the caller makes to it show up here.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeMenuRecyclerAdapter extends RecyclerView.Adapter<HomeMenuRecyclerAdapter.ViewHolder> {

    private List<HomeMenuResponses.HomeMenuResponse> menus;
    OnMenuClickListener listener;
    private Context context;

    public HomeMenuRecyclerAdapter(Context context, List<HomeMenuResponses.HomeMenuResponse> menus, OnMenuClickListener listener){
        this.menus = menus;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeMenuResponses.HomeMenuResponse menu = menus.get(position);
        holder.title.setText(menu.getTitle());
        String thumbUrl = menu.getThumb();
        // Picasso rejects an empty path, so an empty or null thumb is replaced with a fixed
        // non-empty string before loading, and the error drawable covers the image.
        if(StringUtil.isEmptyOrNull(thumbUrl) || TextUtils.isEmpty(thumbUrl)){
            thumbUrl = "null";
        }

        Picasso.with(context).load(thumbUrl)
                .error(R.mipmap.list_default)
                .placeholder(R.mipmap.list_default)
                .into(holder.iv_icon);
        // The listener is replaced on every bind because a recycled row would otherwise keep the
        // entry of an earlier position.
        holder.llItem.setOnClickListener(new MenuItemClickListener(this, menu));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommend_menu, parent, false);
        return new ViewHolder(view);
    }

    public interface OnMenuClickListener{
        public void onMenuClick(String type, String value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView title;
        @Bind(R.id.iv_icon)
        CircleImageView iv_icon;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
