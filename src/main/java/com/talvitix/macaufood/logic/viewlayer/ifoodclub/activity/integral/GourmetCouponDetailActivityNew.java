/*
 * Shows a food coupon's detail page. onCreate binds the views, builds the list adapters and asks
 * the presenter for the coupon, which answers through showCouponDetail or showError. A successful
 * answer is kept in coupon and spread over the header, content, store, description, terms and
 * service views, and it also fills the price bar. The buy button runs commit, which sends
 * logged-out users to login with request code 1011 and resumes the purchase when they return
 * logged in. Helper methods handle dialing, navigation and sharing, and a payment-result broadcast
 * closes the screen.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.LocationUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponContract;
import com.talvitix.macaufood.coupon.presenter.CouponDetailPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.CouponContentAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GourmetDetailStoreRecyclerViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GroupImagesAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.TermsAdapter;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.order.OrderPaymentActivity;
import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GourmetCouponDetailActivityNew extends BaseActivity implements GourmetCouponContract.CouponDetailView {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null in onDestroy,
     * so they are unusable before bind and after unbind.
     */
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
    @Bind(R.id.ll_btn_back)
    View btnBack;
    @Bind(R.id.tv_group_coupon_name)
    TextView tvCouponName;
    @Bind(R.id.tv_coupon_support_and_limit)
    TextView tvSupportAndLimit;
    @Bind(R.id.tv_coupon_sales)
    TextView tvSales;
    @Bind(R.id.recycler_view_images)
    RecyclerView rvCouponImages;
    @Bind(R.id.view_group_discount)
    LinearLayout viewGroupDiscount;
    @Bind(R.id.ll_coupon_content)
    View couponContentView;
    @Bind(R.id.recycler_view_contents)
    RecyclerView rvContents;
    @Bind(R.id.tv_coupon_description)
    TextView tvCouponDescription;
    @Bind(R.id.recycler_view_terms)
    RecyclerView rvTerms;
    @Bind(R.id.view_group_service)
    LinearLayout viewGroupService;
    @Bind(R.id.store_recycler_view)
    RecyclerView storeRecyclerView;
    @Bind(R.id.nested_scroll_view)
    NestedScrollView scrollView;
    @Bind(R.id.ll_data_error_view)
    View dataErrorView;
    @Bind(R.id.tv_data_error_msg)
    TextView tvErrorMsg;

    /**
     * The adapters are created once in initRecyclerViews and refilled by the bind methods on each
     * successful load.
     */
    private GourmetDetailStoreRecyclerViewAdapter storeAdapter;
    private GroupImagesAdapter couponImagesAdapter;
    private CouponContentAdapter contentAdapter;
    private TermsAdapter termsAdapter;

    /**
     * Holds the last coupon delivered by showCouponDetail and is null until then. commit treats
     * null as a data error, and shareCoupon does nothing while it is null.
     */
    private GourmetCouponDetailEntity.CouponEntity coupon;

    /**
     * The presenter is created with this screen as its view, and loadCouponDetail answers through
     * the contract callbacks below.
     */
    private GourmetCouponContract.CouponDetailPresenter presenter;

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_detail);
        // Binding must follow setContentView, because every bound view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter = new CouponDetailPresenterImpl(this);
        // Adapters and layout managers are set before the request goes out, so a response finds
        // them in place.
        initRecyclerViews();
        initData();
        // Lets the share SDK restore a pending authorization result from the saved state; all four
        // callbacks are empty.
        handleAuthResult(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, and the share SDK instance obtained for this
        // activity is released last.
        ButterKnife.unbind(this);
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every result first. Request 1011 is the login started by
        // gotoLogin, and the purchase resumes only if that login returned OK and the stored login
        // flag is now set.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011 && resultCode == RESULT_OK && isUserLoggedIn()) {
            commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    private boolean isUserLoggedIn() {
        // Login state is a stored preference flag, read as false when it was never written.
        return PreferencesUtil.getBoolean(this, "user_login_state", false);
    }

    private void initData() {
        requestCouponDetail();
    }

    /**
     * init recycler view
     */
    private void initRecyclerViews() {
        btnBack.setOnClickListener(v -> finish());

        //store
        GourmetCouponLinearLayoutManager linearLayoutManager = new GourmetCouponLinearLayoutManager(this, this);
        storeRecyclerView.setLayoutManager(linearLayoutManager);
        storeRecyclerView.setNestedScrollingEnabled(false);
        storeAdapter = new GourmetDetailStoreRecyclerViewAdapter();
        storeAdapter.setListener(new GourmetCouponStoreListener(this));
        storeRecyclerView.setAdapter(storeAdapter);

        //coupon images
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCouponImages.setLayoutManager(imageLayoutManager);
        couponImagesAdapter = new GroupImagesAdapter();
        rvCouponImages.setAdapter(couponImagesAdapter);

        //coupon contents
        GourmetCouponStaticLayoutManager staticLayoutManager = new GourmetCouponStaticLayoutManager(this, this);
        rvContents.setLayoutManager(staticLayoutManager);
        rvContents.setNestedScrollingEnabled(false);
        contentAdapter = new CouponContentAdapter();
        rvContents.setAdapter(contentAdapter);

        //terms and services
        GourmetCouponFixedLayoutManager fixedLayoutManager = new GourmetCouponFixedLayoutManager(this, this);
        rvTerms.setLayoutManager(fixedLayoutManager);
        rvTerms.setNestedScrollingEnabled(false);
        termsAdapter = new TermsAdapter();
        rvTerms.setAdapter(termsAdapter);
    }

    /**
     * go to login
     */
    private void gotoLogin() {
        // This is skipped while finishing, so a late call cannot start login over a closing
        // screen.
        if (isFinishing()) return;

        Intent intent = new Intent();
        intent.setClass(this, UserManagerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("origin_type", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // SINGLE_TOP avoids stacking a second login screen if one is already on top. Code 1011
        // routes the result back to onActivityResult.
        startActivityForResult(intent, 1011);
    }

    /**
     * go to purchase
     */
    private void gotoPurchase() {
        // Requires coupon to be non-null, which commit checks first. A require_booking of "1" goes
        // to date selection with the coupon id from the launching intent; any other value,
        // including null, goes straight to payment with the food coupon id.
        final Intent intent = new Intent();
        boolean isNow = "1".equals(coupon.getRequire_booking());
        if (isNow) {
            String couponId = getIntent().getStringExtra("coupon_id");
            intent.setClass(this, AppointmentDateActivity.class);
            intent.putExtra("coupon_id", couponId);
        } else {
            intent.setClass(this, OrderPaymentActivity.class);
            intent.putExtra("id", coupon.getFood_coupon_id());
        }

        startActivity(intent);
    }

    /**
     * share coupon
     */
    private void shareCoupon() {
        if (coupon != null) {
            String shareUrl = coupon.getUrl();
            // An empty share URL stops with a toast before the share panel opens.
            if (StringUtil.isEmptyOrNull(shareUrl)) {
                ToastUtil.showMessageInShort(this, R.string.coupon_detail_share_url_empty);
                return;
            }

            String thumb = coupon.getThumb();
            // A missing thumb becomes an empty image path, and the placeholder is attached as the
            // thumbnail of the shared image.
            String shareImg = StringUtil.isEmptyOrNull(thumb) ? "" : thumb;
            UMImage image = new UMImage(this, shareImg);
            image.setThumb(new UMImage(this, R.mipmap.placeholder));
            UMWeb web = new UMWeb(shareUrl);
            String title = coupon.getTitle();
            web.setTitle(title);
            // The coupon title fills both the title and the description of the shared link.
            web.setDescription(title);
            web.setThumb(image);
            new ShareAction(this).withMedia(web)
                    .setDisplayList(
                            SHARE_MEDIA.SINA,
                            SHARE_MEDIA.FACEBOOK,
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    .setCallback(new ShareListener())
                    .open();
        }
    }

    /**
     * request coupon detail
     */
    private void requestCouponDetail() {
        //get user info
        String id = getIntent().getStringExtra("coupon_id");
        // Missing stored ids fall back to "-1" and are sent as is.
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        // Without a coupon id no request is made, so neither the content nor the error view is
        // switched on.
        if (id == null || TextUtils.isEmpty(id)) {
            return;
        }

        //param
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("udid", udid);
        params.put("cust_id", custId);
        params.put("lang_id", String.valueOf(MainApp.language));
        // Coordinates come from MainApp.UnSetList and MainApp.userIntegral. They are added only
        // when both are non-empty and neither is "-1"; otherwise the request carries no location.
        String lat = MainApp.UnSetList;
        String lng = MainApp.userIntegral;
        if (!StringUtil.isEmptyOrNull(lat) && !"-1".equals(lat) && !StringUtil.isEmptyOrNull(lng) && !"-1".equals(lng)) {
            params.put("lat", lat);
            params.put("lng", lng);
        }

        Logger.e("params:" + params.toString());
        presenter.loadCouponDetail(params);
    }

    @OnClick(R.id.tv_buy_at_once)
    public void commit() {
        // Logged-out users go to login, and the 1011 result brings them back here to run commit
        // again.
        if (isUserLoggedIn()) {
            // A null coupon means no detail arrived. The screen shows an error toast and closes
            // after 2 seconds, or closes at once if the bound view is already gone.
            if (coupon == null) {
                ToastUtil.showMessageInLong(this, R.string.toast_data_error_plz_try_again_later);
                if (viewCommit != null) {
                    viewCommit.postDelayed(() -> {
                        finish();
                    }, 2000L);
                } else {
                    finish();
                }
                return;
            }

            String maximumNum = coupon.getMaximum_num();
            String remainingNum = coupon.getRemaining_num();

            // Empty counts parse as 0. If parsing throws, a value already parsed is kept and the
            // other stays 0.
            double dMaxi = 0;
            double dRemaining = 0;
            try {

                dMaxi = StringUtil.isEmptyOrNull(maximumNum) ? 0.0f : Double.parseDouble(maximumNum);
                dRemaining = StringUtil.isEmptyOrNull(remainingNum) ? 0.0f : Double.parseDouble(remainingNum);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // A purchase is refused only when a limit is set and none remain. For example, maximum
            // "3" with remaining "0" shows the limit message filled with "3", while a maximum that
            // is empty or "0" passes to gotoPurchase.
            if (dMaxi != 0.0f && dRemaining == 0) {
                String errorMsg = String.format(getString(R.string.toast_coupon_detail_maxinum), maximumNum);
                ToastUtil.showMessageInShort(this, errorMsg);
                return;
            }


            gotoPurchase();
        } else {
            gotoLogin();
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showCouponDetail(GourmetCouponDetailEntity data) {
        // The response is ignored once the screen is finishing, because its views may already be
        // unbound.
        if (isFinishing()) return;

        Logger.e("success:" + JsonUtil.toJson(data));
        // A response with no data body is handled like a failure and shows the error view.
        if (data != null && data.getData() != null) {
            scrollView.setVisibility(View.VISIBLE);
            dataErrorView.setVisibility(View.GONE);
            viewCommit.setVisibility(View.VISIBLE);
            // coupon is stored before bindCoupon, so commit and shareCoupon work on the same
            // entity the page shows.
            coupon = data.getData();
            bindCoupon(data.getData());

            //initData
            String price = data.getData().getPrice();
            String integral = data.getData().getIntegral();
            // Integral is formatted only when it is non-empty, and the result is then parsed below
            // as a number.
            integral = StringUtil.isEmptyOrNull(integral) ? integral : StringUtil.formatNum(integral);
            String strIntegralUnit = getString(R.string.order_detail_integral);
            String strOriginPrice = data.getData().getOriginal_price();

            //bind price
            //coupon type operation
            double dPrice = -1;
            double dIntegral = -1;
            double dOriginPrice = -1;
            try {
                dPrice = StringUtil.isEmptyOrNull(price) ? -1 : Double.parseDouble(price);
                dIntegral = StringUtil.isEmptyOrNull(integral) ? -1 : Double.parseDouble(integral);
                if (!StringUtil.isEmptyOrNull(strOriginPrice)) {
                    dOriginPrice = Double.parseDouble(strOriginPrice);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The branch depends on which amounts are positive. Price 0 with a positive integral
            // shows only the formatted integral plus its unit in green. Price 38 with no integral
            // shows 38 with the price unit, plus a struck-through original price when that is
            // above 0. When both are positive, 38 is followed by "/", the integral and its unit in
            // crimson. With neither positive, the bar keeps its layout defaults.
            if (dPrice <= 0 && dIntegral <= 0) {
                Logger.e("do nothing");
            } else {
                if (dPrice <= 0) {
                    //integral
                    tvCommitPrice.setText(integral);
                    tvCommitIntegral.setText(strIntegralUnit);
                    tvCommitIntegral.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    tvCommitIntegral.setVisibility(View.VISIBLE);
                    tvCommitPrice.setVisibility(View.VISIBLE);
                } else if (dIntegral <= 0) {
                    //price
                    tvCommitPrice.setText(StringUtil.formatNum(price));
                    tvCommitPrice.setVisibility(View.VISIBLE);
                    tvCommitPriceUnit.setVisibility(View.VISIBLE);
                    if (dOriginPrice > 0) {
                        tvCommitOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        String originPrice = String.format(getString(R.string.coupon_detail_origin_price), StringUtil.formatNum(strOriginPrice));
                        tvCommitOriginPrice.setText(originPrice);
                        tvCommitOriginPrice.setVisibility(View.VISIBLE);
                    }
                } else {
                    //both
                    tvCommitPrice.setText(StringUtil.formatNum(price));

                    String priceCopy = "/" + integral + strIntegralUnit;
                    tvCommitIntegral.setText(priceCopy);
                    tvCommitIntegral.setTextColor(ContextCompat.getColor(this, R.color.crimson));

                    tvCommitIntegral.setVisibility(View.VISIBLE);
                    tvCommitPrice.setVisibility(View.VISIBLE);
                    tvCommitPrice.setVisibility(View.VISIBLE);
                    tvCommitPriceUnit.setVisibility(View.VISIBLE);
                    if (dOriginPrice > 0) {
                        tvCommitOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        String originPrice = String.format(getString(R.string.coupon_detail_origin_price), StringUtil.formatNum(strOriginPrice));
                        tvCommitOriginPrice.setText(originPrice);
                        tvCommitOriginPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Hides the content and the price bar and shows the error view with the same message
            // as the toast.
            ToastUtil.showMessageInShort(this, R.string.oder_detail_data_error);
            scrollView.setVisibility(View.GONE);
            viewCommit.setVisibility(View.GONE);
            dataErrorView.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(R.string.oder_detail_data_error);
        }
    }

    @OnClick(R.id.tv_btn_reload)
    public void reload() {
        // Sends the same request again. The error view stays until a successful response switches
        // back to the content.
        requestCouponDetail();
    }

    @Override
    public void showError(String error) {
        if (isFinishing()) return;

        Logger.e("error:" + error);
        // A non-empty error message is shown as is; null or empty falls back to the generic retry
        // text.
        if (error != null && error.length() > 0) {
            ToastUtil.showMessageInShort(this, error);
            tvErrorMsg.setText(error);
        } else {
            ToastUtil.showMessageInLong(this, R.string.toast_data_error_plz_try_again_later);
            tvErrorMsg.setText(R.string.toast_data_error_plz_try_again_later);
        }
        scrollView.setVisibility(View.GONE);
        viewCommit.setVisibility(View.GONE);
        dataErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public IntentFilter getIntentFilter() {
        // The filter holds one action, which handleOnReceive matches again before acting.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_payment_result");
        return filter;
    }

    @Override
    public void handleOnReceive(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if ("action_payment_result".equals(action)) {
            // Result type 0 or 2 closes this screen. Other values, including the default -1 when
            // the extra is missing, leave it open.
            int result = intent.getIntExtra("action_payment_result_type", -1);
            if (result == 0 || result == 2) {
                finish();
            }
        }
    }

    /**
     * fetch auth info
     */
    private void handleAuthResult(Bundle data) {
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, data, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Turns share SDK events into toasts, and also logs the error message on failure.
     */
    class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtil.showMessageInShort(GourmetCouponDetailActivityNew.this, R.string.sharing);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showMessageInShort(GourmetCouponDetailActivityNew.this, R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.e("onError:" + t.getLocalizedMessage());
            // For either WEIXIN target, the install check is made against WEIXIN alone, and a
            // missing app gets its own message. Every other failure shows the generic share error.
            if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE)
                    && !UMShareAPI.get(GourmetCouponDetailActivityNew.this).isInstall(GourmetCouponDetailActivityNew.this, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.showMessageInShort(GourmetCouponDetailActivityNew.this, R.string.share_error_wechat_not_installed);
            } else {
                ToastUtil.showMessageInShort(GourmetCouponDetailActivityNew.this, R.string.share_error);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showMessageInShort(GourmetCouponDetailActivityNew.this, R.string.share_cancel);
        }
    }

    /**
     * Empty input shows a prompt with a confirm button only. Otherwise phones becomes the dialog
     * message, and the dial button passes it to GourmetCouponCallPermissionListener.
     */
    final void showDialDialog(String phones) {
        if (StringUtil.isEmptyOrNull(phones)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_prompt)
                    .setMessage(R.string.dialog_message_merchant_tels_error)
                    .setPositiveButton(R.string.dialog_button_confirm, new GourmetCouponDismissListener(this))
                    .create()
                    .show();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_dial_prompt)
                .setMessage(phones)
                .setNegativeButton(R.string.dialog_button_cancel, new GourmetCouponCloseDialogListener(this))
                .setPositiveButton(R.string.dialog_button_dial, new GourmetCouponCallPermissionListener(this, phones))
                .create()
                .show();
    }

    /**
     * Holds the number to dial once the permission arrives. onRequestPermissionsResult reads it,
     * so it must be set before that callback runs.
     */
    String phoneNumber;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 1038 handles the call permission; any other code only reaches super.
            case 1038:
                // An empty grant array, as with a cancelled request, counts as denied and opens
                // the settings prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //call permission granted
                    dialPhone(phoneNumber);
                } else {
                    //show dialog notify the permission denied
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_dial_permission_need)
                            .setMessage(R.string.dialog_message_go_to_check_dial_permission)
                            .setNegativeButton(R.string.dialog_button_cancel, new GourmetCouponCancelDialogListener(this))
                            .setPositiveButton(R.string.dialog_button_go, new PermissionSettingsListener(this))
                            .create()
                            .show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @SuppressLint("MissingPermission")
    final void dialPhone(String phones) {
        // ACTION_CALL places the call directly, so this must run only after the call permission is
        // granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones));
        startActivity(intent);
    }

    private void bindStores(GourmetCouponDetailEntity.CouponEntity data) {
        // Stores are added only when the list is non-empty; an empty or null list leaves the
        // adapter untouched.
        if (data.getCafes() != null && data.getCafes().size() > 0) {
            storeAdapter.addCafes(data.getCafes());
            storeAdapter.notifyDataSetChanged();
        }
    }

    private void bindDescription(GourmetCouponDetailEntity.CouponEntity data) {
        String description = data.getDescription();
        tvCouponDescription.setText(description);
    }

    private void bindTermsAndServices(GourmetCouponDetailEntity.CouponEntity data) {
        //terms
        List<GourmetCouponDetailEntity.TermsEntity> terms = data.getTerms();
        // Terms are cleared and refilled only for a non-empty list, so a reload that brings no
        // terms keeps the earlier ones.
        if (terms != null && terms.size() > 0) {
            termsAdapter.clear();
            termsAdapter.addTerms(terms);
            termsAdapter.notifyDataSetChanged();
        }

        //services
        List<GourmetCouponDetailEntity.Service> services = data.getServices();
        // Services are laid out two per row. With 5 services, the loop fills rows (0,1) and (2,3)
        // and ends at i = 4, and the block below adds a row holding service 4 alone. With 4
        // services, the loop ends at i = 4 and no extra row is added. With 1 service, the loop
        // never runs.
        if (services != null && services.size() > 0) {
            // Old rows are removed first, so a reload does not stack duplicate rows.
            viewGroupService.removeAllViews();

            int i = 0;
            while (i < services.size() - 1) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_gourmet_coupon_services, viewGroupService, false);

                //data
                String title1 = services.get(i).getTitle();
                String icon1 = services.get(i).getIcon();
                String title2 = services.get(i + 1).getTitle();
                String icon2 = services.get(i + 1).getIcon();

                //bind
                ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv_service_1);
                TextView tv1 = (TextView) itemView.findViewById(R.id.tv_service_1);
                ImageView iv2 = (ImageView) itemView.findViewById(R.id.iv_service_2);
                TextView tv2 = (TextView) itemView.findViewById(R.id.tv_service_2);

                loadImage(icon1, iv1);
                tv1.setText(title1);
                loadImage(icon2, iv2);
                tv2.setText(title2);

                viewGroupService.addView(itemView);

                i += 2;
            }

            if (i < services.size()) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_gourmet_coupon_services, viewGroupService, false);

                //data
                String title1 = services.get(i).getTitle();
                String icon1 = services.get(i).getIcon();

                //bind
                ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv_service_1);
                TextView tv1 = (TextView) itemView.findViewById(R.id.tv_service_1);
                ImageView iv2 = (ImageView) itemView.findViewById(R.id.iv_service_2);
                // The second slot is hidden, so a lone service fills only the first half of its
                // row.
                iv2.setVisibility(View.GONE);
                TextView tv2 = (TextView) itemView.findViewById(R.id.tv_service_2);
                tv2.setVisibility(View.GONE);

                loadImage(icon1, iv1);
                tv1.setText(title1);

                viewGroupService.addView(itemView);
            }
        }
    }

    private void bindCategories(GourmetCouponDetailEntity.CouponEntity data) {
        List<GourmetCouponDetailEntity.ContentCategoryEntity> categories = data.getCategories();
        // A missing or empty category list hides the whole content section instead of showing an
        // empty list.
        if (categories == null || categories.size() == 0) {
            couponContentView.setVisibility(View.GONE);
        } else {
            couponContentView.setVisibility(View.VISIBLE);
            contentAdapter.setCategories(categories);
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * bind coupon
     */
    private void bindCoupon(GourmetCouponDetailEntity.CouponEntity data) {
        Logger.e("require_booking:" + data.getRequire_booking());
        //header
        bindHeader(data);

        //categories
        bindCategories(data);

        //stores
        bindStores(data);

        //description
        bindDescription(data);

        //terms and service
        bindTermsAndServices(data);
    }

    private void bindHeader(GourmetCouponDetailEntity.CouponEntity data) {
        String name = data.getTitle();
        tvCouponName.setText(name);

        StringBuilder builder = new StringBuilder();
        List<String> labels = data.getLabels();
        if (labels != null && labels.size() > 0) {
            // Labels are joined with " | " between them, so ["A", "B", "C"] gives "A | B | C" and
            // no labels gives an empty line.
            for (String label : labels) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(label);
            }
        }
        tvSupportAndLimit.setText(builder.toString());

        String sales = data.getSold_amount();
        // The sold amount is formatted and placed into the sales template string.
        sales = String.format(getString(R.string.group_coupon_detail_sales), StringUtil.formatNum(sales));
        tvSales.setText(sales);

        //discount view
        List<GourmetCouponDetailEntity.OfferEntity> offers = data.getOffers();
        Logger.e("offers:" + GsonUtils.obj2Json(offers));
        if (offers != null && offers.size() > 0) {
            // Offer rows are rebuilt from scratch on each load with a non-empty list.
            viewGroupDiscount.removeAllViews();
            for (GourmetCouponDetailEntity.OfferEntity entity : offers) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_group_coupon_discount, viewGroupDiscount, false);

                //image
                ImageView iv = (ImageView) itemView.findViewById(R.id.iv_offer_icon);
                TextView tv = (TextView) itemView.findViewById(R.id.tv_group_coupon_detail_discount_desc);
                tv.setText(entity.getTitle());
                Logger.e(entity.getTitle());

                //load
                String url = entity.getIcon();
                // An empty icon is replaced with "default" so Picasso gets a non-empty path. When
                // that path fails to load, the error placeholder shows.
                if (StringUtil.isEmptyOrNull(url)) {
                    url = "default";
                }
                Picasso.with(this)
                        .load(url)
                        .config(Bitmap.Config.RGB_565)
                        .error(R.mipmap.placeholder)
                        .placeholder(R.mipmap.placeholder)
                        .transform(new PicassoTransformation(iv))
                        .into(iv);

                viewGroupDiscount.addView(itemView);
            }
        }

        //coupon images
        List<String> images = data.getImages();
        if (images != null && images.size() > 0) {
            // Images are cleared and refilled only for a non-empty list, as with the terms.
            couponImagesAdapter.clearImages();
            couponImagesAdapter.addImages(images);
            couponImagesAdapter.notifyDataSetChanged();
        }
    }

    private void loadImage(String image, ImageView target) {
        // Uses the same rule as the offer icons: an empty path becomes "default", and the
        // placeholder covers loading and failure.
        String url = StringUtil.isEmptyOrNull(image) ? "default" : image;
        Picasso.with(GourmetCouponDetailActivityNew.this)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.placeholder)
                .placeholder(R.mipmap.placeholder)
                .transform(new PicassoTransformation(target))
                .into(target);
    }

    final void openNavigation(String name, String address, String avatar_path, String gd_x, String gd_y) {
        // Both coordinates must be present. They are parsed as doubles into MerchantInfo, and
        // navigation starts only after checkLocationEnabled passes; otherwise that method's dialog
        // is left showing.
        if (StringUtil.isEmptyOrNull(gd_x) || StringUtil.isEmptyOrNull(gd_y)) {
            ToastUtil.showMessageInShort(this, R.string.toast_no_location_info);
        } else {
            MerchantInfo info = new MerchantInfo();
            info.setName(name);
            info.setAddress(address);
            info.setThumb(avatar_path);
            info.setGd_x(Double.parseDouble(gd_x));
            info.setGd_y(Double.parseDouble(gd_y));
            if (checkLocationEnabled()) {
                Intent intent = new Intent();
                intent.setClass(this, NavigationActivity.class);
                intent.putExtra("router", info);
                intent.putExtra("from_coupon_detail", true);
                this.startActivity(intent);
            }
        }

    }

    private boolean checkLocationEnabled() {
        // Either GPS being on or Wi-Fi being enabled is accepted as a location source.
        boolean isGps = (LocationUtil.isGPSOPen(this) || NetworkStatusUtil.isWifiEnable(this));
        if (!isGps) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.please_open_gps))
                    .setPositiveButton(getString(R.string.ok), new GourmetCouponGpsSettingsListener(this))
                    .setNegativeButton(getString(R.string.cancel), new GourmetCouponEmptyDialogListener(this))
                    .show();
            return false;
        }

        return true;
    }

    /**
     * has navigation bar
     */
    private static boolean hasSoftNavigationBar(Context activity) {
        Resources resources = activity.getResources();
        // Starts from the framework's config_showNavigationBar flag, which is taken as false when
        // that resource id is not found.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;

        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }

        //qemu.hw.mainkeys: if yes, without navigation bar
        try {
            // The qemu.hw.mainkeys system property, read by reflection, overrides the flag. "1"
            // means no bar and "0" forces a bar, while any other value or a reflection failure
            // keeps the resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasNavigationBar;
    }

    /**
     * get bottom navigation bar height
     */
    private static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int result = 0;
        // Without a window service there is nothing to measure, so the height is 0.
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        try {

            // getRealMetrics is reached by reflection. The bar height is the full display height
            // minus the usable height, for example 2340 - 2214 = 126 pixels, and any failure
            // leaves the result at 0.
            @SuppressWarnings("rawtypes") Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);

            DisplayMetrics usableMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(usableMetrics);
            result = metrics.heightPixels - usableMetrics.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
