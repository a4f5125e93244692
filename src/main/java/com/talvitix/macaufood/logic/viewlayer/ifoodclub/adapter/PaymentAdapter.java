/*
 * Shows the payment methods offered for an exchange and tracks which one is selected. setPayments
 * keeps only entries whose id is one of ten known ids, and setRequiredIntegral stores the points
 * cost. onBindViewHolder draws each row either as a logo row for cards and wallets or as a points
 * row, which is enabled only when the user's points cover the cost. A click on a row goes to a
 * PaymentClickListener, which writes selectedPosition back into this adapter and reports to the
 * OnPaymentSelectListener; the following rebind shows the check mark at that position.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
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
import com.talvitix.macaufood.logic.datalayer.response.order.Card;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {

    private Context context;
    private List<ExchangeBean.PaymentEntity> payments = new ArrayList<>();
    OnPaymentSelectListener listener;
    /**
     * -1 means no row is selected. PaymentClickListener sets this field directly, and bind
     * compares it with each position to choose ic_cb_true or ic_cb_false.
     */
    int selectedPosition = -1;
    /**
     * Both point values are stored as strings returned by StringUtil.formatNum and are parsed as
     * doubles during bind; an empty string counts as 0.
     */
    private String userIntegral = "0";
    private String requiredIntegral = "0";

    public PaymentAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Maps a payment id to the value of its Payment constant, with paired ids sharing one value:
     * Master and Visa both give PAYDOLLAR, and BOCMaster and BOCVisa both give BANKOFCHINA. Any
     * other id, Point included, gives an empty string; for Point the click listener sends INTEGRAL
     * instead.
     */
    private String toPaymentValue(String id) {
        if ("Master".equals(id) || "Visa".equals(id)) {
            return Payment.PAYDOLLAR.value;
        } else if ("TaifungPay".equals(id) || "UnionPay".equals(id)) {
            return Payment.TAIFUNG.value;
        } else if ("AliPay".equals(id)) {
            return Payment.ALIPAY.value;
        } else if ("MacauPay".equals(id)) {
            return Payment.MACAUPAY.value;
        } else if ("BOCMaster".equals(id) || "BOCVisa".equals(id)) {
            return Payment.BANKOFCHINA.value;
        } else if ("XIB".equals(id)) {
            return Payment.XIB.value;
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    @Override
    @NonNull
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    /**
     * Clears the adapter's own list and copies the accepted entries into it, so later changes to
     * the caller's list do not appear here. Entries with an unlisted or null id are dropped; for
     * example, the ids Point, Visa and Cash leave two rows.
     */
    public void setPayments(List<ExchangeBean.PaymentEntity> payments, String userIntegral) {
        this.userIntegral = StringUtil.formatNum(userIntegral);
        this.payments.clear();
        for (ExchangeBean.PaymentEntity payment : payments) {
            String id = payment.getId();
            // This is the same set of ids that toPaymentValue and the bind switch handle by name.
            if ("Point".equals(id) || "TaifungPay".equals(id) || "UnionPay".equals(id) || "AliPay".equals(id) || "MacauPay".equals(id) || "Master".equals(id) || "Visa".equals(id)
                    || "XIB".equals(id) || "BOCVisa".equals(id) || "BOCMaster".equals(id)) {
                this.payments.add(payment);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Triggers a full rebind so that the points row re-checks its enabled state against the new
     * cost.
     */
    public void setRequiredIntegral(String requiredIntegral) {
        this.requiredIntegral = StringUtil.formatNum(requiredIntegral);
        notifyDataSetChanged();
    }

    public void setOnPaymentSelectListener(OnPaymentSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        ExchangeBean.PaymentEntity payment = payments.get(position);
        // A recycled holder may have shown the points row, so layout visibility, row visibility
        // and alpha are reset before the id decides how the row looks.
        if (payment != null) {
            holder.payLayout.setVisibility(View.VISIBLE);
            holder.pointLayout.setVisibility(View.GONE);
            if (selectedPosition == position) {
                holder.selectIcon.setImageResource(R.drawable.ic_cb_true);
            } else {
                holder.selectIcon.setImageResource(R.drawable.ic_cb_false);
            }
            holder.payTypeText.setText(payment.getName());
            holder.descriptionText.setText(payment.getDescription());
            holder.discountText.setVisibility(View.GONE);
            holder.discountIcon.setVisibility(View.GONE);
            String logo = payment.getLogo();
            // An empty logo becomes "default" so that Picasso receives a non-empty path; when that
            // path cannot load, the id's bundled icon is shown as the error image.
            if (StringUtil.isEmptyOrNull(logo)) {
                logo = "default";
            }
            String id = payment.getId();
            final String paymentValue = toPaymentValue(id);
            // The listener is set before the switch because setOnClickListener makes the view
            // clickable, and the Point branch then turns that off with setClickable(false). A
            // listener set after the switch would make the points row clickable again.
            holder.itemView.setOnClickListener(new PaymentClickListener(this, position, id, paymentValue, payment));
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(1);
            switch (id) {
                case "Master":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_master_64px);
                    break;
                case "TaifungPay":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_taifun_64px);
                    break;
                case "UnionPay":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_unionpay_64px);
                    break;
                case "AliPay":
                    // AliPay is the only id whose row shows the red packet discount icon; the
                    // other branches hide the icon again in case a recycled holder still shows it.
                    holder.discountIcon.setImageResource(R.mipmap.ic_red_packet);
                    holder.discountIcon.setVisibility(View.VISIBLE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_alipay_64px);
                    break;
                case "MacauPay":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_macaupay_64px);
                    break;
                case "Visa":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_visa_64px);
                    break;
                case "XIB":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.img_payment_xib_64px);
                    break;
                case "Point":
                    holder.payLayout.setVisibility(View.GONE);
                    holder.pointLayout.setVisibility(View.VISIBLE);
                    holder.pointIcon.setImageResource(R.mipmap.ic_point_money);
                    // The user's balance is inserted into the tx_integral format string.
                    holder.pointTypeText.setText(String.format(context.getString(R.string.tx_integral), userIntegral));
                    // Worked examples for the points row: a user balance of 500 against a cost of
                    // 300 enables the row at full alpha. A balance of 100 against 300 disables the
                    // row at half alpha and shows the shortage text with 300. A cost of 0 also
                    // disables the row but shows no text, because 100 < 0 is false.
                    double pointInt = Double.parseDouble(userIntegral.equals("") ? "0" : userIntegral);
                    String reqIntegral = requiredIntegral.equals("") ? "0" : requiredIntegral;
                    double requiredInt = Double.parseDouble(reqIntegral);
                    if (pointInt >= requiredInt && requiredInt > 0) { // integral is enough
                        holder.itemView.setClickable(true);
                        holder.itemView.setAlpha(1);
                        holder.noPointText.setText("");
                    } else {
                        holder.itemView.setClickable(false);
                        holder.itemView.setAlpha(0.5f);
                        // The shortage text appears only when the balance is below the cost; in
                        // every other case it is cleared so that text from a recycled row does not
                        // remain.
                        if (pointInt < requiredInt) holder.noPointText.setText(String.format(context.getString(R.string.tx_deficiency_integral), requiredIntegral));
                        else holder.noPointText.setText("");
                    }
                    break;
                case "BOCMaster":
                    holder.discountIcon.setVisibility(View.GONE);
                    // Both BOC ids use the same ic_bank_of_china placeholder and error image.
                    loadLogo(holder.payIcon, logo, R.mipmap.ic_bank_of_china);
                    break;
                case "BOCVisa":
                    holder.discountIcon.setVisibility(View.GONE);
                    loadLogo(holder.payIcon, logo, R.mipmap.ic_bank_of_china);
                    break;
                default:
                    holder.itemView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Loads the logo into the icon with RGB_565 decoding, uses the given bundled icon both while
     * loading and on failure, and applies a PicassoTransformation built for that ImageView.
     */
    private void loadLogo(ImageView imageView, String logo, int placeholder) {
        Picasso.with(context)
                .load(logo)
                .config(Bitmap.Config.RGB_565)
                .error(placeholder)
                .placeholder(placeholder)
                .transform(new PicassoTransformation(imageView))
                .into(imageView);
    }

    class PaymentViewHolder extends RecyclerView.ViewHolder {
        ImageView payIcon;
        ImageView pointIcon;
        ImageView discountIcon;
        TextView payTypeText;
        TextView pointTypeText;
        TextView discountText;
        TextView descriptionText;
        TextView noPointText;
        ImageView selectIcon;
        RelativeLayout pointLayout;
        RelativeLayout payLayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            payIcon = (ImageView) itemView.findViewById(R.id.pay_icon);
            pointIcon = (ImageView) itemView.findViewById(R.id.point_icon);
            discountIcon = (ImageView) itemView.findViewById(R.id.iv_discount_icon);
            payTypeText = (TextView) itemView.findViewById(R.id.tv_pay_type);
            pointTypeText = (TextView) itemView.findViewById(R.id.tv_point_type);
            discountText = (TextView) itemView.findViewById(R.id.tv_discount);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_description);
            noPointText = (TextView) itemView.findViewById(R.id.tv_none_point);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_pay_select);
            pointLayout = (RelativeLayout) itemView.findViewById(R.id.point_layout);
            payLayout = (RelativeLayout) itemView.findViewById(R.id.pay_layout);
        }
    }

    /**
     * Receiver for selection events. onPaymentClicked gets the position, a Payment value and a
     * type: PaymentClickListener sends 1 for card and wallet ids, 2 for the two BOC ids and 0 for
     * points. For a BOC entry, onCardsSelected receives its cards just before onPaymentClicked is
     * called.
     */
    public interface OnPaymentSelectListener {
        void onPaymentClicked(int pos, String paymentValue, int type);

        void onCardsSelected(List<Card> cards);
    }
}
