/*
 * Backs a ListView of gourmet coupons and reuses rows through a ViewHolder kept in each row's tag.
 * getView fills a row with an image, title, store name, a cost block shown only for positive
 * costs, a sold count and an expiry date. It also wires a tap to the
 * GourmetCouponItemClickListener with the row's position and coupon. addCoupons extends the list
 * and clear empties it. Neither calls notifyDataSetChanged, so the host must do that afterwards.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses.GourmetCouponsResponse;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GourmetCouponsListViewAdapter extends BaseAdapter {

	GourmetCouponItemClickListener listener;
	private List<GourmetCouponsResponse> coupons = new ArrayList<GourmetCouponsResponse>();
	private Context context;

	public GourmetCouponsListViewAdapter(List<GourmetCouponsResponse> coupons, Context context, GourmetCouponItemClickListener listener) {
		// A null list is replaced by an empty one, so getItem, addCoupons and clear can use the
		// field without a null check.
		this.coupons = coupons == null ? new ArrayList<GourmetCouponsResponse>() : coupons;
		this.context = context;
		this.listener = listener;

	}

	@Override
	public int getCount() {
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public GourmetCouponsResponse getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		@Bind(R.id.ll_container) LinearLayout ll_container;
		@Bind(R.id.iv_photo) ImageView ivPhoto;
		@Bind(R.id.title) TextView tvTitle;
		@Bind(R.id.tv_description) TextView description;
		@Bind(R.id.tv_cost) TextView tvCost;
		@Bind(R.id.tv_num) TextView num;
		@Bind(R.id.tv_closing_date) TextView mClosingDate;

		@Bind(R.id.ll_gourmet_coupons_cash)
		View cashView;

		@Bind(R.id.tv_cash_cost)
		TextView tvCash;

		@Bind(R.id.rl_gourmet_coupons_integral)
		View integralView;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * The argument must not be null, because addAll throws on it. The new coupons are appended
	 * after the existing ones, and duplicates are kept.
	 */
	public void addCoupons(List<GourmetCouponsResponse> coupons) {
		this.coupons.addAll(coupons);
	}

	public void clear() {
		this.coupons.clear();
	}

	public interface GourmetCouponItemClickListener {
		public void onItemClick(int position, GourmetCouponsResponse coupon);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A recycled row already carries its holder in the tag set at creation, so its views are
		// not looked up again. Each shown value below is set again because the row may still hold
		// another coupon's data.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_gourment, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}

		GourmetCouponsResponse coupon = coupons.get(position);
		String title = coupon.getTitle();
		holder.tvTitle.setText(title);
		String thumbImgUrl = coupon.getThumb();
		String url = StringUtil.isEmptyOrNull(thumbImgUrl) ? "null" : thumbImgUrl;
		Logger.e("width=" + holder.ivPhoto.getWidth());
		Picasso.with(context).load(url).config(Bitmap.Config.RGB_565)
				.error(R.mipmap.default_home).placeholder(R.mipmap.default_home).transform(new PicassoTransformation(holder.ivPhoto)).into(holder.ivPhoto);//异步加载图片

		String storeName = coupon.getStoreName();
		holder.description.setText(storeName);


		String cost = coupon.getCost();
		// Cost decides whether the integral block shows. "12.5" parses to 12.5 and is shown
		// through StringUtil.formatNum, while "0" or "-3" hides the block. "abc" throws
		// NumberFormatException, which is caught and also hides it, and a null or empty cost hides
		// it too.
		if (cost != null && !TextUtils.isEmpty(cost)) {
			try {
				double costNum = Double.parseDouble(cost);
				if (costNum <= 0) {
					holder.integralView.setVisibility(View.GONE);
				} else {
					holder.tvCost.setText(StringUtil.formatNum(cost));
					holder.integralView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				holder.integralView.setVisibility(View.GONE);
			}

		} else {
			holder.integralView.setVisibility(View.GONE);
		}



		String soldAmount = coupon.getSoldAmount();  //已售数量
		String sale = this.context.getString(R.string.gourmet_coupon_sale);
		// A null or empty sold amount is shown as "0", inserted into the gourmet_coupon_sale
		// format text.
		holder.num.setText(String.format(sale, StringUtil.isEmptyOrNull(soldAmount) ? "0" : soldAmount));
		holder.mClosingDate.setText(coupon.getExpiry());
		// The row's position and coupon are captured now. A later list change without a redraw
		// leaves them out of step with the list.
		holder.ll_container.setOnClickListener(new GourmetCouponClickListener(position, coupon));

		return convertView;
	}

	class GourmetCouponClickListener implements View.OnClickListener {
		private int position;
		private GourmetCouponsResponse mCoupon;

		public GourmetCouponClickListener(int position, GourmetCouponsResponse coupon) {
			this.position = position;
			this.mCoupon = coupon;

		}

		@Override
		public void onClick(View v) {
			// The listener given to the constructor is called directly here, so a null one would
			// throw when a row is tapped.
			listener.onItemClick(position, mCoupon);


		}

	}


}
