/*
 * Shows one grid cell per store tab type, choosing a tab image from the item's string value and
 * leaving the text empty. getView takes the holder from a recycled cell's tag, or inflates a new
 * cell and stores its holder there first.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import java.util.List;

public class StoreGridViewAdapter  extends ListBaseAdapter {


    public StoreGridViewAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item;
        if (convertView != null) {
            item = (StoreGridViewAdapter.ViewHolder) convertView.getTag();
        } else {

            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_store_tab, parent, false);

            item = new StoreGridViewAdapter.ViewHolder(convertView);
            convertView.setTag(item);
        }

        // The text is cleared on every bind, so a reused cell never shows earlier text.
        item.tvStoreTab.setText("");

        // Items must be non-null; toString turns each one into the type key compared below.
        String  type = items.get(position).toString();
        // Each plain type maps to a tab image, and its "_d" form maps to a darker variant, for
        // example "night" to tab_yellow and "night_d" to tab_yellow_dark. Matching is exact and
        // case-sensitive. Any other value leaves the image unchanged, so a reused cell keeps its
        // previous one.
        if (type.equals("takeaway")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_blue);
        } else if (type.equals("booking")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_book);
        } else if (type.equals("night")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_yellow);
        } else if (type.equals("party")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_brown);
        } else if (type.equals("buffet")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_purple);
        } else if (type.equals("banquet")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_black);
        } else if (type.equals("takeaway_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_blue_dark);
        } else if (type.equals("booking_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_green_dark);
        } else if (type.equals("night_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_yellow_dark);
        } else if (type.equals("party_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_brown_dark);
        } else if (type.equals("buffet_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_purple_dark);
        } else if (type.equals("banquet_d")) {
            item.ivStoreTab.setImageResource(R.mipmap.tab_black_dark);
        }

        return convertView;
    }


    /**
     * Holds the cell's image and text views once ButterKnife has bound them.
     */
    static class ViewHolder {
        @Bind(R.id.iv_store_tab)
        ImageView ivStoreTab;

        @Bind(R.id.tv_store_tab)
        TextView tvStoreTab;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
