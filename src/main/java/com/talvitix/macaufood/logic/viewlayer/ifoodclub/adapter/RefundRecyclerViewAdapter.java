/*
 * Shows the log entries of a refund as a timeline list. updateList swaps in a new list and
 * redraws, getItemCount reports its size, onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills a row from the entry at that position. Each row shows a title from the
 * numeric status, the remark text and the formatted creation time. Its background depends on
 * whether the row is first, last or in between, so the two ends of the left-hand line can look
 * different from the middle rows.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;

import java.util.List;

/**
 * 退款申请详情
 */
public class RefundRecyclerViewAdapter extends RecyclerView.Adapter<RefundRecyclerViewAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Holds the list passed to updateList itself, not a copy, so later changes the caller makes
     * show up on the next redraw. It is null until updateList runs, and getItemCount treats that
     * as zero rows.
     */
    private List<RefundDetailEntity.LogsEntity> mList;

    public RefundRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the list.
     */
    public void updateList(List<RefundDetailEntity.LogsEntity> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot as false because RecyclerView attaches rows itself. The parent is
        // still passed so that the row root's layout params are honoured.
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RefundDetailEntity.LogsEntity entity = mList.get(position);
        if (entity != null){
            // The plain background is set first because holders are reused. A holder that last
            // showed the first or last row would otherwise keep that end's background.
            holder.llItemContent.setBackgroundResource(R.drawable.left_single_line);
            // The title is cleared so that a reused row never keeps the previous entry's title
            // when this entry's status is null.
            holder.tvApplyTitle.setText("");
            String status = entity.getStatus();
            // The status must be a decimal integer string, or parseInt throws
            // NumberFormatException. Values outside 0 to 6 leave the title text empty.
            if (status != null)
                switch (Integer.parseInt(status)){
                    case 0:
                        holder.tvApplyTitle.setText(R.string.refund_not);
                        break;
                    case 1:
                        holder.tvApplyTitle.setText(R.string.refund_apply);
                        break;
                    case 2:
                        holder.tvApplyTitle.setText(R.string.refund_wait);
                        break;
                    case 3:
                        holder.tvApplyTitle.setText(R.string.refund_agree);
                        break;
                    case 4:
                        holder.tvApplyTitle.setText(R.string.refund_refuses);
                        break;
                    case 5:
                        holder.tvApplyTitle.setText(R.string.refund_refunding);
                        break;
                    case 6:
                        holder.tvApplyTitle.setText(R.string.refund_complete);
                        break;
                }

            holder.tvApplyTip.setText(entity.getRemark());
            // createtime goes through DateUtil with a pattern from year down to seconds.
            holder.tvRefundDate.setText(DateUtil.getStrTime(entity.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));

            // The last-row check runs before the first-row check. In a one-entry list, position 0
            // is also size minus 1, so both checks match and the first-row background wins.
            if (position == mList.size()-1)
                holder.llItemContent.setBackgroundResource(R.drawable.left_single_top_half_line);
            if (position == 0)
                holder.llItemContent.setBackgroundResource(R.drawable.left_single_half_line);

        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivRing;
        TextView tvApplyTitle;
        TextView tvApplyTip;
        TextView tvRefundDate;
        LinearLayout llItemContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRing = (ImageView) itemView.findViewById(R.id.applay_ring);
            tvApplyTitle = (TextView) itemView.findViewById(R.id.apply_title);
            tvApplyTip = (TextView) itemView.findViewById(R.id.refund_apply_tip);
            tvRefundDate = (TextView) itemView.findViewById(R.id.refund_date);
            llItemContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }
}
