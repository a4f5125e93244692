/*
 * Shows each tag string from StoreListAdapter.getOptionTags as a coloured tab image in a store
 * row's grid. getView reuses cells through the ViewHolder tag and matches the item's toString
 * against six fixed tag names, each mapped to one mipmap colour.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import java.util.List;

public class StoreListGridViewAdapter extends ListBaseAdapter {

    public StoreListGridViewAdapter(Context context, List temp) {
        super(context, temp);

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.gridview_list_store_tab, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // These spellings must match those produced by getOptionTags. An unknown tag leaves the
        // image untouched, so a recycled cell keeps its previous colour.
        String tag = items.get(i).toString();
        if (tag.equals("takeaway")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_blue);
        } else if (tag.equals("booking")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_green);
        } else if (tag.equals("night")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_yellow);
        } else if (tag.equals("buffet")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_purple);
        } else if (tag.equals("banquet")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_brown);
        } else if (tag.equals("party")) {
            viewHolder.ivStoreTab.setImageResource(R.mipmap.store_list_tab_orange);
        }
        return view;
    }

    static class ViewHolder {


        @Bind(R.id.iv_store_tab)
        ImageView ivStoreTab;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
