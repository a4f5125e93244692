/*
 * Shows one coupon's detail page in a RecyclerView as five fixed rows: image, sale, store,
 * introduction and purchase notice, each with its own layout and holder. The caller supplies the
 * coupon through setCoupon and an optional CouponActionListener through setListener, and
 * getItemCount reports no rows until a coupon is set. onCreateViewHolder inflates a holder for a
 * row type and caches the parent's context. onBindViewHolder then uses that context for strings,
 * colors and images while copying coupon fields into the holder's views. Clicks on back, share,
 * dial and the store address are forwarded to the listener.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GourmetCouponDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of every row's content. onBindViewHolder reads it without null checks and relies on
     * getItemCount returning 0 while it is null.
     */
    private GourmetCouponDetailEntity.CouponEntity coupon;
    /**
     * The back and share handlers read this when clicked. The store row's handlers are only
     * attached if it is non-null at bind time, so a listener set after binding reaches the store
     * row only once that row is bound again.
     */
    CouponActionListener listener;
    /**
     * Taken from the first parent seen in onCreateViewHolder. Binding and image loading need it,
     * which works because RecyclerView creates a holder before binding it.
     */
    private Context context;

    @Override
    public int getItemCount() {
        // Five rows whenever a coupon exists, one per CouponViewType value, even if some coupon
        // fields are empty.
        return coupon == null ? 0 : 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Position and row type match one to one; for example, position 2 yields TYPE_STORE's
        // ordinal, which is 2.
        switch (position) {
            case 0:
                return CouponViewType.TYPE_IMAGE.ordinal();

            case 1:
                return CouponViewType.TYPE_SALE.ordinal();

            case 2:
                return CouponViewType.TYPE_STORE.ordinal();

            case 3:
                return CouponViewType.TYPE_INTRODUCE.ordinal();

            case 4:
                return CouponViewType.TYPE_PURCHASE_NOTICE.ordinal();

        }
        // Not reached for positions 0 to 4, the only ones getItemCount allows.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same type getItemViewType gave, so each branch can cast the holder to
        // the class onCreateViewHolder made for that type. The final else handles the purchase
        // notice row.
        int itemType = getItemViewType(position);
        if (itemType == CouponViewType.TYPE_IMAGE.ordinal()) {
            String thumb = coupon.getThumb();
            TypeImageHolder imageHolder = (TypeImageHolder) holder;
            loadThumbnail(thumb, imageHolder.couponImage);

            // The back and share handlers check the listener when clicked, so with no listener a
            // click does nothing.
            imageHolder.backView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBack();
                    }
                }
            });

            imageHolder.shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShare();
                    }
                }
            });

        } else if (itemType == CouponViewType.TYPE_SALE.ordinal()) {
            String sales = coupon.getSold_amount();
            String title = coupon.getTitle();
            String price = coupon.getPrice();
            String integral = coupon.getIntegral();
            String maxinum = coupon.getMaximum_num();

//            首单优惠
            coupon.getDiscount();
            String dis_price = coupon.getDiscount_price();
            String dis_maxnum = coupon.getDiscount_maximum_num();


            // The sold amount is inserted into the localized sales template before display.
            sales = String.format(context.getString(R.string.coupon_detail_sales), sales);

            TypeSaleViewHolder saleViewHolder = (TypeSaleViewHolder) holder;
            saleViewHolder.tvCouponSale.setText(sales);
            saleViewHolder.tvTitle.setText(title);

//            随时退
            saleViewHolder.tvRefundAnyTime.setVisibility(View.VISIBLE);
//            超时退
            saleViewHolder.tvRefundOvertime.setVisibility(View.VISIBLE);

            // Three display cases. With no positive integral, only the price and its label show.
            // With integral but no positive price, the integral label turns green and the price
            // field shows the integral amount. With both, the integral appears in crimson beside
            // the price. For example, integral "100" with price "0" takes the middle case, and
            // tvPrice shows formatNum("100"). Non-numeric values are not caught here and throw
            // NumberFormatException.
            if (StringUtil.isEmptyOrNull(integral) || Double.parseDouble(integral) <= 0) {
//                当只有价格时，直接显示价格
                saleViewHolder.tvIntegral.setVisibility(View.GONE);
                saleViewHolder.tvPriceLabel.setVisibility(View.VISIBLE);
                saleViewHolder.tvPrice.setText(StringUtil.formatNum(price));
            } else {
                if (StringUtil.isEmptyOrNull(price) || Double.parseDouble(price) <= 0) {
//                    当有积分无价格时，显示积分，且设置积分标识为绿色
                    saleViewHolder.tvIntegral.setVisibility(View.VISIBLE);
                    saleViewHolder.tvPriceLabel.setVisibility(View.GONE);

                    String label = context.getString(R.string.coupon_detail_label_integral);
                    saleViewHolder.tvIntegral.setText(label);
                    saleViewHolder.tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.common_green));
                    saleViewHolder.tvPrice.setText(StringUtil.formatNum(integral));
                } else {
//                    当有积分，且价格不为0时，显示积分，标识红色，且显示价格标识
                    saleViewHolder.tvIntegral.setVisibility(View.VISIBLE);
                    saleViewHolder.tvPriceLabel.setVisibility(View.VISIBLE);
                    String integralLabel = context.getString(R.string.coupon_detail_integral);
                    saleViewHolder.tvIntegral.setText(String.format(integralLabel, StringUtil.formatNum(integral)));
                    saleViewHolder.tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.crimson));
                    saleViewHolder.tvPrice.setText(StringUtil.formatNum(price));
                }
            }

//            判断是否有首单优惠
            if (StringUtil.isEmptyOrNull(dis_price) || Double.parseDouble(dis_price) <= 0 || (!StringUtil.isEmptyOrNull(price) && Double.parseDouble(price) < 0)) {
                // The first-order discount block is hidden when the discount price is missing or
                // not positive, or when the price is negative.
                saleViewHolder.viewFirstOrderDiscount.setVisibility(View.GONE);
            } else {
                String discountTitle = "";
                // Otherwise the block shows the price after discount and, when one is set, the
                // purchase limit.
                saleViewHolder.viewFirstOrderDiscount.setVisibility(View.VISIBLE);

                double pricei = 0, disPricei = 0;
                int disLimitNum = 0, limitNum = 0;
                // Values parsed before a failing parse are kept. For example, a dis_maxnum of
                // "2.0" makes Integer.parseInt throw before maxinum is read, so both limits stay 0
                // and the no-limit text is chosen.
                try {
                    pricei = StringUtil.isEmptyOrNull(price) ? 0 : Double.parseDouble(price);
                    disPricei = StringUtil.isEmptyOrNull(dis_price) ? 0 : Double.parseDouble(dis_price);
                    // pricei becomes the price left after the first-order discount; for example,
                    // price "30" and discount "10" give 20.0.
                    pricei = pricei - disPricei;
                    disLimitNum = StringUtil.isEmptyOrNull(dis_maxnum) ? 0 : Integer.parseInt(dis_maxnum);
                    limitNum = StringUtil.isEmptyOrNull(maxinum) ? 0 : Integer.parseInt(maxinum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (disPricei > 0) {
                    // the smaller of the non-zero limits applies
                    int num = limitNum;
                    // A zero limit means none, and the smaller nonzero limit wins. Limits 5 and 2
                    // give 2, limits 5 and 0 give 5, and 0 and 0 give 0, which selects the
                    // no-limit text.
                    if (disLimitNum != 0 && (limitNum == 0 || disLimitNum <= limitNum)) {
                        num = disLimitNum;
                    }

                    if (num == 0) {
//                    没有限制
                        discountTitle = String.format(context.getString(R.string.coupon_detail_first_order_discount_no_limit), StringUtil.formatNum(String.valueOf(pricei)));
                    } else {
                        discountTitle = String.format(context.getString(R.string.coupon_detail_first_order_discount), StringUtil.formatNum(String.valueOf(pricei)), String.valueOf(num));
                    }
                    (saleViewHolder).tvFirstOrderDiscount.setText(discountTitle);
                }
            }

//            优惠券最大限购数量
            double maxNum = 0;
            // The maximum is parsed as a double inside try, so an unparseable value leaves maxNum
            // at 0 and the limit text is not filled.
            if (!StringUtil.isEmptyOrNull(maxinum)) {
                try {
                    maxNum = Double.parseDouble(maxinum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a positive maximum, such as "3", fills and shows the limit text.
            if (maxNum > 0) {
                String num = String.format(context.getString(R.string.coupon_detail_maxinum), StringUtil.formatNum(maxinum));
                saleViewHolder.tvMaxiNum.setText(num);
                saleViewHolder.tvMaxiNum.setVisibility(View.VISIBLE);
            }

        } else if (itemType == CouponViewType.TYPE_STORE.ordinal()) {
            // Only the first cafe in the list fills the store row. With no cafes, the row's views
            // are left as they are.
            if (coupon.getCafes() != null && coupon.getCafes().size() > 0) {
                GourmetCouponDetailEntity.Cafe store = coupon.getCafes().get(0);
                String storeName = store.getName();
                TypeStoreHolder storeHolder = (TypeStoreHolder) holder;
                (storeHolder).tvStoreName.setText(storeName);

                // Distance text is set only for a non-empty value, since formatDistance parses it
                // as a number.
                if (store.getDistance() != null && store.getDistance().length() > 0) {
                    String distance = formatDistance(store.getDistance());
                    (storeHolder).tvDistance.setText(distance);
                }

                // Tapping the address shares the store's details, and the dial area asks to call
                // it. Both handlers capture this store and are attached only if a listener is
                // already set.
                String address = store.getAddress();
                if (!StringUtil.isEmptyOrNull(address)) {
                    (storeHolder).tvAddress.setText(address);
                    if (listener != null) {
                        (storeHolder).tvAddress.setOnClickListener(new StoreMapClickListener(store));
                    }
                }
                if (listener != null)
                    storeHolder.dialView.setOnClickListener(new StorePhoneClickListener(store));
            }
        } else if (itemType == CouponViewType.TYPE_INTRODUCE.ordinal()) {
            // The description is set as given; TextView shows null as empty text.
            String description = coupon.getDescription();

            TypeIntroduceHolder introduceHolder = (TypeIntroduceHolder) holder;
            (introduceHolder).tvCouponDescription.setText(description);

        } else {
            String startDate = coupon.getFrom_date();
            String endDate = coupon.getExpiry();
            String availableScope = coupon.getScope();
            List<String> usageRestrictions = coupon.getLimits();
            List<String> reminder = coupon.getPrompts();
            List<GourmetCouponDetailEntity.Service> serviceList = coupon.getServices();

            // The validity line needs both dates. Each is formatted as yyyy-MM-dd by
            // DateUtil.getStrTime, and the two are joined with 至.
            if (startDate != null && startDate.length() > 0 && endDate != null && endDate.length() > 0) {
                String validDate = DateUtil.getStrTime(startDate, "yyyy-MM-dd") + "至" + DateUtil.getStrTime(endDate, "yyyy-MM-dd");
                ((PurchaseNoticeViewHolder) holder).tvValidDate.setText(validDate);
            }

            /**
             * 可用范围
             */
            PurchaseNoticeViewHolder noticeViewHolder = (PurchaseNoticeViewHolder) holder;
            (noticeViewHolder).tvAvailableScope.setText(availableScope);

            /**
             * 使用限制
             */
            if (usageRestrictions != null && usageRestrictions.size() > 0) {
                (noticeViewHolder).viewGroupUseRestrictions.removeAllViews();

                // Each restriction becomes a gray 16sp TextView with a dot drawable on its left,
                // spaced 3dp from the text. The group is emptied first so a recycled holder
                // doesn't pile up entries, but only when the list is non-empty.
                for (String limit : usageRestrictions) {
                    TextView textView = new TextView(context);
                    textView.setText(limit);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_dot), null, null, null);
                    textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen_3_dp));
                    (noticeViewHolder).viewGroupUseRestrictions.addView(textView);
                }
            }

            /**
             * 提醒
             */
            if (reminder != null && reminder.size() > 0) {
                (noticeViewHolder).viewGroupReminder.removeAllViews();

                // Reminders are built the same way as restrictions, in their own group.
                for (String prompt : reminder) {
                    TextView textView = new TextView(context);
                    textView.setText(prompt);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_dot), null, null, null);
                    textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen_3_dp));
                    (noticeViewHolder).viewGroupReminder.addView(textView);
                }
            }

            if (serviceList != null && serviceList.size() > 0) {
                // Services are laid out two per inflated row. The loop consumes indexes i and i+1
                // and then steps past both, and a single leftover gets a row with its second slot
                // hidden. Five services give rows (0,1), (2,3) and a half row for 4; four give two
                // full rows; one gives only the half row.
                int i = 0;
                (noticeViewHolder).viewGroupService.removeAllViews();
                // two services per row
                while (i < serviceList.size() - 1) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_services, (noticeViewHolder).viewGroupService, false);
                    String titleFist = serviceList.get(i).getTitle();
                    String iconFirst = serviceList.get(i).getIcon();
                    // The pre-increment moves i to the second service of the pair, and the i++ at
                    // the end of the pass moves it to the next pair.
                    String titleSecond = serviceList.get(++i).getTitle();
                    String iconSecond = serviceList.get(i).getIcon();


                    ImageView ivFirst = (ImageView) childView.findViewById(R.id.iv_service_1);
                    TextView tvTitleFirst = (TextView) childView.findViewById(R.id.tv_service_1);
                    ImageView ivSecond = (ImageView) childView.findViewById(R.id.iv_service_2);
                    TextView tvTitleSecond = (TextView) childView.findViewById(R.id.tv_service_2);

                    loadThumbnail(iconFirst, ivFirst);
                    tvTitleFirst.setText(titleFist);

                    loadThumbnail(iconSecond, ivSecond);
                    tvTitleSecond.setText(titleSecond);

                    (noticeViewHolder).viewGroupService.addView(childView);
                    i++;
                }

                // True only for an odd count: the loop stops at the last index for odd counts and
                // just past it for even ones.
                if (i < serviceList.size()) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_services, (noticeViewHolder).viewGroupService, false);
                    String titleFist = serviceList.get(i).getTitle();
                    String iconFirst = serviceList.get(i).getIcon();


                    ImageView ivFirst = (ImageView) childView.findViewById(R.id.iv_service_1);
                    TextView tvTitleFirst = (TextView) childView.findViewById(R.id.tv_service_1);
                    ImageView ivSecond = (ImageView) childView.findViewById(R.id.iv_service_2);
                    TextView tvTitleSecond = (TextView) childView.findViewById(R.id.tv_service_2);

                    // The second slot is hidden so the lone service appears by itself.
                    ivSecond.setVisibility(View.GONE);
                    tvTitleSecond.setVisibility(View.GONE);

                    loadThumbnail(iconFirst, ivFirst);
                    tvTitleFirst.setText(titleFist);

                    (noticeViewHolder).viewGroupService.addView(childView);
                }
            }

        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The context is captured once, from whichever parent first asks for a holder.
        if (context == null)
            this.context = parent.getContext();

        // Each type inflates its own layout without attaching it, leaving that to RecyclerView.
        // Any type other than the first four gets the purchase notice layout.
        if (viewType == CouponViewType.TYPE_IMAGE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_image, parent, false);
            holder = new TypeImageHolder(view);

        } else if (viewType == CouponViewType.TYPE_SALE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_sale, parent, false);
            holder = new TypeSaleViewHolder(view);

        } else if (viewType == CouponViewType.TYPE_STORE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_store_info, parent, false);
            holder = new TypeStoreHolder(view);
        } else if (viewType == CouponViewType.TYPE_INTRODUCE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_introduce, parent, false);
            holder = new TypeIntroduceHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gourmet_coupon_purchase_notice, parent, false);
            holder = new PurchaseNoticeViewHolder(view);
        }

        return holder;
    }

    /**
     * The rows show the new coupon once the RecyclerView binds them again; getItemCount switches
     * between 0 and 5 with it.
     */
    public void setCoupon(GourmetCouponDetailEntity.CouponEntity coupon) {
        this.coupon = coupon;
    }

    /**
     * Null is allowed, since every place that calls the listener checks it first.
     */
    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for user actions on the detail page. Back and share come from the image row.
     * onDial comes from the store's dial area, with an empty phone sent as "0". onStoreInfoShare
     * comes from the address, with empty fields sent as a single space.
     */
    public interface CouponActionListener {
        void onBack();

        void onDial(String phone);

        void onStoreInfoShare(String name, String address, String phone, String distance, String shopThumb);

        void onShare();

        void onExpand();

        void onCollapse();
    }

    private void loadThumbnail(String address, ImageView imageView) {
        // Picasso rejects an empty path, so a missing address is swapped for a non-empty one; a
        // load that fails shows the placeholder set through error().
        address = StringUtil.isEmptyOrNull(address) ? "default" : address;
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory but
        // dropping alpha.
        Picasso.with(context).
                load(address)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.placeholder)
                .placeholder(R.mipmap.placeholder)
                .transform(new PicassoTransformation(imageView))
                .into(imageView);
    }

    /**
     * String.format without a locale uses the device default, so the decimal separator follows the
     * user's locale.
     */
    @SuppressLint("DefaultLocale")
    private String formatDistance(String d) {
        // Distances above 1000 meters are shown in km, rounded up to two decimals; others keep the
        // original string with an m suffix. For example, "1234" gives ceil(123.4) = 124, then
        // 1.24, shown as "1.24km". "850.5" gives "850.5m", and exactly "1000" stays "1000m". A
        // non-numeric string makes parseFloat throw NumberFormatException.
        Float meters = Float.parseFloat(d);
        if (meters > 1000) {
            double kmeters = Math.ceil(meters / 10f) / 100d;
            d = String.format("%.2f", kmeters) + "km";
        } else {
            d = d + "m";
        }
        return d;
    }

    /**
     * Ordinals 0 to 4 serve as RecyclerView view type ids. Positions map to values through an
     * explicit switch, and both getItemViewType and onCreateViewHolder compare by ordinal, so the
     * values only need to stay distinct.
     */
    private enum CouponViewType {
        TYPE_IMAGE,
        TYPE_SALE,
        TYPE_STORE,

        TYPE_INTRODUCE,
        TYPE_PURCHASE_NOTICE
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView by id and assigns them directly,
     * so the fields must not be private.
     */
    class TypeImageHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_coupon_image)
        ImageView couponImage;

        @Bind(R.id.ll_back)
        View backView;

        @Bind(R.id.ll_share)
        View shareView;

        TypeImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeSaleViewHolder extends RecyclerView.ViewHolder {
        /**
         * 随时退
         */
        @Bind(R.id.tv_refund_any_time)
        TextView tvRefundAnyTime;
        /**
         * 超时退
         */
        @Bind(R.id.tv_refund_overtime)
        TextView tvRefundOvertime;
        /**
         * 已有数量人领取
         */
        @Bind(R.id.tv_coupon_sale)
        TextView tvCouponSale;
        /**
         * 标题
         */
        @Bind(R.id.tv_coupon_title)
        TextView tvTitle;
        /**
         * 价格
         */
        @Bind(R.id.tv_coupon_price)
        TextView tvPrice;
        /**
         * 积分
         */
        @Bind(R.id.tv_coupon_integral)
        TextView tvIntegral;
        /**
         * 价格标识，用来判断积分，和价格的标识显示
         */
        @Bind(R.id.tv_coupon_price_label)
        TextView tvPriceLabel;
        /**
         * 首单优惠
         */
        @Bind(R.id.ll_first_order_discount)
        View viewFirstOrderDiscount;
        /**
         * The text inside viewFirstOrderDiscount, holding the discounted price and the purchase
         * limit.
         */
        @Bind(R.id.tv_first_order_discount)
        TextView tvFirstOrderDiscount;
        /**
         * 超过多少份，还需要另买
         */
        @Bind(R.id.tv_maxinum)
        TextView tvMaxiNum;

        TypeSaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * dialView and tvAddress get click handlers in the adapter only while a listener is set.
     */
    class TypeStoreHolder extends RecyclerView.ViewHolder {
        /**
         * 打电话
         */
        @Bind(R.id.ll_coupon_dial)
        View dialView;

        /**
         * 店名
         */
        @Bind(R.id.tv_coupon_store_name)
        TextView tvStoreName;
        /**
         * 距离
         */
        @Bind(R.id.tv_coupon_store_distance)
        TextView tvDistance;
        /**
         * 地址
         */
        @Bind(R.id.tv_coupon_store_address)
        TextView tvAddress;

        @Bind(R.id.rl_store_name)
        View storeNameView;

        TypeStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeIntroduceHolder extends RecyclerView.ViewHolder {
        /**
         * 服务简介/优惠券介绍
         */
        @Bind(R.id.tv_coupon_description)
        TextView tvCouponDescription;

        TypeIntroduceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its three LinearLayouts receive views built at bind time rather than fixed children.
     */
    class PurchaseNoticeViewHolder extends RecyclerView.ViewHolder {
        /**
         * 可用范围
         */
        @Bind(R.id.tv_available_scope)
        TextView tvAvailableScope;
        /**
         * 优惠期限
         */
        @Bind(R.id.tv_valid_date)
        TextView tvValidDate;

        /**
         * 使用限制
         */
        @Bind(R.id.view_group_use_restrictions)
        LinearLayout viewGroupUseRestrictions;
        /**
         * 提醒
         */
        @Bind(R.id.view_group_reminder)
        LinearLayout viewGroupReminder;
        /**
         * 服务包含
         */
        @Bind(R.id.view_group_service)
        LinearLayout viewGroupService;

        PurchaseNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Captures one cafe at bind time and sends its phone to onDial on click.
     */
    private class StorePhoneClickListener implements View.OnClickListener {

        GourmetCouponDetailEntity.Cafe store;

        private StorePhoneClickListener(GourmetCouponDetailEntity.Cafe store) {
            this.store = store;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                String phone = store.getPhone();
                // A phone that StringUtil.isEmptyOrNull flags is replaced with "0" before the
                // callback.
                phone = StringUtil.isEmptyOrNull(phone) ? "0" : phone;
                listener.onDial(phone);
            }
        }
    }

    private class StoreMapClickListener implements View.OnClickListener {
        GourmetCouponDetailEntity.Cafe store;

        private StoreMapClickListener(GourmetCouponDetailEntity.Cafe store) {
            this.store = store;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Each text field that StringUtil.isEmptyOrNull flags becomes a single space
                // before sharing; the shop thumbnail is passed unchanged.
                String name = StringUtil.isEmptyOrNull(store.getName()) ? " " : store.getName();
                String address = StringUtil.isEmptyOrNull(store.getAddress()) ? " " : store.getAddress();
                String phone = StringUtil.isEmptyOrNull(store.getPhone()) ? " " : store.getPhone();
                String distance = StringUtil.isEmptyOrNull(store.getDistance()) ? " " : store.getDistance();
                listener.onStoreInfoShare(name, address, phone, distance, store.getDefault_shop_thumb());
            }
        }
    }
}
