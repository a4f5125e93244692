/*
 * Displays one coupon for redemption from data carried in the launching Intent: onCreate binds the
 * views and loadIntentData fills the store name, title, expiry, store thumbnail, coupon code and a
 * QR image. The coupon object, the code and the QR payload are read independently, so each part of
 * the screen is filled only when its own extras exist. Tapping the coupon info either closes this
 * screen or opens CouponDetailActivity, depending on the actionFromCoupon flag read at start. The
 * share button captures the root layout as a JPEG file and hands it to the system share chooser.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.EncodingHandler;
import com.talvitix.macaufood.application.utils.MFUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.google.zxing.WriterException;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CouponUseActivity
        extends BaseActivity {

    /**
     * Intent extra key used in both directions: read in loadIntentData to set fromCouponUse, and
     * set to true on the intent that opens CouponDetailActivity.
     */
    public static String actionFromCoupon = "action_from_coupon_user";

    @Bind(R.id.iv_back)
    ImageView ivBack;
    
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;

    @Bind(R.id.lin_store_info)
    LinearLayout linStoreInfo;

    @Bind(R.id.rl_coupon_info)
    RelativeLayout rlCouponInfo;

    @Bind(R.id.img_fav)
    CircleImageView imgFav;

    @Bind(R.id.tv_couponeno)
    TextView tvCouponeno;

    @Bind(R.id.iv_share)
    ImageView ivShare;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;

    @Bind(R.id.txt_coupon_store_name)
    TextView txtCouponStoreName;

    @Bind(R.id.txt_coupon_title)
    TextView txtCouponTitle;

    @Bind(R.id.txt_coupon_time_hint)
    TextView txtCouponTimeHint;

    @Bind(R.id.txt_coupon_time)
    TextView txtCouponTime;

    @Bind(R.id.img_coupon_type)
    TextView imgCouponType;

    @Bind(R.id.tv_couponno_title)
    TextView tvCouponnoTitle;

    @Bind(R.id.lin_coupon_use_sawtooth)
    LinearLayout linCouponUseSawtooth;

    @Bind(R.id.txt_coupon_use_hint)
    TextView txtCouponUseHint;

    @Bind(R.id.root)
    LinearLayout root;

    private String title;

    private String qrCode;

    private String couponCode;

    //店铺缩略图url
    private String thumbUrl;

    private String description;

    private String shareUrl;

    /**
     * True only when the launching intent carried actionFromCoupon as true; decides whether
     * tapping coupon info goes back or opens the detail screen.
     */
    private boolean fromCouponUse = false;

    //优惠券基本信息
    private CouponListResponse.Coupon coupon;

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadIntentData writes into bound views, so it must run after ButterKnife.bind; earlier,
        // those fields would still be null.
        setContentView(R.layout.fragment_coupon_use);
        ButterKnife.bind(this);

        loadIntentData();
    }

    @OnClick(R.id.iv_back)
    public void ivBack_Click(){
        finish();
    }

    @OnClick(R.id.iv_share)
    public void ivShare_Click(){
        shareScreenshot();
    }

    @OnClick(R.id.rl_coupon_info)
    public void rlCouponInfo_Click(){
        // When this screen was launched from the coupon detail screen, finishing returns there
        // instead of opening another detail activity on top.
        if (fromCouponUse) {
            finish();
        } else if (coupon != null) {
            // Only reached with a coupon from the intent; its cafe_coupon_id goes under "id" and
            // the actionFromCoupon flag is set for the detail screen.
            Intent intent = new Intent();
            intent.setClass(this, CouponDetailActivity.class);
            intent.putExtra("id",coupon.getCafe_coupon_id());
            intent.putExtra(actionFromCoupon, true);
            startActivity(intent);
        }
    }

    @Override
    public void handleOnReceive(Intent context) {}

    /**
     * 显示二维码
     */
    private void showQrCode(String code)  {
        Bitmap qrCode = null;
        try {
            // The code string and 140 are passed straight to EncodingHandler; on WriterException
            // the stack trace is printed and ivQrcode keeps its previous image.
            qrCode = EncodingHandler.createQRCode(code, 140);
            ivQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享截屏
     */
    private void shareScreenshot() {
        View view = findViewById(R.id.root);
        //允许获得视图的缓存
        view.setDrawingCacheEnabled(true);
        //获得视图缓存
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        //不允许获得视图的缓存
        view.setDrawingCacheEnabled(false);

        int statusBarHeight = MFUtil.getStatusBarHeight(this);
        //用得到的cache创建Bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, bitmap.getWidth(),bitmap.getHeight() - statusBarHeight, null, true);

        File file = MFUtil.getOutputMediaFile(1);
        FileOutputStream fileOutputStream = null;
        try {
            // Each failure path returns before the chooser, so sharing only happens once the file
            // was fully written and flushed.
            fileOutputStream = new FileOutputStream(file);

            // Saved as JPEG at quality 80. If writing fails, the chooser is not opened.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)) {
                return;
            }
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // The finally block closes the stream on every path, including the early returns; a
            // close failure is only logged.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The saved file is sent as EXTRA_STREAM with a wildcard image type, so any app that
        // accepts images can be picked in the chooser.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        shareIntent.setType("image/*");

        startActivity(Intent.createChooser(shareIntent, getString(R.string.shareTo)));
    }

    private void loadIntentData() {

        Intent intent = getIntent();
        // Missing extras give false for the flag and null for the strings and coupon, which the
        // checks below handle.
        fromCouponUse = intent.getBooleanExtra(actionFromCoupon, false);

        qrCode = intent.getStringExtra("qrcode");

        couponCode = intent.getStringExtra("code");

        coupon = (CouponListResponse.Coupon) intent.getSerializableExtra("coupon");

        if (coupon != null) {
            title = coupon.getTitle();
            shareUrl = "http://share.example/index.php/share/coupon/index/" + coupon.getCafe_coupon_id();

            // Takes the thumbnail of the first cafe only; with a null or empty cafe list thumbUrl
            // stays null and falls through to the placeholder below.
            if (coupon.getCafe() != null && coupon.getCafe().size() > 0) {
                thumbUrl = ((MerchantInfo) coupon.getCafe().get(0)).getThumb();
            }
            // A null or empty thumbnail becomes "default" so Picasso gets a non-empty path;
            // coupon_others_default shows while loading and on error, and fit scales to imgFav.
            if (thumbUrl == null || thumbUrl.isEmpty()) {
                thumbUrl = "default";
            }

            Picasso.with(this)
                    .load(thumbUrl)
                    .error(R.mipmap.coupon_others_default)
                    .placeholder(R.mipmap.coupon_others_default)
                    .fit()
                    .into(imgFav);

            description = coupon.getDescription();

            txtCouponStoreName.setText(coupon.getCname());
            txtCouponTitle.setText(title);
            txtCouponTime.setText(coupon.getExpiry());
        }

        // Code and QR payload are independent of the coupon object; if either extra is missing,
        // the code text and QR image keep their layout defaults.
        if (couponCode != null && qrCode != null) {
            tvCouponeno.setText(couponCode);

            showQrCode(qrCode);
        }
    }
}
