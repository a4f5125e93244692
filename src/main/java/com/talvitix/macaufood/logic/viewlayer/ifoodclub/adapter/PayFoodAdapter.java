/*
 * Lists exchangeable food items, each with an image, title, remaining count, price and a quantity
 * stepper. The plus and minus buttons read the quantity shown in the row, change it by one, store
 * it in itemCounts under that row's bean and write it back to the row. A per-holder TextWatcher
 * disables minus whenever the quantity shown reaches zero. The count field is shared by all rows
 * and holds only the value most recently read or set. itemCounts keeps each row's quantity across
 * view recycling.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayFoodAdapter extends RecyclerView.Adapter<PayFoodAdapter.ViewHolder> {

    private Context context;
    private List<ExchangeBean> mList;
    /**
     * Scratch value shared by every row. The watcher reads it, so it must be set just before each
     * tvCount.setText.
     */
    private int count = 0;
    /**
     * Stored quantity per item, keyed by the bean object. A row with no entry shows 0.
     */
    private Map<ExchangeBean, Integer> itemCounts = new HashMap<ExchangeBean, Integer>();

    public PayFoodAdapter(Context context) {
        this.context = context;
    }

    /**
     * itemCounts is not cleared here, so a bean that matches an earlier key keeps its stored
     * quantity.
     */
    public void updateData(List<ExchangeBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnChangedCountListener(OnChangedCountListener onChangedCountListener) {
        this.onChangedCountListener = onChangedCountListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_food, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ExchangeBean bean = mList.get(position);
        ExchangeBean.DataEntity data = bean.getData();
        // Picasso rejects an empty path, so a missing thumb shows list_default as the error image.
        String thumb = StringUtil.isEmptyOrNull(data.getThumb()) ? "null" : data.getThumb();
        Picasso.with(context).load(thumb).error(R.mipmap.list_default).placeholder(R.mipmap.list_default).into(holder.ivFood);
        holder.tvFoodTitle.setText(data.getTitle());
        holder.tvFountCount.setText(data.getRemaining_num());
        holder.tvTotal.setText(data.getPrice());

        holder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the row shows "2". A click parses 2, stores 3 for this bean and shows
                // "3".
                count = Integer.valueOf(holder.tvCount.getText().toString());
                count = count + 1;
                itemCounts.put(bean, count);
                holder.tvCount.setText(String.valueOf(count));
            }
        });

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the row shows "1". A click stores 0 and shows "0", and the watcher then
                // disables this button.
                count = Integer.valueOf(holder.tvCount.getText().toString());
                count = count - 1;
                itemCounts.put(bean, count);
                holder.tvCount.setText(String.valueOf(count));
            }
        });

        // Holders are recycled, so the previous watcher is removed first. Without this, a holder
        // would collect one more watcher on every bind.
        if (holder.countWatcher != null) {
            holder.tvCount.removeTextChangedListener(holder.countWatcher);
        }
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This count is the adapter field, not the parameter of the other callbacks. It
                // was just set by whichever path changed the text.
                if (count == 0) {
                    // setOnClickListener above makes the button clickable again, so this must run
                    // after it. The final setText in onBindViewHolder keeps that order.
                    holder.btnMinus.setClickable(false);
                    holder.btnMinus.setTextColor(ContextCompat.getColor(context,R.color.text_disabled));
                }else {
                    holder.btnMinus.setClickable(true);
                    holder.btnMinus.setTextColor(ContextCompat.getColor(context,R.color.text_enabled));
                }
            }
        };
        holder.tvCount.addTextChangedListener(holder.countWatcher);

        // Shows this row's own stored count. Setting the text also
        // runs afterTextChanged, which sets the minus button state for this row.
        Integer itemCount = itemCounts.get(bean);
        count = itemCount == null ? 0 : itemCount;
        holder.tvCount.setText(String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivFood;
        TextView tvFoodTitle;
        TextView tvFountCount;
        TextView tvTotal;
        TextView tvCount;
        TextWatcher countWatcher;

        Button btnMinus;
        Button btnAdd;

        public ViewHolder(View itemView) {
            super(itemView);

            this.ivFood = (ImageView) itemView.findViewById(R.id.iv_food);
            this.tvFoodTitle = (TextView) itemView.findViewById(R.id.food_title);
            this.tvFountCount = (TextView) itemView.findViewById(R.id.food_count);
            this.tvTotal = (TextView) itemView.findViewById(R.id.food_price);

            this.tvCount = (TextView) itemView.findViewById(R.id.count);
            this.btnMinus = (Button) itemView.findViewById(R.id.btn_minus);
            this.btnAdd = (Button) itemView.findViewById(R.id.btn_add);
        }
    }

    private OnChangedCountListener onChangedCountListener;

    public interface OnChangedCountListener {
        void setOnChangedCountListener(int count, double appIntegral, double Discount);
    }
}
