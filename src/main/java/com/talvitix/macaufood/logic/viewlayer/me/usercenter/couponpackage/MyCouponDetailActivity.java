/*
 * Shows one coupon in one of two modes chosen by an Intent extra: exchanging a coupon for card
 * points, or using a coupon the user already holds. onCreate binds the views, creates the two
 * presenters and fills the screen from the Intent. In exchange mode the action button checks login
 * and points and sends an exchange request through the gourmet presenter. In the other mode it
 * opens a bottom dialog that leads to a use request through the coupon presenter. The view
 * callbacks hide the loading dialog and show a result dialog or a network-error toast, while login
 * state, customer id and point balance are read from and written to shared preferences.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponPresenter;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponsContract;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.Injection;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * 优惠券详情页面
 */
public class MyCouponDetailActivity extends BaseActivity implements GourmetCouponsContract.GourmetCouponsView, CouponContract.CouponView {

    /**
     * 优惠券信息的 key
     */
    public static final String EXTRA_COUPON_ITEM = "coupon_item";

    /**
     * 页面类型 ({@link #detailType}) 的 key
     */
    public static final String EXTRA_COUPON_DETAIL_TYPE = "coupon_detail_type";

    /**
     * 可兑换的优惠券类型
     */
    public static final int TYPE_EXCHANGE = 0;

    /**
     * 我的优惠券类型
     */
    public static final int TYPE_MY_COUPON = 1;

    /**
     * 标记兑换的优惠券的编号
     */
    private String foodCouponId = "";

    /**
     * 标记使用的优惠券的编号
     */
    private String custFoodCouponId = "";

    /**
     * 页面类型
     */
    private int detailType;

    /**
     * Sends exchange requests; it is created in onCreate and used only on the exchange-mode path.
     */
    private GourmetCouponPresenter gourmetCouponPresenter;

    /**
     * 优惠券状态 presenter
     */
    private CouponContract.CouponPresenter couponPresenter;

    /**
     * The bound view fields are filled by the generated binder in onCreate and set back to null in
     * onDestroy.
     */
    @Bind(R.id.iv_coupon_detail)
    ImageView mIvDetail;

    @Bind(R.id.tv_coupon_detail_title)
    TextView mTvTitle;

    @Bind(R.id.tv_coupon_detail_content)
    TextView mContent;

    @Bind(R.id.tv_coupon_detail_cost)
    TextView mCost;

    @Bind(R.id.ll_exchange)
    LinearLayout mLlExchange;

    @Bind(R.id.tv_coupon_detail_terms_of_use)
    TextView mTvTermsOfUse;

    @Bind(R.id.ll_terms_of_use)
    View mLlTermsOfUse;

    @Bind(R.id.btn_exchange_at_once)
    TextView mTvCommit;

    @Bind(R.id.tv_coupon_detail_closing_date)
    TextView mTvClosingDate;

    @Bind(R.id.ll_tips)
    LinearLayout mCouponTips;

    /**
     * 标记优惠券兑换所需爱食卡积分
     */
    private String cost = "";

    /**
     * Created only in my-coupon mode by bindCouponData, so it stays null in exchange mode;
     * onExchangeClick calls show() on it only outside exchange mode.
     */
    private BottomListDialog useDialog;

    /**
     * Builds a dialog whose title and text depend on code; code 1, or any code other than 0, 2, 3,
     * 4 or 5, leaves the layout's own texts. Back and outside taps cannot close it, so the tv_sure
     * button, whose listener receives the dialog and the code, is the only way out.
     */
    private void showResultDialog(int code) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // show() runs before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.setContentView(R.layout.dialog_exchange_coupon);

        // 0 积分不够、2 兑换成功、3 兑换失败、4 使用成功、5 使用失败
        TextView tvDialogTitle = window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = window.findViewById(R.id.tv_dialog_content);
        switch (code) {
            case 0:
                tvDialogTitle.setText(R.string.ifood_point_not_enough);
                tvDialogContent.setText(R.string.not_enough_exchange_failed);
                break;
            case 2:
                tvDialogTitle.setText(R.string.exchange_success);
                tvDialogContent.setText(R.string.exchange_success_to_check);
                break;
            case 3:
                tvDialogTitle.setText(R.string.exchange_failed);
                tvDialogContent.setText(R.string.exchange_failed);
                break;
            case 4:
                tvDialogTitle.setText(R.string.coupon_use_success);
                tvDialogContent.setText(R.string.coupon_use_success);
                break;
            case 5:
                tvDialogTitle.setText(R.string.coupon_use_failed);
                tvDialogContent.setText(R.string.coupon_use_failed);
                break;
            default:
                break;
        }

        TextView tvSure = window.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new DetailFinishClickListener(this, dialog, code));
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    /**
     * In exchange mode a logged-out user is sent to login first, and a logged-in user without
     * enough points gets result dialog 0 instead of a request. In any other mode the button opens
     * the use dialog.
     */
    @OnClick(R.id.btn_exchange_at_once)
    public void onExchangeClick() {
        if (detailType == TYPE_EXCHANGE) {
            if (isLoggedIn()) {
                if (hasEnoughIntegral()) {
                    exchangeCoupon();
                } else {
                    showResultDialog(0);
                }
            } else {
                gotoLogin();
            }
        } else {
            useDialog.show();
        }
    }

    /**
     * 判断爱食卡是否有足够积分
     */
    private boolean hasEnoughIntegral() {
        // An empty cost counts as not enough; this is the case in my-coupon mode, where cost is
        // never set.
        if (TextUtils.isEmpty(cost)) {

            return false;
        }
        String integral = PreferencesUtil.getString(this, "user_integral", "0.0");
        boolean hasEnough = false;
        // Compares as floats: a stored "12.5" against cost "10" gives true. A value that does not
        // parse, such as a non-numeric cost, throws into the empty catch and leaves false.
        try {
            hasEnough = Float.parseFloat(integral) >= Float.parseFloat(cost);
        } catch (Exception ignored) {

        }
        return hasEnough;
    }

    /**
     * Reads the login flag from preferences; a missing flag means logged out.
     */
    private boolean isLoggedIn() {
        boolean isLoggedIn = PreferencesUtil.getBoolean(this, "user_login_state", false);
        return isLoggedIn;
    }

    private void exchangeCoupon() {

        // foodCouponId is only set from the exchange coupon in bindCouponData; without it no
        // request is sent and a generic error toast is shown.
        if (TextUtils.isEmpty(foodCouponId)) {
            ToastUtil.showMessage(this, R.string.unknown_error);

            return;
        }

        // A missing customer id is sent as "-1".
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("cust_id", custId);
        filterMap.put("food_coupon_id", foodCouponId);
        // The loading dialog shown here is hidden in appendCoupons and in showEmpty.
        showLoadingDialog(this);
        gourmetCouponPresenter.requestCouponsByFilter(filterMap);
    }

    /**
     * Package-private and final, so other classes in this package can start a use request. It
     * needs custFoodCouponId, which bindCouponData sets from the held coupon's tag, and the
     * loading dialog is hidden in showUseResult or showUseError.
     */
    final void useCoupon() {

        if (TextUtils.isEmpty(custFoodCouponId)) {
            ToastUtil.showMessage(this, R.string.unknown_error);

            return;
        }

        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("cust_food_coupon_id", custFoodCouponId);
        showLoadingDialog(this);
        couponPresenter.useCoupon(filterMap);
    }

    /**
     * 将优惠券数据绑定到页面
     */
    private void bindCouponData() {

        // A missing type extra falls back to exchange mode, and the coupon extra is then cast to
        // the exchange response type, so callers must pass the coupon class that matches the type.
        detailType = getIntent().getIntExtra(EXTRA_COUPON_DETAIL_TYPE, TYPE_EXCHANGE);
        String img;
        String title;
        String content;
        String termsOfUse;

        if (detailType == TYPE_EXCHANGE) {
            mLlExchange.setVisibility(View.VISIBLE);
            GourmetCouponsResponses.GourmetCouponsResponse coupon = (GourmetCouponsResponses.GourmetCouponsResponse) getIntent().getSerializableExtra(EXTRA_COUPON_ITEM);
            foodCouponId = coupon.getFoodCouponId();
            cost = coupon.getCost();
            mCost.setText(cost);
            mTvClosingDate.setText(coupon.getExpiry());
            img = coupon.getThumb();
            title = coupon.getTitle();
            content = coupon.getDescription();

            // The button is greyed only for a logged-in user who is short on points. A logged-out
            // user keeps the normal button so the click can lead to login, and onActivityResult
            // redoes this check afterwards.
            if (!hasEnoughIntegral() && isLoggedIn()) {
                mTvCommit.setText(R.string.ifood_point_not_enough);
                mTvCommit.setBackgroundResource(R.color.coupon_gray);
            }

            termsOfUse = coupon.getClause();
        } else {
            mTvCommit.setText(R.string.coupon_use_at_once);
            mCouponTips.setVisibility(View.VISIBLE);
            // In my-coupon mode the coupon's tag is the id sent when using it, and its closing
            // date is formatted as year-month-day.
            CouponData.Coupon coupon = (CouponData.Coupon) getIntent().getSerializableExtra(EXTRA_COUPON_ITEM);
            custFoodCouponId = coupon.getTag();
            mTvClosingDate.setText(DateUtil.getStrTime(coupon.getClosingDate(), "yyyy-MM-dd"));
            img = coupon.getPicUrl();
            title = coupon.getTitle();
            content = coupon.getContent();
            termsOfUse = coupon.getRemark();
            // The bottom dialog has a single entry, and its listener is created with this
            // activity.
            String[] items = new String[]{
                    getString(R.string.coupon_use_at_once)
            };
            useDialog = new BottomListDialog(
                    this,
                    getString(R.string.coupon_detail_use_title),
                    items,
                    new DetailConfirmDialogListener(this)).populate();
        }

        mTvTitle.setText(title);
        mContent.setText(content);
        // A null or empty clause is shown as empty text.
        if (TextUtils.isEmpty(termsOfUse)) {
            termsOfUse = "";
        }
        mTvTermsOfUse.setText(termsOfUse);

        // Without an image URL the view keeps what the layout shows. Otherwise default_home is
        // shown while loading and on failure, and RGB_565 uses two bytes per pixel instead of
        // four.
        if (!TextUtils.isEmpty(img)) {

            Picasso.with(this)
                    .load(img)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.default_home)
                    .into(mIvDetail);
        }
    }

    /**
     * 跳转至登陆页面
     */
    private void gotoLogin() {

        Intent intent = new Intent();
        intent.setClass(this, UserManagerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("origin_type", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1011 is the one onActivityResult handles to refresh the button after login.
        startActivityForResult(intent, 1011);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public void showCoupons(GourmetCouponsResponses couponsResponses) {

    }

    @Override
    public void appendCoupons(GourmetCouponsResponses couponsResponses) {
        hideLoadingDialog();
        // Result "1" marks success: the success dialog is shown and the stored point balance is
        // reduced locally by cost, without another request.
        if ("1".equals(couponsResponses.getResult())) {
            showResultDialog(2);

            String integral = PreferencesUtil.getString(this, "user_integral", "0.0");
            try {
                // For example, balance "12.5" and cost "10" store "2.5", while balance "5" and
                // cost "10" give -5, which is stored as "0.0" so the balance never goes negative.
                // If either string fails to parse, the balance is left as it was.
                float point = Float.parseFloat(integral) - Float.parseFloat(cost);
                if (point <= 0) {
                    PreferencesUtil.putString(this, "user_integral", "0.0");
                } else {
                    PreferencesUtil.putString(this, "user_integral", String.valueOf(point));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            showResultDialog(3);
        }
    }

    /**
     * Hides the loading dialog left by an exchange request and shows a network-error toast;
     * message is not used.
     */
    @Override
    public void showEmpty(String message) {
        hideLoadingDialog();
        ToastUtil.showMessage(this, R.string.error_network);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showCoupons(CouponData data) {

    }

    @Override
    public void showUseResult(CouponData data) {
        hideLoadingDialog();
        // A getTimestamp() value of "1" is taken as a successful use and selects dialog 4;
        // anything else selects 5.
        if ("1".equals(data.getTimestamp())) {
            showResultDialog(4);
        } else {
            showResultDialog(5);
        }
    }

    @Override
    public void showUseError(String message) {
        hideLoadingDialog();
        ToastUtil.showMessage(this, R.string.error_network);
    }

    @Override
    public void showLoadError(String message) {

    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1011:
                // Only a successful return with the login flag now set updates the button. It gets
                // the green exchange text when points suffice in exchange mode, otherwise the grey
                // not-enough text.
                if (resultCode == RESULT_OK) {
                    if (isLoggedIn()) {
                        if (hasEnoughIntegral() && detailType == TYPE_EXCHANGE) {
                            mTvCommit.setText(R.string.exchange_at_once);
                            mTvCommit.setBackgroundResource(R.color.common_green);
                        } else {
                            mTvCommit.setText(R.string.ifood_point_not_enough);
                            mTvCommit.setBackgroundResource(R.color.coupon_gray);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_detail);
        // Binding must come before bindCouponData, which writes to the bound views, and the
        // presenters are created before any button handler can need them.
        ButterKnife.bind(this);
        gourmetCouponPresenter = new GourmetCouponPresenter(this, Injection.provideStoresRepository(this));
        couponPresenter = new CouponPresenterImpl(this);
        bindCouponData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
