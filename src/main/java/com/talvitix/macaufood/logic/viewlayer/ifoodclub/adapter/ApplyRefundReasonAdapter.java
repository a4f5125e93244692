/*
 * Shows a list of refund reason strings as toggleable checkbox rows and reports which reasons are
 * checked. setRemarkList stores the list and marks every index unchecked in selectPositions. Each
 * click flips that index, adds or removes the reason in selectRemark under the same index, passes
 * selectRemark to the listener and redraws all rows. Both sparse arrays are keyed by adapter
 * position, so they match the rows only while the list order stays unchanged.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitix.macaufood.R;

import java.util.List;

public class ApplyRefundReasonAdapter extends RecyclerView.Adapter<ApplyRefundReasonAdapter.ViewHolder> {

    private Context context;
    private List<String> remarkList;
    /**
     * Checked flag per position. onBindViewHolder unboxes get(position) directly, so each bound
     * position needs an entry from initSelectPositions, or the unboxing of a missing (null) entry
     * throws.
     */
    private SparseArray<Boolean> selectPositions = new SparseArray<>();
    /**
     * Checked reasons keyed by position. The listener receives this same instance on each click,
     * not a copy.
     */
    private SparseArray<String> selectRemark = new SparseArray<>();

    public ApplyRefundReasonAdapter(Context context) {
        this.context = context;
    }

    public void setRemarkList(List<String> remarkList) {
        this.remarkList = remarkList;

        initSelectPositions();

        notifyDataSetChanged();
    }

    /**
     * Puts false for indexes 0 to size-1 without clearing first, so flags past the end of a
     * shorter new list stay in the array but are never read. It throws if remarkList is null.
     */
    private void initSelectPositions() {
        for (int i = 0; i < remarkList.size(); i++) {
            selectPositions.put(i,false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_reason_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String remark = remarkList.get(position);
        if (remark != null) {
            holder.tvReason.setText(remark);

            if (selectPositions.get(position)) {
                holder.ivStatus.setImageResource(R.drawable.ic_cb_select);
            }else {
                holder.ivStatus.setImageResource(R.drawable.ic_cb_normal);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the row at position 2 starts false. One click stores true and adds
                    // its text under key 2; a second click stores false and deletes key 2.
                    selectPositions.put(position,!selectPositions.get(position));
                    if (selectPositions.get(position)) {
                        selectRemark.put(position,remark);
                    }else {
                        selectRemark.delete(position);
                    }

                    // The listener must be set before the first click, because it is called here
                    // without a null check.
                    onSelectRemarkListener.setSelectRemark(selectRemark);
                    // Redrawing every row refreshes each checkbox icon and rebinds the click
                    // handlers with current positions.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return remarkList == null ? 0 : remarkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvReason;
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvReason = (TextView) itemView.findViewById(R.id.tv_reason);
            this.ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }

    private OnSelectRemarkListener onSelectRemarkListener;

    public void setOnSelectRemarkListener(OnSelectRemarkListener onSelectRemarkListener) {
        this.onSelectRemarkListener = onSelectRemarkListener;
    }

    public interface OnSelectRemarkListener {

        void setSelectRemark(SparseArray<String> selectRemark);
    }
}
