/*
 * Shows gourmet coupon responses in a RecyclerView, one list_gourment row per coupon, with a
 * resized thumbnail, title, store name, cost and number. A tap on a row's container hands the row
 * position and the coupon's title to the GourmentItemClickListener given at construction. The
 * coupon list is held by reference, so the caller notifies the adapter after changing it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses.GourmetCouponsResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GourmentRecyclerAdapter extends RecyclerView.Adapter<GourmentRecyclerAdapter.ViewHolder> {


    Context context;
    List<GourmetCouponsResponse> coupons;

    GourmentItemClickListener listener;


    public interface GourmentItemClickListener {
        public void onItemClick(int position, String title);
    }

    /**
     * coupons must be non-null, because getItemCount calls size() on it directly.
     */
    public GourmentRecyclerAdapter(Context context, List<GourmetCouponsResponse> coupons, GourmentItemClickListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GourmetCouponsResponse coupon = coupons.get(i);
        String title = coupon.getTitle();
        viewHolder.tvTitle.setText(title);
        String bigImgUrl = coupon.getBigimg();
        final String thumbImgUrl = coupon.getThumb();
        String small_pic = StringUtil.isEmptyOrNull(bigImgUrl) ? "null" : bigImgUrl;
        // A null or empty thumb becomes the text "null". Picasso then gets a non-empty path and
        // falls back to the list_default error image.
        String url = StringUtil.isEmptyOrNull(thumbImgUrl) ? "null" : thumbImgUrl;
        // The thumbnail is resized to the sizes DisplayUtil.dip2px returns for 100 and 60. It is
        // decoded as RGB_565, which uses two bytes per pixel with no alpha, half the memory of the
        // default ARGB_8888.
        Picasso.with(context).load(url).resize(DisplayUtil.dip2px(context, 100), DisplayUtil.dip2px(context, 60)).config(Bitmap.Config.RGB_565)
                .error(R.mipmap.list_default).placeholder(R.mipmap.list_default)
                .into(viewHolder.ivPhoto);//异步加载图片

        String storeName = coupon.getStoreName();
        viewHolder.description.setText(storeName);
        String cost = coupon.getCost();
        viewHolder.tvCost.setText(cost);
        // The num view shows getNum exactly as returned. Unlike the list view adapter, there is no
        // formatting and no fallback for an empty value.
        String soldAmount = coupon.getNum();
        viewHolder.num.setText(soldAmount);
        // The click listener keeps the coupon object, so the title it reports is read at tap time.
        // The position it reports is the one from bind time.
        viewHolder.ll_container.setOnClickListener(new GourmetRecyclerClickListener(coupon, i));

    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public GourmentRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_gourment, viewGroup, false);
        return new GourmentRecyclerAdapter.ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_container)
        LinearLayout ll_container;
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.title)
        TextView tvTitle;
        @Bind(R.id.tv_description)
        TextView description;
        @Bind(R.id.tv_cost)
        TextView tvCost;
        @Bind(R.id.tv_num)
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class GourmetRecyclerClickListener implements View.OnClickListener {
        private GourmetCouponsResponse coupon;
        private int position;

        public GourmetRecyclerClickListener(GourmetCouponsResponse coupon, int position) {
            this.coupon = coupon;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
            if (listener != null) {
                listener.onItemClick(position, coupon.getTitle());
            }
        }
    }
}
