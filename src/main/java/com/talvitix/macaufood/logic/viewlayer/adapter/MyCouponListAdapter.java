/*
 * Turns a list of coupons into coupon list rows, styling every row by one coupon status fixed at
 * construction. getView reuses a row and its ViewHolder through the row's tag and hides the
 * countdown views. It then picks text colours, overlay visibility and clock icon from
 * couponStatus, and fills in title, description, expiry text and a thumbnail loaded by Picasso.
 * Clicks on the row container go to CouponClickListener with the row position; long clicks go to
 * CouponLongClickListener only when longClickEnabled was passed as true.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyCouponListAdapter extends ListBaseAdapter {


    private boolean hasExpiryFlag = false;
    /**
     * This is the same list object handed to the superclass, assigned unchecked from a raw List.
     * getView reads rows from here, so it must hold CouponListResponse.Coupon elements or a
     * ClassCastException follows on first use.
     */
    List<CouponListResponse.Coupon> coupons;
    private boolean hasRedeemFlag = false;
    private boolean longClickEnabled = false;
    /**
     * Used for colours, strings and the Picasso load. getView uses the superclass's context for
     * inflating and for dimensions.
     */
    Context context4;
    /**
     * Row style selector. 0 shows a usable coupon in green and black with no overlays; 1 greys the
     * text and shows the vTimeout overlay; 2 also shows ivTimeout. Any other value leaves colours
     * and overlays as the reused row had them.
     */
    int couponStatus = 0;
    int pageIndex = 0;


    /**
     * Leaves couponStatus at 0, so rows render in the usable style.
     */
    public MyCouponListAdapter(Context context, List data) {
        super(context, data);
        this.context4 = context;
        this.coupons = data;
    }

    /**
     * @param couponStatus 优惠券类型
     **/
    public MyCouponListAdapter(Context context, List data, int couponStatus) {
        super(context, data);
        this.context4 = context;
        this.coupons = data;
        this.couponStatus = couponStatus;
    }

    public MyCouponListAdapter(Context context, List data, int couponStatus, int pageIndex) {
        super(context, data);
        this.context4 = context;
        this.coupons = data;
        this.couponStatus = couponStatus;
        this.pageIndex = pageIndex;
    }

    /**
     * @param longClickEnabled 是否开启长点击事件
     **/
    public MyCouponListAdapter(Context context, List data, int couponStatus, int pageIndex,
                               boolean longClickEnabled) {
        super(context, data);
        this.context4 = context;
        this.coupons = data;
        this.couponStatus = couponStatus;
        this.pageIndex = pageIndex;
        this.longClickEnabled = longClickEnabled;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_mycoupon, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Both countdown views are hidden on every bind and nothing below shows them, so a reused
        // row never keeps them visible.
        viewHolder.tvTimeout.setVisibility(View.GONE);
        viewHolder.ivClokc.setVisibility(View.GONE);

        if (couponStatus == 0) {
            viewHolder.vTimeout.setVisibility(View.GONE);
            viewHolder.ivTimeout.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(context4.getResources().getColor(R.color.common_green));
            viewHolder.tvIntroduce.setTextColor(context4.getResources().getColor(R.color.black));
            viewHolder.tvTimeout.setTextColor(context4.getResources().getColor(R.color.black));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock_g);
        } else if (1 == couponStatus) {
            viewHolder.vTimeout.setVisibility(View.VISIBLE);
            viewHolder.ivTimeout.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvIntroduce.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvTimeout.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock);
        } else if (2 == couponStatus) {
            viewHolder.vTimeout.setVisibility(View.VISIBLE);
            viewHolder.ivTimeout.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvIntroduce.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvTimeout.setTextColor(context4.getResources().getColor(R.color.coupon_gray));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock);
        }

        // With a null list no text, image or listener is set, so a reused row keeps its previous
        // content.
        if (coupons != null) {
            String expiry = coupons.get(position).getExpiry();
            String[] split = expiry.split("-");
            viewHolder.tvTitle.setText(coupons.get(position).getTitle());
            viewHolder.tvIntroduce.setText(coupons.get(position).getDescription());
            // The coupon_time string and the raw expiry value are concatenated as they are,
            // without parsing.
            viewHolder.tvExpire.setText(context4.getString(R.string.coupon_time) + expiry);


            //图片显示
            String url = coupons.get(position).getThumb();
            // When StringUtil reports the thumb empty, it is replaced by the non-empty path
            // "default", because Picasso rejects an empty path. If loading fails, the error image
            // is shown.
            if (StringUtil.isEmpty(url) || StringUtil.isEmpty(url)) {
                url = "default";
            }
            // The image is resized to the ranking_thumb dimensions, with default_merchant shown
            // both while loading and on error.
            Picasso.with(context4).load(url)
                    .error(R.mipmap.default_merchant)
                    .placeholder(R.mipmap.default_merchant)
                    .resize(context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_wight),
                            context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_height)).into(viewHolder.ivMycoupon);

            // 设置点击监听
            viewHolder.llMyCoupon.setOnClickListener(new CouponClickListener(this, position));
            // The long-click listener is only ever set, never removed. Because the flag is fixed
            // per adapter, all rows of one adapter behave alike.
            if (longClickEnabled) {
                viewHolder.llMyCoupon.setOnLongClickListener(new CouponLongClickListener(this));
            }
        }
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.iv_mycoupon)
        ImageView ivMycoupon;
        @Bind(R.id.v_timeout)
        ImageView vTimeout;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.iv_timeout)
        ImageView ivTimeout;
        @Bind(R.id.ll_myCoupon)
        LinearLayout llMyCoupon;
        @Bind(R.id.iv_clokc)
        ImageView ivClokc;
        @Bind(R.id.tv_timeout)
        TextView tvTimeout;
        @Bind(R.id.tv_expire)
        TextView tvExpire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
