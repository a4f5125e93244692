/*
 * Fills one order list row for each refund entry: thumbnail, title, count, total price, expiry
 * date and, in mode 3, the refund status. getView reuses rows through a ViewHolder stored as the
 * view's tag, reads the entry at the row index and attaches an OrderItemClickListener for it. The
 * refunds list is the same object passed to the superclass and returned by getRefunds, and
 * clearRefunds empties it in place.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.adapter.ListBaseAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderAdapter extends ListBaseAdapter {

    Context context;
    private List<RefundBean.ListEntity> refunds;
    /**
     * Only mode 3 writes the refund status text; with any other value the status view is left as
     * it is.
     */
    private int mode = 0;
    private int extra = 0;

    public OrderAdapter(Context context, List<RefundBean.ListEntity> refunds) {
        super(context, refunds);
        this.context = context;
        this.refunds = refunds;
    }

    public OrderAdapter(Context context, List<RefundBean.ListEntity> refunds, int mode) {
        super(context, refunds);
        this.context = context;
        this.refunds = refunds;
        this.mode = mode;
    }

    public OrderAdapter(Context context, List<RefundBean.ListEntity> refunds, int mode, int extra) {
        super(context, refunds);
        this.context = context;
        this.refunds = refunds;
        this.mode = mode;
        this.extra = extra;
    }

    public OrderAdapter(Context context, List<RefundBean.ListEntity> refunds, int mode, int extra, boolean mEdit) {
        super(context, refunds);
        this.context = context;
        this.refunds = refunds;
        this.mode = mode;
        this.extra = extra;
    }

    /**
     * Clears the list in place, which is the same list object given to the superclass, then
     * redraws; a null list is left alone.
     */
    public void clearRefunds() {
        if (refunds != null) {
            refunds.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so changes made through it appear after the next
     * notifyDataSetChanged.
     */
    public List<RefundBean.ListEntity> getRefunds() {
        return refunds;
    }

    @Override
    public int getCount() {
        return refunds == null ? 0 : refunds.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as the tag, which saves the id lookups; a
        // new row has one created and stored there.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        RefundBean.ListEntity refund = refunds.get(position);
        // A null entry returns the row without binding new data or a click listener.
        if (refund == null) return convertView;

        String imageUrl = refund.getCoupon_thumb();
        // Picasso throws on an empty path, so an empty or null URL is replaced by a non-empty
        // string before loading; a failed load shows default_home.
        if (StringUtil.isEmptyOrNull(imageUrl)) imageUrl = "null";
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and has no alpha channel.
        Picasso.with(context)
                .load(imageUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.default_home)
                .placeholder(R.mipmap.default_home)
                .transform(new PicassoTransformation(holder.ivThumb))
                .into(holder.ivThumb);

        holder.tvTitle.setText(refund.getCoupon_title());
        holder.tvCount.setText(refund.getNum());
        String total = StringUtil.formatNum(refund.getTotal_price());
        // Pay method "0" shows the amount with the points unit appended; any other value, null
        // included, puts the amount into the much_money format string.
        if ("0".equals(refund.getPay_method())) {
            total = total + context.getString(R.string.order_detail_integral);
            holder.tvTotal.setText(total);
        } else {
            holder.tvTotal.setText(String.format(context.getString(R.string.much_money), total));
        }
        String date_str = context.getString(R.string.tx_due_date);
        // The expiry is formatted as yyyy-MM-dd by DateUtil and then placed into the tx_due_date
        // format string.
        String date = DateUtil.getStrTime(refund.getCoupon_expiry(), "yyyy-MM-dd");
        holder.tvDueDate.setText(String.format(date_str, date));
        if (mode == 3) {
            // Cleared first so a recycled row keeps no earlier status when the new status is null.
            holder.tvStatus.setText("");
            String statusStr = refund.getRefund_status();
            if (statusStr != null) {

                // The status must be numeric text, or parseInt throws. Codes outside 0 to 6 leave
                // the text empty.
                switch (Integer.parseInt(statusStr)) {
                    case 0:
                        holder.tvStatus.setText(R.string.refund_not);
                        break;
                    case 1:
                        holder.tvStatus.setText(R.string.refund_apply);
                        break;
                    case 2:
                        holder.tvStatus.setText(R.string.refund_wait);
                        break;
                    case 3:
                        holder.tvStatus.setText(R.string.refund_agree);
                        break;
                    case 4:
                        holder.tvStatus.setText(R.string.refund_refuses);
                        break;
                    case 5:    //退款中
                        holder.tvStatus.setText(R.string.refund_refunding);
                        break;
                    case 6:    //退款成功
                        holder.tvStatus.setText(R.string.refund_complete);
                        break;
                }

            }
        }
        // A new listener on each bind ties the row's click to the entry it now shows and replaces
        // any listener from the row's earlier use.
        convertView.setOnClickListener(new OrderItemClickListener(this, refund));
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_food) ImageView ivThumb;
        @Bind(R.id.food_title) TextView tvTitle;
        @Bind(R.id.food_count) TextView tvCount;
        @Bind(R.id.food_price) TextView tvTotal;
        @Bind(R.id.tv_due_date) TextView tvDueDate;
        @Bind(R.id.tv_order_status) TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
