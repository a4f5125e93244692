/*
 * Shows coupons in a RecyclerView, one card per entry of the list it was given, and reports taps
 * through an ItemClickListener supplied by the caller. onCreateViewHolder inflates
 * list_other_coupon, and the ViewHolder binds its fields through ButterKnife. onBindViewHolder
 * then fills a holder from the coupon at that position: it loads the cover and the first cafe's
 * logo with Picasso and labels the coupon kind. The adapter keeps the caller's list reference
 * rather than a copy, so replaceCoupons also changes the caller's list.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OtherCouponAdapter extends RecyclerView.Adapter<OtherCouponAdapter.ViewHolder> {

    private Context context;
    private List<CouponListResponse.Coupon> coupons;
    /**
     * Package-visible so CouponItemClickListener can reach it when a card is tapped.
     */
    ItemClickListener listener;

    /**
     * The raw List is stored as given. Its items must be CouponListResponse.Coupon, or the
     * implicit cast on get in onBindViewHolder fails.
     */
    public OtherCouponAdapter(Context context, List coupons, ItemClickListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder, int position) {
        // A new listener with this bind's position is set on every bind, so a recycled card
        // reports its current row.
        vHolder.cardView.setOnClickListener(new CouponItemClickListener(this, position));

        CouponListResponse.Coupon couponInfo = coupons.get(position);
        // A null entry leaves the recycled holder showing whatever it displayed before.
        if (couponInfo != null) {
            // The cover image is loaded from the thumbnail when it is non-empty, else the default
            // image is loaded.
            if (couponInfo.getThumb() != null && couponInfo.getThumb().length() > 0) {
                String logo = couponInfo.getThumb();

                if (StringUtil.isEmpty(logo)) {
                    logo = "default";
                }
                // RGB_565 uses two bytes per pixel instead of four. The default coupon image shows
                // while loading and when the load fails.
                Picasso.with(context).load(logo).config(Bitmap.Config.RGB_565).error(R.mipmap.coupon_others_default)
                        .placeholder(R.mipmap.coupon_others_default)
                        .transform(new PicassoTransformation(vHolder.imgCoupon))
                        .into(vHolder.imgCoupon);
            } else {
                Picasso.with(context).load(R.mipmap.coupon_others_default).config(Bitmap.Config.RGB_565)
                        .placeholder(R.mipmap.coupon_others_default)
                        .transform(new PicassoTransformation(vHolder.imgCoupon))
                        .into(vHolder.imgCoupon);
            }
            vHolder.txtCouponStoreName.setText(couponInfo.getCname());
            vHolder.txtCouponTitle.setText(couponInfo.getDescription());
            vHolder.txtCouponTime.setText(couponInfo.getExpiry());
            // An is_use of "1" gets the coupon background and label; any other value gets the
            // preview style.
            if (couponInfo.getIs_use().equals("1")) {
                vHolder.imgCouponType.setBackgroundResource(R.mipmap.coupontextbg3x);
                vHolder.imgCouponType.setText(R.string.coupon);
            } else {
                vHolder.imgCouponType.setBackgroundResource(R.mipmap.offertextbg3x);
                vHolder.imgCouponType.setText(R.string.coupon_preview);
            }

            context.getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightRightLogo);
            // The round logo comes from the first cafe of the coupon, whose entries must be
            // MerchantInfo. An empty or missing cafe list shows the default home image.
            if (!ListUtil.isEmpty(couponInfo.getCafe())) {
                String logo = ((MerchantInfo) couponInfo.getCafe().get(0)).getThumb();
                if (StringUtil.isEmpty(logo)) {
                    logo = "default";
                }
                Picasso.with(context).load(logo).config(Bitmap.Config.RGB_565)
                        .error(R.mipmap.default_home).placeholder(R.mipmap.default_home)
                        .transform(new PicassoTransformation(vHolder.imgCouponFav)).into(vHolder.imgCouponFav);

            } else {
                Picasso.with(context).load(R.mipmap.default_home).config(Bitmap.Config.RGB_565).placeholder(R.mipmap.default_home)
                        .transform(new PicassoTransformation(vHolder.imgCouponFav)).into(vHolder.imgCouponFav);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so changes to it appear after
        // notifyDataSetChanged.
        return coupons.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_other_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_coupon)
        ImageView imgCoupon;
        @Bind(R.id.img_fav)
        CircleImageView imgCouponFav;
        @Bind(R.id.txt_coupon_store_name)
        TextView txtCouponStoreName;
        @Bind(R.id.txt_coupon_title)
        TextView txtCouponTitle;
        @Bind(R.id.txt_coupon_time)
        TextView txtCouponTime;
        @Bind(R.id.img_Coupon_type)
        TextView imgCouponType;
        @Bind(R.id.card_view)
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

    }

    /**
     * Clears the held list and copies in the new entries, keeping the same list object in use.
     * Passing that same list in would leave it empty, since it is cleared before addAll.
     */
    public void replaceCoupons(List<CouponListResponse.Coupon> coupons) {
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }
}
