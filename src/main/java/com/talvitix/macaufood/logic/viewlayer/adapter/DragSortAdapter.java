/*
 * Serves as an ArrayAdapter for lists whose rows can be reordered by dragging, together with the
 * row ViewHolder and a helper that turns a merchant's option flags into tag names. The constructor
 * passes R.id.tv_title as the text view id, so ArrayAdapter's own row rendering writes each item's
 * text into the title view of the given layout. Drag state here is only a flag: setDragEnabled
 * stores it and redraws the rows, and nothing else in this class reads it.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;

import java.util.ArrayList;
import java.util.List;

public class DragSortAdapter<T> extends ArrayAdapter<T> {

    public Context context;

    /**
     * disable drag by default
     */
    protected boolean dragEnabled = false;

    public DragSortAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, R.id.tv_title, objects);
        this.context = context;
    }

    /**
     * @param enabled true to enable drag, false to disable drag
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        // Notifying the adapter makes the list rebuild its visible rows, so a changed flag shows
        // at once.
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @Bind(R.id.drag_handle)
        ImageView dragHandle;
        @Bind(R.id.ad)
        ImageView ad;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.ranking_icon)
        ImageView rankingIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.gv_list_attribute)
        GridViewWithNoClick gvListAttribute;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.ll_list)
        LinearLayout llList;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Checks six option flags in a fixed order and adds a tag for each one equal to "1", so the
     * result keeps that order. For example, phone order and buffet set to "1" give [takeaway,
     * buffet]. The call option maps to "party", and any other value adds nothing.
     */
    public static ArrayList<String> getOptionTags(MerchantInfo merchantInfo) {
        ArrayList<String> groupsList = new ArrayList<String>();

        if (merchantInfo.getOption_phoneorder().equals("1")) {
            groupsList.add("takeaway");
        }
        if (merchantInfo.getOption_booking().equals("1")) {
            groupsList.add("booking");
        }
        if (merchantInfo.getOption_night().equals("1")) {
            groupsList.add("night");
        }
        if (merchantInfo.getOption_call().equals("1")) {
            groupsList.add("party");
        }
        if (merchantInfo.getOption_buffet().equals("1")) {
            groupsList.add("buffet");
        }
        if (merchantInfo.getOption_banquet().equals("1")) {
            groupsList.add("banquet");
        }

        return groupsList;

    }
}
