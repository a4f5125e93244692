/*
 * Shows refund reasons, each with a check icon, and lets several be ticked at once. setReasons
 * resets checkedStates and selectedReasons; each bound row gets a RefundReasonClickListener that
 * toggles both package-visible arrays, reports the selection and redraws the list.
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

public class RefundReasonAdapter extends RecyclerView.Adapter<RefundReasonAdapter.ReasonViewHolder> {

    private List<String> reasons;
    private Context context;
    /**
     * Holds a checked flag per row index. setReasons fills it with false for every row, and
     * onBindViewHolder depends on that when it unboxes the value.
     */
    SparseArray<Boolean> checkedStates = new SparseArray<>();
    SparseArray<String> selectedReasons = new SparseArray<>();//选择的项目

    public RefundReasonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    /**
     * Needs a non-null list, because resetChecks walks it. Flags for indexes 0 to size - 1 are set
     * to false and the selections emptied, so nothing stays checked from an earlier list.
     */
    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
        resetChecks();
        selectedReasons.clear();
        notifyDataSetChanged();
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_refund_reason_layout, parent, false);
        return new ReasonViewHolder(itemView);
    }

    OnReasonSelectedListener listener;
    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnReasonSelectedListener {
        void onSelectionChanged(SparseArray<String> selections);
    }

    private void resetChecks() {
        for (int i = 0; i < reasons.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        String reason = reasons.get(position);
        // A null reason leaves the row unbound and without a click listener.
        if (reason != null) {
            holder.reasonView.setText(reason);
            if (checkedStates.get(position)) {
                holder.checkView.setImageResource(R.drawable.ic_cb_select);
            } else {
                holder.checkView.setImageResource(R.drawable.ic_cb_normal);
            }
            // The listener captures this row's position and text, which become the key and value
            // stored in selectedReasons.
            holder.itemView.setOnClickListener(new RefundReasonClickListener(this, position, reason));
        }
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {
        TextView reasonView;
        ImageView checkView;
        public ReasonViewHolder(View itemView) {
            super(itemView);
            reasonView = (TextView) itemView.findViewById(R.id.tv_reason);
            checkView = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }
}
