/*
 * Shows coupons from a CouponListResponse as rows with a thumbnail, a title and a description. The
 * coupon list is shared with the base adapter as items. getCount, getItem and getView all read it,
 * and addCoupons and clearCoupons change it in place. getView reuses the ViewHolder stored in a
 * recycled row's tag, or it inflates and tags a new row, and then binds the coupon at that
 * position.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponMemberAdapter extends ListBaseAdapter<CouponListResponse.Coupon>{
    public CouponMemberAdapter(Context context,List<CouponListResponse.Coupon> coupons) {
        super(context,coupons);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CouponListResponse.Coupon getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after addCoupons or clearCoupons the same id can
        // refer to a different coupon.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_coupon_member, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        CouponListResponse.Coupon couponListResponse = items.get(position);
        if (couponListResponse != null) {
            // A non-empty thumb URL is loaded by Picasso and resized to the ranking thumb
            // dimensions, with list_default shown while loading and on error. A null or empty
            // thumb cancels any load still pending for this recycled view, so it cannot overwrite
            // the default image set next.
            if (couponListResponse.getThumb() != null
                    && couponListResponse.getThumb().length() > 0) {
                Picasso.with(context).load(couponListResponse.getThumb())
                        .resize(
                                context.getResources().getDimensionPixelOffset(
                                        R.dimen.ranking_thumb_wight),
                                context.getResources().getDimensionPixelOffset(
                                        R.dimen.ranking_thumb_height))
                        .error(R.mipmap.list_default).placeholder(R.mipmap.list_default)
                        .into(viewHolder.ivLogo);
            } else {
                Picasso.with(context).cancelRequest(viewHolder.ivLogo);
                viewHolder.ivLogo.setImageResource(R.mipmap.list_default);
            }
            viewHolder.tvTitle.setText(couponListResponse.getTitle());
            viewHolder.tvIntroduce.setText(couponListResponse.getDescription());
        }
        return convertView;
        }

    /**
     * Neither this method nor clearCoupons notifies the adapter itself, so the caller has to
     * trigger a refresh after changing the list.
     */
    public void addCoupons(List<CouponListResponse.Coupon> coupons){
        items.addAll(coupons);
    }

    public void clearCoupons(){
        items.clear();
    }

    static class ViewHolder{
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
