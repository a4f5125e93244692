/*
 * Shows merchant notices as rows, each with an icon chosen by one notice type shared by the whole
 * adapter. getCount, getItem and getItemId read the superclass's items list directly, using the
 * position as the id. getView reuses rows through the tagged ViewHolder and fills content, date
 * and title from a GetMerchantNoticResponse.ListEntity. It sets the icon by matching noticeType
 * against MainActivity.NoticeType codes and attaches a NoticeClickListener that carries the notice
 * itself.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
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
import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import java.util.List;

public class NoticeListAdapter extends ListBaseAdapter {

    /**
     * Stays -1 until set. If it matches none of the three codes, no icon is set: a reused row
     * keeps its old icon and a new row shows the layout's default.
     */
    int noticeType = -1;

    public NoticeListAdapter(Context context, List data) {
        super(context, data);
    }

    public NoticeListAdapter(Context context, List data, int noticeType) {
        super(context, data);
        this.noticeType = noticeType;
    }

    /**
     * Only changes the field. Rows already drawn keep their icon until the list draws them again.
     */
    public void setNoticeType(int type) {
        noticeType = type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes whenever the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_system_notice, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // The cast assumes every element is a GetMerchantNoticResponse.ListEntity; any other type
        // throws ClassCastException here.
        GetMerchantNoticResponse.ListEntity notice = (GetMerchantNoticResponse.ListEntity) items.get(position);
        viewHolder.tvTips.setText(notice.getContent());
        String hei = notice.getTitle();
        if (MainActivity.NoticeType.SYSNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.systemtips);
        } else if (MainActivity.NoticeType.MENBERNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.coupontips);
        } else if (MainActivity.NoticeType.MERCHANTNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.merchanttips);
        }
        viewHolder.tvDate.setText(notice.getTimeadded());
        viewHolder.tvTitle.setText(hei);
        // The listener is given the notice object rather than the row position.
        viewHolder.llTips.setOnClickListener(new NoticeClickListener(this, notice));
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_tips)
        ImageView ivTips;
        @Bind(R.id.v_tips)
        View vTips;
        @Bind(R.id.rl_tips)
        RelativeLayout rlTips;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.ll_tip)
        LinearLayout llTip;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.ll_tips)
        RelativeLayout llTips;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
