/*
 * Lists the available payment methods, one row per accepted id, with a single-choice checkbox.
 * update keeps only seven known ids from the server list and stores the customer's points.
 * setNeedIntegral stores the points the order needs. Both redraw the list. Each bind resets the
 * row, and the switch on id then picks the icon or, for Point, swaps to a points layout that is
 * enabled only when the customer has enough points. A click records selectPosition, reports the
 * choice to the listener and redraws, so only the chosen row shows a checked icon.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * Filled only by update, so it holds only ids that the switch in onBindViewHolder handles.
     */
    private List<ExchangeBean.PaymentEntity> mList = new ArrayList<>();

    /**
     * -1 means nothing is selected yet. The checked icon is drawn only for the row whose index
     * matches.
     */
    private int selectPosition = -1;
    /**
     * Both point values are stored after StringUtil.formatNum and parsed as doubles when the Point
     * row is bound.
     */
    private String custIntegral = "0";
    private String needIntegral = "0";

    public PayTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the same list instance. An id outside the accepted set, including null,
     * fails every equals check and is dropped.
     */
    public void update(List<ExchangeBean.PaymentEntity> list, String integral) {
        custIntegral = StringUtil.formatNum(integral);
        mList.clear();
        for (ExchangeBean.PaymentEntity p : list) {
            String id = p.getId();
            if ("Point".equals(id) ||
                    "TaifungPay".equals(id) ||
                    "UnionPay".equals(id) ||
                    "AliPay".equals(id) ||
                    "MacauPay".equals(id) ||
                    "Master".equals(id) ||
                    "Visa".equals(id)) {
                mList.add(p);
            }
        }

        notifyDataSetChanged();
    }

    public void setNeedIntegral(String integral) {
        this.needIntegral = StringUtil.formatNum(integral);
        notifyDataSetChanged();
    }

    public void setOnSelectPayTypeListener(onSelectPayTypeListener onSelectPayTypeListener) {
        this.onSelectPayTypeListener = onSelectPayTypeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExchangeBean.PaymentEntity paymentEntity = mList.get(position);
        if (paymentEntity != null) {
            // Each view of a recycled holder is reset here. The same holder may last have shown a
            // Point row with payLayout hidden or a half-transparent itemView.
            holder.payLayout.setVisibility(View.VISIBLE);
            holder.pointLayout.setVisibility(View.GONE);

            if (selectPosition == position) {
                holder.ivPaySelect.setImageResource(R.drawable.ic_cb_true);
            }else {
                holder.ivPaySelect.setImageResource(R.drawable.ic_cb_false);
            }

            holder.tvPayType.setText(paymentEntity.getName());
            holder.tvDescription.setText(paymentEntity.getDescription());

            holder.tvDiscount.setVisibility(View.GONE);
            holder.ivDiscountIcon.setVisibility(View.GONE);

            String iconThumb = paymentEntity.getLogo();
            if (StringUtil.isEmptyOrNull(iconThumb)) {
                // Picasso rejects an empty path, so a missing logo is replaced by a non-empty
                // string and the row falls back to its bundled error drawable.
                iconThumb = "default";
            }

            final String id = paymentEntity.getId();
            // The gateway is empty for Point, which reports Payment.INTEGRAL.value on click
            // instead.
            final String gateway = getGatewayById(id);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;

                    // Card and wallet ids report their gateway with type 1. The remaining accepted
                    // id, Point, reports points payment with type 0.
                    if ("Master".equals(id) ||
                            "TaifungPay".equals(id) ||
                            "UnionPay".equals(id) ||
                            "Visa".equals(id) ||
                            "AliPay".equals(id) ||
                            "MacauPay".equals(id)) {
                        // The listener must be set before the first click, because it is called
                        // here without a null check.
                        onSelectPayTypeListener.selectPayType(position, gateway, 1);
                    }else {
                        onSelectPayTypeListener.selectPayType(position, Payment.INTEGRAL.value, 0);
                    }

                    notifyDataSetChanged();
                }
            });
            // setOnClickListener makes itemView clickable, so setClickable(false) in the Point
            // case must come after it, as it does here.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(1);

            switch (id) {
                case "Point":
                    holder.payLayout.setVisibility(View.GONE);
                    holder.pointLayout.setVisibility(View.VISIBLE);

                    holder.pointIcon.setImageResource(R.mipmap.ic_point_money);
                    holder.tvPointType.setText(String.format(context.getString(R.string.tx_integral), custIntegral));

                    // An empty value counts as 0 for both amounts.
                    double integral = Double.parseDouble(custIntegral.equals("") ? "0" : custIntegral);
                    double need = Double.parseDouble(needIntegral.equals("") ? "0" : needIntegral);

                    // Example: 100 points held and 150 needed gives a disabled, half-transparent
                    // row with the deficiency message showing 150. 100 held and 0 needed is also
                    // disabled, but shows no message because 100 is not below 0. 200 held and 150
                    // needed is enabled.
                    if (integral >= need && need > 0) {
                        holder.itemView.setClickable(true);
                        holder.itemView.setAlpha(1);
                        // The message is cleared on every bind, so a recycled row drops an earlier
                        // deficiency text.
                        holder.tvNonePoint.setText("");
                    }else {
                        holder.itemView.setClickable(false);
                        holder.itemView.setAlpha(0.5f);
                        holder.tvNonePoint.setText("");
                        if (integral < need) {
                            holder.tvNonePoint.setText(String.format(context.getString(R.string.tx_deficiency_integral), needIntegral));
                        }
                    }
                    break;
                case "Master":
                    holder.ivDiscountIcon.setVisibility(View.GONE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_master);
                    break;
                case "Visa":
                    holder.ivDiscountIcon.setVisibility(View.GONE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_visa);
                    break;
                case "TaifungPay":
                    holder.ivDiscountIcon.setVisibility(View.GONE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_taifung);
                    break;
                case "UnionPay":
                    holder.ivDiscountIcon.setVisibility(View.GONE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_union_pay);
                    break;
                case "AliPay":
                    // Only AliPay shows the extra discount icon. Every other case hides it again,
                    // because the holder may have shown it before.
                    holder.ivDiscountIcon.setImageResource(R.mipmap.ic_red_packet);
                    holder.ivDiscountIcon.setVisibility(View.VISIBLE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_alipay);
                    break;
                case "MacauPay":
                    holder.ivDiscountIcon.setVisibility(View.GONE);

                    loadIcon(holder.payIcon, iconThumb, R.drawable.ic_payment_macaupay);
                    break;
                default:
                    // Hides the row for any id without a case of its own.
                    holder.itemView.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * Maps an accepted id to the gateway value sent through the listener. Master and Visa share
     * one gateway, and TaifungPay and UnionPay share another. Point or any other id gives "".
     */
    private String getGatewayById(String id) {
        String order_payment_type = "";
        if ("Master".equals(id) ||
                "Visa".equals(id)) {
            order_payment_type = Payment.PAYDOLLAR.value;
        }else if ("TaifungPay".equals(id) ||
                "UnionPay".equals(id)) {
            order_payment_type = Payment.TAIFUNG.value;
        }else if ("AliPay".equals(id)) {
            order_payment_type = Payment.ALIPAY.value;
        }else if ("MacauPay".equals(id)) {
            order_payment_type = Payment.MACAUPAY.value;
        }
        return order_payment_type;
    }

    private void loadIcon(ImageView imageView, String url, int error) {
        // RGB_565 uses two bytes per pixel and has no alpha. The bundled drawable serves as both
        // placeholder and error image, so a slow or failed load still shows the method's own logo.
        Picasso.with(context)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(error)
                .placeholder(error)
                .transform(new PicassoTransformation(imageView))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout payLayout;
        RelativeLayout pointLayout;

        ImageView payIcon;
        ImageView pointIcon;
        ImageView ivDiscountIcon;

        TextView tvPayType;
        TextView tvPointType;
        TextView tvDiscount;
        TextView tvDescription;
        TextView tvNonePoint;

        ImageView ivPaySelect;

        public ViewHolder(View view) {
            super(view);

            this.payIcon = (ImageView) view.findViewById(R.id.pay_icon);
            this.pointIcon = (ImageView) view.findViewById(R.id.point_icon);
            this.ivDiscountIcon = (ImageView) view.findViewById(R.id.iv_discount_icon);

            this.tvPayType = (TextView) view.findViewById(R.id.tv_pay_type);
            this.tvPointType = (TextView) view.findViewById(R.id.tv_point_type);
            this.tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
            this.tvDescription = (TextView) view.findViewById(R.id.tv_description);
            this.tvNonePoint = (TextView) view.findViewById(R.id.tv_none_point);
            this.ivPaySelect = (ImageView) view.findViewById(R.id.iv_pay_select);

            this.pointLayout = (RelativeLayout) view.findViewById(R.id.point_layout);
            this.payLayout = (RelativeLayout) view.findViewById(R.id.pay_layout);
        }
    }

    private onSelectPayTypeListener onSelectPayTypeListener;

    public interface onSelectPayTypeListener {
        /**
         * position is the row index, type is the gateway or points value, and galaxyType is 1 for
         * external gateways and 0 for points.
         */
        void selectPayType(int position, String type, int galaxyType);
    }
}
