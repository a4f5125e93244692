/*
 * Lists notices of GetMerchantNoticResponse.ListEntity, showing content, title, date and one icon
 * chosen by the adapter-wide notice type. getView reuses rows through the ViewHolder stored in the
 * view tag. setNoticeType or the three-argument constructor selects which of three
 * MainActivity.NoticeType icons every row shows.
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

public class SysNoticeListAdapter extends ListBaseAdapter {

    /**
     * Stays -1 until it is set; when it matches none of the three compared NoticeType codes,
     * getView leaves the icon unchanged.
     */
    int noticeType=-1;

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public SysNoticeListAdapter(Context context, List temp) {
        super(context, temp);
    }
    public SysNoticeListAdapter(Context context, List temp,int type) {
        super(context, temp);
        noticeType = type;
    }
    /**
     * Count, item and id come directly from items, with the position itself used as the id.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    final class ViewHolder {
        @Bind(R.id.iv_tips)
        ImageView ivTips;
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

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_system_notice, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Every item must be a ListEntity, or this cast fails.
        GetMerchantNoticResponse.ListEntity temp = (GetMerchantNoticResponse.ListEntity) items.get(position);
        viewHolder.tvTips.setText(temp.getContent());

        String typeName = temp.getTitle();

        // The icon depends on the adapter-wide noticeType rather than the item, so all rows show
        // the same icon.
        if (MainActivity.NoticeType.SYSNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.systemtips);
        } else if (MainActivity.NoticeType.MENBERNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.coupontips);
        }else if (MainActivity.NoticeType.MERCHANTNOTICE.getCode() == noticeType) {
            viewHolder.ivTips.setImageResource(R.mipmap.merchanttips);
        }

        viewHolder.tvDate.setText(temp.getTimeadded());
        viewHolder.tvTitle.setText(typeName);

        viewHolder.llTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
}
