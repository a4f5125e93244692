/*
 * Shows one store's detail page inside StoreViewPagerTabActivity: address, phone, opening hours,
 * payment methods, intro items, coupons, menu images, and the store's comments with ratings and
 * labels. Store data arrives from the activity in onActivityCreated or from the action_store_info
 * broadcast. Sections come from bindMerchantResponse, which also starts a comment load whose
 * results the EvaluatePresenterImpl returns through showCommentDetails or showCommentDetailsError.
 * Sections with no data are removed from llTotal and their tabs hidden in the activity, and the
 * hidden flags feed scrollToTab, which turns a tab index into a scroll offset. Views are bound in
 * onCreateView and unbound in onDestroyView, so view-touching methods need a live view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.LocationUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.StorePayGridViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.TagsRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.comment.EvaluateActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.view.CommentImageWrapView;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;
import com.talvitix.macaufood.logic.viewlayer.view.CommentLabelWrapView;
import com.talvitix.macaufood.logic.viewlayer.view.ObservableScrollViewSlow;
import com.talvitix.macaufood.merchant.detail.EvaluateContract;
import com.talvitix.macaufood.merchant.detail.EvaluatePresenterImpl;
import com.talvitix.macaufood.snpublic.widget.XStarBar;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The type argument makes getScrollable() in setScrollY return an ObservableScrollViewSlow. The
 * class is also the tag listener and the view the presenter reports to.
 */
public class StoreSubScrollViewFragment extends BaseScrollViewFragment<ObservableScrollViewSlow> implements TagsRecyclerAdapter.TagClickListener, EvaluateContract.EvaluateView {
    private static final String TAG = StoreSubScrollViewFragment.class.getName();
    @Bind(R.id.scroll)
    ObservableScrollViewSlow scrollView;
    public static final String ACTION_CHANGE_TAB = "action_change_tab";
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_pay_count)
    TextView tvPayCount;
    @Bind(R.id.tv_stime)
    TextView tvStime;
    @Bind(R.id.tv_info)
    TextView tvInfomation;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_coupon_more)
    TextView tvCouponMore;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.ll_intro)
    LinearLayout llIntro;
    @Bind(R.id.ll_inro)
    LinearLayout llInro;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    @Bind(R.id.ll_store_menu)
    LinearLayout ll_store_menu;
    @Bind(R.id.ll_menu)
    LinearLayout ll_menu;
    @Bind(R.id.ll_interval)
    LinearLayout llInterval;
    @Bind(R.id.rl_coupon_more)
    RelativeLayout rlMore;
    @Bind(R.id.rl_coupon)
    RelativeLayout rlCoupon;

    @Bind(R.id.gv_pay)
    GridView gvPay;
    @Bind(R.id.iv_vip)
    ImageView ivCoupon;
    @Bind(R.id.iv_coupon_cover)
    ImageView ivCouponCover;

    @Bind(R.id.btn_send_recommend)
    Button mBtnSendComment;
    @Bind(R.id.ll_comment)
    LinearLayout mLlComment;
    @Bind(R.id.evaluate_view_group)
    LinearLayout mEvaluateViewGroup;
    @Bind(R.id.tv_user_comment_count)
    TextView mTvUserCommentCount;
    @Bind(R.id.tv_waiting_time)
    TextView mTvWaitingTime;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.comment_label_wrap_view)
    CommentLabelWrapView mCommentLabelWrapView;
    @Bind(R.id.total_rating_star)
    XStarBar totalRatingStar;

    /**
     * Set to the host activity in onCreateView. bindMerchantResponse casts it to
     * StoreViewPagerTabActivity, so the fragment has to be hosted by that activity.
     */
    Context context;
    /**
     * The last offset computed by scrollToTab. It starts at 0, and an unknown tab index leaves it
     * unchanged.
     */
    int scrollTarget = 0;
    /**
     * When true, the next onScrollChanged stops the scroll, posts a NavigationClickListener 100 ms
     * later and clears the flag. scrollToTab sets it false before each jump.
     */
    boolean pendingScroll = false;
    /**
     * Each of these three flags is set once its section is removed from llTotal. scrollToTab then
     * counts that section's height as 0 instead of reading a detached view.
     */
    private boolean couponHidden = false;
    private boolean introHidden = false;
    private boolean menuHidden = false;
    /**
     * The same list instance the pay adapter wraps. bindMerchantInfo therefore refills it in place
     * and notifies the adapter rather than replacing it.
     */
    private ArrayList<String> payMethods;
    private StorePayGridViewAdapter payAdapter;
    /**
     * Created in onViewCreated, which the framework calls after onCreateView returns.
     * requestComments and requestStoreDetail dereference it, so they must not run before then.
     */
    private EvaluateContract.EvaluatePresenter presenter;
    /**
     * Built in onCreateView with a single report item, and handled by ReportItemClickListener.
     */
    BottomListDialog reportDialog;
    /**
     * Static, so it is shared by every instance of this fragment. onActivityCreated and
     * handleReceive overwrite it with the id of the store they bind, and the last write wins.
     */
    static String currentCafeId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView. A bindMerchantResponse call that arrives
        // earlier would reach requestComments with no presenter.
        presenter = new EvaluatePresenterImpl(this);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // These actions must match the ones handled in handleReceive.
        intentFilter.addAction("action_switch_tab");
        intentFilter.addAction("action_store_info");
        return intentFilter;
    }

    /**
     * check that GPS or Wi-Fi is enabled, otherwise ask the user to turn location on
     */
    private boolean checkLocationEnabled() {
        // Location counts as available if either GPS or Wi-Fi is on. Only when both are off does
        // the dialog appear and the method return false. The user's choice in the dialog does not
        // change this call's result, so OnLocationClick will not navigate on this tap.
        boolean isLocationEnable = true;
        if (!LocationUtil.isGPSOPen(context)
                && !NetworkStatusUtil.isWifiEnable(context)) {
            isLocationEnable = false;
            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.please_open_gps))
                    .setPositiveButton(getString(R.string.ok), new OpenLocationSettingsListener(this))
                    .setNegativeButton(getString(R.string.cancel), new CancelDialogListener(this)).show();
        }
        return isLocationEnable;
    }

    /**
     * register layout change listener
     */
    private void listenLayoutChanges() {
        // Called once, at the end of bindMerchantResponse, after empty sections have been removed.
        // The listener therefore observes llTotal's final set of children.
        llTotal
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ScrollViewLayoutListener(this));
    }

    /**
     * remove coupon section view
     */
    private void removeCouponSection() {
        // The removed view stays in its field. Only the flag tells scrollToTab to treat its height
        // as 0, so the flag must be set along with every removal.
        llTotal.removeView(llCoupon);
        couponHidden = true;
    }

    /**
     * remove intro section view
     */
    private void removeIntroSection() {
        llTotal.removeView(llIntro);
        introHidden = true;
    }

    /**
     * remove menu section view
     */
    private void removeMenuSection() {
        llTotal.removeView(ll_menu);
        menuHidden = true;
    }
    /**
     * Incremented for each section bindMerchantResponse finds empty, then passed to
     * adjustTabWidth. The branch with no response passes 3 directly instead of using this count.
     */
    int emptySectionCount = 0;

    /**
     * onScrollChanged writes the latest offset into both fields. scrollToTab measures its jump
     * distance from currentScrollY.
     */
    int currentScrollY = 0;
    int lastScrollY = 0;

    /**
     * Stays null until onActivityCreated or the action_store_info broadcast supplies a store.
     * bindMerchantInfo and OnLocationClick do nothing while it is null.
     */
    MerchantInfo merchantInfo = null;

    /**
     * redraw basic seller data
     */
    private void bindMerchantInfo() {
        // Returns early when there is no store or the fragment is detached, because getString
        // below needs an attached fragment.
        if (merchantInfo != null && isAdded()) {
            String address = merchantInfo.getAddress();
            String description = merchantInfo.getDescription();
            String phone = merchantInfo.getPhone();
            String stime = merchantInfo.getOpenhours();
            String info = merchantInfo.getMessage();
            String payStr = merchantInfo.getPayment();
            // Payment is a comma-separated list, so "A,B,C" yields three entries. An empty value
            // leaves the list as it was.
            if (!TextUtils.isEmpty(payStr)) {
                String[] payArr = payStr.split(",");
                payMethods.clear();
                for (int i = 0; i < payArr.length; i++) {
                    payMethods.add(payArr[i]);
                }
            }
            ViewGroup.LayoutParams payParams = gvPay.getLayoutParams();
            int payCount = payMethods.size();

            // The count text wraps the method count in parentheses between the total and type
            // strings, for example " (" + total + "3" + type + ")".
            tvPayCount.setText(" (" + getString(R.string.total) + payCount + getString(R.string.type) + ")");
            // Each method gets a 125-pixel column, one row in all. Three methods give a width of
            // 375 and three columns.
            payParams.width = payCount * 125;
            gvPay.setNumColumns(payCount);

            payAdapter.notifyDataSetChanged();
            // Each text is set only when StringUtil reports the value as neither empty nor null. A
            // missing value leaves whatever the view already showed.
            if (!StringUtil.isEmpty(address) && !StringUtil.isNull(address)) {
                tvAddress.setText(address);
            }
            if (!StringUtil.isEmpty(phone) && !StringUtil.isNull(phone)) {
                tvPhone.setText(phone);
            }
            if (!StringUtil.isEmpty(stime) && !StringUtil.isNull(stime)) {
                tvStime.setText(stime);
            }
            if (!StringUtil.isEmpty(info) && !StringUtil.isNull(info)) {
                String temp = null;
                try {
                    // The message is decoded as URL-encoded UTF-8 before display. For example,
                    // "a%20b" and "a+b" both show as "a b".
                    temp = URLDecoder.decode(info, "UTF-8");
                    tvInfomation.setText(temp);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * initialize payment adapter
     */
    private void initPayAdapter() {
        // Must run before bindMerchantInfo, which clears and fills payMethods. onCreateView calls
        // it, and onActivityCreated binds the store later.
        payMethods = new ArrayList<>();
        payAdapter = new StorePayGridViewAdapter(context, payMethods);
        gvPay.setAdapter(payAdapter);
    }

    @OnClick(R.id.iv_icon_adr)
    public void OnLocationClick() {
        // Does nothing until a store is loaded. After that, the whole MerchantInfo goes to
        // NavigationActivity under the "router" extra, but only if checkLocationEnabled passes.
        if(merchantInfo == null) {
            return;
        }
        if (checkLocationEnabled()) {
            Intent intent = new Intent();
            intent.setClass(activity, NavigationActivity.class);
            intent.putExtra("router", merchantInfo);
            activity.startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_storesubscrollview, container, false);
        // Binding has to come before any field access below. onDestroyView reverses it.
        ButterKnife.bind(this, view);
        // Hands the scroll view the layout's fragment_root as the parent it coordinates touch
        // interception with.
        scrollView.setTouchInterceptionViewGroup((ViewGroup) view.findViewById(R.id.fragment_root));
        scrollView.setToTopWithNoMove(false);
        scrollView.setToDownWithMove(false);
        context = getActivity();

        Bundle args = getArguments();
        // With ARG_SCROLL_Y, the stored offset is restored by ScrollRestoreRunnable once layout
        // runs. onScrollChanged also gets the same value at once, so the activity hears of the
        // position before the view actually moves. Without the argument, offset 0 is reported.
        if (args != null && args.containsKey("ARG_SCROLL_Y")) {
            final int yScroll = args.getInt("ARG_SCROLL_Y", 0);
            ScrollUtils.addOnGlobalLayoutListener(scrollView, new ScrollRestoreRunnable(this, yScroll));
            onScrollChanged(yScroll, view);
        } else {
            onScrollChanged(0, view);
        }
        // Callbacks are attached after the initial onScrollChanged call, so that first report
        // comes only from this method.
        scrollView.setScrollViewCallbacks(this);

        initPayAdapter();

        setPageName("StoreSub");
        reportDialog = new BottomListDialog(getContext(),
                null, new String[]{
                getString(R.string.report)}, new ReportItemClickListener(this)).populate();

        // The overall rating bar is display-only. bindCompositeComment sets its value.
        totalRatingStar.setClickable(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A store opened by id may have been broadcast before this fragment registered for it, so
        // it takes the store the activity already holds.
        merchantInfo = ((StoreViewPagerTabActivity) getActivity()).getMerchantInfo();
        // Only a non-null store sets currentCafeId and fills the views. Otherwise the views wait
        // for the action_store_info broadcast.
        if (merchantInfo != null) {
            currentCafeId = merchantInfo.getCafe_id();
            bindMerchantInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any method that touches them needs
        // onCreateView to have run again.
        ButterKnife.unbind(this);
    }

    /**
     * The dialog is shown first and its window content then replaced with dialog_exchange_coupon.
     * When getWindow returns null, the dialog stays on screen without that layout. The title and
     * body both show report_received, and the OK text dismisses the dialog through
     * DialogDismissListener.
     */
    final void showReceivedDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.MyDialog).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.dialog_exchange_coupon);
        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) window.findViewById(R.id.tv_dialog_content);
        TextView tvDialogOkButton = (TextView) window.findViewById(R.id.tv_sure);
        tvDialogTitle.setText(R.string.report_received);
        tvDialogContent.setText(R.string.report_received);
        tvDialogOkButton.setOnClickListener(new DialogDismissListener(this, alertDialog));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause. Both calls use "StoreSub", which
        // must stay identical in the two.
        MobclickAgent.onPageStart("StoreSub");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StoreSub");
    }

    @OnClick(R.id.iv_icon_phone)
    public void onPhoneCallClick() {
        // The number is read back from the text tvPhone shows, so it is whatever bindMerchantInfo
        // last set. When StringUtil.isNull reports it, a toast appears instead of the call dialog.
        String phoneNumber = tvPhone.getText().toString().trim();
        String phone = tvPhone.getText().toString();
        if(!StringUtil.isNull(phoneNumber)) {
            callPhone(phoneNumber, context, getActivity());
        }else {
            Toast.makeText(getContext(),context.getString(R.string.error_cellphone_number),Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_send_recommend)
    public void onSendRecommendClick() {
        // There are three outcomes. A logged-out user is sent to login with request 1009. A user
        // who has already commented gets a toast. Anyone else opens EvaluateActivity with request
        // 1005, and an OK result from either request reloads the comments in onActivityResult.
        if (PreferencesUtil.getBoolean(getContext(), "user_login_state", false)) {
            if (hasCommented) {
                ToastUtil.showMessage(getContext(), R.string.you_commented);
            } else {
                Intent intent = new Intent(getContext(), EvaluateActivity.class);
                intent.putExtra("cafe_id", cafeId);
                intent.putExtra("cafe_name", cafeName);
                startActivityForResult(intent, 1005);
            }
        } else {
            openLogin();
        }
    }

    /**
     * open the login page, the result comes back with request code 1009
     */
    public void openLogin() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), UserManagerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("origin_type", 1);
        // SINGLE_TOP reuses the login activity if it is already at the top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 1009);
    }

    static final int PERMISSION_REQUEST_CALL = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to EasyPermissions, which dispatches to methods annotated for
        // this request code once all permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void setScrollY(int scrollY) {
        // Scrolls programmatically, then reports the offset through onScrollChanged right away so
        // the activity receives it in the same call.
        getScrollable().scrollVerticallyTo(scrollY);
        onScrollChanged(scrollY, getView());
    }

    @Override
    protected void onScrollChanged(int i, View view) {
        if (!pendingScroll && i > currentScrollY) {
            if (currentScrollY > 0 && i > currentScrollY) {
                pendingScroll = false;
            }
        }
        // A pending jump is cut short on the next scroll event, and NavigationClickListener runs
        // 100 ms later. The flag is cleared so this happens only once per jump.
        if (pendingScroll) {
            scrollView.stopScrolling();
            new Handler().postDelayed(new NavigationClickListener(this),
                    100);
            pendingScroll = false;
        }
        // Stores the offset for scrollToTab and forwards it to the host. A detached fragment has
        // no activity and skips the forward, and the cast assumes the host is
        // StoreViewPagerTabActivity.
        lastScrollY = i;
        currentScrollY = i;
        StoreViewPagerTabActivity activity = (StoreViewPagerTabActivity) getActivity();
        if (activity != null) {
            activity.onScrollChanged(i, scrollView);
        }
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_CALL)
    public static void callPhone(String text, Context context, Activity activity) {
        // Each number found in the text becomes one dialog item. For example, "28881234 /
        // 66112233" gives two items, and text with no match shows no dialog at all.
        ArrayList<String> phoneNumbers = extractPhoneNumbers(text);
        String[] phones = new String[phoneNumbers.size()];

        // Copied into an array because setItems takes a CharSequence array.
        int idx = 0;
        for (String number : phoneNumbers) {
            phones[idx] = number;
            idx++;
        }

        if (phones.length > 0) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.call)).setItems(phones, new CallItemClickListener(context, phones, activity)).create();
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reload follows either an OK result from EvaluateActivity (1005) or one from login
        // (1009). The reload runs through applyEvaluate, which refreshes hasCommented and the
        // button text. With no known cafe id nothing is requested, and the loading dialog shown
        // here is hidden again by the presenter callbacks.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            if (TextUtils.isEmpty(cafeId)) {
                return;
            }
            ((BaseActivity) getActivity()).showLoadingDialog(getContext());
            requestComments(cafeId, cafeName, selectedLabelId);
        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            if (TextUtils.isEmpty(cafeId)) {
                return;
            }
            ((BaseActivity) getActivity()).showLoadingDialog(getContext());
            requestComments(cafeId, cafeName, selectedLabelId);
        }
    }

    @Override
    public void handleReceive(Intent intent) {
        // The tab index is stored under a key equal to the action. A missing index reads as -1,
        // which scrollToTab treats as unknown, keeping the previous target.
        if (intent.getAction().equals("action_switch_tab")) {
            int tab = intent.getIntExtra("action_switch_tab", -1);
            // Checked because scrollToTab reads resources and view heights, which need an attached
            // fragment.
            if (isAdded()) {
                scrollToTab(tab);
            }
        }
        if (intent.getAction().equals("action_store_info")) {
            // The store arrives as a Serializable extra under a key equal to the action. It
            // replaces any store taken in onActivityCreated and rebinds the views.
            merchantInfo = (MerchantInfo) intent.getSerializableExtra("action_store_info");
            currentCafeId = merchantInfo.getCafe_id();
            bindMerchantInfo();
        }
    }

    /**
     * 根据选择的 tab 页面，跳转到指定位置
     *
     * @param tab tab 选项标号
     */
    public void scrollToTab(int tab) {
        // Every target builds on headerHeight, which is the flexible image height minus the action
        // bar height. Tab 0 targets exactly that value and does not add the store_internal
        // spacing.
        int quotaDimension = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        int actionBarSize = getResources().getDimensionPixelSize(R.dimen.actionBar);
        int headerHeight = quotaDimension - actionBarSize;
        int dimen = getResources().getDimensionPixelSize(R.dimen.store_internal);
        // The real screen height plus 100 px. It is used below as the threshold between a short
        // jump and a long one.
        int device = DeviceInfoUtil.getRealHeight(getActivity()) + 100;
        int infoHeight = llInfo.getHeight();
        // Each tab adds the heights of the visible sections above it. For example, with
        // headerHeight 400, info 300, intro 200, the coupon section hidden, menu 250 and dimen 16,
        // tab 3 targets 400+300+200+0+16 = 916 and tab 4 targets 1166.
        switch (tab) {
            case 0:
                scrollTarget = quotaDimension - actionBarSize;
                break;
            case 1:
                scrollTarget = headerHeight + infoHeight + dimen;
                break;
            case 2: {
                int introHeight = introHidden ? 0 : llIntro.getHeight();
                scrollTarget = headerHeight + (infoHeight + introHeight) + dimen;
                break;
            }
            case 3: {
                int couponHeight = couponHidden ? 0 : llCoupon.getHeight();
                int introHeight = introHidden ? 0 : llIntro.getHeight();
                scrollTarget = headerHeight + (infoHeight + introHeight + couponHeight) + dimen;
                break;
            }
            case 4: {
                int couponHeight = couponHidden ? 0 : llCoupon.getHeight();
                int introHeight = introHidden ? 0 : llIntro.getHeight();
                int menuHeight = menuHidden ? 0 : ll_menu.getHeight();
                scrollTarget = headerHeight + (infoHeight + introHeight + couponHeight + menuHeight) + dimen;
                break;
            }
            default:
                // unknown tab: keep the previous target
                break;
        }

        pendingScroll = false;
        // dest is the distance to the target minus device. For example, at offset 0 with a target
        // of 916 and a device of 2020, dest = -1104, so EnableFlagRunnable is posted after 300 ms
        // and scrollToOffset(device) runs. A distance larger than device only stops the current
        // scroll. In both cases the final smoothScrollTo then animates over 300 ms.
        int dest = Math.abs(currentScrollY - scrollTarget) - device;
        if (dest < 0) {
            scrollView.postDelayed(new EnableFlagRunnable(this), 300);
            scrollView.scrollToOffset(device);
        } else {
            scrollView.stopScrolling();
        }
        scrollView.smoothScrollTo(0, scrollTarget, 300);
    }

    /**
     * build the coupon texts shown in the UI
     *
     * @param couponTitle:  coupon title
     * @param couponExpiry: coupon day expiry
     * @return String[title, expiry]
     */
    private String[] couponTexts(String couponTitle, String couponExpiry) {
        String title;
        String expiry;
        // With no title, both lines fall back to no_coupon and coupon_expire followed by nothing.
        // With a title but no expiry, only the expiry falls back. An expiry of "30" gives
        // coupon_expire followed by "30".
        if (StringUtil.isEmpty(couponTitle)) {
            title = getString(R.string.no_coupon);
            expiry = getString(R.string.coupon_expire) + getString(R.string.nothing);
        } else {
            title = couponTitle;
            expiry = StringUtil.isEmpty(couponExpiry) ? getString(R.string.coupon_expire) + getString(R.string.nothing) : getString(R.string.coupon_expire) + couponExpiry;
        }
        return new String[]{title, expiry};
    }

    @Override
    public void onTagClick(int labelIndex, String labelTitle) {
    }

    @Override
    public void onTagLongClick(int labelIndex, String labelTitle) {
    }

    private void setRatingStar(String overviewStar) {
        // Unlike bindRating, nothing here catches a failed parse. A null or non-numeric overview
        // throws out of applyEvaluate, so the labels and comment rows for that response are not
        // bound.
        float mark = Float.parseFloat(overviewStar);
        totalRatingStar.setStarMark(mark);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public static ArrayList<String> extractPhoneNumbers(String sPhone) {
        ArrayList<String> phoneNumber = new ArrayList<String>();
        // At each position the alternatives are tried left to right: 10 to 16 bare digits, three
        // dash-separated groups, 7 to 9 digits with a 1 to 4 digit extension, then an optional 3
        // to 6 digit prefix plus 3 to 9 digits. For example, "853-2888-1234" matches the second
        // form whole, while a lone "12" matches nothing because the last form needs at least three
        // digits.
        Pattern phonePattern = Pattern.compile("\\d{10,16}|\\d{2,5}-\\d{3,9}-\\d{1,5}|\\d{7,9}-\\d{1,4}|(\\d{3,6}-)?\\d{3,9}");
        Matcher matcher = phonePattern.matcher(sPhone);
        while (matcher.find()) {
            phoneNumber.add(matcher.group(0));
        }
        return phoneNumber;
    }

    private void applyEvaluate(EvaluateResponse response) {
        // updateCommentButton runs first and may set hasCommented. Once a response sets it to
        // true, nothing in this class resets it.
        updateCommentButton(response);
        bindCompositeComment(response);
        bindLabels(response);
        bindComments(response);
    }

    /**
     * Sent as the label of every comment request. bindLabels reselects it in the label view
     * whenever it is non-empty.
     */
    String selectedLabelId = "";
    private boolean hasCommented = false;
    /**
     * Set only by requestComments, and only for a usable id. onSendRecommendClick and
     * onActivityResult reuse the pair.
     */
    String cafeId;
    String cafeName;

    @Override
    public void showCommentDetails(EvaluateResponse response) {
        // A detached fragment drops the response. Otherwise the loading dialog that
        // onActivityResult opened is hidden before binding.
        if(getActivity() == null) {
            return;
        }
        ((BaseActivity)getActivity()).hideLoadingDialog();
        applyEvaluate(response);
    }

    @Override
    public void showCommentDetailsError(String errorMsg) {
        if(getActivity() == null) return;
        ((BaseActivity)getActivity()).hideLoadingDialog();
        // The presenter's message is not shown; a fixed comment_list_error string is shown
        // instead.
        ToastUtil.showMessage(getContext(),R.string.comment_list_error);
    }

    public void showMoreCommentDetails(EvaluateResponse response) {
    }

    @Override
    public void showLikeResult(EvaluateResponse response) {
    }

    @Override
    public void showLikeError(String errorMsg) {
    }

    /**
     * 绑定评论
     */
    private void bindComments(EvaluateResponse response) {
        // Old rows are cleared first, so a reload replaces the rows rather than adding to them.
        // With no list, the group stays empty and the count text keeps its previous value.
        mEvaluateViewGroup.removeAllViews();
        if (response.getCommentList() == null) return;
        List<EvaluateResponse.Comment> list = response.getCommentList().getList();
        if (list == null) return;
        // The count is the size of the page received. requestComments asks for 10 per page, so a
        // full page shows "(10)".
        String strUserCommentCount = "(" + list.size() + ")";
        mTvUserCommentCount.setText(strUserCommentCount);

        for (int i = 0; i < list.size(); i++) {
            EvaluateResponse.Comment comment = list.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_evaluate, mEvaluateViewGroup, false);
            TextView tvUserId = (TextView) view.findViewById(R.id.tv_user_id);
            TextView tvEveryCost = (TextView) view.findViewById(R.id.tv_every_cost);
            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            TextView tvCommentContent = (TextView) view.findViewById(R.id.tv_comment_content);
            LinearLayout llLikeBg = (LinearLayout) view.findViewById(R.id.ll_like_bg);
            TextView tvLikeCount = (TextView) view.findViewById(R.id.tv_like_count);
            ImageView ivMore = (ImageView) view.findViewById(R.id.ic_more);

            String price = comment.getPrice();
            String custTel = comment.getCust_tel();
            String like = comment.getLike();

            if (TextUtils.isEmpty(custTel)) {
                tvUserId.setText("");
            } else {
                // Phones longer than 4 characters are masked to their first two and last two
                // characters, so "66112233" shows as "66***33". Phones of 4 characters or fewer
                // are shown as they are.
                if (custTel.length() > 4) {
                    tvUserId.setText(custTel.substring(0, 2) + "***" + custTel.substring(custTel.length() - 2, custTel.length()));
                } else {
                    tvUserId.setText(custTel);
                }

            }
            if (TextUtils.isEmpty(price)) {
                tvEveryCost.setVisibility(View.GONE);
            } else {
                // The price is shown with a "$" prefix and a "/人" suffix. An empty price hides the
                // field instead.
                tvEveryCost.setText("$" + price + "/人");
            }
            // Appending "000" turns the seconds value into milliseconds, so "1500000000" becomes
            // 1500000000000 before formatting as yyyy-MM-dd.
            tvDate.setText(DateUtil.millisecondFormat(Long.valueOf(comment.getTime() + "000"), "yyyy-MM-dd"));
            tvCommentContent.setText(comment.getContent());

            bindCommentImages(view, comment.getImageList());

            bindRating(view, comment.getOverview());

            if (!TextUtils.isEmpty(like)) {
                tvLikeCount.setText(like);
            }

            // Only a comment not yet liked ("1" means liked) gets the like listener, so a liked
            // row cannot be liked again here. The padding is reapplied after each background
            // change because setBackgroundResource can replace padding with the drawable's own.
            if ("1".equals(comment.getIs_like())) {
                llLikeBg.setBackgroundResource(R.drawable.like_bg);
                llLikeBg.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, getResources().getDimensionPixelOffset(R.dimen.dp_8), 0);
            } else {
                llLikeBg.setBackgroundResource(R.drawable.unlike_bg);
                llLikeBg.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, getResources().getDimensionPixelOffset(R.dimen.dp_8), 0);
                llLikeBg.setOnClickListener(new LikeClickListener(this, comment, llLikeBg, tvLikeCount));
            }

            ivMore.setOnClickListener(new MoreClickListener(this));

            mEvaluateViewGroup.addView(view);
        }

    }

    /**
     * send a like for the comment when a user is logged in
     */
    final void requestStoreDetail(String commentId) {
        // With no saved customer id, the default "-1" makes the method return without sending a
        // like.
        String userId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");

        if (userId.equals("-1")) {
            return;
        }
        presenter.likeComment(commentId, userId);
    }

    /**
     * 绑定图片数据
     */
    private void bindCommentImages(View view, List<EvaluateResponse.CommentImage> imageList) {
        // A row with no images leaves comment_image_wrap_view as it was inflated.
        if (ListUtil.isEmpty(imageList)) {
            return;
        }
        CommentImageWrapView commentImageWrapView = (CommentImageWrapView) view.findViewById(R.id.comment_image_wrap_view);
        commentImageWrapView.setOnImageClickListener(new ImageClickListener(this, imageList));
        commentImageWrapView.setImages(imageList);
    }

    private void bindRating(View view, String overview) {
        XStarBar start = (XStarBar) view.findViewById(R.id.evaluate_rating_star);
        start.setClickable(false);
        // A parse failure, including a null overview, is caught and printed, and the stars keep
        // the view's default mark.
        try {
            start.setStarMark(Float.parseFloat(overview));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定综合评价
     */
    private void bindCompositeComment(EvaluateResponse response) {
        if (response.getCompositeComment() == null) {
            return;
        }
        EvaluateResponse.CompositeComment compositeComment = response.getCompositeComment();
        String overview = compositeComment.getOverview();
        // Plain text joins, so a wait time of 15 and a price of 80 show as "15 min(s)" and "$80",
        // and a null value shows as "null".
        String waitTime = compositeComment.getWaittime() + " min(s)";
        String price = "$" + compositeComment.getPrice();
        setRatingStar(overview);
        mTvWaitingTime.setText(waitTime);
        mTvPrice.setText(price);
    }

    private void bindLabels(EvaluateResponse response) {
        if (response.getLabelTotal() == null || response.getLabelTotal().size() == 0) {
            return;
        }
        // Existing label views are removed before the new set is added, so repeated loads do not
        // stack. A response with no labels leaves the previous labels on screen.
        mCommentLabelWrapView.setOnLabelClickListener(new LabelClickListener(this));
        mCommentLabelWrapView.removeAllViews();
        mCommentLabelWrapView.setLabels(response.getLabelTotal());
        if (!TextUtils.isEmpty(selectedLabelId)) {
            mCommentLabelWrapView.setSelectedById(selectedLabelId);
        }
    }

    private void updateCommentButton(EvaluateResponse response) {
        // hasCommented can only change from false to true here. The button text changes only for a
        // logged-in user.
        if ("1".equals(response.getIsComment())) {
            hasCommented = true;
        }
        if (PreferencesUtil.getBoolean(getContext(), "user_login_state", false)) {//是否登录
            if(hasCommented){
                mBtnSendComment.setText(R.string.evaluated);
            }else{
                mBtnSendComment.setText(R.string.evaluate_at_once);
            }
        }
    }

    public void bindMerchantResponse(MerchantInfoResponse response, String id, String name) {
        // Returns when detached. Otherwise a non-null id and name start the comment load whether
        // or not the response itself is null.
        if (!isAdded()) return;
        if (id != null && name != null) {
            requestComments(id, name, selectedLabelId);
        }

        if (response != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            List<MerchantInfoResponse.IntroEntity> intro = response.getIntro();

            // Up to three intro items are shown, and size is how many are left over. Five items
            // show three plus a "more" row counting 2, while two items show both with no "more"
            // row.
            if (!ListUtil.isEmpty(intro) && intro.size() != 0) {
                int size = intro.size() - 3;
                int num;
                if (size > 0) {
                    num = 3;
                } else {
                    num = intro.size();
                }
                for (int i = 0; i < num; i++) {
                    View view = inflater.inflate(R.layout.item_merchant_intro, null);
                    RelativeLayout rl_intro = (RelativeLayout) view.findViewById(R.id.rl_intro);
                    rl_intro.setOnClickListener(new IntroClickListener(this, intro, i));
                    ImageView iv_intro = (ImageView) rl_intro.findViewById(R.id.iv_intro);
                    iv_intro.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    TextView tv_title = (TextView) rl_intro.findViewById(R.id.tv_title);
                    tv_title.setText(intro.get(i).getTitle());
                    String image = intro.get(i).getBigimg();
                    loadBigImage(image, iv_intro);
                    llInro.addView(view);
                }
                if (size > 0) {
                    View view = inflater.inflate(R.layout.item_merchant_more, null);
                    RelativeLayout rlMore = (RelativeLayout) view.findViewById(R.id.rl_more);
                    TextView moreText = (TextView) view.findViewById(R.id.tv_more);
                    // The "more" text puts the leftover count between the also and
                    // more_recommendation strings.
                    String secCount = "<small>" + getString(R.string.also) + " </small>" +
                            "<font color='#067E46'>" + size + "</font>" +
                            "<small> " + getString(R.string.more_recommendation) + "</small>";
                    Spanned couponContent = Html.fromHtml(secCount);
                    moreText.setText(couponContent);
                    rlMore.setOnClickListener(new IntroMoreClickListener(this, intro));
                    llIntro.addView(rlMore);
                }
            } else {
                // With no intro, the section is removed, the activity hides that tab and the empty
                // count goes up.
                removeIntroSection();
                StoreViewPagerTabActivity tabActivity = (StoreViewPagerTabActivity) context;

                tabActivity.hideIntroTab();
                emptySectionCount++;
            }

            List<CouponListResponse.Coupon> coupon = response.getCoupon();
            if (!ListUtil.isEmpty(coupon)) {
                // Only the first coupon is shown, and size becomes the count of the others. Four
                // coupons show the first plus "also 3 more", while a single coupon hides rlMore.
                String image = coupon.get(0).getBigimg();
                String couponTitle = coupon.get(0).getTitle();
                String couponExpiry = coupon.get(0).getExpiry();
                String[] couponArray = couponTexts(couponTitle, couponExpiry);
                couponTitle = couponArray[0];
                couponExpiry = couponArray[1];
                String html = couponTitle + "<br><small>" + couponExpiry + "</small>";
                Spanned couponContent = Html.fromHtml(html);
                tvCoupon.setText(couponContent);
                int size = coupon.size();
                size = size - 1;
                if (size <= 0) {
                    rlMore.setVisibility(View.GONE);
                } else {
                    rlMore.setVisibility(View.VISIBLE);
                    String secCount = "<small>" + getString(R.string.also) + " </small>" +
                            "<font color='#067E46'>" + size + "</font>" +
                            "<small> " + getString(R.string.more_coupon) + "</small>";
                    Spanned couponStr = Html.fromHtml(secCount);
                    tvCouponMore.setText(couponStr);
                }
                // A missing image is replaced by "default", which loadCouponImage maps to its
                // default coupon drawable.
                if (StringUtil.isEmpty(image) || StringUtil.isNull(image)) {
                    image = "default";
                }
                loadCouponImage(image, ivCoupon);
                rlCoupon.setOnClickListener(new CouponClickListener(this, size, coupon));
                rlMore.setOnClickListener(new CouponMoreClickListener(this, coupon));
                ivCouponCover.setVisibility(View.VISIBLE);
            } else {
                //hide coupon view
                StoreViewPagerTabActivity tabActivity = (StoreViewPagerTabActivity) context;
                tabActivity.hideCouponTab();
                removeCouponSection();
                emptySectionCount++;
            }
            List<MerchantInfoResponse.MenuEntity> menu = response.getMenu();
            // dimen is half of store_menu_i, and round is the side of each square tile: three
            // across with four gaps. For example, width 1080 and dimen 15 give (1080 - 60) / 3 =
            // 340.
            int dimen = getResources().getDimensionPixelSize(R.dimen.store_menu_i) / 2;
            int round = Math.round((DeviceInfoUtil.getScreenWidth(context) - dimen * 4) / 3);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(round, round);
            layoutParams.setMargins(dimen, 0, 0, dimen);
            if (!ListUtil.isEmpty(menu)) {
                int num;
                // Up to three menu tiles are shown. When there are three or more items, the third
                // tile (i == 2) gets the cover and the "more" text.
                int size = menu.size() - 3;
                if (size < 0) {
                    num = menu.size();
                } else {
                    num = 3;
                }
                for (int i = 0; i < num; i++) {
                    View view = inflater.inflate(R.layout.item_merchant_menu, null);
                    ImageView iv_menu = (ImageView) view.findViewById(R.id.iv_menu);
                    if (i == 2) {
                        ImageView iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
                        TextView tvMore = (TextView) view.findViewById(R.id.tv_more);
                        iv_cover.setVisibility(View.VISIBLE);
                        tvMore.setVisibility(View.VISIBLE);
                        layoutParams.setMargins(dimen, 0, dimen, dimen);
                        iv_cover.setLayoutParams(layoutParams);
                        iv_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    iv_menu.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv_menu.setLayoutParams(layoutParams);
                    String smallimg = menu.get(i).getSmallimg();
                    loadMenuImage(smallimg, iv_menu, num);
                    ll_store_menu.addView(view, new LinearLayout.LayoutParams(round, round));
                    iv_menu.setOnClickListener(new MenuClickListener(this, menu, i));
                }
            } else {
                removeMenuSection();
                emptySectionCount++;
                StoreViewPagerTabActivity tabActivity = (StoreViewPagerTabActivity) context;
                tabActivity.hideMealTab();
            }
            // adjustTabWidth receives the number of empty sections counted so far.
            StoreViewPagerTabActivity tabActivity = (StoreViewPagerTabActivity) context;
            tabActivity.adjustTabWidth(emptySectionCount);
        } else {
            //nothing to draw
            removeIntroSection();
            removeCouponSection();
            removeMenuSection();
            StoreViewPagerTabActivity tabActivity = (StoreViewPagerTabActivity) context;
            tabActivity.hideMealTab();
            tabActivity.hideIntroTab();
            tabActivity.hideCouponTab();
            tabActivity.adjustTabWidth(3);
        }
        // Runs in both branches, after the removals.
        listenLayoutChanges();
    }

    /**
     * 加载大图
     */
    private void loadBigImage(String image, ImageView ivMenu) {
        // A language value of 1 selects one placeholder set and any other value the other. The
        // placeholder depends on whether image is "default", while a failure always shows
        // default_home. image must not be null, since equals is called on it. RGB_565 decodes
        // without alpha at two bytes per pixel.
        if (1 == MainApp.language) {
            int loadImage = image.equals("default") ? R.mipmap.default_recommendation : R.mipmap.default_home;
            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home).placeholder(loadImage).transform(new PicassoTransformation(ivMenu)).into(ivMenu);
        } else {
            int loadImage = image.equals("default") ? R.mipmap.recommendation_default_j : R.mipmap.default_home;
            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home).placeholder(loadImage).transform(new PicassoTransformation(ivMenu)).into(ivMenu);
        }
    }

    /**
     * 加载优惠券图片
     */
    private void loadCouponImage(String image, ImageView ivCoupon) {
        // Here the placeholder is fixed for each language, and the error drawable depends on
        // whether image is the "default" that bindMerchantResponse substitutes for a missing
        // coupon image.
        if (1 == MainApp.language) {
            int loadImage = image.equals("default") ? R.mipmap.default_coupon : R.mipmap.default_home;
            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(loadImage).placeholder(R.mipmap.default_coupon).transform(new PicassoTransformation(ivCoupon)).into(ivCoupon);
        } else {
            int loadImage = image.equals("default") ? R.mipmap.coupon_defatult_j : R.mipmap.default_home;

            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(loadImage).placeholder(R.mipmap.coupon_defatult_j).transform(new PicassoTransformation(ivCoupon)).into(ivCoupon);
        }
    }

    /**
     * 加载菜单图片
     */
    private void loadMenuImage(String image, ImageView ivMenu, int i) {
        // Placeholder and error use the same drawable, chosen by language and by whether image is
        // "default".
        if (1 == MainApp.language) {
            int loadImage;
            if (image.equals("default")) {
                loadImage = R.mipmap.default_menu;
            } else {
                loadImage = R.mipmap.home_default_menu;
            }
            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(loadImage).placeholder(loadImage).transform(new PicassoTransformation(ivMenu)).into(ivMenu);
        } else {
            int loadImage;
            if (image.equals("default")) {
                loadImage = R.mipmap.store_menu_default_j;
            } else {
                loadImage = R.mipmap.home_default_menu;
            }
            Picasso.with(context).load(image).config(Bitmap.Config.RGB_565)
                    .error(loadImage).placeholder(loadImage).transform(new PicassoTransformation(ivMenu)).into(ivMenu);
        }
    }

    /**
     * load the first page of comments of the given cafe
     *
     * @param cafeId   cafe id
     * @param cafeName cafe name
     * @param label    tag
     */
    public void requestComments(String cafeId, String cafeName, String label) {
        String customerId = PreferencesUtil.getString(getContext(), "user_cust_id", "0");
        // An empty or "-1" cafe id is ignored and leaves cafeId unchanged. Otherwise the id and
        // name are kept for later reloads, and page 1 with 10 comments is requested, with "0" as
        // the customer id when none is saved.
        if (!TextUtils.isEmpty(cafeId) && !"-1".equals(cafeId)) {
            this.cafeId = cafeId;
            this.cafeName = cafeName;
            presenter.loadCommentDetails(customerId, cafeId, 1, 10, label);
        }
    }

    private void sendTabBroadcast(int i, String action) {
        Intent intent = new Intent(action);
        // The extra key equals the action, which is how handleReceive reads action_switch_tab.
        intent.putExtra(action, i);
        broadcastManager.sendBroadcast(intent);
    }

}
