/*
 * Lists coupons in a RecyclerView. Each row shows the title, content, formatted closing date and
 * picture, and its use button reports the row's coupon to an optional ItemUseListener. addCoupons
 * and clearCoupons change the list without notifying the RecyclerView, so the caller must notify
 * it after changing the data.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyCouponRecyclerAdapter extends RecyclerView.Adapter<MyCouponRecyclerAdapter.ViewHolder> {

    private List<CouponData.Coupon> coupons = new ArrayList<CouponData.Coupon>();
    private Context context;
    ItemUseListener itemClickListener;

    public MyCouponRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list is created when the adapter is constructed and is never replaced, so an empty
        // list gives zero rows.
        return (coupons == null) ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponData.Coupon coupon = coupons.get(position);
        holder.mTvTitle.setText(coupon.getTitle());
        holder.mTvContent.setText(coupon.getContent());
        String closingDate = coupon.getClosingDate();
        // A recycled row may still show the previous coupon's date, so the empty case sets an
        // empty string instead of leaving the old text.
        if( !TextUtils.isEmpty(closingDate))
        {
            String strTime = DateUtil.getStrTime(closingDate,"yyyy-MM-dd");
            holder.mClosingDate.setText(strTime);
        }
        else
            holder.mClosingDate.setText("");
        String picUrl = coupon.getPicUrl();
        if( !TextUtils.isEmpty(picUrl) ) {
            // 根据 url 缓存网络图片的实现方式
            Picasso.with(context).load(picUrl).config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.list_default).placeholder(R.mipmap.list_default)
                    .into(holder.mIvCouponPic);
        }
        else
            holder.mIvCouponPic.setImageResource(R.mipmap.list_default);
        // A new listener on each bind ties the button to this position's coupon. Keeping the old
        // listener would report the coupon the row showed before it was recycled.
        holder.mViewUseAtOnce.setOnClickListener(new CouponItemClickListener(this, coupon));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row layout's own size parameters apply.
        View view = inflater.inflate(R.layout.list_item_my_coupon, parent, false );
        return new ViewHolder(view);
    }

    public void addCoupons(List<CouponData.Coupon> coupons) {
        // New coupons are appended after any already held. A null list throws from
        // ArrayList.addAll.
        this.coupons.addAll(coupons);
    }

    public void clearCoupons() {
        coupons.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.view_use_at_once) View mViewUseAtOnce;
        @Bind(R.id.iv_coupon_pic) ImageView mIvCouponPic;
        @Bind(R.id.tv_coupon_title) TextView mTvTitle;
        @Bind(R.id.tv_coupon_content) TextView mTvContent;
        @Bind(R.id.tv_closing_date) TextView mClosingDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface ItemUseListener {

        void onItemUse(CouponData.Coupon coupon);
    }

    public void setItemClickListener(ItemUseListener listener) {
        itemClickListener = listener;
    }
}
