/*
 * Feeds a sticky-header list with recommended stores. Each row is either a store card with title,
 * text and logo, or a full-width banner image, chosen by whether the entry carries a tid. The
 * typed stores list and the base class's item list are kept pointing at the same list by the
 * constructor and setItems, and getCount, getItem and getView all read stores. One header with a
 * three-tab TabLayout serves every row, and row backgrounds cycle through five colours by
 * position.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.RecommendStoreResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HomeListAdapter extends ListBaseAdapter implements StickyListHeadersAdapter {
    private List<RecommendStoreResponse.ListEntity> stores;
    /** 上下文环境 */
    private Context context3;
    /** 填充  */
    private LayoutInflater inflater2;
    /** 日志 */
    private String logTag = HomeListAdapter.class.getName();
    /** 头部数量 */
    private int headerCount = 0;


    public HomeListAdapter(Context context, List items, Activity activity) {
        super(context, items);
        this.context3 = context;
        inflater2 = LayoutInflater.from(context);
        // Every element must be a RecommendStoreResponse.ListEntity, or getView fails with a cast
        // error when it reads the row.
        stores = items;

    }
    /**
     * 设置背景
     *
     * @param position 位置
     * @param view     背景布局
     */
    public static void setRowBackground(int position, View view) {
        // Positions map onto a repeating cycle of five: position % 10 gives 0–9, and 5–9 drop by
        // 5, so position 7 gives 2 (red) and 13 gives 3 (green). A negative position leaves a
        // negative remainder that matches no case, so the background stays as it was.
        int cycleNumber = position % 10;
        if (4 < cycleNumber) {
            cycleNumber = cycleNumber - 5;
        }
        switch (cycleNumber) {

            case 0:
                view.setBackgroundResource(R.mipmap.purple);
                break;
            case 1:
                view.setBackgroundResource(R.mipmap.blue);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.red);
                break;
            case 3:
                view.setBackgroundResource(R.mipmap.green);
                break;
            case 4:
                view.setBackgroundResource(R.mipmap.yellow);
                break;
        }
    }

    /** Keeps stores on the list that the base class now holds. */
    @Override
    public void setItems(List items) {
        stores = items;
        super.setItems(items);
    }

    /** 当前条目的tid */
    private String currentTid = "";

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        // A recycled header already has its holder in the tag and its tab listener attached, so
        // the listener is added only on fresh inflation; adding it on every call would stack
        // duplicate listeners.
        if (view != null) {
            viewHolder = (HeaderViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_header_home,
                    parent, false);
            viewHolder = new HeaderViewHolder(view);
            view.setTag(viewHolder);
            viewHolder.tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
        }
        return view;
    }

    class HeaderViewHolder {

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The tabs are added after bind because tabLayout is null until then, and each new
            // header view gets its own three tabs in this order.
            tabLayout.addTab(tabLayout.newTab().setText("猜你喜歡"));
            tabLayout.addTab(tabLayout.newTab().setText("酒店餐廳"));
            tabLayout.addTab(tabLayout.newTab().setText("食家推薦"));
        }

        @Bind(R.id.tl_tabs)
        TabLayout tabLayout;
        @Bind(R.id.ll_header)
        LinearLayout llHeader;

    }

    @Override
    public long getHeaderId(int position) {
        // Because every position returns the same id, the sticky-header list treats all rows as
        // one section under one header.
        return 0;
    }


    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            //有旧的视图可以复用
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            //没有旧的视图可以复用
            convertView = inflater2.from(context).inflate(R.layout.list_item_recommend, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        RecommendStoreResponse.ListEntity listEntity = stores.get(position);
        // currentTid is overwritten on every call, so it holds the tid of the most recently bound
        // row, not of any particular visible one.
        currentTid = listEntity.getTid();
        if (StringUtil.isEmpty(currentTid) || StringUtil.isNull(currentTid)) {
            // Both llList and ad get their visibility set in each branch, since a recycled row may
            // have shown the other kind.
            viewHolder.llList.setVisibility(View.VISIBLE);
            viewHolder.ad.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(listEntity.getTitle());
            viewHolder.tvIntroduce.setText(listEntity.getContent());
            // An empty thumb is replaced by the string "default" before loading, and list_default
            // covers both the loading and the failed state.
            String imageUrl = StringUtil.isEmpty(listEntity.getThumb()) ? "default" : listEntity.getThumb();
            Picasso.with(context)
                    .load(imageUrl)
                    .error(R.mipmap.list_default)
                    .placeholder(R.mipmap.list_default)
                    .into(viewHolder.ivLogo);
        } else {
            viewHolder.llList.setVisibility(View.GONE);
            viewHolder.ad.setVisibility(View.VISIBLE);
            int width = DeviceInfoUtil.getScreenWidth(context);
            // The banner keeps a 100:26 ratio to the screen width, e.g. a 1080 px screen gives
            // 1080 * 26 / 100 = 280 px after integer division.
            int height = width * 26 / 100;
            RelativeLayout.LayoutParams layoutParames = new RelativeLayout.LayoutParams(width, height);
            viewHolder.ad.setLayoutParams(layoutParames);
            String imageUrl = StringUtil.isEmpty(listEntity.getThumb()) ? "default" : listEntity.getThumb();
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.mipmap.default_home)
                    .error(R.mipmap.default_recommend)
                    .into(viewHolder.ad);
        }

        setRowBackground(position, viewHolder.listLayout);
        return convertView;
    }

    /**
     * 列表的条目持有类
     **/
    static class ViewHolder {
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
        @Bind(R.id.ll_list)
        LinearLayout llList;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
