/*
 * Shows notices in a list. Each row takes its title, content and date from a notice entry, but
 * takes its icon from the adapter-wide noticeType rather than from the entry. noticeType comes
 * from the constructor or setNoticeType and is compared with the codes of MainActivity.NoticeType.
 * Rows reuse their views through the holder kept in each view's tag.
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

public class MemberNoticeListAdapter extends ListBaseAdapter {
    final  class ViewHolder {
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

        ViewHolder(View view) { ButterKnife.bind(this, view); }
    }

    /** 消息类型 */
    int noticeType = -1;

    public MemberNoticeListAdapter(Context context, List items) {
        super(context, items);
    }

    public MemberNoticeListAdapter(Context context, List items,int noticeType){
        super(context,items);
        this.noticeType=noticeType;

    }

    /**
     * Only rows bound afterwards get the new icon, because this method does not refresh rows
     * already on screen.
     */
    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            //有旧的视图可以复用
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            //没有旧的视图可以复用
            convertView = LayoutInflater.from(context).inflate(R.layout.list_system_notice, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Every item must be a GetMerchantNoticResponse.ListEntity, or this cast throws a
        // ClassCastException.
        GetMerchantNoticResponse.ListEntity listEntity = (GetMerchantNoticResponse.ListEntity) items.get(position);
        String content=listEntity.getContent();
        viewHolder.tvTips.setText(content);
        String title=listEntity.getTitle();
        // With no matching code, a recycled row keeps the icon of whatever notice it showed
        // before.
        if(MainActivity.NoticeType.SYSNOTICE.getCode()==noticeType){
            viewHolder.ivTips.setImageResource(R.mipmap.systemtips);
        }else if(MainActivity.NoticeType.MENBERNOTICE.getCode()==noticeType){
            viewHolder.ivTips.setImageResource(R.mipmap.coupontips);
        } else if(MainActivity.NoticeType.MERCHANTNOTICE.getCode()==noticeType){
            viewHolder.ivTips.setImageResource(R.mipmap.merchanttips);
        }
        viewHolder.tvDate.setText(listEntity.getTimeadded());
        viewHolder.tvTitle.setText(title);
        // A fresh listener is created on every bind and replaces the previous one on llTips; it is
        // given the adapter, not the row position.
        viewHolder.llTips.setOnClickListener(new NoticeTipsClickListener(this));
        return convertView;
    }
}
