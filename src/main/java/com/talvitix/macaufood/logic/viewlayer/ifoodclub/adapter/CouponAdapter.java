/*
 * Shows a list of strings as coupon rows in a RecyclerView. setItems swaps in the list and redraws
 * every row, onCreateViewHolder inflates item_coupon_layout, and each bound row puts its string
 * into the refund_coupon text view.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    private Context context;
    private List<String> items;

    public CouponAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Keeps the caller's list by reference and refreshes all rows; passing null empties the view
     * because getItemCount then reports 0.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_layout, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        String s = items.get(position);
        holder.couponText.setText(s);
    }

    /**
     * Caches the coupon TextView once per inflated row so that binding never repeats the
     * findViewById lookup.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView couponText;

        public CouponViewHolder(View itemView) {
            super(itemView);
            couponText = (TextView) itemView.findViewById(R.id.refund_coupon);
        }
    }
}
