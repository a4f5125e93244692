/*
 * Renders coupon rows for a drag-sortable list. The constructor hands the list to DragSortAdapter
 * and also keeps it cast to coupon entries. getView inflates list_item_mycoupon only when no
 * recycled row is given and keeps a ViewHolder in the row's tag. It then restyles the row for
 * status, shows or hides the drag controls from the inherited dragEnabled flag, and fills text and
 * thumbnail from the coupon at the same position. The cast is unchecked, so the list must hold
 * CouponListResponse.Coupon objects, or reading an item in getView throws ClassCastException.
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

/**讓Coupon有適用的拖曳排序的adapter
 */
public class DragSortAdapterForCoupon<T> extends DragSortAdapter<T> {
    /**
     * The constructor's list viewed as coupons; getView reads the row's entry by position from
     * here.
     */
    private List<CouponListResponse.Coupon> coupons;
    /**
     * Selects the row style in getView. 0 gives a green title with black text and a green clock; 1
     * gives gray text with the vTimeout overlay; 2 gives gray text with both vTimeout and
     * ivTimeout shown. Any other value leaves a recycled row with its previous styling.
     */
    private int status = 0;
    private int mode = 1;
    public DragSortAdapterForCoupon(Context context, int resId, List<T> list) {
        super(context,resId,list);
        // getView inflates rows and reads colors, strings and dimensions through this context.
        this.context = context;
        this.coupons = (List<CouponListResponse.Coupon>)list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //初始化布局与缓存
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as tag, so view lookups happen only when a
        // new row is inflated.
        if (convertView != null) {
            viewHolder = ((ViewHolder) convertView.getTag());
        } else {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent, which the list does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_mycoupon, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // tvTimeout and ivClokc are hidden for every row before styling; the status branches
        // change only their color and image.
        viewHolder.tvTimeout.setVisibility(View.GONE);
        viewHolder.ivClokc.setVisibility(View.GONE);
        //根據status切換顯示樣式
        if (status == 0) {
            viewHolder.vTimeout.setVisibility(View.GONE);
            viewHolder.ivTimeout.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.common_green));
            viewHolder.tvIntroduce.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvTimeout.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock_g);
        } else if (status == 1) {
            viewHolder.vTimeout.setVisibility(View.VISIBLE);
            viewHolder.ivTimeout.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvIntroduce.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvTimeout.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock);
        } else if (status == 2) {
            viewHolder.vTimeout.setVisibility(View.VISIBLE);
            viewHolder.ivTimeout.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvIntroduce.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.tvTimeout.setTextColor(context.getResources().getColor(R.color.coupon_gray));
            viewHolder.ivClokc.setImageResource(R.mipmap.clock);
        }

        //設置拖曳範圍
        if (dragEnabled) {
            // Both branches set both views, because a recycled row may still carry the visibility
            // from the other mode.
            viewHolder.dragHandle.setVisibility(View.VISIBLE);
            viewHolder.vSort.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vSort.setVisibility(View.GONE);
            viewHolder.dragHandle.setVisibility(View.GONE);
        }
        //取資料
        if (coupons != null) {
            // getExpiry must not return null, since split is called on the result.
            String time = coupons.get(position).getExpiry();
            String[] spiltTime = time.split("-");
            viewHolder.tvTitle.setText(coupons.get(position).getTitle());
            viewHolder.tvIntroduce.setText(coupons.get(position).getDescription());
            // The resource label is followed directly by the raw expiry text, with no separator
            // added here.
            viewHolder.tvExpire.setText(context.getString(R.string.coupon_time) + time);
            //logo
            String iconUrl = coupons.get(position).getThumb();
            // An empty thumbnail URL becomes the literal "default", because Picasso rejects an
            // empty path. That load then fails and shows default_merchant.
            if (StringUtil.isEmpty(iconUrl) || StringUtil.isEmpty(iconUrl)) {
                iconUrl = "default";
            }
            // resize decodes the image at the ranking_thumb dimensions in pixels. Loading into the
            // same ImageView replaces any earlier request, so a recycled row does not receive the
            // previous coupon's image.
            Picasso.with(context).load(iconUrl).error(R.mipmap.default_merchant).placeholder(R.mipmap.default_merchant).resize(context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_wight), context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_height)).into(viewHolder.ivMycoupon);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.drag_handle)
        ImageView dragHandle;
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
        @Bind(R.id.v_sort)
        View vSort;

        /**
         * bind needs every annotated id in the inflated view, so list_item_mycoupon must contain
         * all eleven of them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
