/*
 * Supplies a RecyclerView with one row per string in the given list, each inflated from a single
 * item layout and wrapped in a GourmetChaseListViewHolder whose constructor fills its view fields
 * through ButterKnife. onBindViewHolder then chooses, by position, which of the two extra layouts
 * llFirst and llLast is shown and how wide it is. The list's size at each call drives both
 * getItemCount and the last-row test.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;

import java.util.List;

public class GourmetChaseListAdapter extends RecyclerView.Adapter<GourmetChaseListAdapter.GourmetChaseListViewHolder> {
    private final LayoutInflater inflater;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * 条目类型
     **/
    private static final int VIEW_TYPE_FIRST = 1;
    private static final int VIEW_TYPE_SECOND = 2;
    private List<String> items;
    private final Context context;

    public GourmetChaseListAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.items = items;

    }

    @Override
    public void onBindViewHolder(GourmetChaseListViewHolder holder, int position) {
        LinearLayout linearLayout01 = holder.llFirst;
        LinearLayout.LayoutParams layoutParams01 = (LinearLayout.LayoutParams) linearLayout01.getLayoutParams();
        // Visibility is set in every branch because holders are recycled, and a holder last used
        // for row 0 would otherwise keep llFirst visible in a middle row. With a one-element list,
        // position 0 is also the last position, but this branch is tested first, so only llFirst
        // shows.
        if (position == 0) {
            holder.llFirst.setVisibility(View.VISIBLE);
            holder.llLast.setVisibility(View.GONE);
            // The width is half of what remains after taking the food_search_width dimension off
            // the screen width, e.g. (1080 - 360) / 2 = 360 px.
            layoutParams01.width = (DeviceInfoUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.food_search_width)) / 2;
            linearLayout01.setLayoutParams(layoutParams01);

        } else if (items.size() - 1 == position) {
            // llFirst is hidden here, and only llLast is made visible.
            holder.llFirst.setVisibility(View.GONE);
            holder.llLast.setVisibility(View.VISIBLE);
            LinearLayout linearLayout02 = holder.llLast;
            LinearLayout.LayoutParams layoutParams02 = (LinearLayout.LayoutParams) linearLayout02.getLayoutParams();
            layoutParams02.width = (DeviceInfoUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.food_search_width)) / 2;
            linearLayout02.setLayoutParams(layoutParams02);
        } else {
            holder.llFirst.setVisibility(View.GONE);
            holder.llLast.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 on both sides of the ternary, so the result is always
        // items.size().
        int itemCount = items.size();
        return itemCount == 0 ? 0 : itemCount;
    }

    @Override
    public GourmetChaseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every holder inflates the same recycleview_gourmet_item
        // layout.
        return new GourmetChaseListViewHolder(this.inflater.inflate(R.layout.recycleview_gourmet_item, parent, false));
    }


    static class GourmetChaseListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_food)
        ImageView ivFood;
        @Bind(R.id.ll_root)
        LinearLayout llRoot;
        @Bind(R.id.ll_first)
        LinearLayout llFirst;
        @Bind(R.id.ll_last)
        LinearLayout llLast;

        GourmetChaseListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
