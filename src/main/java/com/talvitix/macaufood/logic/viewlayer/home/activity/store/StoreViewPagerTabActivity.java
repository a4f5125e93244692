/*
 * Shows one merchant's detail screen: a header image with parallax and a fading toolbar, a
 * five-entry tab bar, a one-page ViewPager holding a StoreSubScrollViewFragment, and a panel that
 * slides in from the right to list branches or coupons. The merchant arrives either as a
 * serialized MerchantInfo extra or as an id that is fetched through cafe/get_cafes, whose first
 * result onReusltFinish binds. In either case MerchantInfoPresenter.loadMerchantInfo reports back
 * to showMerchantInfo, which passes the response to the current fragment and decides whether the
 * branch button shows. Scroll events come back through onScrollChanged, which drives
 * applyParallax, syncOtherTabs and the toolbar colour. Favourites are added, removed and checked
 * with a secret cached under user_key, and a new secret is requested first when none is cached.
 * Sharing goes through the UMeng share API, whose lifecycle hooks are forwarded from this
 * activity.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetImageListener;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultListener;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.OnKeyCallBackJsonHttpResponseHandler;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.AddFavourRequest;
import com.talvitix.macaufood.logic.datalayer.request.MerchantInfoRequest;
import com.talvitix.macaufood.logic.datalayer.request.StatisticalPhoneCallRequest;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.CouponOthersAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreGridViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.store.ObservableScrollFragment;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.store.StoreSubScrollViewFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.SetAndHelpActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.talvitix.macaufood.merchant.detail.MerchantInfoPresenter;
import com.talvitix.macaufood.merchant.detail.MerchantInfoView;
import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreViewPagerTabActivity extends BaseActivity
        implements DataRequestCallback,
        GetkeyResultDataListener<GetKeyResponse>,
        GetResultListener<StoreListResponse>,
        ItemSelectionListener,
        MerchantInfoView {
    private final static String TAG = StoreViewPagerTabActivity.class.getName();
    /**
     * Sets the upper bound on the extra title scale in applyParallax: with the header fully open
     * the title grows to at most 1 + 0.3 = 1.3 times its size.
     */
    protected static final float PARALLAX_RATIO = 0.3f;
    /**
     * Action names double as extra keys: broadcastTabAction and broadcastMerchantInfo put their
     * payload under the action string itself. ACTION_DELETE_FAVOUR is also used as a preferences
     * key.
     */
    public static final String ACTION_SWITCH_TAB ="action_switch_tab";
    public static final String ACTION_STORE_INFO = "action_store_info";
    public static final String ACTION_DELETE_FAVOUR ="action_delete_favour";
    /**
     * Preferences key under which onScrollChanged stores the full merchant name on every scroll
     * event.
     */
    public static final String EVALUATE_TITLE_KEY = "evalaute_fragment_title";

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.pager_wrapper)
    FrameLayout pagerWrapper;
    @Bind(R.id.overlay)
    View overlay;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.iv_heart)
    ImageView ivHeart;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.iv_favour)
    ImageView ivFavour;
    @Bind(R.id.rl_favour)
    RelativeLayout rlFavour;
    @Bind(R.id.iv_branch)
    ImageView ivBranch;
    @Bind({R.id.rl_branch})
    RelativeLayout rlBranch;
    @Bind(R.id.toolbar)
    RelativeLayout mToolbarView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.shadow)
    View shadow;
    @Bind(R.id.tv_tab_info)
    TextView tvTabInfo;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.rl_info)
    RelativeLayout rlInfo;
    @Bind(R.id.tv_tab_intro)
    TextView tvTabIntro;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.rl_intro)
    RelativeLayout rlIntro;
    @Bind(R.id.tv_tab_coupon)
    TextView tvTabCoupon;
    @Bind(R.id.line3)
    View line3;
    @Bind(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @Bind(R.id.tv_tab_meal)
    TextView tvTabMeal;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.line4)
    View line4;
    @Bind(R.id.line5)
    View line5;
    @Bind(R.id.rl_meal)
    RelativeLayout rlMeal;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.fl_brach)
    FrameLayout flBrach;
    @Bind(R.id.ll_branch)
    LinearLayout llBranch;
    @Bind(R.id.root)
    FrameLayout root;
    @Bind(R.id.gv_attribute)
    GridView gvAttribute;
    /**
     * Created in bindMerchantInfo and reused when shareStore retries the thumbnail download, so it
     * stays null until a merchant has been bound.
     */
    private GetImageListener imageListener;
    private Context activityContext;
    /**
     * Weak reference to this activity; the static request helpers receive contextRef.get() and
     * skip their request when it returns null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Header image height; onScrollChanged divides scrollY by it to get the toolbar colour alpha.
     */
    private int parallaxImageHeight;
    /**
     * Height of the flexible header space; scroll offsets passed on to applyParallax are capped at
     * this value minus tabHeight.
     */
    private int flexibleSpaceImageHeight;
    private int tabHeight;
    UserRepository userRepository;
    /**
     * Same view as the bound pager field, looked up again in onCreate; its current item decides
     * which page counts as selected.
     */
    private ViewPager viewPager;
    View parallaxImage;

    private String merchantName = "";
    private String merchantAddress = "";
    private pullToRefreshAndLoadAtBottomListFragment branchListFragment;
    private pullToRefreshAndLoadAtBottomListFragment couponListFragment;
    private ArrayList<MerchantInfo> branchList;
    private StoreListAdapter branchAdapter;
    private CouponOthersAdapter couponAdapter;
    /**
     * "check" marks a favourite request as a silent state query, and an empty string marks an add
     * made by the user. onKeyCallBack shows the success toast only when it is empty and always
     * resets it to "".
     */
    private String checkState = "";
    String thumbUrl = "default";
    TextView titleView;
    /**
     * Last offset reported to onScrollChanged; the title shortening thresholds compare against it.
     */
    int scrollY = 0;
    @Bind(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @Bind(R.id.iv_feedback)
    ImageView ivFeedback;
    /**
     * Backing list of couponAdapter, refilled in place by showCoupons; onResult reads the clicked
     * coupon from it by position.
     */
    private List<CouponListResponse.Coupon> coupons =null;
    private RelativeLayout slidingTabs;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.back)
    ImageView back;
    /**
     * Starts true, so the first scroll event below 160 restores the full merchant name and sets it
     * to false.
     */
    private boolean isTitleShortened = true;
    /**
     * Stays null until showMerchantInfo runs; until then onBranchClick does nothing on the
     * empty-type path.
     */
    private MerchantInfoResponse merchantInfoResponse = null;
    private String branchType = "";

    private String cafeId = "";
    /**
     * "-1" means no account; OnFavourClick treats it as logged out and asks the fragment to open
     * the login screen.
     */
    private String userAccount ="-1";
    private String cafeName ="";
    private int favourTypeId =1;
    /**
     * Written only by onKeyCallBack and by the logout branch of handleOnReceive; OnFavourClick
     * reads it to choose between adding and cancelling.
     */
    private boolean isFavour =false;
    TabPagerAdapter pagerAdapter;
    MerchantInfoPresenter storeInfoPresenter;


    /**
     * Builds a cafe/get_cafes query narrowed to one cafe. Paging, filters, coordinates and name
     * all get -1 or "-1"; only the cafe id and the language carry real values.
     * ActivityUtils.RequestUtil turns the request object into the parameter map.
     */
    public static Map<String, String> buildStoreDetailParams(String cafeId) {
        StoreListRequest request = new StoreListRequest();
        request.setPagesize(-1);
        request.setPage(-1);
        request.setLang_id(MainApp.language);
        request.setOrderby("-1");
        request.setLandmark_id(-1);
        request.setDistrict_id(-1);
        request.setCafe_type_id(-1);
        request.setCafe_service_id("-1");
        request.setDistance_value(-1);
        request.setX("-1");
        request.setY("-1");
        request.setName("-1");
        request.setCafe_id(cafeId);
        return ActivityUtils.RequestUtil(request);
    }


    /**
     * 构造打电话统计请求
     */
    private static Map<String, String> buildPhoneCallParams(String cafeId, Context context) {
        // Only the device id and the cafe id are set. countMenuClick reuses this same map for a
        // different endpoint.
        StatisticalPhoneCallRequest request = new StatisticalPhoneCallRequest();
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setCafe_id(cafeId);
        return ActivityUtils.RequestUtil(request);
    }



    public MerchantInfo merchantInfo;
    /**
     * Pager adapter with exactly one page. CacheFragmentStatePagerAdapter keeps the fragments it
     * creates, so getItemAt can return them by position, and currentFragment points to whichever
     * fragment createItem built most recently.
     */
    static class TabPagerAdapter extends CacheFragmentStatePagerAdapter {
        /**
         * One title, so getCount returns 1 and getPageTitle is only valid for position 0.
         */
        private static final String[] TITLES = new String[]{"Applepie"};
        /**
         * Passed to setTabPosition on every fragment that createItem builds; syncOtherTabs writes
         * the clamped scroll offset into it.
         */
        private int tabIndex;
        private ObservableScrollFragment currentFragment;


        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment createItem(int position) {

            // position is not used: every page is a new StoreSubScrollViewFragment, which is
            // remembered before it is returned.
            currentFragment = new StoreSubScrollViewFragment();
            currentFragment.setTabPosition(tabIndex);
            return currentFragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        /**
         * Returns null until the pager has created its first page. Callers in this class cast the
         * result to StoreSubScrollViewFragment.
         */
        public Fragment getCurrentFragment() {
            return currentFragment;
        }

    }

    /**
     * Records scrollY as the adapter's tabIndex, then, for each cached page other than the visible
     * one whose view exists, pushes the same offset through syncScroll and scrollTo. Pages not
     * created yet are skipped and receive the value through createItem instead.
     */
    private void syncOtherTabs(int scrollY) {
        pagerAdapter.setTabIndex(scrollY);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (i != viewPager.getCurrentItem()) {
                ObservableScrollFragment f = (ObservableScrollFragment) pagerAdapter.getItemAt(i);
                if (f != null && f.getView() != null) {
                    f.syncScroll(scrollY, flexibleSpaceImageHeight);
                    f.scrollTo(scrollY);
                }
            }
        }
    }

    /**
     * Copies cafe into branchList, the list the adapter and the fragment were first built on, so
     * later calls only need notifyDataSetChanged. The fragment is then put into fl_brach again,
     * the panel title is set, and llBranch slides in from the right.
     */
    private void showBranches(List<MerchantInfo> cafe) {
        if (branchList == null) {
            branchList = new ArrayList<>();
        } else {
            // 不创建对象解决数据重复的原理：每次重新给 branchList 设置数据，那么就删除
            branchList.clear();
        }
        branchList.addAll(cafe);

        if (branchListFragment == null) {
            branchAdapter = new StoreListAdapter(activityContext, branchList, true, "type_branch");
            branchListFragment = new pullToRefreshAndLoadAtBottomListFragment(branchList, branchAdapter, false, false, false);
        } else {
            branchAdapter.notifyDataSetChanged();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_brach, branchListFragment);
        transaction.commit();
        toolbarTitle.setText(getString(R.string.branch));
        slideInLayout(llBranch);
    }

    /**
     * Must run after onCreate has set activityContext, contextRef and storeInfoPresenter, because
     * all three are read here.
     */
    private void initView() {
        Intent intent = getIntent();
        merchantInfo = (MerchantInfo) intent.getSerializableExtra("list");
        branchType = intent.getStringExtra("type_branch");
        // The MerchantInfo extra supplies the id and the name, and the name falls back to
        // getCafeName when missing. ProcessTabRunnable is posted to run 200 ms later.
        if (merchantInfo != null) {
            cafeId = merchantInfo.getCafe_id();
            cafeName = merchantInfo.getName();
            if (cafeName == null) {
                cafeName = merchantInfo.getCafeName();
            }
            Handler handler =new Handler();
            handler.postDelayed(new ProcessTabRunnable(this), 200);
        } else {
            // With only an id, loadStoreList fetches the cafe, and onReusltFinish binds the first
            // entry of the result.
            cafeId = intent.getStringExtra("id");
            loadStoreList(StoreViewPagerTabActivity.this.contextRef.get(), this.cafeId);
        }
        String type = intent.getStringExtra("action_ad_type");
        // An "ad" source changes OnRlBackClick so that leaving restarts MainActivity instead of
        // only finishing.
        if (!StringUtil.isEmpty(type) && type.equals("ad")) {
            isFromAd =true;
        }
        // The loading dialog is shown only when there is an id to load; showError is the path
        // shown here that hides it.
        if (!TextUtils.isEmpty(cafeId)) {
            showLoadingDialog(this);
            storeInfoPresenter.loadMerchantInfo(cafeId);
        }
        boolean isLogin = PreferencesUtil.getBoolean(activityContext, "user_login_state", false);
        if (isLogin) {
            checkState = "check";
            userAccount = PreferencesUtil.getString(activityContext, "user_account", "-1");
        }
    }

    /**
     * Runs from onResume and sends the add request with action "check". onKeyCallBack's "3c"
     * branch is the one that fills the heart without showing a toast.
     */
    private void checkFavourState() {
        if (this.contextRef != null && !StringUtil.isEmpty(cafeId) && !StringUtil.isNull(cafeId)) {
            checkState = "check";
            addFavour(contextRef.get(), cafeId, favourTypeId, PreferencesUtil.getString(contextRef.get(), "user_account", "-1"), checkState);
        }
    }

    /**
     * rlBranch is null only outside the bind/unbind window, for example when a presenter result
     * arrives after onDestroy, so this returns early instead of touching the view.
     */
    private void hideBranchButton() {
        if (rlBranch == null) {
            return;
        }
        rlBranch.setVisibility(View.GONE);
        Handler handler = new Handler();
        handler.postDelayed(new RefreshFragmentRunnable(this), 100);
    }



    /**
     * Reads merchantInfo, so it may only run once a merchant has been set, as bindMerchantInfo
     * ensures.
     */
    private void setupAttributeGrid() {
        ArrayList<String > serviceAttributeName = buildServiceOptions(merchantInfo);
        StoreGridViewAdapter adapter = new StoreGridViewAdapter(StoreViewPagerTabActivity.this,serviceAttributeName);
        gvAttribute.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    /**
     * Requires merchantInfo to be set. The title falls back from getName to getCafeName to "", so
     * later substring and length calls never see null.
     */
    final void bindMerchantInfo() {
        merchantName = merchantInfo.getName();
        if (merchantName == null) {
            merchantName = merchantInfo.getCafeName();
            if (merchantName == null) {
                merchantName = "";
            }
        }
        merchantAddress = merchantInfo.getAddress();
        titleView.setText(merchantName);
        thumbUrl = merchantInfo.getThumb();
        // An empty or null thumb is replaced by a fixed placeholder URL, so loadThumbnail and
        // Picasso always get a non-empty string; Picasso then shows default_merchant when the load
        // fails.
        if (StringUtil.isEmpty(thumbUrl)||StringUtil.isNull(thumbUrl)){
            thumbUrl = "http://default";
        }
        imageListener = new ImageLoadListener(this);
        // Set before the download starts, so shareStore shows the loading toast instead of opening
        // the share sheet while the image is still loading.
        isImageLoading =true;
        loadThumbnail(thumbUrl, this.contextRef.get(), imageListener);
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory of the decoded
        // header bitmap.
        Picasso.with(this)
                .load(thumbUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.default_merchant)
                .transform(new PicassoTransformation(image))
                .into(image);

        // The merchant is broadcast before the attribute grid is filled; any listener for
        // ACTION_STORE_INFO receives the object under the same key.
        broadcastMerchantInfo(merchantInfo,ACTION_STORE_INFO);
        setupAttributeGrid();
    }

    private void broadcastMerchantInfo(MerchantInfo merchantInfo ,String action) {
        Intent intent = new Intent(action);
        intent.putExtra(action, merchantInfo);
        manager.sendBroadcast(intent);
    }

    boolean isShareReady =false;
    boolean isImageLoading =false;
    boolean isFromAd =false;

    /**
     * Java groups this as (!isImageLoading && !isShareReady) || (isShareReady && contextRef !=
     * null). The sheet opens when nothing is loading or ready yet, or when the share data is
     * ready; while the image is still loading, the user gets a loading toast instead.
     */
    private void shareStore() {
        if (!isImageLoading && !isShareReady||isShareReady&&contextRef!=null){
            String url = "http://app.example/index.php/share/merchants/index/" + cafeId + "/" + MainApp.language + "/2/from=groupmessage&isappinstalled=1";
            UMImage image = new UMImage(this, thumbUrl);//网络图片
            UMImage thumb =  new UMImage(this, R.mipmap.default_merchant);//资源文件
            image.setThumb(thumb);
            // The shared web page carries the merchant name as its title, the downloaded thumbnail
            // with default_merchant as its fallback, and the name plus address as its description.
            // It is offered to Facebook and WeChat only.
            UMWeb web = new UMWeb(url);
            web.setTitle(merchantName);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(merchantName + " 地址 : " + merchantAddress);//描述
             new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .open();
        }else if (isImageLoading){
            ToastUtil.showMessageInShort(activityContext,getString(R.string.loading));
        }else{
            loadThumbnail(thumbUrl,contextRef.get(),imageListener);
        }
    }


    @Override
    protected String getActivityName() {
        return null;
    }


    /**
     * 构造商家详情信息请求
     */
    public Map<String, String> buildMerchantInfoParams(String cafeId) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id such as ""; "12"
        // becomes 12. initView only starts a load when cafeId is not empty.
        MerchantInfoRequest request = new MerchantInfoRequest();
        request.setCafe_id(Integer.parseInt(cafeId));
        request.setLang_id(MainApp.language);
        request.setAppid(DeviceInfoUtil.getDeviceId(activityContext));
        return ActivityUtils.RequestUtil(request);
    }

    private static Map<String, String> buildAddFavourParams(Context context, String cafeId,
                                                            int typeId, String tel, String secret, String checkState) {
        // The action is set only for a non-empty checkState, so a user-initiated add leaves it
        // unset while a state query sends "check".
        AddFavourRequest request = new AddFavourRequest();
        request.setTel(tel);
        request.setSecret(secret);
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setCid(cafeId);
        request.setTid(typeId);
        if (!StringUtil.isEmpty(checkState)) {
            request.setAction(checkState);
        }
        return ActivityUtils.RequestUtil(request);
    }

    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        // Slides the branch or coupon panel out to the right; its visibility is not changed, it is
        // only moved off screen.
        slideOutLayout(llBranch);
    }

    @OnClick(R.id.rl_feedback)
    public void onFeedBackClick() {
        Intent intent =new Intent();
        intent.setClass(activityContext, SetAndHelpActivity.class);
        // Opens the help screen on its fragment index 2 and passes the cafe id as storeId.
        intent.setFlags(Intent. FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("fragment",2);
        intent.putExtra("storeId",cafeId);
        activityContext.startActivity(intent);
    }

    /**
     * Login state and account are read fresh from preferences on each tap. A logged-in user
     * toggles: adding when not favoured, with checkState cleared so the reply toasts, and
     * cancelling with tid "1" otherwise. A logged-out user is sent to login through the current
     * fragment.
     */
    @OnClick(R.id.rl_favour)
    public void OnFavourClick() {
        if (this.contextRef != null) {
            userAccount = PreferencesUtil.getString(this.contextRef.get(), "user_account",
                    "-1");
            boolean isLogin = PreferencesUtil.getBoolean(this.contextRef.get(),
                    "user_login_state", false);
            if (!userAccount.equals("-1") && isLogin) {
                if (!isFavour) {
                    checkState= "";
                    addFavour(contextRef.get(), cafeId, favourTypeId, userAccount, checkState);
                } else {
                    cancelFavour(contextRef.get(), userAccount, cafeId, "1");
                }

            } else {
                ((StoreSubScrollViewFragment)pagerAdapter.getCurrentFragment()).openLogin();

            }
        }
    }



    /**
     * Tabs map to indices 0 to 4: info, intro, coupon, meal and evaluate. Each click broadcasts
     * the index and then highlights that tab locally.
     */
    @OnClick(R.id.rl_info)
    public void OnInFoClick() {
        broadcastTabAction(0,ACTION_SWITCH_TAB);
        selectTab(0);
    }

    @OnClick(R.id.rl_intro)
    public void OnIntroClick() {
        broadcastTabAction(1,ACTION_SWITCH_TAB);
        selectTab(1);
    }

    @OnClick(R.id.rl_coupon)
    public void OnCouponClick() {
        broadcastTabAction(2,ACTION_SWITCH_TAB);
        selectTab(2);
    }

    @OnClick(R.id.rl_meal)
    public void OnMealClick() {
        broadcastTabAction(3,ACTION_SWITCH_TAB);
        selectTab(3);
    }

    @OnClick(R.id.rl_evaluate)
    public void onEvaluateClick() {
        broadcastTabAction(4,ACTION_SWITCH_TAB);
        selectTab(4);
    }


    @OnClick(R.id.rl_share)
    public void OnShareClick() {
        shareStore();
    }

    /**
     * The tab index is stored as an int extra under the action name, for example ACTION_SWITCH_TAB
     * mapped to 2 for the coupon tab.
     */
    private void broadcastTabAction(int pos , String action) {
        Intent intent = new Intent(action);
        intent.putExtra(action, pos);
        manager.sendBroadcast(intent);
    }


    /**
     * With no branch type, the branch list comes from the last merchant response and is shown only
     * when it has entries.
     */
    @OnClick(R.id.rl_branch)
    public void onBranchClick() {

        // BRANCH
        if (StringUtil.isEmpty(this.branchType)) {
            if (merchantInfoResponse != null) {
                List<MerchantInfo> cafe = merchantInfoResponse.getCafe();
                if (!ListUtil.isEmpty(cafe)) {
                    llBranch.setVisibility(View.VISIBLE);
                    showBranches(cafe);
                }
            }
        } else {
            // 当type为type_branch的时候，表示 点击branch 进入分店列表界面
            if (branchType.equals("type_branch")) {
                finish();
                branchType = "";
            }

        }
    }


    /**
     * Returns the merchant field as is, so it is null when neither the intent nor a store-list
     * response supplied one.
     */
    public MerchantInfo getMerchantInfo() {
        if (merchantInfo != null) {
            return merchantInfo;
        }
        return null;
    }


    /**
     * Animates x from the layout's width to 0 over 300 ms. For a width of 1080 it moves 1080 to 0;
     * before layout the width is 0 and nothing moves.
     */
    private void slideInLayout(LinearLayout ll_layout) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(ll_layout, "x", ll_layout.getWidth(), ll_layout.getWidth() - ll_layout.getWidth());
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }


    /**
     * Animates x from its current position to the full width over 300 ms, ending just past the
     * right edge.
     */
    private void slideOutLayout(LinearLayout ll_layout) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(ll_layout, "x", ll_layout.getX(), ll_layout.getWidth());
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }


    @Override
    public void getRequest() {

    }

    @Override
    public void onReusltCallBack(String resultCode) {

    }

    /**
     * Returns early once the views are unbound. "3c" marks the store as favoured silently. "3"
     * marks it and shows a toast only for a user-initiated add. "4" clears the mark and stores the
     * cafe id under ACTION_DELETE_FAVOUR. checkState is reset afterwards, so the next "3" counts
     * as user-initiated.
     */
    @Override
    public void onKeyCallBack(String resultCode) {
        if (ivHeart ==  null){
            return;
        }
        if (resultCode.equals("3c")) {
            ivHeart.setImageResource(R.mipmap.favour_white);
            isFavour =true;
        } else if (resultCode.equals("3")) {
            if (StringUtil.isEmpty(checkState)) {
                ivHeart.setImageResource(R.mipmap.favour_white);
                isFavour =true;
                ToastUtil.showMessageInShort(activityContext, getString(R.string.add_favour_success));
            }
        } else if (resultCode.equals("4")) {
            ivHeart.setImageResource(R.mipmap.favour);
            isFavour =false;
            PreferencesUtil.putString(activityContext, ACTION_DELETE_FAVOUR, cafeId);
        }
        checkState = "";

    }


    @Override
    public void onError(Object requestTask) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * On result 200 the new secret is cached under user_key with 10800 as its lifetime argument,
     * and addFavour is retried, this time finding the key. On result -1 the code is appended to an
     * error toast; other results are ignored.
     */
    @Override
    public void onKeyFinish(GetKeyResponse response) {
        if (response != null) {
            if (200 == response.getResult()) {
                // 获得新的key之后缓存，然后再添加收藏
                ACacheUtile.get(activityContext).put("user_key", response.getMsg().getSecret(), 10800);
                addFavour(contextRef.get(), cafeId, favourTypeId, userAccount, checkState);

            } else if (-1 == response.getResult()) {
                ToastUtil.showMessageInLong(activityContext, activityContext.getString(R.string.error_other) + response.getResult());
            }
        }
    }

    /**
     * Sends cust/delcollection only when a secret is cached. Without one it does nothing, unlike
     * addFavour, which requests a secret. Its handler is built with delete_favour_success and 4,
     * and tid must parse as an int.
     */
    public static void cancelFavour(Context context, String tel, String cafeId, String tid) {
        if (context != null) {
            String key = ACacheUtile.get(context).getAsString("user_key");
            if (!StringUtil.isEmpty(key) && !StringUtil.isNull(key)) {
                CommonRequestClient.httpRequest("cust/delcollection",
                        buildFavourRequestParams(context, cafeId, Integer.parseInt(tid), tel, key, ""),
                        new OnKeyCallBackJsonHttpResponseHandler(context,
                                R.string.delete_favour_success,true, 4), CommonRequestClient.EHttpMethod.POST);
            }
        }
    }

    @Override
    public Context context() {
        return activityContext;
    }

    /**
     * Failure path of the merchant load: shows a network error, closes the dialog opened in
     * initView, and hides the branch button.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showMessage(this,R.string.error_network);
        hideLoadingDialog();
        hideBranchButton();
    }

    /**
     * With a cached secret, posts cust/addcollection through a handler built with
     * add_favour_success and 3. Without one it calls UserRepository.getStaticSecret, and
     * onKeyFinish repeats the add once a secret arrives.
     */
    public static void addFavour(Context context, String cafeId, int favourType, String tel, String checkState) {
        if (context != null) {
            String key = ACacheUtile.get(context).getAsString("user_key");
            if (!StringUtil.isEmpty(key) && !StringUtil.isNull(key)) {
                CommonRequestClient.httpRequest("cust/addcollection",
                        buildAddFavourParams(context, cafeId, favourType, tel, key, checkState),
                        new OnKeyCallBackJsonHttpResponseHandler(context,
                                R.string.add_favour_success,true,  3,true), CommonRequestClient.EHttpMethod.POST);

            } else {
                UserRepository.getStaticSecret(context);
            }
        }
    }

    /**
     * countPhoneCall and countMenuClick send the same device-and-cafe map to two counting
     * endpoints and differ only in their response handlers.
     */
    public static void countPhoneCall(String cafeId, Context context) {
        CommonRequestClient.httpRequest("other/countclicktel", buildPhoneCallParams(cafeId, context),
                new NoopTextResponseHandler(), CommonRequestClient.EHttpMethod.POST);
    }

    public static void countMenuClick(String cafeId, Context context) {
        CommonRequestClient.httpRequest("other/countclickmenu", buildPhoneCallParams(cafeId, context),
                new SilentTextResponseHandler(), CommonRequestClient.EHttpMethod.POST);
    }

    public static void loadStoreList(Context context, String cafeId) {
        if (context != null) {
            // Skipped when context is null, for example when contextRef.get() returns null because
            // the activity is gone.
            CommonRequestClient.httpRequest("cafe/get_cafes", buildStoreDetailParams(cafeId),
                    new StoreDataResponseHandler(context), CommonRequestClient.EHttpMethod.POST);
        }
    }

    @Override
    public IntentFilter getIntentFilter() {
        // Only action_change_tab is added to the filter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_change_tab");
        return intentFilter;
    }

    @Override
    public void handleOnReceive(Intent intent) {
        if (intent.getAction().equals("action_change_tab")) {
            // A missing extra gives -1, which selectTab treats as no tab: all labels are reset and
            // none is highlighted.
            selectTab(intent.getIntExtra("action_change_tab", -1));
        }
        if (intent.getAction().equals("action_push_login_out")){
            String cafeId = intent.getStringExtra("action_push_login_out");
            // Only a cafe id of exactly "-1" triggers the logout screen and clears the heart.
            if (!StringUtil.isEmpty(cafeId)&&!StringUtil.isNull(cafeId)&&cafeId.equals("-1")){
                MainActivity.startLogoutActivity(this);
                ivHeart.setImageResource(R.mipmap.favour);
                this.isFavour =false;
            }
        }

    }

    @Override
    public void deselect(int selectionIndex) {
        Handler handler = new Handler();
        handler.postDelayed(new HideLoadingRunnable(this), 100);
    }

    @Override
    public void select(int selectionIndex) {
        showLoadingDialog(this);
    }


    /**
     * Builds the same fields as buildAddFavourParams; cancelFavour calls it with an empty
     * checkState, so no action is sent.
     */
    private static Map<String, String> buildFavourRequestParams(Context context, String cafeId, int type, String tel, String secret, String checkState) {
        AddFavourRequest request = new AddFavourRequest();
        request.setTel(tel);
        request.setSecret(secret);
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setCid(cafeId);
        request.setTid(type);
        if (!StringUtil.isEmpty(checkState)) {
            request.setAction(checkState);
        }
        return ActivityUtils.RequestUtil(request);
    }


    /**
     * Integer maths multiplies before dividing: a 1080-pixel screen with tabNumber 1 gives 1080 -
     * 270 = 810, and with tabNumber 4 gives 0.
     */
    public void adjustTabWidth(int tabNumber) {
        int w = DeviceInfoUtil.getScreenWidth(activityContext);
        int newWidth = w - w * tabNumber / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                newWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        llTab.setLayoutParams(lp);
    }

    /**
     * The list is copied into coupons after the transaction, and the adapter refreshes from it.
     * The adapter and fragment are created only on the first call and reused afterwards.
     */
    public void showCoupons(List<CouponListResponse.Coupon> list) {
        llBranch.setVisibility(View.VISIBLE);
        if (coupons == null) {
            coupons = new ArrayList<>();
        } else {
            coupons.clear();
        }
        if (couponListFragment == null) {
            couponAdapter = new CouponOthersAdapter(activityContext, coupons);
            couponListFragment = new pullToRefreshAndLoadAtBottomListFragment(list, couponAdapter, false, false, false);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_brach, couponListFragment);
        transaction.commit();
        coupons.addAll(list);
        couponAdapter.notifyDataSetChanged();
        toolbarTitle.setText(merchantName + "的" + getString(R.string.coupon_title));
        slideInLayout(llBranch);
    }

    @Override
    public void onResult(Object value) {
        // value is the clicked position as an Integer and indexes coupons, so it must be within
        // the list last loaded by showCoupons.
        int position = (Integer) value;
        Intent intent = new Intent();
        intent.setClass(this, CouponDetailActivity.class);
        intent.putExtra("coupon",this.coupons.get(position));
        startActivity(intent);
    }

    @Override
    public void onReusltFinish(StoreListResponse response) {
        Logger.e("onReusltFinish:" + JsonUtil.toJson(response));
        // Only the first store of a non-empty list is bound; a null or empty response leaves the
        // screen unchanged.
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            this.merchantInfo = (MerchantInfo) response.getList().get(0);
            bindMerchantInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share API so that a share started in another app can
        // report back to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the views are bound before they are used, the context fields and the
        // presenter are set before initView reads them, and the adapter is in place before
        // anything asks for its current fragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storeviewpagertab);
        ButterKnife.bind(this);
        setStatusColor(this,R.color.black);
        activityContext = this;
        contextRef = new WeakReference<Context>(activityContext);
        storeInfoPresenter = new MerchantInfoPresenter(this);
        // The toolbar starts fully transparent (alpha 0) and turns green as onScrollChanged raises
        // the alpha.
        mToolbarView.setBackgroundColor(
                ScrollUtils.getColorWithAlpha(0, getResources().getColor(R.color.common_green)));
        parallaxImageHeight = getResources().getDimensionPixelSize(R.dimen.parallax_image_height);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive; with a single page this only affects page 0.
        viewPager.setOffscreenPageLimit(1);
        flexibleSpaceImageHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        titleView =(TextView)findViewById(R.id.title);
        slidingTabs = (RelativeLayout)findViewById(R.id.sliding_tabs);
        // ReloadPageRunnable runs on a global layout pass of slidingTabs, when the view has
        // measured sizes.
        ScrollUtils.addOnGlobalLayoutListener(slidingTabs,new ReloadPageRunnable(this));
        initView();
        userRepository=new UserRepository(this);
        // Restores any pending share authorisation result from savedInstanceState into
        // AuthResultListener.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new AuthResultListener(this));
    }


    @Override
    protected void onDestroy() {
        // Fields are nulled before the rest of the teardown; onKeyCallBack and hideBranchButton
        // check for this and return early.
        ButterKnife.unbind(this);
        super.onDestroy();
        UMShareAPI.get(this).release();

    }

    /**
     * Resets all five labels and underlines, then highlights the one chosen. Indices outside 0 to
     * 4 leave every tab plain.
     */
    public void selectTab(int selectedTab) {
        tvTabInfo.setTextColor(getResources().getColor(R.color.text_default));
        tvTabCoupon.setTextColor(getResources().getColor(R.color.text_default));
        tvTabIntro.setTextColor(getResources().getColor(R.color.text_default));
        tvTabMeal.setTextColor(getResources().getColor(R.color.text_default));
        tvEvaluate.setTextColor(getResources().getColor(R.color.text_default));
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
        // Names longer than 10 characters are cut to their first 10 followed by "...", and the
        // shortened flag is set so onScrollChanged can restore the full name later.
        if (!TextUtils.isEmpty(merchantName) &&merchantName.length()>10){
            titleView.setText(merchantName.substring(0,10) + "...");
            isTitleShortened = true;
        }

        switch (selectedTab) {
            case 0:
                tvTabInfo.setTextColor(getResources().getColor(R.color.common_green));
                line1.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTabIntro.setTextColor(getResources().getColor(R.color.common_green));
                line2.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTabCoupon.setTextColor(getResources().getColor(R.color.common_green));
                line3.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTabMeal.setTextColor(getResources().getColor(R.color.common_green));
                line4.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvEvaluate.setTextColor(getResources().getColor(R.color.common_green));
                line5.setVisibility(View.VISIBLE);
                break;


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-checks the favourite state, so a change made on another
        // screen shows up on the heart.
        checkFavourState();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
        
    }

    /**
     * Built at construction time and passed to each ShareAction opened by shareStore.
     */
    private UMShareListener shareListener = new ShareResultListener(this);

    public static void loadThumbnail(String url, Context context, GetImageListener imageListener) {
        if (context == null) {
            return;
        }
        // Downloads through CommonRequestClient.getFile; StoreImageResponseHandler receives the
        // bytes along with imageListener.
        CommonRequestClient.getFile(url, null, new StoreImageResponseHandler(context,imageListener));
    }

    /**
     * 把图片压缩后保存到缓存目录
     */
    static void saveBitmapToCache(byte[] data, Context context) {
        // inSampleSize 2 halves both dimensions, so a 1000×800 image decodes at 500×400. Each call
        // overwrites the single file ifood in the cache directory, written as JPEG at quality 100.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String path = context.getCacheDir().getPath() + "/ifood";
        File file = new File(path);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(format, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商家服务项图片命名规则：
     * 存在此商家此服务项（图片正常名称）
     * 不存在此商家此服务项（图片名称 + _d 的形式）
     */

    private ArrayList<String> buildServiceOptions(MerchantInfo merchantInfo) {
        // Checks six options in a fixed order that sets the grid order. An empty or "0" value adds
        // the name with "_d", "1" adds the plain name, and any other value adds nothing. For
        // example, phoneorder "1" and booking "0" with the rest empty give takeaway, booking_d,
        // night_d, party_d, buffet_d and banquet_d.
        ArrayList<String> serviceAttributeName = new ArrayList<>();
        if (!StringUtil.isEmpty(merchantInfo.getOption_phoneorder()) && !merchantInfo.getOption_phoneorder().equals("0")) {
            if (merchantInfo.getOption_phoneorder().equals("1")) {
                serviceAttributeName.add("takeaway");
            }
        } else {
            serviceAttributeName.add("takeaway_d");
        }
        if (!StringUtil.isEmpty(merchantInfo.getOption_booking()) && !merchantInfo.getOption_booking().equals("0")) {
            if (merchantInfo.getOption_booking().equals("1")) {
                serviceAttributeName.add("booking");
            }
        } else {
            serviceAttributeName.add("booking_d");
        }
        if (!StringUtil.isEmpty(merchantInfo.getOption_night()) && !merchantInfo.getOption_night().equals("0")) {
            if (merchantInfo.getOption_night().equals("1")) {
                serviceAttributeName.add("night");
            }
        } else {
            serviceAttributeName.add("night_d");
        }
        if (!StringUtil.isEmpty(merchantInfo.getOption_call()) && !merchantInfo.getOption_call().equals("0")) {
            if (merchantInfo.getOption_call().equals("1")) {
                serviceAttributeName.add("party");
            }
        } else {
            serviceAttributeName.add("party_d");
        }
        if (!StringUtil.isEmpty(merchantInfo.getOption_buffet()) && !merchantInfo.getOption_buffet().equals("0")) {
            if (merchantInfo.getOption_buffet().equals("1")) {
                serviceAttributeName.add("buffet");
            }
        } else {
            serviceAttributeName.add("buffet_d");
        }
        if (!StringUtil.isEmpty(merchantInfo.getOption_banquet()) && !merchantInfo.getOption_banquet().equals("0")) {
            if (merchantInfo.getOption_banquet().equals("1")) {
                serviceAttributeName.add("banquet");
            }
        } else {
            serviceAttributeName.add("banquet_d");
        }
        return serviceAttributeName;
    }

    @Override
    public void showMerchantInfo(MerchantInfoResponse response) {
        // Ignores results that arrive while the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        merchantInfoResponse = response;

        if(pagerAdapter!=null&&pagerAdapter.getCurrentFragment()!=null) {
            ((StoreSubScrollViewFragment)pagerAdapter.getCurrentFragment()).bindMerchantResponse(response, cafeId,cafeName);
            List<MerchantInfo> cafe = response.getCafe();
            // The branch button shows only when the response lists more than one cafe; a single
            // cafe, which is just this store, hides it.
            if (!ListUtil.isEmpty(cafe) && 1 < cafe.size()) {
                rlBranch.setVisibility(View.VISIBLE);
            } else {
                rlBranch.setVisibility(View.GONE);
            }
        }else{
            // Without a fragment yet, hideBranchButton hides the button and posts
            // RefreshFragmentRunnable.
            hideBranchButton();
        }
    }

    @OnClick(R.id.rl_back)
    public void OnRlBackClick() {
        if ( isFromAd){
            Intent intent =new Intent();
            // Clears the task and starts MainActivity before finishing, so leaving a screen opened
            // from an ad goes to the main screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(this,MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }
    

    /**
     * hideIntroTab, hideCouponTab and hideMealTab remove a tab's container with GONE; selectTab
     * can still colour their hidden labels.
     */
    public void hideIntroTab(){
        rlIntro.setVisibility(View.GONE);

    }

    public void hideCouponTab() {
        rlCoupon.setVisibility(View.GONE);

    }


    public void hideMealTab(){
        rlMeal.setVisibility(View.GONE);
    }

    public void onScrollChanged(int scrollY, Scrollable s) {

        this.scrollY = scrollY;
        // Scroll events from any scrollable still adjust the toolbar and the title, but parallax
        // and syncing only follow the visible page's own scroll view.
        int currentItem = viewPager.getCurrentItem();
        ObservableScrollFragment selected = (ObservableScrollFragment) pagerAdapter.getItemAt(currentItem);
        if (selected == null) {
            return;
        }
        View fragmentView = selected.getView();
        if (fragmentView == null) {
            return;
        }
        Scrollable scrollableView = (Scrollable) fragmentView.findViewById(R.id.scroll);
        if (scrollableView == null) {
            return;
        }
        if(scrollableView == s) {
            // Caps the offset where the tabs meet the toolbar. With a flexible height of 240 and
            // tabs of 48, any scroll beyond 192 is passed on as 192.
            int scrollYPosition = Math.min(scrollY, flexibleSpaceImageHeight - tabHeight);
            applyParallax(scrollYPosition,false);
            syncOtherTabs(scrollYPosition);
        }
        int baseColor = getResources().getColor(R.color.common_green);
        // Grows from transparent to full green over one header height: a scrollY of 150 with a
        // height of 300 gives alpha 0.5, and anything past 300 stays at 1.
        float alpha = Math.min(1, (float) scrollY / parallaxImageHeight);
        mToolbarView.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        // The two thresholds leave a gap: above 163 the title is shortened to 9 characters plus
        // "...", below 160 the full name returns, and between them nothing changes.
        if (this.scrollY > 163 && !isTitleShortened) {
            if (titleView.length() > 10) {
                titleView.setText(merchantName.substring(0, 9) + "...");
                isTitleShortened = true;
            }
        } else if (isTitleShortened&&160>this.scrollY) {
            titleView.setText(merchantName);
            isTitleShortened = false;
        }
        // Writes to preferences on every scroll callback.
        PreferencesUtil.putString(StoreViewPagerTabActivity.this, EVALUATE_TITLE_KEY, merchantName);
    }

    void applyParallax(int scrollY, boolean isDragging) {
        // Reads the two dimensions again into locals; the slidingTabs translation further down
        // uses the field flexibleSpaceImageHeight and a separate actionBar dimension.
        int flexibleSpaceImageHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        int tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        parallaxImage = findViewById(R.id.image);
        View overlay = findViewById(R.id.overlay);
        TextView textView =(TextView)findViewById(R.id.title);
        float flexibleRange = flexibleSpaceImageHeight - getActionBarSize();
        int minOverlayTransitionY = tabHeight - overlay.getHeight();

        // ScrollUtils.getFloat clamps a value to a range. The overlay follows the scroll, but
        // never rises more than its height minus the tab height.
        ViewHelper.setTranslationY(overlay, ScrollUtils.getFloat(-scrollY, minOverlayTransitionY, 0));
        // -scrollY / 2 is integer division, so the image moves at half the scroll speed, for
        // example 25 pixels for a scroll of 50.
        ViewHelper.setTranslationY(parallaxImage, ScrollUtils.getFloat(-scrollY / 2, minOverlayTransitionY, 0));
        //动画：图片变暗
        ViewHelper.setAlpha(overlay, ScrollUtils.getFloat((float) scrollY / flexibleRange, 0f, 1f));
        // remaining is the part of the flexible range still open. With a range of 200 and a scroll
        // of 50, the overlay alpha is 0.25 and the icons fade to 0.75.
        float remaining = flexibleRange - scrollY;
        float iconAlpha = remaining / flexibleRange;
        ViewHelper.setAlpha(ivBranch, ScrollUtils.getFloat(iconAlpha, 0f, 1f));
        ViewHelper.setAlpha(ivFavour, ScrollUtils.getFloat(iconAlpha, 0f, 1f));
        ViewHelper.setAlpha(ivShare, ScrollUtils.getFloat(iconAlpha, 0f, 1f));
        ViewHelper.setAlpha(ivFeedback, ScrollUtils.getFloat(iconAlpha, 0f, 1f));
        ViewHelper.setAlpha(back, ScrollUtils.getFloat(iconAlpha, 0f, 1f));

        // The title grows with the open space beyond the tab height and is capped at the ratio.
        // With remaining 150, tabs 48 and range 200, (150 - 48) / 200 = 0.51, which is clamped to
        // 0.3, so the scale is 1.3.
        float scale = 1 + ScrollUtils.getFloat((remaining - tabHeight) / flexibleRange, 0f, PARALLAX_RATIO);
        alignTitleForRtl(textView);
        ViewHelper.setPivotY(textView, 0f);
        ViewHelper.setScaleX(textView, scale);
        ViewHelper.setScaleY(textView, scale);

        // The title's translation is clamped between 0 and the top value minus four thirds of the
        // action bar size, so it settles just under the toolbar once scrolled far enough.
        int maxTitleTranslationY = flexibleSpaceImageHeight - getActionBarSize() / 2;
        ViewHelper.setTranslationY(textView, ScrollUtils.getFloat(-scrollY + maxTitleTranslationY - getActionBarSize(),
                0, maxTitleTranslationY - getActionBarSize() * 4 / 3));
        // Cancels any running animation first, so a new drag target or direct position is not
        // overridden by a stale animation.
        ViewPropertyAnimator.animate(slidingTabs).cancel();
        int actionBarHeight = getResources().getDimensionPixelOffset(R.dimen.actionBar);
        // The tabs move up with the scroll and stop at 0, which pins them once scrollY reaches the
        // flexible height minus the action bar height.
        float translationY = ScrollUtils.getFloat(
                -scrollY + this.flexibleSpaceImageHeight - actionBarHeight,
                0,
                this.flexibleSpaceImageHeight - actionBarHeight);
        // Dragging animates the move over 200 ms, while regular scroll updates set the position
        // directly.
        if (isDragging) {
            ViewPropertyAnimator.animate(slidingTabs).translationY(translationY).setDuration(200).start();
        } else {
            ViewHelper.setTranslationY(slidingTabs, translationY);
        }
    }


    @TargetApi(17)
    private void alignTitleForRtl(View title) {
        TextView t = (TextView) title.findViewById(R.id.title);
        Configuration config = getResources().getConfiguration();
        // Right-to-left layouts on API 17 or later scale the title from the content's right edge;
        // otherwise the pivot stays at 0, the left edge.
        if (17 <= Build.VERSION.SDK_INT && config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            ViewHelper.setPivotX(t, (float) findViewById(android.R.id.content).getWidth());
        } else {
            ViewHelper.setPivotX(t, 0f);
        }
    }

}
