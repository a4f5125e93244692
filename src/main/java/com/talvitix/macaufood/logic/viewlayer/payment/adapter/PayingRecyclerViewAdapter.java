/*
 * Shows the payment platforms enabled on a Payment as a single-choice list. addAllPayment rebuilds
 * the list from the Payment's flags and refreshes the view. Binding fills each row's icon and
 * title, shows the check mark only on the selected holder and hides the divider on the last row.
 * The holder first bound at position 0 becomes the default selection. Tapping another row moves
 * the mark and records selectPlatform.
 */
package com.talvitix.macaufood.logic.viewlayer.payment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talvitix.macaufood.logic.bizlayer.payment.config.PaymentConfig;
import com.talvitix.macaufood.logic.bizlayer.payment.model.Payment;
import com.talvitix.macaufood.logic.viewlayer.payment.view.PaymentRecyclerItemView;

import java.util.ArrayList;

public class PayingRecyclerViewAdapter extends RecyclerView.Adapter<PayingRecyclerViewAdapter.ViewHolder> {

    private ArrayList<PaymentConfig.Platform> availablePayments = new ArrayList<>();

    /**
     * The row currently marked as chosen, compared by holder identity; stays null until position 0
     * is first bound.
     */
    public ViewHolder selectHolder = null;
    /**
     * Set only when the user taps a row other than the current one, so it remains null while the
     * first row is still the default choice.
     */
    public PaymentConfig.Platform selectPlatform = null;
    public PayingRecyclerViewAdapter(Payment payment){
        addAllPayment(payment);

    }

    public void addAllPayment(Payment paymentsList){
        // Clearing first makes repeated calls replace the list rather than append to it.
        availablePayments.clear();

        // A flag counts as enabled only when it equals the string "1"; null or any other value
        // leaves that platform out. The list order follows the order of these checks.
        if("1".equals(paymentsList.getTaifungPay())){
            availablePayments.add(PaymentConfig.getInstance().dfBankPay);
        }
        if("1".equals(paymentsList.getWechatPay())){
            availablePayments.add(PaymentConfig.getInstance().wechatPay);
        }
        if("1".equals(paymentsList.getUnionPay())){
            availablePayments.add(PaymentConfig.getInstance().unionPay);
        }
        if("1".equals(paymentsList.getPayDollar())){
            availablePayments.add(PaymentConfig.getInstance().payDollar);
        }
        if("1".equals(paymentsList.getAliPay())){
        }

        // Makes the RecyclerView rebind against the rebuilt list.
        notifyDataSetChanged();
    }

    @Override
    public PayingRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentRecyclerItemView itemView = new PaymentRecyclerItemView(parent.getContext());

        // get(0) throws IndexOutOfBoundsException on an empty list, but RecyclerView only creates
        // holders while getItemCount is above zero.
        return new ViewHolder(itemView, availablePayments.get(0) );

    }

    @Override
    public void onBindViewHolder(final PayingRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Only the first binding of position 0 sets the default; later binds keep whatever was
        // chosen.
        if(position == 0 && selectHolder == null) {
            selectHolder = holder;
        }

        holder.item.imageView.setImageResource(availablePayments.get(position).getDrawableID());
        holder.item.textView.setText(availablePayments.get(position).getTitle());
        // Marking is by holder object, not by position.
        if (selectHolder!= null) {
            if (holder == selectHolder){
                holder.item.checkMarkIv.setVisibility(View.VISIBLE);
            }else {
                holder.item.checkMarkIv.setVisibility(View.GONE);
            }
        }
        // A new listener is set on each bind, capturing this holder and position.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing.
                if(selectHolder != null && selectHolder != holder){
                    selectHolder.item.checkMarkIv.setVisibility(View.GONE);
                    holder.item.checkMarkIv.setVisibility(View.VISIBLE);
                    selectHolder = holder;
                    selectPlatform = availablePayments.get(position);
                }
            }
        });
        // The last row hides its divider; with three platforms, only position 2 does.
        if(position + 1 == availablePayments.size()){
            holder.item.line.setVisibility(View.GONE);
        }else {
            holder.item.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return availablePayments == null ? 0 : availablePayments.size();
    }

    /**
     * Always reports false.
     */
    public Boolean isWXAppInstalledAndSupported(){

        return false;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stored from the constructor argument; the adapter reads platforms by position instead.
         */
        public PaymentConfig.Platform gateway;
        PaymentRecyclerItemView item;
        public ViewHolder(PaymentRecyclerItemView itemView, PaymentConfig.Platform pt) {
            this(itemView);
            gateway = pt;
            item = itemView;
        }

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
