/*
 * Renders food search results as rows with title, shortened description, added time and a
 * thumbnail, and attaches a click listener to each row. The constructor keeps the given list cast
 * to an ArrayList of entries, so callers must pass an ArrayList holding
 * GetGourmetChaseResponse.ListEntity. getView reuses or inflates list_item_food_search with a
 * ViewHolder tag, then binds the entry at that position only while the list is not empty.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetGourmetChaseResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FoodSearchAdapter extends ListBaseAdapter {
    private static final String TAG = "FoodSearchAdapter";
    /**
     * The constructor's list, read by position in getView.
     */
    ArrayList<GetGourmetChaseResponse.ListEntity> entities;
    /**
     * Overwritten on each bind, so it holds the thumbnail of the last bound row.
     */
    String thumbUrl = "";

    public FoodSearchAdapter(Context context, List mList) {
        super(context, mList);
        entities = (ArrayList) mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //初始化布局与缓存
        ViewHolder viewHolder = null;
        // A recycled row carries its ViewHolder as tag, so view lookups happen only when a new row
        // is inflated.
        if (convertView != null) {
            viewHolder = ((ViewHolder) convertView.getTag());
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_food_search, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        //如果列表不为空
        if (!ListUtil.isEmpty(entities)) {
            //取资料
            GetGourmetChaseResponse.ListEntity listEntity = entities.get(position);

            // getDescription must not return null, since its length is read right below.
            viewHolder.tvTitle.setText(listEntity.getTitle());
            String introduce = listEntity.getDescription();
            //简介 如果超过30个字就加...
            if (introduce.length() > 30) {
                // Trimming happens only for texts longer than 30 chars. A 32-char text with two
                // trailing spaces becomes 30 chars and is shown without dots, while 40 real chars
                // become the first 30 plus "...".
                introduce = introduce.trim();
                if (introduce.length() > 30) {
                    introduce = introduce.substring(0, 30) + "...";
                }
            }
            viewHolder.tvIntroduce.setText(introduce);
            // The added time is shown as received, with no formatting.
            viewHolder.tvData.setText(listEntity.getTimeadded());
            //logo
            thumbUrl = entities.get(position).getThumb();
            // An empty URL becomes "default" because Picasso rejects an empty path; the failed
            // load then shows list_default.
            if (StringUtil.isEmpty(thumbUrl)) {
                thumbUrl = "default";
            }
            // fit() scales the image to the ImageView's measured size, so Picasso waits until the
            // view has been laid out.
            Picasso.with(context).load(thumbUrl).placeholder(R.mipmap.list_default).error(R.mipmap.list_default).fit().into(viewHolder.ivLogo);
            // A new listener is created on each bind with the current position and entry,
            // replacing the recycled row's listener so clicks act on the row's current data.
            viewHolder.listLayout.setOnClickListener(new FoodSearchItemClickListener(FoodSearchAdapter.this, position, listEntity));
        }
        return convertView;
    }

    /**
     * Holds one row's child views, filled by ButterKnife.bind and stored as the row's tag;
     * list_item_food_search must contain all six ids.
     */
    static class ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.iv_clock)
        ImageView ivClock;
        @Bind(R.id.tv_data)
        TextView tvData;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
