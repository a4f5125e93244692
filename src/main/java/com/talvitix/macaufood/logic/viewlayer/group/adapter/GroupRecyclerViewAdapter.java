/*
 * Fills a list of group-buy coupons. Each row shows the store, thumbnail, score, district, title,
 * sales count and prices, plus a nested flow list of discount badges. onCreateViewHolder records
 * the parent's context, which binding later uses for strings, colors and images. bindCoupon
 * derives badges from the price fields through computeDiscounts, places them before the server's
 * discount list, and hands the result to the row's own badge adapter.
 */
package com.talvitix.macaufood.logic.viewlayer.group.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GroupCouponDiscountEntity;
import com.talvitix.macaufood.logic.viewlayer.group.view.FlowLayoutManager;
import com.talvitix.macaufood.snpublic.widget.XStarBar;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GroupRecyclerViewAdapter extends RecyclerView.Adapter<GroupRecyclerViewAdapter.ViewHolder> {

    private List<GourmetCouponsResponses.GourmetCouponsResponse> items = new ArrayList<>();
    /**
     * Null until the first row is created; every bind comes after that point.
     */
    Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindCoupon(items.get(position));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Neither clearItems nor addItems notifies the adapter, so the caller must call a notify
     * method afterwards for the list to redraw.
     */
    public void clearItems() {
        items.clear();
    }

    public void addItems(List<GourmetCouponsResponses.GourmetCouponsResponse> items) {
        this.items.addAll(items);
    }

    /**
     * Holds one row's views and its own badge adapter. That adapter lives as long as the holder
     * and is refilled on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_item_group)
        ImageView ivGroup;
        @Bind(R.id.tv_item_group_store_name)
        TextView tvStoreName;
        @Bind(R.id.x_star_bar)
        XStarBar xStarBar;
        @Bind(R.id.tv_item_group_star)
        TextView tvStar;
        @Bind(R.id.ll_location)
        View locationView;
        @Bind(R.id.tv_item_group_location)
        TextView tvLocation;
        @Bind(R.id.tv_item_group_desc)
        TextView tvDesc;
        @Bind(R.id.tv_item_group_sold_amount)
        TextView tvSoldAmount;
        @Bind(R.id.tv_item_group_origin_price)
        TextView tvOriginPrice;
        @Bind(R.id.tv_item_group_price)
        TextView tvPrice;
        @Bind(R.id.discount_recycler_view)
        RecyclerView discountRecyclerView;

        // Enclosing adapter, used by the click listener to reach its context
        final GroupRecyclerViewAdapter adapter = GroupRecyclerViewAdapter.this;

        private DiscountRecyclerViewAdapter discountAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because discountRecyclerView and xStarBar stay null until
            // it runs.
            ButterKnife.bind(this, itemView);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager(true);
            discountRecyclerView.setLayoutManager(flowLayoutManager);
            discountRecyclerView.setNestedScrollingEnabled(true);
            discountAdapter = new DiscountRecyclerViewAdapter();
            discountRecyclerView.setAdapter(discountAdapter);
            xStarBar.setClickable(false);
        }

        class DiscountRecyclerViewAdapter extends RecyclerView.Adapter<DiscountRecyclerViewAdapter.DiscountViewHolder> {
            private List<GroupCouponDiscountEntity> discounts = new ArrayList<>();

            public void clearDiscounts() {
                discounts.clear();
            }

            @Override
            public int getItemCount() {
                return discounts.size();
            }

            public void addDiscounts(List<GroupCouponDiscountEntity> entities) {
                discounts.addAll(entities);
            }

            @Override
            public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_group_discount, parent, false);
                return new DiscountViewHolder(view);
            }

            @Override
            public void onBindViewHolder(DiscountViewHolder holder, int position) {
                holder.bindDiscount(discounts.get(position));
            }

            class DiscountViewHolder extends RecyclerView.ViewHolder {

                /**
                 * Badge border width and corner radius in pixels, worked out once per holder.
                 */
                private int strokeWidth;
                private int cornerRadius;
                @Bind(R.id.tv_discount_name)
                TextView tvDiscountName;

                DiscountViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                    // applyDimension converts dp to pixels for the system display density, and the
                    // cast truncates. At density 2, 0.5dp gives 1px and 2dp gives 4px; at density
                    // 1 the border truncates to 0px.
                    strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().getDisplayMetrics());
                    cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
                }

                /**
                 * Colors one badge from the entity's style and color fields. A missing or unusable
                 * color falls back to #E85307.
                 */
                void bindDiscount(GroupCouponDiscountEntity entity) {
                    tvDiscountName.setText(entity.getName());

                    String style = entity.getStyle();

                    String color = entity.getColor();
                    if (StringUtil.isEmptyOrNull(color)) {
                        color = "#E85307";
                    }
                    // A value without # such as E85307 becomes #E85307, the form that parseColor
                    // accepts.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }

                    // parseColor throws on text it cannot read, so colorInt stays 0 and the check
                    // below swaps in the default. A parsed #00000000 is also 0 and gets the
                    // default too.
                    int colorInt = 0;
                    try {
                        colorInt = Color.parseColor(color);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (colorInt == 0) {
                        colorInt = Color.parseColor("#E85307");
                    }

                    // Style 1 draws a filled badge with white text. Any other style, null
                    // included, draws a white badge with colored text and a colored border.
                    if ("1".equals(style)) {
                        tvDiscountName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvDiscountName.setBackground(createBackground(colorInt, colorInt, strokeWidth, cornerRadius));
                    } else {

                        tvDiscountName.setTextColor(colorInt);
                        tvDiscountName.setBackground(createBackground(ContextCompat.getColor(context, R.color.white), colorInt, strokeWidth, cornerRadius));
                    }
                }

                /**
                 * Builds a rounded rectangle from the given fill color, border color, border width
                 * and corner radius.
                 */
                private GradientDrawable createBackground(int color, int strokeColor, int strokeWidth, float cornerRadius) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(color);
                    drawable.setStroke(strokeWidth, strokeColor);
                    drawable.setCornerRadius(cornerRadius);
                    return drawable;
                }
            }
        }

        /**
         * Writes one coupon into the reused row. Each optional view is shown or hidden in both
         * branches, so the row never keeps the state of a coupon it showed earlier.
         */
        @SuppressLint("DefaultLocale")
        void bindCoupon(GourmetCouponsResponses.GourmetCouponsResponse gourmetCouponsResponse) {

            String storeName = gourmetCouponsResponse.getStoreName();

            tvStoreName.setText(storeName);


            String imageUrl = gourmetCouponsResponse.getThumb();
            // Picasso rejects an empty path, so a missing thumbnail is replaced by a non-empty
            // string. list_default serves as both the placeholder and the error image.
            if (StringUtil.isEmptyOrNull(imageUrl)) {
                imageUrl = "null";
            }


            Picasso.with(context)
                    .load(imageUrl)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.list_default)
                    .placeholder(R.mipmap.list_default)//  设置占位图
                    .transform(new PicassoTransformation(ivGroup))
                    .into(ivGroup);


            String score = gourmetCouponsResponse.getScore();
            String scoreStr = null;
            float s = 0;
            // A score of 4.26 shows as 4.3分. A null or non-numeric score throws, which leaves s at
            // 0 and shows 0.0分. %.1f follows the device locale, so some locales print 4,3分.
            try {

                s = Float.parseFloat(score);
                scoreStr = String.format("%.1f", s) + "分";
            } catch (Exception e) {

                e.printStackTrace();
                scoreStr = "0.0分";
            }

            xStarBar.setStarMark(s);
            tvStar.setText(scoreStr);

            String districtName = gourmetCouponsResponse.getDistrictName();

            // Hides the whole ll_location group, not just its text, when there is no district
            // name.
            if (StringUtil.isEmptyOrNull(districtName)) {

                locationView.setVisibility(View.GONE);

            } else {
                locationView.setVisibility(View.VISIBLE);
                tvLocation.setText(districtName);

            }

            String desc = gourmetCouponsResponse.getTitle();
            tvDesc.setText(desc);

            String soldAmount = gourmetCouponsResponse.getSoldAmount();
            String couponSaleFormat = context.getString(R.string.gourmet_coupon_sale);
            // A missing sales count is shown as 0 in the gourmet_coupon_sale format.
            if (StringUtil.isEmptyOrNull(soldAmount)) {
                soldAmount = "0";
            }

            tvSoldAmount.setText(String.format(couponSaleFormat, soldAmount));


            String price = gourmetCouponsResponse.getPrice();
            String originPrice = gourmetCouponsResponse.getOriginPrice();

            // Prices go through StringUtil.formatNum and get a $ prefix. A missing price hides its
            // view instead of showing an empty amount.
            if (StringUtil.isEmptyOrNull(price)) {

                tvPrice.setVisibility(View.GONE);

            } else {
                price = "$" + StringUtil.formatNum(price);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(price);
            }

            if (StringUtil.isEmptyOrNull(originPrice)) {
                tvOriginPrice.setVisibility(View.GONE);
            } else {
                originPrice = "$" + StringUtil.formatNum(originPrice);
                tvOriginPrice.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with strike-through, which clears
                // anti-aliasing, so the next line turns it back on.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginPrice.getPaint().setAntiAlias(true);
                tvOriginPrice.setText(originPrice);
            }

            // Cleared first because the holder's badge adapter still holds the previous coupon's
            // badges.
            discountAdapter.clearDiscounts();

            // The raw getters are passed rather than the $-prefixed strings above, so
            // computeDiscounts can parse them as numbers.
            List<GroupCouponDiscountEntity> couponDiscountEntities = computeDiscounts(gourmetCouponsResponse.getDiscountPrice(), gourmetCouponsResponse.getPrice(), gourmetCouponsResponse.getOriginPrice());

            // Computed badges go first. With a new-customer badge, a 折 badge and two server
            // badges, the order is new-customer, 折, then the two server badges.
            if (gourmetCouponsResponse.getDiscountList() != null && gourmetCouponsResponse.getDiscountList().size() > 0) {
                List<GroupCouponDiscountEntity> entities = new ArrayList<>();
                entities.addAll(gourmetCouponsResponse.getDiscountList());
                if (couponDiscountEntities != null) {
                    entities.addAll(0, couponDiscountEntities);
                }
                discountAdapter.addDiscounts(entities);
            } else if (couponDiscountEntities != null) {
                discountAdapter.addDiscounts(couponDiscountEntities);
            }

            // One full refresh after the rebuild, since the badge count differs from row to row.
            discountAdapter.notifyDataSetChanged();

            // A new listener on each bind ties the tap to the coupon now shown.
            itemView.setOnClickListener(new CouponClickListener( this,gourmetCouponsResponse));
        }

        /**
         * Derives up to two badges: a new-customer badge when the discount price is below the
         * price, and a 折 badge when it is below the original price. Returns null when neither
         * applies or any value is missing or non-numeric, since parseDouble then throws and the
         * catch falls through.
         */
        private List<GroupCouponDiscountEntity> computeDiscounts(String discountPrice, String price, String originPrice) {
            if (StringUtil.isEmptyOrNull(discountPrice)) {
                return null;
            }
            double discountPriceD = 0;
            double priceD = 0;
            double originPriceD = 0;
            try {
                discountPriceD = Double.parseDouble(discountPrice);
                priceD = Double.parseDouble(price);
                originPriceD = Double.parseDouble(originPrice);
                // A zero or negative discount price yields no badges.
                if (discountPriceD <=0){
                    return null;
                }

                // For example, price 100 and discount price 80 give a saving of 20, shown through
                // group_new_customer_discount as a style 1 badge.
                double discountValue = priceD - discountPriceD;
                List<GroupCouponDiscountEntity> couponDiscountEntities = null;
                if (discountValue > 0) {
                    String discountStr = String.format(context.getString(R.string.group_new_customer_discount), StringUtil.formatNum(String.valueOf(discountValue)));

                    GroupCouponDiscountEntity groupCouponDiscountEntity = new GroupCouponDiscountEntity();
                    couponDiscountEntities = new ArrayList<>();
                    groupCouponDiscountEntity.setName(discountStr);
                    groupCouponDiscountEntity.setStyle("1");
                    couponDiscountEntities.add(groupCouponDiscountEntity);
                }

                // With discount price 80 and original price 200, the ratio is 0.4. A ratio of 1 or
                // more adds no 折 badge.
                double discount = discountPriceD / originPriceD;

                Logger.e("discount:" + discount + ",discountPriceD:" + discountPriceD + ",originPriceD:" + originPriceD);


                //折扣小于1
                if (discount < 1) {
                    // Scales the ratio to tenths and rounds down. For example, 0.4 becomes 4.0,
                    // and 0.456 becomes floor(45.6) = 45, then 4.5.
                    double floor = Math.floor(discount * 100D);
                    discount = floor / 10D;
                    Logger.e("discount:" + discount);
                    String discountStr = StringUtil.formatNum(String.valueOf(discount)) + "折";
                    GroupCouponDiscountEntity groupCouponDiscountEntity = new GroupCouponDiscountEntity();
                    groupCouponDiscountEntity.setName(discountStr);
                    // The first badge in the list is filled with style 1. A 折 badge that follows a
                    // new-customer badge is outlined with style 0.
                    if (couponDiscountEntities==null){
                        couponDiscountEntities = new ArrayList<>();
                        groupCouponDiscountEntity.setStyle("1");
                    }else{
                        groupCouponDiscountEntity.setStyle("0");
                    }
                    couponDiscountEntities.add(groupCouponDiscountEntity);
                }

                return couponDiscountEntities;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

    }
}
