/*
 * Lists exchangeable food items from ExchangeBean entries. Each row shows a thumbnail, title,
 * remaining number, price and a quantity counter with add and minus buttons. setExchanges supplies
 * the data, and onBindViewHolder fills each row and wires click listeners and a text watcher, each
 * built from this adapter and the row's holder. The count field is a single value shared by the
 * whole adapter, and it is written into every bound row's counter text.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ExchangeViewHolder> {

    Context context;
    private List<ExchangeBean> exchanges;
    private OnCountChangeListener listener;
    /**
     * Holds one count for the whole adapter, not one per row, so each bind shows this same value,
     * starting at 0.
     */
    int count = 0;

    public ExchangeAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        return exchanges == null ? 0 : exchanges.size();
    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_food, parent, false);
        return new ExchangeViewHolder(view);
    }

    /**
     * Replaces the list by reference and redraws all rows; a null list yields zero rows.
     */
    public void setExchanges(List<ExchangeBean> exchanges) {
        this.exchanges = exchanges;
        notifyDataSetChanged();
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ExchangeViewHolder holder, final int position) {
        ExchangeBean exchangeBean = exchanges.get(position);
        ExchangeBean.DataEntity data = exchangeBean.getData();
        // Picasso rejects an empty path, so a missing thumb shows list_default as the error image.
        String thumb = StringUtil.isEmptyOrNull(data.getThumb()) ? "null" : data.getThumb();
        Picasso.with(context).load(thumb).error(R.mipmap.list_default).placeholder(R.mipmap.list_default).into(holder.foodImage);
        holder.foodTitle.setText(data.getTitle());
        holder.foodCount.setText(data.getRemaining_num());
        holder.foodPrice.setText(data.getPrice());
        holder.addButton.setOnClickListener(new QuantityIncrementClickListener(this, holder));
        holder.minusButton.setOnClickListener(new QuantityDecrementClickListener(this, holder));
        // Holders are recycled, so the watcher added for an earlier row is removed first; without
        // this, one TextView would collect a new watcher on every bind. The new watcher is
        // attached before setText, so it also receives the initial count text.
        if (holder.countWatcher != null) {
            holder.countText.removeTextChangedListener(holder.countWatcher);
        }
        holder.countWatcher = new QuantityTextWatcher(this, holder);
        holder.countText.addTextChangedListener(holder.countWatcher);
        holder.countText.setText(String.valueOf(count));
    }


    class ExchangeViewHolder extends RecyclerView.ViewHolder {
        ImageView foodImage;
        TextView foodTitle;
        TextView foodCount;
        TextView foodPrice;
        TextView countText;
        Button minusButton;
        Button addButton;
        /**
         * Stored on the holder so the next bind can find this watcher and detach it.
         */
        TextWatcher countWatcher;

        public ExchangeViewHolder(View itemView) {
            super(itemView);
            foodImage = (ImageView) itemView.findViewById(R.id.iv_food);
            foodTitle = (TextView) itemView.findViewById(R.id.food_title);
            foodCount = (TextView) itemView.findViewById(R.id.food_count);
            foodPrice = (TextView) itemView.findViewById(R.id.food_price);
            countText = (TextView) itemView.findViewById(R.id.count);
            minusButton = (Button) itemView.findViewById(R.id.btn_minus);
            addButton = (Button) itemView.findViewById(R.id.btn_add);

        }
    }


    /**
     * Callback that carries a row position, a unit price and a total; setOnCountChangeListener
     * stores a single receiver for it.
     */
    public interface OnCountChangeListener {
        void onCountChanged(int position, double price, double total);
    }
}
