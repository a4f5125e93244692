/*
 * Fills a list of rows from a list of strings, each row showing an icon beside a title. getView
 * reuses the ViewHolder stored in a recycled row's tag, or it inflates a new row and tags it with
 * a fresh holder whose views ButterKnife finds. The useMapIcons flag, fixed at construction,
 * decides how each icon is picked. When the flag is false the icon depends on the position
 * (camera, then photo). When it is true the title is matched against the map-name string
 * resources.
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
import com.talvitix.macaufood.application.utils.ListUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChooseIconListAdapter extends ListBaseAdapter {

    private List<String> titles;
    /**
     * Only the three-argument constructor sets this flag, and the two-argument one leaves it
     * false.
     */
    private boolean useMapIcons=false;

    public ChooseIconListAdapter(Context context, List items){
        super(context, items);
        titles=items;
    }

    public ChooseIconListAdapter(Context context,List items,boolean useMapIcons) {
        super(context,items);
        this.titles=items;
        this.useMapIcons=useMapIcons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView!=null){
            viewHolder= (ViewHolder) convertView.getTag();
        }else{
            convertView= LayoutInflater.from(context).inflate(R.layout.item_choose_icon, parent, false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        if(!ListUtil.isEmpty(titles)) {
            // Cancelling any pending Picasso load and clearing the drawable keep a recycled row
            // from showing, or later receiving, the icon of the item it held before. Rows that
            // match no case below therefore stay empty, for example positions past 1 when map
            // icons are off.
            Picasso.with(context).cancelRequest(viewHolder.icon);
            viewHolder.icon.setImageDrawable(null);
            if (!useMapIcons) {
                if (position == 0) {
                    Picasso.with(context).load(R.mipmap.ic_camera).into(viewHolder.icon);
                } else if (1 == position) {
                    Picasso.with(context).load(R.mipmap.ic_photo).into(viewHolder.icon);
                }
            }else {
                // Titles are compared exactly with localized string resources, so a title that is
                // not one of the three map names gets no icon.
                if(titles.get(position).equals(context.getResources().getString(R.string.baidu_map))) {
                    viewHolder.icon.setImageResource(R.mipmap.baidu_map);
                }else if(titles.get(position).equals(context.getResources().getString(R.string.amap))) {
                    viewHolder.icon.setImageResource(R.mipmap.amap);
                }else if(titles.get(position).equals(context.getResources().getString(R.string.google_map))) {
                    viewHolder.icon.setImageResource(R.mipmap.google_map);
                }

            }
            viewHolder.tvTitle.setText(titles.get(position));
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
