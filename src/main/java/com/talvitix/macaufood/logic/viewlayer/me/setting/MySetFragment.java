/*
 * Drives the "me" settings tab: it shows the user's name, avatar and three summary numbers, and
 * routes row taps to login, account, coupons, favourites, comments, member card, store rating and
 * web pages. Login state, customer id, name and the avatar flag are read from PreferencesUtil at
 * each use, so other screens change what it shows by writing those keys. Summary numbers come from
 * SetPresenterImpl, which is created in onViewCreated, released in onDestroyView, and answers
 * through showSummary. Logins and logouts done in UserManagerActivity come back through
 * onActivityResult under request code 1010.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.application.utils.TwitterRestClient;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.MyCouponOrFavourActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment.MyCommentActivity;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySetFragment extends Fragment implements SetContract.SetView {
    /**
     * Intent extra key that tells MyCouponOrFavourActivity which list to show.
     */
    public static final String LIST_TYPE_KEY = "list_type";
    /*收藏的列表*/
    public final static int TYPE_FAVOUR     = 1;
    /**
     * Screen type passed to UserManagerActivity for notifications; this class also passes the
     * literals 0 for login, 1 for settings and 2 for the account center.
     */
    public final static int TYPE_TIP        = 3;
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.textView7)
    TextView mCount;
    @Bind(R.id.textView8)
    TextView mCoupon;
    @Bind(R.id.textView9)
    TextView mPoint;

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private SetContract.SetPresenter presenter;

    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * Opens UserManagerActivity for a result with the given screen type and origin_type 2. Request
     * code 1010 is what onActivityResult matches to react to a login or logout. SINGLE_TOP reuses
     * the activity if it is already on top instead of stacking another copy.
     */
    private void openUserManager(int type) {
        Intent intent = new Intent();
        intent.setClass(getContext(), UserManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("origin_type", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 1010);
    }

    /**
     * Shows the host's loading dialog, then posts the stored customer id to card/get-card;
     * CardQueryHandler hides the dialog on either outcome. A missing id would be sent as "-1", but
     * the only caller checks the login state first.
     */
    private void queryMemberCard() {
        ((BaseActivity) getActivity()).showLoadingDialog(getContext());
        String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        RequestParams params = new RequestParams();
        params.put("cust_id", custId);
        TwitterRestClient.post("card/get-card", params, new CardQueryHandler(this));
    }

    /**
     * Asks the presenter for the summary only when logged in and a real customer id is stored,
     * with "-1" marking an absent id. If either check fails, no request is made and the numbers on
     * screen stay as they are.
     */
    private void loadUserSummary() {
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        if (!state || "-1".equals(custId))
            return;
        presenter.load(custId);
    }

    /////////////////////////////////////////////////////////////

    private void openGooglePlayStore() {
        try {
            String pkgName = getContext().getPackageName();
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            goToMarket.setPackage("com.android.vending");
            startActivity(goToMarket);
        } catch (Exception e) {
            ToastUtil.showMessage(getContext(), R.string.no_google_play_store);
        }
    }

    private void openAppStore() {
        try {
            String pkgName = getContext().getPackageName();
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (Exception e) {
            ToastUtil.showMessage(getContext(), R.string.no_app_store);
        }
    }

    /**
     * Type 0 selects the login screen.
     */
    private void openLogin() {
        openUserManager(0);
    }

    /**
     * Type 2 selects the account center.
     */
    private void openAccountCenter() {
        openUserManager(2);
    }

    @OnClick(R.id.ll_my_coupon)
    public void OnCouponClick() {
        // Coupons need a login, and a logged-out user goes straight to login without the toast
        // that OnFavourClick shows.
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        if (state) {
            Intent intent = new Intent();
            intent.setClass(getContext(), MyCouponsActivity.class);
            startActivity(intent);
        } else {
            openLogin();
        }
    }

    @OnClick(R.id.ll_myFavour)
    public void OnFavourClick() {
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        if (state) {
            Intent intent = new Intent();
            intent.setClass(getContext(), MyCouponOrFavourActivity.class);
            // TYPE_FAVOUR (1) makes the shared coupon-or-favour list activity show favourites.
            intent.putExtra(LIST_TYPE_KEY, TYPE_FAVOUR);
            startActivity(intent);
        } else {
            ToastUtil.showMessageInShort(getContext(), getString(R.string.please_login));
            openLogin();
        }
    }

    @OnClick(R.id.rl_login)
    public void OnLoginClick() {
        // 未登录时打开登录界面，否则打开账户界面
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        if (!state) {
            openLogin();
        } else {
            openAccountCenter();
        }
    }

    /**
     * Settings and notifications open without any login check.
     */
    @OnClick(R.id.ll_setting)
    public void OnSettingClick() {
        // 跳转到设置
        openUserManager(1);
    }

    @OnClick(R.id.ll_notification)
    public void OnTipClick() {
        openUserManager(TYPE_TIP);
    }

    @OnClick(R.id.my_comment)
    public void onMyCommentClick() {
        // Comments need a login; otherwise the login screen opens with no toast.
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        if(state) {
            startActivity(new Intent(getContext(),MyCommentActivity.class));
        } else {
            openLogin();
        }
    }

    /**
     * Writes the logged-out placeholders: "0.0" for count and point, "0" for coupons. The null
     * checks let it run while the views are not bound.
     */
    public void resetSummary() {
        if (mCount != null)
            mCount.setText("0.0");
        if (mCoupon != null)
            mCoupon.setText("0");
        if (mPoint != null)
            mPoint.setText("0.0");
    }

    /**
     * Uses user_name first and falls back to user_account, with "-1" as the not-set marker. Logged
     * in with neither key set leaves the label as it was. Logged out shows the login-or-signup
     * prompt and resets the numbers. tvName is not null-checked, so the views have to be bound.
     */
    public void refreshUserName() {
        String userName = PreferencesUtil.getString(getContext(), "user_name", "-1");
        if (userName.equals("-1")) {
            userName = PreferencesUtil.getString(getContext(), "user_account", "-1");
        }
        boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        if (state) {
            if (!userName.equals("-1")) {
                tvName.setText(userName);
            }
        } else {
            tvName.setFocusable(false);
            tvName.setText(getString(R.string.loginOrSignup));
            resetSummary();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1010 with RESULT_OK and non-null data matters. An action of "logout" zeroes
        // the summary and "login" fetches it, while any other action does nothing.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                if ("logout".equals(data.getStringExtra("action"))) {
                    resetSummary();
                } else if ("login".equals(data.getStringExtra("action"))) {
                    loadUserSummary();
                }
            }
        }
    }

    @Override
    public void showSummary(UserSummary summary) {
        String count = summary.getCount();
        String coupon = summary.getCoupon();
        String point = summary.getPoint();
        if (!TextUtils.isEmpty(count) && mCount != null) {
            mCount.setText(count);
        }
        if (!TextUtils.isEmpty(coupon) && mCoupon != null) {
            mCoupon.setText(coupon);
        }
        if (!TextUtils.isEmpty(point) && mPoint != null) {
            mPoint.setText(point);
        }
        PreferencesUtil.putString(getContext(), "user_integral", point);
    }

    @Override
    public void showError(String message) {
    }

    @OnClick({R.id.ll_my_hui_food_card, R.id.ll_welcome_rating})
    public void onClick(View view) {
        // The member-card row needs a login and otherwise opens the login screen, while the rating
        // row opens the store listing for anyone.
        switch (view.getId()) {
            //点击汇吃卡
            case R.id.ll_my_hui_food_card:
                boolean state = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
                if (state) {
                    queryMemberCard();
                } else {
                    openLogin();
                }
                break;
            //好评鼓励
            case R.id.ll_welcome_rating:
                openAppStore();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_set);
        // Binding fills the @Bind fields and attaches the click listeners through
        // MySetFragment$$ViewBinder, so it has to follow inflation and come before any code that
        // reads those fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null. The presenter is dropped too, so
        // loadUserSummary needs onViewCreated to run again before it has a presenter to call.
        ButterKnife.unbind(this);
        presenter = null;
    }

    @OnClick(R.id.ll_join_us)
    public void onJoinUsClick() {
        String title = getString(R.string.my_welcome_join_us);
        String url = InternetConstant.JOIN_COOPERATION;
        ActivityUtils.skip2WebViewActivity(getActivity(), title, url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume starts; both calls must use the same page
        // name.
        MobclickAgent.onPageEnd("Myset");//统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Myset");//统计页面
        // The name is refreshed on every resume, so login changes made on other screens show up
        // when the user comes back.
        refreshUserName();
        //设置头像
        boolean needUpdate = PreferencesUtil.getBoolean(getContext(), "user_update_avatar", false);
        // The flag is cleared before loading, so the avatar is fetched once per change rather than
        // on every resume.
        if (needUpdate) {
            PreferencesUtil.putBoolean(getContext(), "user_update_avatar", false);
            loadAvatar(getContext(), ivAvatar);
        }
        boolean loginState = PreferencesUtil.getBoolean(getContext(), "user_login_state", false);
        // While logged in, the summary is reloaded on each resume, and loadUserSummary checks the
        // customer id again.
        if (loginState) {
            loadUserSummary();
        }
    }

    @OnClick(R.id.ll_service_center)
    public void onServiceCenterClick() {
        String title = getString(R.string.my_service_center);
        String url = InternetConstant.SERVICE_CENTER;
        ActivityUtils.skip2WebViewActivity(getActivity(), title, url);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once the view exists; onResume, which runs after this, relies on it through
        // loadUserSummary.
        presenter = new SetPresenterImpl(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the view is bound, so tvName is checked before
        // refreshUserName uses it.
        if (isVisibleToUser && tvName != null) {
            refreshUserName();
        }
    }


    /**
     * Loads the stored avatar URL resized to 100x100 and skips both reading and writing Picasso's
     * memory cache, so a changed avatar at the same URL is fetched again. The avatar icon shows
     * while loading and if the load fails. An absent key gives "-1" and an empty value becomes
     * "default"; either is passed to Picasso as the path.
     */
    public static void loadAvatar(Context context, ImageView ivAvatar) {
        String avatarUrl = PreferencesUtil.getString(context, "user_avatar", "-1");
        if (StringUtil.isEmpty(avatarUrl)) {
            avatarUrl = "default";
        }
        Picasso.with(context)
                .load(avatarUrl)
                .error(R.mipmap.avataricon)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(100, 100)
                .placeholder(R.mipmap.avataricon)
                .into(ivAvatar);
    }

    //打开登录界面
    public static void openUserManagerForLogin(Context context) {
        // Opens the login screen (type 0) from any context with no request code, so
        // MySetFragment.onActivityResult never sees its result. A null context does nothing.
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, UserManagerActivity.class);
        intent.putExtra("type", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
