/*
 * Shows refund records as rows with the coupon title, quantity, formatted total, expiry date and a
 * status label. The list passed to the constructor is kept as the adapter's data. Each bind reads
 * one ListEntity into the holder's views. The numeric status string is parsed and mapped to a
 * fixed Chinese label for codes 0 to 6.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;

import java.util.List;

public class RefundOrderAdapter extends RecyclerView.Adapter<RefundOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Read directly on each bind. getItemCount treats a null list as empty.
     */
    private List<RefundBean.ListEntity> refundList;

    public RefundOrderAdapter(Context context, List<RefundBean.ListEntity> refundList, int mPosition) {
        this.context = context;

        this.refundList = refundList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RefundBean.ListEntity refundBean = refundList.get(position);
        if (refundBean != null) {
            holder.tvTitle.setText(refundBean.getCoupon_title());
            holder.tvCount.setText(refundBean.getNum());
            // The total is inserted into the much_money format string as the bean returns it.
            holder.tvTotal.setText(String.format(context.getString(R.string.much_money), refundBean.getTotal_price()));
            // The expiry is formatted with the yyyy-MM-dd pattern through DateUtil.getStrTime
            // before it is inserted into tx_due_date.
            holder.tvDueDate.setText(String.format(context.getString(R.string.tx_due_date), DateUtil.getStrTime(refundBean.getCoupon_expiry(), "yyyy-MM-dd")));

            String status = refundBean.getStatus();
            if (status != null) {
                // parseInt throws NumberFormatException for a non-numeric status. A null status or
                // a code outside 0 to 6 sets no text, so tvStatus keeps whatever was last written
                // to it.
                switch (Integer.parseInt(status)) {
                    case 0:
                        // Labels for codes 0 to 6, in order: not refunded, refund requested,
                        // awaiting review, merchant agreed, merchant refused, refunding, refund
                        // completed.
                        holder.tvStatus.setText("未退款");
                        break;
                    case 1:
                        holder.tvStatus.setText("已申请退款");
                        break;
                    case 2:
                        holder.tvStatus.setText("等待审核");
                        break;
                    case 3:
                        holder.tvStatus.setText("商家同意退款");
                        break;
                    case 4:
                        holder.tvStatus.setText("商家拒绝退款");
                        break;
                    case 5:
                        holder.tvStatus.setText("退款中");
                        break;
                    case 6:
                        holder.tvStatus.setText("退款完成");
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return refundList == null ? 0 : refundList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivThumb;
        TextView tvTitle;
        TextView tvCount;
        TextView tvTotal;
        TextView tvDueDate;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            this.ivThumb = (ImageView) itemView.findViewById(R.id.iv_food);
            this.tvTitle = (TextView) itemView.findViewById(R.id.food_title);
            this.tvCount = (TextView) itemView.findViewById(R.id.food_count);
            this.tvTotal = (TextView) itemView.findViewById(R.id.food_price);
            this.tvDueDate = (TextView) itemView.findViewById(R.id.tv_due_date);
            this.tvStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
        }
    }
}
