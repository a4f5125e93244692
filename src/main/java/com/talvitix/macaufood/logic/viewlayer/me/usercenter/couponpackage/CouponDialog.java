/*
 * Shows one coupon's picture, title and text in a styled dialog with cancel and confirm buttons.
 * showCoupon stores the coupon, shows the dialog and then fills the views. The confirm listener
 * later reads the stored coupon and useListener, which is why both fields are package-private.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.squareup.picasso.Picasso;

public class CouponDialog extends Dialog {

    private ImageView couponImage;
    private TextView titleView;
    private TextView contentView;
	/**
	 * This is the last coupon passed to showCoupon. It is null until showCoupon runs.
	 */
	CouponData.Coupon coupon;
    DialogUseListener useListener;

    public CouponDialog(@NonNull Context context) {
        // Public construction always uses the MyDialog style, because the themed constructor is
        // private.
        this(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        couponImage = (ImageView) findViewById(R.id.iv_coupon_pic);
        titleView = (TextView) findViewById(R.id.tv_coupon_title);
        contentView = (TextView) findViewById(R.id.tv_coupon_content);
        View cancelView = findViewById(R.id.view_cancel);
        View sureView = findViewById(R.id.view_sure);
        cancelView.setOnClickListener(new DismissClickListener(this));
        sureView.setOnClickListener(new ConfirmUseClickListener(this));
    }

    private CouponDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void showCoupon(CouponData.Coupon coupon) {
        this.coupon = coupon;
        // show() must come before the setText calls. Dialog runs onCreate on the first show, and
        // only onCreate assigns titleView, contentView and couponImage, so on a first call those
        // fields would still be null.
        show();
        titleView.setText(coupon.getTitle());
        contentView.setText(coupon.getContent());
        // The image is loaded only when a URL is present; otherwise the image view shows the
        // default picture.
        if( !TextUtils.isEmpty(coupon.getPicUrl()))
            Picasso.with(getContext()).load(coupon.getPicUrl()).error(R.mipmap.default_home)
                    .placeholder(R.mipmap.default_home)
                    .into(couponImage);
        else {
            // Cancelling the pending load stops an earlier coupon's picture from arriving later
            // and replacing the default image.
            Picasso.with(getContext()).cancelRequest(couponImage);
            couponImage.setImageResource(R.mipmap.default_home);
        }
    }

    public void setUseListener(DialogUseListener listener) {
        useListener = listener;
    }

    interface DialogUseListener {

        void onUse(CouponData.Coupon coupon);
    }
}
