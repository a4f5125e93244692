/*
 * Draws a refund's log entries as a vertical timeline. setLogs supplies the list, and each bound
 * row gets a status title from a string resource, the log remark, and the creation time formatted
 * as yyyy-MM-dd HH:mm:ss. The row background is a left-line drawable chosen by position, so the
 * line is cut off at the first and last entries.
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

public class RefundLogAdapter extends RecyclerView.Adapter<RefundLogAdapter.RefundLogViewHolder> {

    private Context context;
    private List<RefundDetailEntity.LogsEntity> logs;

    public RefundLogAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Replaces the list by reference and redraws all rows; a null list gives zero rows.
     */
    public void setLogs(List<RefundDetailEntity.LogsEntity> logs) {
        this.logs = logs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public RefundLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false);
        return new RefundLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RefundLogViewHolder holder, int position) {
        RefundDetailEntity.LogsEntity log = logs.get(position);
        if (log != null) {
            // Each row starts with the full line and a blank title, because a recycled holder may
            // still carry an end-row drawable or an earlier status.
            holder.contentLayout.setBackgroundResource(R.drawable.left_single_line);
            holder.applyTitle.setText("");
            String status = log.getStatus();
            if (status != null) {
                // A status from 0 to 6 picks a refund_ string. A null status, or one outside that
                // range, leaves the title blank, and a non-numeric one makes parseInt throw
                // NumberFormatException.
                switch (Integer.parseInt(status)) {
                    case 0:
                        holder.applyTitle.setText(R.string.refund_not);
                        break;
                    case 1:
                        holder.applyTitle.setText(R.string.refund_apply);
                        break;
                    case 2:
                        holder.applyTitle.setText(R.string.refund_wait);
                        break;
                    case 3:
                        holder.applyTitle.setText(R.string.refund_agree);
                        break;
                    case 4:
                        holder.applyTitle.setText(R.string.refund_refuses);
                        break;
                    case 5:
                        holder.applyTitle.setText(R.string.refund_refunding);
                        break;
                    case 6:
                        holder.applyTitle.setText(R.string.refund_complete);
                        break;
                }
            }
            holder.applyTipText.setText(log.getRemark());
            // DateUtil.getStrTime turns the log's creation time into a full timestamp string using
            // the given pattern.
            holder.refundDateText.setText(DateUtil.getStrTime(log.getCreatetime(),"yyyy-MM-dd HH:mm:ss"));
            // The first-row check runs after the last-row check, so with a single log, position 0
            // counts as both and gets left_single_half_line. With three logs, position 0 gets the
            // half line, 1 the full line and 2 the top half line.
            if (position == logs.size() - 1) {
                holder.contentLayout.setBackgroundResource(R.drawable.left_single_top_half_line);
            }
            if (position == 0) {
                holder.contentLayout.setBackgroundResource(R.drawable.left_single_half_line);
            }
        }
    }

    class RefundLogViewHolder extends RecyclerView.ViewHolder {
        ImageView ringIcon;
        TextView applyTitle;
        TextView applyTipText;
        TextView refundDateText;
        LinearLayout contentLayout;

        public RefundLogViewHolder(View itemView) {
            super(itemView);
            ringIcon = (ImageView) itemView.findViewById(R.id.applay_ring);
            applyTitle = (TextView) itemView.findViewById(R.id.apply_title);
            applyTipText = (TextView) itemView.findViewById(R.id.refund_apply_tip);
            refundDateText = (TextView) itemView.findViewById(R.id.refund_date);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }
}
