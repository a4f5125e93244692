/*
 * Shows coupons as cards with a coupon image, a store name, a description, an expiry, a coupon or
 * preview badge and a round merchant logo. Rows are recycled through a ViewHolder kept in each
 * row's tag, which ButterKnife fills when a new row is inflated. getView takes the coupon at the
 * position from the shared items list. It loads both images with Picasso, using default images
 * while loading, on error and for missing data, and picks the badge from the coupon's is_use flag.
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
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CouponOthersAdapter extends ListBaseAdapter<CouponListResponse.Coupon>
{

    public CouponOthersAdapter(Context context, List<CouponListResponse.Coupon> list)
    {
        super(context, list);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        ViewHolder viewHolder = null;
        if(convertView!=null){
            viewHolder=(ViewHolder)convertView.getTag();
        }else{
            convertView=inflater.inflate(R.layout.list_item_coupon_others,viewGroup,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        CouponListResponse.Coupon couponListResponse = items.get(i);
        DeviceInfoUtil.getScreenWidth(context);
        if(couponListResponse!= null){

            // With a thumb URL, the image is loaded and fit to the view's measured size. Without
            // one, any pending load for this recycled view is cancelled, so a stale request cannot
            // replace the default image.
            if (couponListResponse.getThumb() != null
                    && couponListResponse.getThumb().length() > 0) {
                String couponsPic = StringUtil.isEmpty(couponListResponse.getThumb()) ? "default" :
                        couponListResponse.getThumb();
                Picasso.with(context).load(couponsPic).error(R.mipmap.coupon_others_default).placeholder(R.mipmap.coupon_others_default)
                        .fit()
                        .into(viewHolder.imgCoupon);
            } else {
                Picasso.with(context).cancelRequest(viewHolder.imgCoupon);
                viewHolder.imgCoupon.setImageResource(R.mipmap.coupon_others_default);
            }
            viewHolder.txtCouponStoreName.setText(couponListResponse.getCname());
            viewHolder.txtCouponTitle.setText(couponListResponse.getDescription());
            viewHolder.txtCouponTime.setText(couponListResponse.getExpiry());
            // An is_use of "1" shows the coupon label on the coupon background, and any other
            // value shows the preview label on the offer background. Both branches set the text
            // and the background, so a recycled row never keeps the previous coupon's badge.
            if(couponListResponse.getIs_use().equals("1")){
                viewHolder.imgCouponType.setBackgroundResource(R.mipmap.coupontextbg3x);
                viewHolder.imgCouponType.setText(R.string.coupon);
            }else {
                viewHolder.imgCouponType.setBackgroundResource(R.mipmap.offertextbg3x);
                viewHolder.imgCouponType.setText(R.string.coupon_preview);
            }
            // This is the side length in pixels of the square merchant logo, and both logo loads
            // below resize to it.
            int setAndHelpHeightRightLogo = context.getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightRightLogo);

            // The logo comes from the first merchant in the coupon's cafe list, read as a
            // MerchantInfo. If that merchant's thumb is empty, the string "default" is passed to
            // Picasso instead, with default_home as the error image. With no merchants,
            // default_home is loaded directly at the same size.
            if(!ListUtil.isEmpty(couponListResponse.getCafe())) {
                String couponsFav = StringUtil.isEmpty(((MerchantInfo) couponListResponse.getCafe().get(0)).getThumb()) ? "default" :
                        ((MerchantInfo) couponListResponse.getCafe().get(0)).getThumb();
                Picasso.with(context).load(couponsFav).error(R.mipmap.default_home).placeholder(R.mipmap.default_home)
                        .resize(setAndHelpHeightRightLogo, setAndHelpHeightRightLogo)
                        .into(viewHolder.imgCouponFav);
            }else {
                Picasso.with(context).load(R.mipmap.default_home).placeholder(R.mipmap.default_home)
                        .resize(setAndHelpHeightRightLogo, setAndHelpHeightRightLogo)
                        .into(viewHolder.imgCouponFav);
            }
        }
        return convertView;
    }

    static class ViewHolder{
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
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
