/*
 * Shows one order's details as a fixed list of four rows: a logo and total-cost header, a refund
 * row with one entry per coupon code, a collapsible list of applicable merchants, and a goods
 * detail block. setOrderDetail supplies the data, and getItemCount stays zero until that data is
 * non-null. onCreateViewHolder picks a layout by view type, and onBindViewHolder fills that layout
 * from the same order object. The refund row records in showingRefund which label it showed, and
 * the click listeners it attaches read that flag and orderDetail to call the OrderActionListener
 * set through setListener.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent seen in onCreateViewHolder. Binding, star loading and the click
     * handlers rely on it, which works because RecyclerView always creates a holder before binding
     * it.
     */
    private Context context;

    /**
     * Set only through setOrderDetail. Every bind path dereferences it without a check, which
     * holds because getItemCount reports no rows while it is null.
     */
    OrderDetailEntity.OrderDetailData orderDetail;

    /**
     * Written when the refund row is bound and read when its button is clicked: false sends a
     * refund request and true asks for a refresh. When status is "1" it keeps its previous value.
     */
    boolean showingRefund=false;

    /**
     * The ordinals double as RecyclerView view-type ints in both getItemViewType and
     * onCreateViewHolder. Positions 0 to 3 therefore follow declaration order, and reordering the
     * constants reorders the rows.
     */
    private enum ViewType {
        TYPE_LOGO,
        TYPE_USE_OR_REFUND,
        TYPE_STORES,
        TYPE_GOODS_DETAIL
    }

    /**
     * Receives the button actions. The click handlers call it without a null check, so setListener
     * has to run before the user can click anything.
     */
    OrderActionListener listener;

    @Override
    public int getItemCount() {
        // The count is four for any non-null order, however many coupons or merchants it has;
        // those are added as child views inside rows 1 and 2.
        return orderDetail == null ? 0 : 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position and type coincide for the four rows; for example, position 2 returns
        // TYPE_STORES.ordinal(), which is 2.
        switch (position) {
            case 0:
                return ViewType.TYPE_LOGO.ordinal();
            case 1:
                return ViewType.TYPE_USE_OR_REFUND.ordinal();
            case 2:
                return ViewType.TYPE_STORES.ordinal();
            case 3:
                return ViewType.TYPE_GOODS_DETAIL.ordinal();
            default:
                return position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts holder to the class that onCreateViewHolder built for the same view
        // type, so the type checks here and there have to stay in step.
        if (getItemViewType(position) == ViewType.TYPE_LOGO.ordinal()) {
            // The title and image are filled only when a coupon object exists, while the quantity
            // and cost below are set regardless.
            if (orderDetail.getCoupon() != null) {
                // 设置优惠券名
                String couponTitle = orderDetail.getCoupon().getTitle();
                ((LogoViewHolder) holder).tvCouponTitle.setText(couponTitle);

                // An empty or null thumb is replaced with a non-empty path before loading, and the
                // placeholder image covers both the load and a failed load.
                String url = orderDetail.getCoupon().getThumb();
                if (StringUtil.isEmptyOrNull(url)) {
                    url = "default";
                }
                // RGB_565 stores two bytes per pixel instead of four and drops alpha. The
                // transformation is handed the same target view it will draw into.
                Picasso.with(context)
                        .load(url)
                        .config(Bitmap.Config.RGB_565)
                        .error(R.mipmap.placeholder)
                        .placeholder(R.mipmap.placeholder)
                        .transform(new PicassoTransformation(((LogoViewHolder) holder).ivLogo))
                        .into(((LogoViewHolder) holder).ivLogo);
            }
            // 优惠券数量
            String couponNum = context.getString(R.string.order_detail_item_num) + orderDetail.getNum();
            ((LogoViewHolder) holder).tvCouponNum.setText(couponNum);

            // 优惠券总价
            String pay_method = orderDetail.getPay_method();
            // Example with a formatted total T: pay_method "0" shows the total-pay label, then T,
            // then the integral label. Any other value, including null, shows the label, then "$",
            // then T.
            String total = StringUtil.formatNum(orderDetail.getTotal_price());
            String couponCost = "0".equals(pay_method)
                    ? context.getString(R.string.order_detail_item_total_pay) + total + context.getString(R.string.order_detail_integral)
                    : context.getString(R.string.order_detail_item_total_pay) + "$" + total;
            ((LogoViewHolder) holder).tvCouponCost.setText(couponCost);
        } else if (getItemViewType(position) == ViewType.TYPE_USE_OR_REFUND.ordinal()) {
            // 优惠码有效期
            if (orderDetail.getCoupon() != null) {
                // The coupon's expiry is reformatted to yyyy-MM-dd before it is shown as the
                // validity date.
                String expiry = orderDetail.getCoupon().getExpiry();
                String date = DateUtil.getStrTime(expiry, "yyyy-MM-dd");
                ((UseOrRefundViewHolder) holder).tvValidDate.setText(date);
            }

            ((UseOrRefundViewHolder) holder).refundView.setVisibility(View.VISIBLE);
            ((UseOrRefundViewHolder) holder).containerCoupons.setVisibility(View.VISIBLE);
            ((UseOrRefundViewHolder) holder).containerCoupons.removeAllViews();
            ((UseOrRefundViewHolder) holder).refundView.setOnClickListener(new OrderButtonClickListener());

            // The lines above reset visibility and empty the coupon container on every bind,
            // because a reused holder still carries the previous entries. They also attach a click
            // listener, which marks refundView clickable, so the status checks below must come
            // after it for their setClickable calls to have the final say.
            String status = orderDetail.getStatus();
            // Status "1" is checked first and wins over refund_status. Otherwise, a refund_status
            // of "0" or "4" gives the apply-refund button, and any other value, including null,
            // gives the refund-detail label.
            String refund_status = orderDetail.getRefund_status();
            // 已使用
            if ("1".equals(status)) {
                ((UseOrRefundViewHolder) holder).refundView.setClickable(false);
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setText(R.string.order_detail_item_used);
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setTextColor(ContextCompat.getColor(context, R.color.gray));
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setBackgroundResource(R.drawable.button_stroke_gray);
            }
            // 申请退款
            else if ("0".equals(refund_status) || "4".equals(refund_status)) {
                // With false, a click on the button sends onRefundApply.
                showingRefund = false;
                ((UseOrRefundViewHolder) holder).refundView.setClickable(true);
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setText(R.string.order_detail_item_apply_refund);
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setBackgroundResource(R.drawable.button_solid_green);
            }
            // 退款详情
            else {
                // With true, a click calls onRefresh instead; refundView stays clickable because
                // of the listener attached above.
                showingRefund = true;

                ((UseOrRefundViewHolder) holder).tvApplyRefund.setText(R.string.order_detail_item_refund_detail);
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((UseOrRefundViewHolder) holder).tvApplyRefund.setBackgroundResource(R.drawable.button_solid_green);
            }

            // Adds one entry per coupon code in list order; a null or empty list leaves the
            // container empty.
            if (orderDetail.getCoupons() != null && orderDetail.getCoupons().size() > 0) {
                for (int i = 0; i < orderDetail.getCoupons().size(); i++) {
                    // 填充contain_layout_coupon_code.xml
                    final View view = LayoutInflater.from(context).inflate(R.layout.contain_layout_coupon_code, ((UseOrRefundViewHolder) holder).containerCoupons, false);
                    ((UseOrRefundViewHolder) holder).containerCoupons.addView(view);

                    // Dividers go only between entries: three codes give code, line, code, line,
                    // code.
                    if (i != orderDetail.getCoupons().size() - 1) {
                        View lineView = new View(context);
                        // The divider spans the full width, is 1 tall and has a 16 left margin;
                        // both sizes pass through DisplayUtil.dip2px.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtil.dip2px(context, 1));
                        params.leftMargin = DisplayUtil.dip2px(context, 16);
                        lineView.setLayoutParams(params);
                        lineView.setBackgroundResource(R.color.line_color);

                        ((UseOrRefundViewHolder) holder).containerCoupons.addView(lineView);
                    }

                    // Views are looked up inside the inflated entry rather than through the
                    // holder, because each entry carries its own copy of these ids.
                    TextView tvCouponCodeTitle = (TextView) view.findViewById(R.id.tv_coupon_code_title);
                    final TextView tvCouponCode = (TextView) view.findViewById(R.id.tv_coupon_code);

                    // Titles count from 1, so the third code gets the coupon-code label followed
                    // by 3.
                    String couponCodeTitle = context.getString(R.string.order_detail_item_coupon_code) + (i + 1);
                    tvCouponCodeTitle.setText(couponCodeTitle);

                    // 设置优惠码
                    final String code = orderDetail.getCoupons().get(i).getCode();
                    tvCouponCode.setText(code);

                    // 去使用
                    final String future_coupon_id = orderDetail.getCoupons().get(i).getCust_food_coupon_id();
                    // The new listener captures this entry's code and coupon id, so each button
                    // reports its own code.
                    final LinearLayout btnGotoUse = (LinearLayout) view.findViewById(R.id.ll_btn_goto_use);
                    btnGotoUse.setOnClickListener(new BarcodeClickListener(code, future_coupon_id));

                    final TextView tvGotoUse = (TextView) view.findViewById(R.id.tv_goto_use);
                    String goto_use = orderDetail.getCoupons().get(i).getStatus();
                    // setOnClickListener has just made the button clickable, and every branch sets
                    // clickability again. Only a coupon status of "0", or of "3" while the order's
                    // refund_status is "4", leaves the button clickable with the go-to-use label.
                    // Statuses "1" and "2" get their own disabled labels, and anything else,
                    // including null, shows the unavailable label.
                    if ("0".equals(goto_use)
                            || ("3".equals(goto_use) && "4".equals(orderDetail.getRefund_status()))) {
                        btnGotoUse.setClickable(true);
                        tvGotoUse.setText(R.string.order_detail_item_goto_use);
                        tvGotoUse.setBackgroundResource(R.drawable.button_solid_green);
                        tvGotoUse.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else if ("1".equals(goto_use)) {
                        btnGotoUse.setClickable(false);
                        tvGotoUse.setText(R.string.order_detail_item_used);
                        tvGotoUse.setBackgroundResource(R.drawable.button_stroke_gray);
                        tvGotoUse.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    } else if ("2".equals(goto_use)) {
                        btnGotoUse.setClickable(false);
                        tvGotoUse.setText(R.string.order_detail_item_over_time);
                        tvGotoUse.setBackgroundResource(R.drawable.button_stroke_gray);
                        tvGotoUse.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    }
                    else {
                        btnGotoUse.setClickable(false);
                        tvGotoUse.setText(R.string.order_detail_item_unavailable);
                        tvGotoUse.setBackgroundResource(R.drawable.button_stroke_gray);
                        tvGotoUse.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    }
                }
            }
        } else if (getItemViewType(position) == ViewType.TYPE_STORES.ordinal()) {
            // num stays "0" when there are no cafes. It is passed as the argument of String.format
            // on the applicable-merchants string at the end of this branch, so that resource's
            // format has to take it.
            String num = "0";
            if (orderDetail.getCafes() != null && orderDetail.getCafes().size() > 0) {
                num = String.valueOf(orderDetail.getCafes().size());
                // 设置默认商家信息
                String merchantName = orderDetail.getCafes().get(0).getName();
                ((StoresViewHolder) holder).merchantName.setText(merchantName);
                // The first cafe fills the holder's own name, distance and star views, and cafes
                // from index 1 onward go into the collapsible container.
                String distance = orderDetail.getCafes().get(0).getDistance();
                // An empty or null distance leaves the first merchant's distance view as it was.
                if (!StringUtil.isEmptyOrNull(distance)) {
                    distance = formatDistance(distance);
                    ((StoresViewHolder) holder).merchantDistance.setText(distance);
                }

                // 设置商家评分
                String star = orderDetail.getCafes().get(0).getStar();
                // star has to be integer text, because Integer.parseInt throws on text such as
                // "4.5"; its value then drives setStars.
                if (star != null && star.length() > 0) {
                    setStars(((StoresViewHolder) holder).ivStars, Integer.parseInt(star));
                }

                ((StoresViewHolder) holder).containerMerchants.removeAllViews();
                // The loop starts at 1 because index 0 is shown above, so two cafes give one
                // divider and one merchant entry. After the loop the container starts collapsed on
                // every bind, and the toggle area appears only when there is more than one cafe.
                for (int i = 1; i < orderDetail.getCafes().size(); i++) {
                    // 商家信息分割线
                    View lineView = new View(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dip2px(context, 1));
                    params.leftMargin = DisplayUtil.dip2px(context, 16);
                    lineView.setLayoutParams(params);
                    lineView.setBackgroundResource(R.color.line_color);
                    ((StoresViewHolder) holder).containerMerchants.addView(lineView);

                    // 填充商铺信息布局
                    View merchantView = LayoutInflater.from(context).inflate(R.layout.contain_layout_available_merchants, ((StoresViewHolder) holder).containerMerchants, false);
                    ((StoresViewHolder) holder).containerMerchants.addView(merchantView);

                    TextView tvMerchantName = (TextView) merchantView.findViewById(R.id.tv_contain_merchants_name);
                    String merchantsName = orderDetail.getCafes().get(i).getName();
                    tvMerchantName.setText(merchantsName);
                    String merchantsDistance = orderDetail.getCafes().get(i).getDistance();
                    // Unlike for the first merchant, an empty or null distance is still set on the
                    // view here, unformatted.
                    TextView tvMerchantDistance = (TextView) merchantView.findViewById(R.id.tv_contain_merchants_distance);
                    if (!StringUtil.isEmptyOrNull(merchantsDistance)) {
                        merchantsDistance = formatDistance(merchantsDistance);
                    }
                    tvMerchantDistance.setText(merchantsDistance);

                    // 设置商家评分
                    ImageView ivStar1 = (ImageView) merchantView.findViewById(R.id.iv_contain_merchants_start_1);
                    ImageView ivStar2 = (ImageView) merchantView.findViewById(R.id.iv_contain_merchants_start_2);
                    ImageView ivStar3 = (ImageView) merchantView.findViewById(R.id.iv_contain_merchants_start_3);
                    ImageView ivStar4 = (ImageView) merchantView.findViewById(R.id.iv_contain_merchants_start_4);
                    ImageView ivStar5 = (ImageView) merchantView.findViewById(R.id.iv_contain_merchants_start_5);
                    // ButterKnife bound only the first merchant's stars, so each inflated entry
                    // gets its own list in the same order, 1 to 5.
                    List<ImageView> ivStars = new ArrayList<ImageView>();
                    ivStars.add(ivStar1);
                    ivStars.add(ivStar2);
                    ivStars.add(ivStar3);
                    ivStars.add(ivStar4);
                    ivStars.add(ivStar5);
                    String starNum = orderDetail.getCafes().get(i).getStar();
                    if (starNum != null && starNum.length() > 0) {
                        setStars(ivStars, Integer.parseInt(starNum));
                    }
                }
                ((StoresViewHolder) holder).containerMerchants.setVisibility(View.GONE);
                ((StoresViewHolder) holder).ivUpDown.setImageResource(R.mipmap.order_detail_stores_ckick_down);
                ((StoresViewHolder) holder).tvMerchantAll.setText(R.string.order_detail_item_show_all_merchant);

                ((StoresViewHolder) holder).allMerchantView.setVisibility(orderDetail.getCafes().size() > 1 ? View.VISIBLE : View.GONE);

                ((StoresViewHolder) holder).allMerchantView.setOnClickListener(new MerchantsToggleClickListener((StoresViewHolder) holder));
            }

            // 适用商家
            String title = context.getString(R.string.order_detail_item_applicable_merchants);
            ((StoresViewHolder) holder).title.setText(String.format(title, num));
        } else if (getItemViewType(position) == ViewType.TYPE_GOODS_DETAIL.ordinal()) {
            // The goods block is filled only when a coupon exists; the title, period, requirement
            // and dates come from the coupon, and the price and quantity come from the order.
            if (orderDetail.getCoupon() != null) {
                // 设置优惠券名
                ((GoodsDetailViewHolder) holder).tvCouponTitle.setText(orderDetail.getCoupon().getTitle());

                // 设置优惠券价格
                String pay_method = orderDetail.getPay_method();
                String sell_price1 = StringUtil.formatNum(orderDetail.getTotal_price());
                // pay_method "0" appends the integral label and any other value prefixes "$". This
                // matches the logo row's cost line but leaves out the total-pay label.
                sell_price1 = "0".equals(pay_method) ? sell_price1 + context.getString(R.string.order_detail_integral) : "$" + sell_price1;
                ((GoodsDetailViewHolder) holder).tvCouponPrice.setText(sell_price1);

                // 优惠券数量
                String num = "X" + orderDetail.getNum();
                ((GoodsDetailViewHolder) holder).tvCouponNum.setText(num);

                // 优惠券详细信息
                String period = orderDetail.getCoupon().getPeriod();
                String requirement = orderDetail.getCoupon().getRequirement();
                String from_date = orderDetail.getCoupon().getFrom_date();
                String expiry = orderDetail.getCoupon().getExpiry();
                // The validity text joins the start date and the expiry date, each formatted as
                // yyyy-MM-dd, with a literal separator.
                String valid = DateUtil.getStrTime(from_date, "yyyy-MM-dd") + "至" + DateUtil.getStrTime(expiry, "yyyy-MM-dd");
                ((GoodsDetailViewHolder) holder).tvAvailableTimePeriod.setText(period);
                ((GoodsDetailViewHolder) holder).tvAppointmentNotice.setText(requirement);
                ((GoodsDetailViewHolder) holder).tvValidDate.setText(valid);
            }
        } else {
            // Any other view type binds exactly like the goods detail row, matching the
            // goods-layout fallback in onCreateViewHolder.
            if (orderDetail.getCoupon() != null) {
                // 设置优惠券名
                ((GoodsDetailViewHolder) holder).tvCouponTitle.setText(orderDetail.getCoupon().getTitle());

                // 设置优惠券价格
                String pay_method = orderDetail.getPay_method();
                String sell_price = StringUtil.formatNum(orderDetail.getTotal_price());
                sell_price = "0".equals(pay_method) ? sell_price + context.getString(R.string.order_detail_integral) : "$" + sell_price;
                ((GoodsDetailViewHolder) holder).tvCouponPrice.setText(sell_price);

                // 优惠券数量
                String num = "X" + orderDetail.getNum();
                ((GoodsDetailViewHolder) holder).tvCouponNum.setText(num);

                // 优惠券详细信息
                String period = orderDetail.getCoupon().getPeriod();
                String requirement = orderDetail.getCoupon().getRequirement();
                String from_date = orderDetail.getCoupon().getFrom_date();
                String expiry = orderDetail.getCoupon().getExpiry();
                String valid = DateUtil.getStrTime(from_date, "yyyy-MM-dd") + "至" + DateUtil.getStrTime(expiry, "yyyy-MM-dd");
                ((GoodsDetailViewHolder) holder).tvAvailableTimePeriod.setText(period);
                ((GoodsDetailViewHolder) holder).tvAppointmentNotice.setText(requirement);
                ((GoodsDetailViewHolder) holder).tvValidDate.setText(valid);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // The first parent's context is kept for later binds, image loading and click handlers.
        if (context == null) {
            context = parent.getContext();
        }
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the item view itself.
        if (viewType == ViewType.TYPE_LOGO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_logo, parent, false);
            vh = new LogoViewHolder(view);
        } else if (viewType == ViewType.TYPE_USE_OR_REFUND.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_use_or_refund, parent, false);
            vh = new UseOrRefundViewHolder(view);
        } else if (viewType == ViewType.TYPE_STORES.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_stores, parent, false);
            vh = new StoresViewHolder(view);
        } else if (viewType == ViewType.TYPE_GOODS_DETAIL.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods, parent, false);
            vh = new GoodsDetailViewHolder(view);
        } else {
            // Unknown types fall back to the goods layout, so the GoodsDetailViewHolder cast in
            // onBindViewHolder's last branch holds.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods, parent, false);
            vh = new GoodsDetailViewHolder(view);
        }

        return vh;
    }

    /**
     * Header row; ButterKnife.bind in the constructor fills the annotated fields by looking up
     * their ids in the inflated row.
     */
    class LogoViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_order_detail_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_order_detail_coupon_title)
        TextView tvCouponTitle;
        @Bind(R.id.tv_order_detail_coupon_num)
        TextView tvCouponNum;
        @Bind(R.id.tv_order_detail_coupon_cost)
        TextView tvCouponCost;
        @Bind(R.id.tv_refund_any_time)
        TextView tvRefundAnyTime;
        @Bind(R.id.tv_refund_overtime)
        TextView tvRefundOverTime;

        LogoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refund row; the coupon container is emptied and refilled on each bind.
     */
    class UseOrRefundViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_detail_valid_data)
        TextView tvValidDate;
        @Bind(R.id.tv_apply_refund)
        TextView tvApplyRefund;
        @Bind(R.id.ll_btn_apply_refund)
        LinearLayout refundView;
        @Bind(R.id.ll_container_coupons)
        LinearLayout containerCoupons;

        UseOrRefundViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods detail row, also used as the holder for any unknown view type.
     */
    class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_detail_coupon_title)
        TextView tvCouponTitle;
        @Bind(R.id.tv_order_detail_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_order_detail_coupon_num)
        TextView tvCouponNum;
        @Bind(R.id.tv_available_time_period)
        TextView tvAvailableTimePeriod;
        @Bind(R.id.tv_appointment_notice)
        TextView tvAppointmentNotice;
        @Bind(R.id.tv_valid_date)
        TextView tvValidDate;

        GoodsDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores row. The bound name, distance and star views belong to the first merchant, while any
     * extra merchants get inflated copies inside containerMerchants.
     */
    class StoresViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_detail_stores_title)
        TextView title;
        @Bind(R.id.tv_contain_merchants_name)
        TextView merchantName;        // 默认的商家名字
        @Bind(R.id.tv_contain_merchants_distance)
        TextView merchantDistance;    // 默认的商家距离
        @Bind(R.id.ll_container_available_merchants)
        LinearLayout containerMerchants;
        /**
         * The five star views in order, which setStars colours from the front.
         */
        @Bind({R.id.iv_contain_merchants_start_1, R.id.iv_contain_merchants_start_2,
                R.id.iv_contain_merchants_start_3, R.id.iv_contain_merchants_start_4,
                R.id.iv_contain_merchants_start_5})
        List<ImageView> ivStars;
        @Bind(R.id.rl_item_order_detail_stores_all)
        View allMerchantView;
        @Bind(R.id.iv_item_order_detail_stores_up_down)
        ImageView ivUpDown;
        @Bind(R.id.tv_all_merchant_close)
        TextView tvMerchantAll;

        StoresViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the reference; RecyclerView picks up the new row count and contents once the
     * caller notifies the adapter.
     */
    public void setOrderDetail(OrderDetailEntity.OrderDetailData orderDetail) {
        this.orderDetail = orderDetail;
    }


    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }


    // 统计状态为0和2的优惠码总价
    private String calculateAvailablePrice() {
        // An empty or null price returns "0" without touching the coupons. Otherwise price has to
        // parse as a float and coupons has to be non-null. Example: price "25" with coupon
        // statuses "0", "1" and "2" adds 25 twice and returns "50.0", the String.valueOf form of
        // the float.
        String price = orderDetail.getPrice();
        if (StringUtil.isEmptyOrNull(price)) {
            return "0";
        } else {
            float sum = 0;
            float p = Float.parseFloat(price);
            for (int i = 0; i < orderDetail.getCoupons().size(); i++) {
                if ("0".equals(orderDetail.getCoupons().get(i).getStatus())) {
                    sum += p;
                }
                if ("2".equals(orderDetail.getCoupons().get(i).getStatus())) {
                    sum += p;
                }
            }
            String sum_s = String.valueOf(sum);
            return sum_s;
        }
    }

    /**
     * Loads full stars into the first starsNum views and empty stars into the rest, so starsNum
     * has to lie between 0 and iv.size(). Example: 3 with five views fills indexes 0 to 2 and
     * empties 3 and 4.
     */
    private void setStars(List<ImageView> iv, int starsNum) {

        int total = iv.size();
        int unselected;
        int selected = starsNum;
        unselected = total - starsNum;

        for (int m = 0; m < selected; m++) {
            Picasso.with(context).load(R.mipmap.home_recommendation_cell_star_full).error(R.mipmap.home_recommendation_cell_star_empty).placeholder(R.mipmap.home_recommendation_cell_star_empty).into(iv.get(m));
        }
        for (int n = 0; n < unselected; n++) {
            // n + selected continues at the index where the full stars stopped.
            Picasso.with(context).load(R.mipmap.home_recommendation_cell_star_empty).error(R.mipmap.home_recommendation_cell_star_empty).placeholder(R.mipmap.home_recommendation_cell_star_empty).into(iv.get(n + selected));
        }
    }

    @SuppressLint("DefaultLocale")
    private String formatDistance(String distance) {
        // distance has to parse as a float, or parseFloat throws a NumberFormatException.
        Float dist = Float.parseFloat(distance);
        if (dist > 1000) {
            // Values above 1000 are rounded up to the next 10 and shown in km with one decimal:
            // 1234 becomes 123.4, ceil gives 124, that is 1.24, shown as "1.2km". The decimal mark
            // follows the default locale.
            distance = String.format("%.1f", Math.ceil(dist / 10f) / 100) + "km";
        } else {
            // At 1000 or below the original text is kept, so "850" gives "850m".
            distance = distance + "m";
        }

        return distance;
    }

    /**
     * Holds one stores holder and flips its merchant container between shown and hidden, swapping
     * the arrow image and label to match; onBindViewHolder resets the container to hidden.
     */
    private class MerchantsToggleClickListener implements View.OnClickListener {

        private StoresViewHolder holder;

        private MerchantsToggleClickListener(StoresViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (holder.containerMerchants.getVisibility() == View.VISIBLE) {
                holder.containerMerchants.setVisibility(View.GONE);
                holder.ivUpDown.setImageResource(R.mipmap.order_detail_stores_ckick_down);
                holder.tvMerchantAll.setText(R.string.order_detail_item_show_all_merchant);
            } else {
                holder.containerMerchants.setVisibility(View.VISIBLE);
                holder.ivUpDown.setImageResource(R.mipmap.order_detail_stores_ckick_up);
                holder.tvMerchantAll.setText(R.string.order_detail_item_close_all_merchant);
            }
        }
    }

    /**
     * Reads showingRefund at click time, so the action follows the most recent bind of the refund
     * row; clicks do nothing while orderDetail is null.
     */
    private class OrderButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A refund request passes the order id, "0" and two empty strings as its arguments.
            if(null!=orderDetail) {
                if(!showingRefund)
                    listener.onRefundApply(orderDetail.getOrder_id(),"0","","");
                else
                    listener.onRefresh();
            }
        }
    }

    /**
     * Each instance keeps one coupon entry's code and id. The coupon title is read from
     * orderDetail at click time, or "" when there is no coupon.
     */
    private class BarcodeClickListener implements View.OnClickListener {

        String code;
        String couponId;

        private BarcodeClickListener(String code, String couponId) {
            this.code = code;
            this.couponId = couponId;
        }

        @Override
        public void onClick(View v) {
            listener.onCouponUse(code, couponId, orderDetail.getCoupon() == null ? "" : orderDetail.getCoupon().getTitle());
        }
    }

    /**
     * Callbacks from the rows: a refund request from the refund button, a code use from a coupon
     * entry's button, and a refresh when the refund button shows refund detail.
     */
    public interface OrderActionListener {
        void onRefundApply(String orderId, String couponId, String code, String from_time);
        void onCouponUse(String code, String date, String couponTitle);
        void onRefresh();
    }
}
