/*
 * Shows one row per notice category in a ListView, treating each item as a NoticeIndexResponse.
 * getView reuses rows through a tagged ViewHolder and picks the icon, title and unread dot from
 * the notice key. The dot's state comes from a stored preference flag for that key. Tapping a row
 * opens ToolBarWebViewActivity with the notice's id, message, link and key, hides the dot and
 * clears the same flag, so the dot stays hidden on later binds until the flag is true again.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.datalayer.response.NoticeIndexResponse;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;

import java.util.List;

public class TipsListAdapter extends ListBaseAdapter{


    /**
     * A raw List: items must be NoticeIndexResponse objects, because getView casts each one.
     */
    public TipsListAdapter(Context context, List items) {
        super(context, items);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag. A new row is inflated against
        // the parent without attaching and gets a fresh holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_system_notice,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final NoticeIndexResponse response = (NoticeIndexResponse) items.get(position);

        holder.tvTips.setText(response.getMessage());
        // Starts as the system notice title; the cust and merchants branches replace it.
        String tipsTitle = context.getString(R.string.system_notice);
        String key = response.getKey();
        // Each known key has its own icon, title and preference key: sys uses action_push, cust
        // uses action_push_member and merchants uses action_push_merchant. A missing flag reads as
        // false, which leaves the dot hidden.
        if (key.equals("sys")) {
            holder.ivTips.setImageResource(R.mipmap.systemtips);
            boolean boolSysTips = PreferencesUtil.getBoolean(context,"action_push",false);
            if(boolSysTips){
                holder.vTips.setVisibility(View.VISIBLE);
            }else{
                holder.vTips.setVisibility(View.GONE);
            }
        } else if (key.equals("cust")) {
            holder.ivTips.setImageResource(R.mipmap.coupontips);
            tipsTitle = context.getString(R.string.cust_notice);
            boolean boolCoupon = PreferencesUtil.getBoolean(context,"action_push_member",false);
            if(boolCoupon){
                holder.vTips.setVisibility(View.VISIBLE);
            }else{
                holder.vTips.setVisibility(View.GONE);
            }
        } else if (key.equals("merchants")) {
            holder.ivTips.setImageResource(R.mipmap.merchanttips);
            tipsTitle = context.getString(R.string.merchant_notice);

            boolean boolMerchant = PreferencesUtil.getBoolean(context,"action_push_merchant",false);
            if(boolMerchant){
                holder.vTips.setVisibility(View.VISIBLE);
            }else{
                holder.vTips.setVisibility(View.GONE);
            }
        }
        holder.tvDate.setText(response.getNewstime());
        holder.tvTitle.setText(tipsTitle);
        // Copied into final locals so the click listener below can capture them.
        final int ids = response.getNum();
        final String type = key;
        // A new listener is set on every bind, replacing the one a recycled row had, so each tap
        // acts on the notice now shown.
        holder.llTips.setOnClickListener(new View.OnClickListener()
         {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ToolBarWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("_id",ids);
                intent.putExtra("title", response.getMessage());
                intent.putExtra("url",response.getLink());
                intent.putExtra("type",response.getKey());
                context.startActivity(intent);
                // Hiding the dot at once and clearing the flag keep the view and the stored state
                // in step for the next bind.
                holder.vTips.setVisibility(View.GONE);
                if (type.equals("sys")) {
                     PreferencesUtil.putBoolean(context,"action_push",false);
                } else if (type.equals("cust")) {
                    PreferencesUtil.putBoolean(context,"action_push_member",false);
                } else if (type.equals("merchants")) {
                    PreferencesUtil.putBoolean(context,"action_push_merchant",false);
                }
            }
        });

        return convertView;
    }



    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from the row view through
     * TipsListAdapter$ViewHolder$$ViewBinder.
     */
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
