/*
 * Shows refund records; each row holds a coupon title, a number, a formatted total price, an
 * expiry date and a status label. The list is given to the constructor and kept by reference, and
 * there is no setter, so new data means changing that list and notifying the adapter. Rows use the
 * item_order layout, and a numeric status from 0 to 6 picks a fixed Chinese label.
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

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

    private Context context;
    private List<RefundBean.ListEntity> refunds;


    /**
     * The list is kept by reference; a null list shows no rows because getItemCount reports 0.
     */
    public RefundAdapter(Context mContext, List<RefundBean.ListEntity> data, int status) {
        this.context = mContext;
        this.refunds = data;
    }

    @Override
    public void onBindViewHolder(RefundViewHolder holder, int position) {
        RefundBean.ListEntity refund = refunds.get(position);
        if (refund != null) {
            holder.titleText.setText(refund.getCoupon_title());
            holder.countText.setText(refund.getNum());
            // much_money is a format string that receives the total price; tx_due_date receives
            // the expiry converted to a yyyy-MM-dd string by DateUtil.getStrTime.
            holder.priceText.setText(String.format(context.getString(R.string.much_money), refund.getTotal_price()));
            holder.dueDateText.setText(String.format(context.getString(R.string.tx_due_date), DateUtil.getStrTime(refund.getCoupon_expiry(), "yyyy-MM-dd")));
            String status = refund.getStatus();
            // A null status leaves statusText as it was, and a number outside 0 to 6 sets no text.
            // A non-numeric status makes Integer.parseInt throw NumberFormatException.
            if (status != null) {
                switch (Integer.parseInt(status)) {
                    case 0:
                        holder.statusText.setText("未退款");
                        break;
                    case 1:
                        holder.statusText.setText("已申请退款");
                        break;
                    case 2:
                        holder.statusText.setText("等待审核");
                        break;
                    case 3:
                        holder.statusText.setText("商家同意退款");
                        break;
                    case 4:
                        holder.statusText.setText("商家拒绝退款");
                        break;
                    case 5:
                        holder.statusText.setText("退款中");
                        break;
                    case 6:
                        holder.statusText.setText("退款完成");
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return refunds == null ? 0 : refunds.size();
    }

    @Override
    public RefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new RefundViewHolder(view);
    }

    /**
     * Caches the row's views once per inflation so that binding does not repeat the findViewById
     * lookups.
     */
    class RefundViewHolder extends RecyclerView.ViewHolder {
        ImageView foodImage;
        TextView titleText;
        TextView countText;
        TextView priceText;
        TextView dueDateText;
        TextView statusText;


        public RefundViewHolder(View itemView) {
            super(itemView);
            foodImage = (ImageView) itemView.findViewById(R.id.iv_food);
            titleText = (TextView) itemView.findViewById(R.id.food_title);
            countText = (TextView) itemView.findViewById(R.id.food_count);
            priceText = (TextView) itemView.findViewById(R.id.food_price);
            dueDateText = (TextView) itemView.findViewById(R.id.tv_due_date);
            statusText = (TextView) itemView.findViewById(R.id.tv_order_status);
        }
    }
}
