/*
 * Shows a redeemable food coupon's detail and lets the user buy it, dial or navigate to the
 * merchant, or share it. onCreate binds the views, creates the presenter and asks it for the
 * coupon named by the "coupon_id" extra. The presenter answers through onCouponDetailSuccess or
 * onCouponDetailFailed, which fill the adapter, keep the payload in data and set up the price bar.
 * commit, onShare and jumpOrderPay all read data, so each one depends on a successful load. Buying
 * needs a stored login flag; without it, login opens for result code 1011 and a successful return
 * runs commit again.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.LocationUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GourmetCouponDetailAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.GourmetCouponDetailContact;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.GourmetCouponDetailPresenter;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.orhanobut.logger.Logger;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/**
 * 美食积分兑换-积分兑换详情
 */
public class GourmetCouponDetailActivity extends BaseActivity implements GourmetCouponDetailContact.View {

    /**
     * The generated binder fills these fields when ButterKnife.bind runs in onCreate, and nulls
     * them again in onDestroy.
     */
    @Bind(R.id.recycler_coupon)
    RecyclerView recyclerView;
    @Bind(R.id.tv_commit_price)
    TextView tvCommitPrice;
    @Bind(R.id.tv_commit_integral)
    TextView tvCommitIntegral;
    @Bind(R.id.tv_commit_price_unit)
    TextView tvCommitPriceUnit;
    @Bind(R.id.tv_commit_origin_price)
    TextView tvCommitOriginPrice;
    @Bind(R.id.rl_commit)
    View viewCommit;

    private GourmetCouponDetailAdapter adapter;
    private GourmetCouponDetailContact.Presenter presenter;
    /**
     * Holds the last successful response payload. It stays null until onCouponDetailSuccess stores
     * it, and the buy, share and payment paths check or read it.
     */
    private GourmetCouponDetailEntity.GourmetCouponDetailData data;
    /**
     * Keeps the number to dial across the CALL_PHONE permission request, because
     * onRequestPermissionsResult gets no number of its own.
     */
    private String mTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusColor();
        // The order matters. The layout must exist before binding, binding before initViews uses
        // recyclerView and viewCommit, and the presenter before initData sends the request through
        // it.
        setContentView(R.layout.activity_gourmet_coupon_detail);
        ButterKnife.bind(this);
        presenter = new GourmetCouponDetailPresenter(this);
        initViews();
        initData();
        initUMShare(savedInstanceState);
    }

    @Override
    protected boolean childActivitySetStatusColor() {
        return true;
    }

    private void setStatusColor() {
        // Turns on tinting for both system bars; only the navigation bar gets a color, black.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setNavigationBarTintResource(R.color.black);
    }

    //初始化控件
    private void initViews() {
        adapter = new GourmetCouponDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Routes item-level clicks from the adapter's rows back to this activity.
        adapter.setOnViewClickInterface(new GourmetCouponDetailAdapter.OnViewClickInterface() {
            @Override
            public void onStoreAddressClick(String merchantName, String merchantAddress, String merchantThumb, String lat, String lng) {
                // Both coordinates must be non-empty; otherwise a toast reports that there is no
                // location and nothing opens. lat is stored as gd_x and lng as gd_y.
                if (!StringUtil.isEmptyOrNull(lat) && !StringUtil.isEmptyOrNull(lng)) {
                    MerchantInfo merchantInfo = new MerchantInfo();
                    merchantInfo.setName(merchantName);
                    merchantInfo.setAddress(merchantAddress);
                    merchantInfo.setThumb(merchantThumb);
                    merchantInfo.setGd_x(Double.parseDouble(lat));
                    merchantInfo.setGd_y(Double.parseDouble(lng));
                    // Navigation opens only when getMyLocation returns true. When it shows its
                    // settings dialog instead, this tap is dropped and the user must tap again
                    // later.
                    if (getMyLocation()) {
                        Intent intent = new Intent();
                        intent.setClass(GourmetCouponDetailActivity.this, NavigationActivity.class);
                        intent.putExtra("router", merchantInfo);
                        intent.putExtra("from_coupon_detail", true);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.toast_no_location_info);
                }
            }

            @Override
            public void onDialClick(final String tel) {
                // An empty number gets an error dialog with a single confirm button instead of a
                // dial prompt.
                if (StringUtil.isEmptyOrNull(tel)) {
                    new AlertDialog.Builder(GourmetCouponDetailActivity.this)
                            .setTitle(R.string.dialog_title_prompt)
                            .setMessage(R.string.dialog_message_merchant_tels_error)
                            .setPositiveButton(R.string.dialog_button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    new AlertDialog.Builder(GourmetCouponDetailActivity.this)
                            .setTitle(R.string.dialog_title_dial_prompt)
                            .setMessage(tel)
                            .setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.string.dialog_button_dial, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The number is saved before the permission check, so the
                                    // later permission callback can dial it.
                                    mTel = tel;
                                    // Requesting permission does not wait for the answer. Dialing
                                    // then happens in onRequestPermissionsResult under the same
                                    // request code 1038.
                                    if (ActivityCompat.checkSelfPermission(GourmetCouponDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        // dial
                                        ActivityCompat.requestPermissions(GourmetCouponDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1038);
                                    } else {
                                        phoneCall(tel);
                                    }
                                }
                            }).create().show();
                }
            }

            @Override
            public void onBackClick() {
                onBack();
            }

            @Override
            public void onShareClick() {
                onShare();
            }
        });

        //虚拟按键高度
        if (checkDeviceHasNavigationBar()) {
            // Reads the system navigation bar height and raises the buy bar by it, so the bar sits
            // above the on-screen keys. For example, a height of 126 px gives bottomMargin 126.
            // The cast assumes viewCommit's parent is a RelativeLayout.
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationNarHeight = getResources().getDimensionPixelSize(resourceId);
            if (navigationNarHeight > 0) {
                RelativeLayout.LayoutParams buyNowLp = (RelativeLayout.LayoutParams) viewCommit.getLayoutParams();
                buyNowLp.bottomMargin = navigationNarHeight;
                viewCommit.setLayoutParams(buyNowLp);
            }
        }
    }

    //查看GPS
    private boolean getMyLocation() {
        // Location counts as available when either GPS or Wi-Fi is on; only when both are off does
        // the dialog appear. The method returns false at once in that case, since the dialog does
        // not block.
        if (!LocationUtil.isGPSOPen(this) && !NetworkStatusUtil.isWifiEnable(this)) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.tip)).setMessage(getString(R.string.please_open_gps))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming calls openGPS and then opens the system location
                            // settings; cancelling does nothing.
                            LocationUtil.openGPS(GourmetCouponDetailActivity.this);
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the dial request (1038) is handled here; every request code still reaches super
        // afterwards.
        if (requestCode == 1038) {
            // An empty grantResults array counts as a denial, the same as an explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限获取成功
                phoneCall(mTel);
            } else {
                //没有拨打权限
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_dial_permission_need)
                        .setMessage(R.string.dialog_message_go_to_check_dial_permission)
                        .setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.dialog_button_go, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After a denial, confirming opens this app's details page in
                                // system settings, where the permission can be granted by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint({"MissingPermission"})
    private void phoneCall(String tel) {
        // ACTION_CALL places the call directly, with no dialer confirmation. Both callers reach it
        // only after CALL_PHONE is granted, which is why the lint warning is suppressed.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    private void initUMShare(Bundle savedInstanceState) {
        // Hands the saved state to the share SDK so it can restore a pending authorization result.
        // Every callback is empty, so the outcome is ignored.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    private void initData() {
        requestData();
    }

    //网络请求
    private void requestData() {
        String couponId = getIntent().getStringExtra("coupon_id");
        // The udid and cust_id values fall back to "-1" when nothing is stored, and are sent as
        // they are.
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        // Without a coupon_id no request is sent, so the list and buy bar are never filled.
        if (couponId != null && !TextUtils.isEmpty(couponId)) {
            Map<String, String> params = new HashMap<>();
            params.put("id", couponId);
            params.put("udid", udid);
            params.put("cust_id", custId);
            params.put("lang_id", String.valueOf(MainApp.language));
            String lat = MainApp.UnSetList;
            String lng = MainApp.userIntegral;
            // The coordinates are added only when both are non-empty and neither is "-1".
            // Otherwise the request goes out without any location.
            if (!StringUtil.isEmptyOrNull(lat) && !"-1".equals(lat) && !StringUtil.isEmptyOrNull(lng) && !"-1".equals(lng)) {
                params.put("lat", lat);
                params.put("lng", lng);
            }
            Logger.e("params:" + params.toString());
            // The reply comes back through onCouponDetailSuccess or onCouponDetailFailed, with
            // onLoading and dismissLoading around it.
            presenter.couponDetail(params);
        }
    }

    //马上购买
    @OnClick(R.id.tv_buy_at_once)
    public void commit() {
        // Runs from the buy button and again from onActivityResult after a successful login.
        if (checkLogin()) {
            if (data != null) {
                String maxiNum = data.getMaximum_num();
                String remainingNum = data.getRemaining_num();
                // Both values default to 0. A missing or unparsable value stays 0, which the check
                // below treats as no limit.
                double maxiNumDouble = 0d;
                double remainingNumDouble = 0d;
                try {
                    if (!StringUtil.isEmptyOrNull(maxiNum)) maxiNumDouble = Double.parseDouble(maxiNum);
                    if (!StringUtil.isEmptyOrNull(remainingNum))
                        remainingNumDouble = Double.parseDouble(remainingNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 0(不限制),>0 限制
                if (maxiNumDouble != 0 && remainingNumDouble == 0) {
                    //该优惠券达到最大兑换数量maxNum
                    String toast1 = getString(R.string.toast_coupon_detail_maxinum);
                    String toast2 = String.format(toast1, maxiNum);
                    ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, toast2);
                } else {
                    jumpOrderPay();
                }
            } else {
                // A null data means the detail never loaded. The screen shows a toast and closes
                // after 2000 ms, posted on viewCommit so it runs on the UI thread; with no view it
                // closes at once.
                ToastUtil.showMessageInLong(this, R.string.toast_data_error_plz_try_again_later);
                if (viewCommit != null) {
                    viewCommit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    finish();
                }
            }
        } else {
            jumpLogin();
        }
    }

    //检查登录
    private boolean checkLogin() {
        return PreferencesUtil.getBoolean(this, "user_login_state", false);
    }

    //跳转支付
    private void jumpOrderPay() {
        Intent intent = new Intent(this, OrderPaymentActivity.class);
        // Sends the coupon id from the loaded payload, not the "coupon_id" extra that started this
        // screen.
        intent.putExtra("id", data.getFood_coupon_id());
        startActivity(intent);
    }

    //跳转登录
    private void jumpLogin() {
        // Skips starting login while this screen is closing. The result returns to
        // onActivityResult under request code 1011.
        if (!isFinishing()) {
            Intent intent = new Intent();
            intent.setClass(this, UserManagerActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("origin_type", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 1011);
        }
    }

    //关闭页面
    private void onBack() {
        this.finish();
    }

    //分享
    private void onShare() {
        // Sharing is ignored until the detail has loaded. A payload without a url only shows a
        // toast.
        if (data == null) return;
        String url = data.getUrl();
        if (StringUtil.isEmptyOrNull(url)) {
            ToastUtil.showMessageInShort(this, R.string.coupon_detail_share_url_empty);
        } else {
            String thumb = data.getThumb();
            if (StringUtil.isEmptyOrNull(thumb)) {
                // Falls back to a fixed remote image when the coupon has no thumbnail.
                thumb = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=302414466,445368556&fm=27&gp=0.jpg";
            }
            UMImage image = new UMImage(this, thumb);//网络图片
            // The local placeholder serves as the thumbnail of the share image itself.
            image.setThumb(new UMImage(this, R.mipmap.placeholder));
            UMWeb web = new UMWeb(url);
            String title = data.getTitle();
            web.setTitle(title);
            // The coupon title is used as both the title and the description of the shared page.
            web.setDescription(title);
            web.setThumb(image);  //缩略图
            // Opens the share panel with four platforms; progress and results go to
            // UmShareListener.
            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UmShareListener())
                    .open();
        }
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Fields are unbound before super runs, and the share SDK is released last.
        ButterKnife.unbind(this);
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its state, which initUMShare reads back on recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first so its flows can finish; only code 1011 is
        // handled here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                // The stored login flag is checked again, so RESULT_OK alone does not start the
                // purchase.
                if (checkLogin()) {
                    commit();
                }
            }
        }
    }

    @Override
    public void onCouponDetailSuccess(GourmetCouponDetailEntity entity) {
        Logger.e("success:" + JsonUtil.toJson(entity));
        // A null entity or payload only shows an error toast; data, the list and the buy bar are
        // left unchanged.
        if (entity != null && entity.getData() != null) {
            data = entity.getData();
            adapter.setData(entity.getData());
            adapter.notifyDataSetChanged();
            viewCommit.setVisibility(View.VISIBLE);
            String price = entity.getData().getPrice();
            String integral = entity.getData().getIntegral();
            // integral is formatted before it is parsed below, so integralDouble comes from the
            // formatted text.
            if (!StringUtil.isEmptyOrNull(integral)) integral = StringUtil.formatNum(integral);
            String integralText = getString(R.string.order_detail_integral);
            String originPrice = entity.getData().getOriginal_price();

            // -1 marks a missing or unparsable value, and the branches below treat any value of 0
            // or less as absent.
            double priceDouble = -1;
            double integralDouble = -1;
            double originPriceDouble = -1;
            try {
                if (!StringUtil.isEmptyOrNull(price)) priceDouble = Double.parseDouble(price);
                if (!StringUtil.isEmptyOrNull(integral)) integralDouble = Double.parseDouble(integral);
                if (!StringUtil.isEmptyOrNull(originPrice)) originPriceDouble = Double.parseDouble(originPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Worked cases: price "0" with integral "500" shows only the points text in green.
            // Price "30" with no integral shows the price, its unit and maybe the original price.
            // Price "30" with integral "500" shows "30" and "/500" plus the label in crimson. When
            // both are absent the bar is visible but none of its texts change.
            if (priceDouble <= 0 && integralDouble <= 0) {
                //display nothing
                Logger.e("do nothing");
            } else if (priceDouble <= 0) {
                //only display integral
                tvCommitPrice.setText(integral);
                tvCommitIntegral.setText(integralText);
                tvCommitIntegral.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                tvCommitIntegral.setVisibility(View.VISIBLE);
                tvCommitPrice.setVisibility(View.VISIBLE);
            } else if (integralDouble <= 0) {
                //only display price
                tvCommitPrice.setText(StringUtil.formatNum(price));
                tvCommitPrice.setVisibility(View.VISIBLE);
                tvCommitPriceUnit.setVisibility(View.VISIBLE);
                if (originPriceDouble > 0) {
                    // setPaintFlags replaces all paint flags with strike-through alone, so the
                    // original price shows as crossed out.
                    tvCommitOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    originPrice = String.format(getString(R.string.coupon_detail_origin_price), StringUtil.formatNum(originPrice));
                    tvCommitOriginPrice.setText(originPrice);
                    tvCommitOriginPrice.setVisibility(View.VISIBLE);
                }
            } else {
                //price&&integral
                tvCommitPrice.setText(StringUtil.formatNum(price));
                // The leading slash makes the line read as price, then "/" and the points cost.
                integralText = "/" + integral + integralText;
                tvCommitIntegral.setText(integralText);
                tvCommitIntegral.setTextColor(ContextCompat.getColor(this, R.color.crimson));
                tvCommitIntegral.setVisibility(View.VISIBLE);
                tvCommitPrice.setVisibility(View.VISIBLE);
                tvCommitPrice.setVisibility(View.VISIBLE);
                tvCommitPriceUnit.setVisibility(View.VISIBLE);
                if (originPriceDouble > 0) {
                    tvCommitOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    originPrice = String.format(getString(R.string.coupon_detail_origin_price), StringUtil.formatNum(originPrice));
                    tvCommitOriginPrice.setText(originPrice);
                    tvCommitOriginPrice.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.showMessageInShort(this, R.string.oder_detail_data_error);
        }
    }

    @Override
    public void onCouponDetailFailed(String msg) {
        Logger.e("error:" + msg);
        // A server message is shown and the screen stays open. A null or empty message gets a
        // generic toast, and the screen closes after 2000 ms.
        if (msg != null && msg.length() > 0) {
            ToastUtil.showMessageInShort(this, msg);
        } else {
            ToastUtil.showMessageInLong(this, R.string.toast_data_error_plz_try_again_later);
            if (viewCommit != null) {
                viewCommit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onLoading() {
        // The presenter calls these two around the request to show and hide the base class's
        // loading dialog.
        showLoadingDialog(this);
    }

    @Override
    public void dismissLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleOnReceive(Intent intent) {
        if (intent != null && "action_payment_result".equals(intent.getAction())) {
            // Only types 0 and 2 close the screen. Other types, and a missing extra read as -1,
            // leave it open.
            int type = intent.getIntExtra("action_payment_result_type", -1);
            if (type == 0 || type == 2) {
                finish();
            }
        }
    }

    @Override
    public IntentFilter getIntentFilter() {
        // Lists only the payment-result action, the one that handleOnReceive checks.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_payment_result");
        return intentFilter;
    }

    //检查是否有导航栏
    private boolean checkDeviceHasNavigationBar() {
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A device counts as having an on-screen navigation bar only when it has neither a
        // permanent menu key nor a hardware back key.
        return !hasMenuKey && !hasBackKey;
    }

    //友盟分享
    class UmShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Each share stage shows a short toast.
            ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.sharing);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            Logger.e("onError:" + throwable.getLocalizedMessage());
            // For both WEIXIN targets, it checks whether the WEIXIN app is installed. If not, a
            // specific toast is shown and the generic error is skipped.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (!UMShareAPI.get(GourmetCouponDetailActivity.this).isInstall(GourmetCouponDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.share_error_wechat_not_installed);
                    return;
                }
            }
            ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.share_error);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showMessageInShort(GourmetCouponDetailActivity.this, R.string.share_cancel);
        }
    }

}
