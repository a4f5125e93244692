/*
 * Runs the main screen: a pager that cannot be swiped and holds five tab fragments, a bottom tab
 * bar, a toolbar, a slide-in panel showing either branch stores or notices, and a welcome pager on
 * first start. onCreate binds views, builds the fragments, selects tab 0, asks for permissions
 * that start location, then fetches user info and checks the version. Server calls need a secret
 * cached under "user_key"; when it is absent they ask userRepository for one, and onKeyFinish
 * caches it and reissues the call chosen by needGetKey and noticeType. The flags inSubPage,
 * isInTipsPage, isInNoticePage and intoNotice decide what back does.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.AppMetaDataChannelUtil;
import com.talvitix.macaufood.application.utils.CommonUtil;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.appversion.AppVersionChecker;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.GetRecommendStoreRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetUserInfoRequest;
import com.talvitix.macaufood.logic.datalayer.request.NoticIndexRequest;
import com.talvitix.macaufood.logic.datalayer.request.StatisticalADClickRequest;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.DefaultWebPageResponse;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.ad.SplashActivity;
import com.talvitix.macaufood.logic.viewlayer.adapter.NoticeListAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.WelcomePagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.group.fragment.GroupFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.SearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.IFoodClubFragment;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.PersonCenterFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.login.LogoutActivity;
import com.talvitix.macaufood.logic.viewlayer.takeout.TakeOutFragment;
import com.talvitix.macaufood.logic.viewlayer.view.DurationScroller;
import com.talvitix.macaufood.logic.viewlayer.view.NOScrollViewPager;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements DataRequestCallback, GetResultDataListener<String>, ItemSelectionListener, GetkeyResultDataListener<GetKeyResponse> {

    private static final String TAG = MainActivity.class.getName();//TAG

    /**
     * 安装或更新快捷方式的action
     */
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * 当前的手机位置
     */
    public static final String ACTION_LOCATION = "action_location";

    /**
     * 附近的店:
     */
    public static final String ACTION_CAFE = "action_cafe";

    /**
     * 附近的优惠券:
     */
    public static final String ACTION_COUPON = "action_coupon";

    /**
     * 消息类型: 广告消息
     */
    public static final String ACTION_AD_TYPE = "action_ad_type";

    /**
     * 缓存键{按下Home键}
     */
    public static final String ACTION_PRESS_HOME = "action_press_home";

    /**
     * 定位管理与监听
     */
    public static LocationManager systemLocationManager;
    /**
     * These location fields are static, so they are shared by every MainActivity instance;
     * stopLocation nulls both managers, onDestroy also nulls aMapLocationListener, and
     * startLocation only builds a new listener when the stored one is null.
     */
    public static LocationListener systemLocationListener;
    public static LocationManagerProxy aMapLocationManager;
    public static AMapLocationListener aMapLocationListener;
    public static AMapLocation lastAMapLocation;

    Context context;//上下文(Actvity)
    /**
     * Static, so it outlives a single activity instance. onKeyDown sets it on the first back press
     * and queues a message to mHandler 2000 ms later; while it stays true, the next back press
     * ends the process.
     */
    static Boolean hasPressedBack = false;

    //附近的店铺
    private pullToRefreshAndLoadAtBottomListFragment storeListFragment;
    private pullToRefreshAndLoadAtBottomListFragment noticeListFragment;
    private ArrayList<MerchantInfo> storeList;
    /**
     * Owned by this activity and handed to noticeAdapter and noticeListFragment, so it is always
     * changed in place (clear, addAll) and never replaced, keeping all three looking at the same
     * items.
     */
    private ArrayList<GetMerchantNoticResponse.ListEntity> noticeList;
    private StoreListAdapter storeAdapter;
    private NoticeListAdapter noticeAdapter;

    /**
     * Holds one dot per welcome image, leaving out the -1 sentinel at the end of welcomeImages;
     * buildWelcomeDots fills it and updateWelcomeDots reads it by index.
     */
    private ArrayList<ImageView> welcomeDots;//欢迎图片结点(点与点)
    private UserRepository userRepository;//用户公共类
    @Bind(R.id.et_search) EditText etSearch;//搜索框
    @Bind(R.id.fl_branch_list) FrameLayout flBranchList;//分列表Fragment布局
    @Bind(R.id.iv_back) ImageView ivBack;//返回按键
    @Bind(R.id.iv_group) ImageView ivGroup;//集团或社交
    @Bind(R.id.iv_home) ImageView ivHome;//主页
    @Bind(R.id.iv_home_tips) ImageView ivHomeTips;//公告
    @Bind(R.id.iv_ifood) ImageView ivIfood;//外卖
    @Bind(R.id.iv_me) ImageView ivMe;//我的
    @Bind(R.id.iv_vip) ImageView ivVip;//优惠券
    @Bind(R.id.ll_tabs) LinearLayout llTabs;//tab的资源文件
    @Bind(R.id.main) RelativeLayout main;//主页面
    /**
     * Page positions follow the order of fragments built in initView: 0 home, 1 iFood Club, 2
     * group, 3 take-out, 4 me, matching the TAB_ constants passed to setCurrentItem.
     */
    @Bind(R.id.pager) NOScrollViewPager noScrollViewPager;//主页分页
    private HomeFragment homeFragment;//主页
    @Bind(R.id.rl_tips) RelativeLayout rlTips;//通知
    @Bind(R.id.rl_toobar) LinearLayout rlToobar;//工具条
    @Bind(R.id.rl_welcome) RelativeLayout rlWelcome;//欢迎页
    private TakeOutFragment takeOutFragment;//外卖
    private GroupFragment groupFragment;//集团
    @Bind(R.id.toolbar) RelativeLayout toolbar;//导航栏
    @Bind(R.id.tv_group) TextView tvGroup;//集团与社区
    @Bind(R.id.tv_home) TextView tvHome;//主页
    @Bind(R.id.tv_ifood) TextView tvIfood;//外卖
    @Bind(R.id.tv_me) TextView tvMe;//我的消息
    @Bind(R.id.tv_title) TextView tvTitle;//标题
    @Bind(R.id.tv_vip) TextView tvVip;//我的优惠券
    private IFoodClubFragment ifoodClubFragment;//iFood Club
    /**
     * Filled in initView in the same order as the TAB_ constants; changing the order shifts which
     * tab selects which fragment.
     */
    public List<Fragment> fragments;//下面Fragment的集合
    private MySetFragment mySetFragment;//下面我的
    @Bind(R.id.v_bottom_cover) View vBottomCover;//下面的颜色遮盖
    @Bind(R.id.v_tips) View vTips;//topbar的小红点
    @Bind(R.id.welcome_gallery_point) LinearLayout welcomeGalleryPoint;//新手欢迎页中间的白点点
    @Bind(R.id.welcome_iv_btn_close) TextView welcomeIvBtnClose;//移除欢迎页的关闭
    @Bind(R.id.welcomeViewPage) ViewPager welcomeViewPage;//欢迎页的viewpager

    SharedPreferences preferences = null;//本地配置
    /**
     * Set by OnHomeTipsClick and cleared by OnBackClick; while it is true, selectTab leaves all
     * tab icons gray and does not move the pager.
     */
    private boolean inSubPage = false;//是否在子页面(通知中心)
    private boolean isInTipsPage = false;//是否在分店列表页面
    private boolean isInNoticePage = false;//是否在通知页面
    public boolean isTabHide = false;//是否隐藏Tab
    /**
     * True only while loadMessageIndex is waiting for a secret; both onFinish and onKeyFinish
     * check it first, so a pending message-count request wins over any notice list request.
     */
    private boolean needGetKey = false;//获取key之后是否需要重新请求通知数量
    /**
     * Set through markBackPending; the next back press then closes the side panel, shows the tabs
     * and clears it again.
     */
    private boolean intoNotice = false;//按下返回键时的判断
    private static final int TAB_HOME = 0;//主页 index
    private static final int TAB_VIP = 1;//我的优惠券 index
    private static final int TAB_INFORMATION = 2;//集团与社区 index
    private static final int TAB_TAKE_AWAY = 3;//外卖index
    private static final int TAB_ME = 4;//我的消息 index
    /**
     * When false and the pager is on page 3, onKeyDown passes back presses to
     * takeOutFragment.ivBack_Click instead of handling them here.
     */
    public boolean takeAwayBackEnabled = true;//为false时外卖页自行处理返回键
    /**
     * Written by onFinish when no message-count retry is pending, and later parsed by onCallBack
     * through openFirstListItem as a store or coupon list.
     */
    String pullRefreshData = "";//获取key回调返回的数据
    /**
     * -1 means no notice list yet; 0, 1 and 2 are NoticeType codes; 1000 marks a user-info fetch
     * waiting for a secret. onKeyFinish chooses the request to resend from this value.
     */
    int noticeType = -1;//通知类别designation(默认类型为-1)
    /**
     * True while a load-more request is in flight: onNoticesLoaded appends the page and resets it,
     * whereas false makes the next result replace the list.
     */
    private boolean isRefesh = false;//是否为加载更多(追加数据)
    boolean isNoMoreData = false;//判断刷新时是否还有数据
    /**
     * Starts at 1; getRequest resets it to 1 on pull-to-refresh and onCancel adds 1 for each
     * further page, and it is sent with every notice list request.
     */
    private int pageIndex = 1;//请求数据的页面
    int welcomeIndex = 0;//欢迎页Index


    /**
     * 欢迎页的图片资源
     */
    int[] welcomeImages = {R.mipmap.welcometouse_welcom, R.mipmap.homepage_welcom, R.mipmap.ifoodclub_welcom, R.mipmap.group_welcom, R.mipmap.me_welcom, -1};

    Handler mHandler = new ResetFlagHandler(this);


    //记录应用已非首次启动
    private void firstTimeToStart() {
        // Writing false makes startAppFlow skip the welcome pager and the shortcut on later
        // launches; apply saves in the background without blocking the UI thread.
        preferences.edit().putBoolean("user_first_start", false).apply();
    }

    /**
     * welcomeDots must exist before buildWelcomeDots runs, since that method clears the list
     * before refilling it.
     */
    private void welcomeInit() {
        rlWelcome.setVisibility(View.VISIBLE);
        welcomeDots = new ArrayList<ImageView>();
        buildWelcomeDots();
        initWelcomePager();
    }

    private void initWelcomePager() {
        // Keeps one page on each side of the current one alive, so neighbouring welcome images are
        // ready when the user swipes.
        welcomeViewPage.setOffscreenPageLimit(1); //设置ViewPager直接初始化页面为1个页面
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(this, welcomeImages);
        welcomeViewPage.setAdapter(adapter);
        welcomeViewPage.addOnPageChangeListener(new WelcomePageChangeListener(this));
        // 取得ViewPager的边缘效果字段
        Field mLeftEdge;
        Field mRightEdge;

        try {
            // getDeclaredField searches only the exact runtime class of welcomeViewPage; if a
            // field is not found the exception is printed and the pager keeps working with the
            // adapter and listener set above.
            mLeftEdge = welcomeViewPage.getClass().getDeclaredField("mLeftEdge");
            mRightEdge = welcomeViewPage.getClass().getDeclaredField("mRightEdge");
            if (mLeftEdge != null && mRightEdge != null) {
                //设置被访问的属性可写
                mLeftEdge.setAccessible(true);
                mRightEdge.setAccessible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view is null-checked, so this can run after the views are unbound; it hides the
     * overlay, empties the pager, detaches rlWelcome from main and then records that the app has
     * started before.
     */
    final void hideWelcome() {
        if (rlWelcome != null) {
            rlWelcome.setVisibility(View.GONE);
        }
        if (welcomeViewPage != null) {
            welcomeViewPage.removeAllViews();
        }
        if (main != null) {
            main.removeView(rlWelcome);
        }
        firstTimeToStart();
    }


    private void checkAppVersion() {
        // The version check and its outcome are left to AppVersionChecker, which reports back
        // through an AppVersionCallbackAdapter holding this activity.
        AppVersionChecker.getInstance().checkUpdate(this, new AppVersionCallbackAdapter(this));
    }


    /**
     * Only the current language goes into the request; ActivityUtils.RequestUtil turns it into the
     * signed parameter map that fetchCafeConfig posts to cafe/get_config.
     */
    private static Map<String, String> buildRecommendStoreParams() {

        //请求参数
        GetRecommendStoreRequest getRecommendStoreRequest = new GetRecommendStoreRequest();
        getRecommendStoreRequest.setLang_id(MainApp.language);

        // 请求参数签名
        return ActivityUtils.RequestUtil(getRecommendStoreRequest);
    }


    /**
     * 替换ViewPager的Scroller
     */
    private void replaceScroller() {

        try {
            // The field is read from ViewPager.class itself, so it is found even though
            // noScrollViewPager is a subclass; any animated setCurrentItem then uses
            // DurationScroller with an accelerating curve. On failure the default scroller stays
            // and the error is only printed.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(noScrollViewPager.getContext(), new AccelerateInterpolator());
            mScroller.set(noScrollViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建桌面快捷方式
     */
    private void installShortcut(String titleStr) {
        // Broadcasts the launcher install action with the app name, the ic_launcher icon and a
        // MAIN/LAUNCHER intent for this activity; startAppFlow calls it only on a first start.
        Intent iconIntent = new Intent(ACTION_INSTALL_SHORTCUT);
        iconIntent.putExtra("ifoodmacau", false);
        iconIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, titleStr);
        iconIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher));
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(this, MainActivity.class); // 点击快捷方式后打开的界面
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        iconIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        this.sendBroadcast(iconIntent);
    }


    /**
     * @param secret 签名
     * @return 构建消息数参数
     * 请求参数构造: 请求通知中心的列表 数量
     */
    @NonNull
    private Map<String, String> buildNoticeParams(String secret) {

        //请求参数
        NoticIndexRequest noticIndexRequest = new NoticIndexRequest();
        // The tel value falls back to "-1" when the saved account is missing or empty, so a stored
        // "" is sent as "-1".
        noticIndexRequest.setAppid(DeviceInfoUtil.getDeviceId(this)); //设备Id
        noticIndexRequest.setLang_id(MainApp.language);
        noticIndexRequest.setSecret(secret);
        String tel = preferences.getString("user_account", "-1");
        noticIndexRequest.setTel(StringUtil.isEmpty(tel) ? "-1" : tel);

        // 请求参数签名
        return ActivityUtils.RequestUtil(noticIndexRequest);
    }

    /**
     * @return 构建用户信息参数
     * 请求参数构建: 获取用户信息(唯一个Code)
     */
    @NonNull
    private Map<String, String> buildUserInfoParams(String secret) {

        //请求参数
        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest();
        // Unlike buildNoticeParams, tel is sent exactly as stored; this uses the context field, so
        // it must run after onCreate has set it.
        getUserInfoRequest.setAppid(DeviceInfoUtil.getDeviceId(context));  //设备ID
        String tel = preferences.getString("user_account", "-1");
        getUserInfoRequest.setTel(tel);
        getUserInfoRequest.setSecret(secret);


        // 请求参数签名
        return ActivityUtils.RequestUtil(getUserInfoRequest);
    }

    /**
     * 根据条目获得列表
     */
    final void onNoticesLoaded(List<GetMerchantNoticResponse.ListEntity> notices) {
        // With isRefesh true (a load-more page) the new items are appended and the flag is reset;
        // otherwise the old items are cleared first. For example, 10 shown items plus a second
        // page of 10 give 20, but a refresh returning 10 gives 10.
        if (!isRefesh) {
            noticeList.clear();
        } else {
            isRefesh = false;
        }
        noticeList.addAll(notices);
        noticeAdapter.notifyDataSetChanged();
        noticeListFragment.stopRefresh();
    }


    /**
     * 初始化主页的Fragment与ViewPager
     */
    private void initView() {
        // The hint is padded with nine leading spaces before the localized default search text.
        etSearch.setHint("         " + getString(R.string.home_search_defaut));

        homeFragment = new HomeFragment();
        ifoodClubFragment = new IFoodClubFragment();
        mySetFragment = new MySetFragment();
        takeOutFragment = new TakeOutFragment();
        groupFragment = new GroupFragment();
        String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(this);
        // The take-out address embeds the saved user_uuid, or "-1" when none is stored, and one
        // specific channel value swaps in a download page instead; handleOnReceive rebuilds the
        // same address three times, so all four copies must change together.
        String url = InternetConstant.serverUrl("http://203.0.113.10/takeaway/index.php?/wechat/index/" + PreferencesUtil.getString(this, "user_uuid", "-1") + "/app");
        if (channel != null && "huawei".equals(channel)) {
            url = InternetConstant.serverUrl("http://app-download.example/download/huawei.html");
        }
        takeOutFragment.setTitleAndUrl(getResources().getString(R.string.main_takeaway), url);
        fragments = new ArrayList<>(); //创建一个fragment链表
        fragments.add(homeFragment);
        fragments.add(ifoodClubFragment);
        fragments.add(groupFragment);
        fragments.add(takeOutFragment);
        fragments.add(mySetFragment);
        MainPagerAdapter adapter = new MainPagerAdapter(MainActivity.this, getSupportFragmentManager());
        noScrollViewPager.setAdapter(adapter);// 当ViewPager切换页面的时候调用
        noScrollViewPager.addOnPageChangeListener(new ToolbarPageChangeListener(this)); //ViewPager的页面切换监听
        // Swiping is turned off so the pager only moves through selectTab and the other
        // setCurrentItem calls.
        noScrollViewPager.setNoScroll(true); //让ViewPager不能滑动
        // With five pages, a limit of 5 keeps every fragment alive, so switching tabs does not
        // recreate them.
        noScrollViewPager.setOffscreenPageLimit(5);

        // Runs after the adapter is set, so the scroller swap applies to the pager as configured
        // above.
        replaceScroller();//替换ViewPager的Scroller
    }


    /**
     * 停止定位, 并将定位管理器置空
     */
    public static void stopLocation() {
        // Listener updates are removed before destroy; both managers are nulled in every case, so
        // the next startLocation always asks LocationManagerProxy for a fresh instance.
        if (aMapLocationManager != null) {
            aMapLocationManager.removeUpdates(aMapLocationListener);
            aMapLocationManager.destroy();
        }
        aMapLocationManager = null;
        if (systemLocationManager != null) {
            systemLocationManager.removeUpdates(systemLocationListener);
        }
        systemLocationManager = null;
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // Does nothing when the user is not logged in. Without a cached secret, noticeType is set
        // to 1000 so that onKeyFinish calls this method again once a secret arrives; with one, the
        // request goes to cust/getcustdata.
        boolean loginState = preferences.getBoolean("user_login_state", false);
        if (loginState) {
            String secret = ACacheUtile.get(this).getAsString("user_key");
            if (StringUtil.isEmpty(secret) || StringUtil.isNull(secret)) {
                noticeType = 1000;
                userRepository.getSecret(this);
            } else {
                CommonRequestClient.httpRequest(
                        "cust/getcustdata",
                        buildUserInfoParams(secret),
                        new LoginResponseHandler(MainActivity.this),
                        CommonRequestClient.EHttpMethod.POST);
            }
        }
    }

    /**
     * When the branch list is open and no notice list is, the toolbar returns in place of the tips
     * header; in the notice page only the flag is cleared. Either way the panel slides from its
     * current x to its own width, moving off screen to the right in 300 ms.
     */
    private void hideBranchPanel(){
        if (isInTipsPage && !isInNoticePage) {
            isInTipsPage = false;
            rlTips.setVisibility(View.GONE);
            rlToobar.setVisibility(View.VISIBLE);
        } else if (isInNoticePage) {
            isInNoticePage = false;
        }

        ObjectAnimator animatorHideBranchList = new ObjectAnimator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(flBranchList, "x", flBranchList.getX(), flBranchList.getWidth());
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Loads the bundled config, asks for the default web page depending on the cache, then on a
     * first start shows the welcome pager and installs the shortcut, or otherwise opens
     * SplashActivity.
     */
    private void startAppFlow(){
        MainActivity.loadConfigFromAssets(context, false);

        String webPageCache = ACacheUtile.get(this).getAsString("defaultWebPage");
        if (StringUtil.isEmpty(webPageCache) && StringUtil.isNull(webPageCache)) {
            CommonClass.getDefaultWebPage(context);
        }
        boolean firstStart = preferences.getBoolean("user_first_start", true);
        if (firstStart) {
            welcomeInit();
            installShortcut(getString(R.string.app_name));
        } else {
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, SplashActivity.class);
            startActivity(intent);// 跳转界面
        }
    }

    /**
     * 返回键点击: 关闭分店列表、关闭通知列表或返回主页
     */
    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        // The branch list takes priority: back shows the tabs and slides the panel out, returning
        // before the notice checks below.
        if (isInTipsPage) {//查看当前是否是在分店列表页
            if (isInTipsPage && !isInNoticePage) {
                showTabs(); //显示tabs
                hideBranchPanel();
            }
            return;
        }

        // From the notice center (sub page, no notice list open) back returns to page 0, shows the
        // tabs, clears inSubPage and swaps the tips header for the toolbar.
        if (true == inSubPage && isInNoticePage == false) { //如果不在主页
            noScrollViewPager.setCurrentItem(0, true); //显示主页
            showTabs(); //显示tabs

            inSubPage = !inSubPage; //将inSubPage的值反过来,即成为false
            rlTips.setVisibility(View.GONE); //隐藏通知条
            rlToobar.setVisibility(View.VISIBLE);//显示工具条
        } else if (isInNoticePage) { //判断是否在通知的(商户,会员,系统)页面
            hideBranchPanel();
            tvTitle.setText(getString(R.string.notice));
        }
    }

    /**
     * 点击优惠券中的消息
     */
    @OnClick(R.id.ll_vip)
    public void OnCouponClick() {
        selectTab(TAB_VIP);
    }

    /**
     * 点击主页的消息
     */
    @OnClick(R.id.ll_home)
    public void OnHomeClick() {
        selectTab(TAB_HOME);
    }

    /**
     * 点击公告
     */
    @OnClick(R.id.iv_home_tips)
    public void OnHomeTipsClick() {
        // Ignored while already in the sub page. Otherwise it requests the notice counts, moves
        // the pager to page 1 with animation, hides the tabs, swaps the toolbar for the tips
        // header and hides the red dot.
        if (!inSubPage) {
            loadMessageIndex(); //获取通知列表信息
            noScrollViewPager.setCurrentItem(1, true); //切换到第二页
            hideTabs(); //隐藏tab
            inSubPage = !inSubPage; //将inSubPage的值反过来,即成为true
            toolbar.setVisibility(View.VISIBLE);
            rlTips.setVisibility(View.VISIBLE);
            rlToobar.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.notice));
            vTips.setVisibility(View.GONE);
        }
    }

    /**
     * 点击集团与社区的消息
     */
    @OnClick(R.id.ll_group)
    public void OnInformationClick() {
        selectTab(TAB_INFORMATION);
    }

    /**
     * 点击我的消息
     */
    @OnClick(R.id.ll_me)
    public void OnMyClick() {
        // The login check runs after the tab switch, so the me tab appears even when fetchUserInfo
        // does nothing.
        selectTab(TAB_ME);
        //判断是否登录
        fetchUserInfo();
    }


    /**
     * 点击将欢迎页移出
     */
    @OnClick(R.id.welcome_iv_btn_close)
    public void OnRemoveBackClick() {
        hideWelcome();
    }

    /**
     * 搜索按钮
     */
    @OnClick(R.id.et_search)
    public void OnSearchClick() {
        // Search opens only after a config has been parsed; parseConfig stores true under
        // HAS_SET_CONFIG_KEY on success, so the first tap without it loads the config and a second
        // tap is needed to open SearchActivity.
        boolean hasSetKey = preferences.getBoolean(MainApp.HAS_SET_CONFIG_KEY, false);
        if (hasSetKey) {
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, SearchActivity.class);
            startActivity(intent);
        } else {
            loadConfigFromAssets(context, false);
        }
    }

    /**
     * 点击外卖
     */
    @OnClick(R.id.ll_ifood)
    public void OnTakeAwayClick() {
        selectTab(TAB_TAKE_AWAY);
    }

    /**
     * 设置接受者
     */
    @Override
    public IntentFilter getIntentFilter() {
        // Declares the actions this activity listens for; handleOnReceive matches intents against
        // these strings.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_scroll_down");
        intentFilter.addAction("action_scroll_up");
        intentFilter.addAction("action_login");
        intentFilter.addAction("action_logout");
        intentFilter.addAction("action_unbind_card");
        intentFilter.addAction("action_payment_result");
        return intentFilter;
    }

    /**
     * 刷新数据
     */
    @Override
    public void getRequest() {
        // Pull-to-refresh inside a notice list: resets to page 1 and clears isRefesh so the result
        // replaces the list, then reloads the list type recorded in noticeType. Outside the notice
        // page it does nothing.
        if (isInNoticePage) {
            pageIndex = 1; //将页面设置成第一页
            isNoMoreData = false; //设置没有更多数据为false
            isRefesh = false; //将刷新设置为false
            //如果是会员通知页面
            if (noticeType == NoticeType.MENBERNOTICE.getCode()) {
                loadMemberNotices(); //调用获取会员列表的方法
            } else if (noticeType == NoticeType.SYSNOTICE.getCode()) {
                loadSystemNotices(); //调用获取系统列表的方法
            } else if (noticeType == NoticeType.MERCHANTNOTICE.getCode()) { //如果是商家通知页面
                loadMerchantNotices(); //调用获取商家列表的方法
            }
        }
    }


    /**
     * BroadcastReceiver实现: 接受广播时候的实现方法, 即通过接接收过来的Intent来实现方法
     */
    @Override
    public void handleOnReceive(Intent intent) {
        // The two scroll checks are separate ifs, and the actions after them form one else-if
        // chain, so an intent takes at most one branch of that chain.
        if (null == intent) {
            return;
        }

        //intent包含action为action_scroll_down(滑动)时,隐藏Tab
        if ("action_scroll_down".equals(intent.getAction())) {
            hideTabs();
        }

        //intent包含action为action_scroll_up(滑动)时,显示Tab
        if ("action_scroll_up".equals(intent.getAction())) {
            showTabs();
        }

        if ("action_push_login_out".equals(intent.getAction())) {
            String value = intent.getStringExtra("action_push_login_out");
            if ("-1".equals(value)) {
                // Only a logged-in user is sent to LogoutActivity, but user data is cleared in
                // every case; the take-out address is then rebuilt because it depends on
                // user_uuid.
                if (PreferencesUtil.getBoolean(this, "user_login_state", false)) {
                    startLogoutActivity(this);
                }
                PersonCenterFragment.clearUserData(this);
                //更新外卖
                if (takeOutFragment != null) {
                    String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(this);
                    String url = InternetConstant.serverUrl("http://203.0.113.10/takeaway/index.php?/wechat/index/" + PreferencesUtil.getString(this, "user_uuid", "-1") + "/app");
                    if (channel != null && "huawei".equals(channel)) {
                        url = InternetConstant.serverUrl("http://app-download.example/download/huawei.html");
                    }
                    takeOutFragment.setTitleAndUrl(getResources().getString(R.string.main_takeaway), url);
                    takeOutFragment.setUpdatePending(true);
                }
                //更新我的
                if (mySetFragment != null && mySetFragment.isVisible()) {
                    mySetFragment.refreshUserName();
                }
                if (ifoodClubFragment != null) {
                    ifoodClubFragment.refreshMembershipCard();
                }
            }
        } else if ("action_login".equals(intent.getAction())) {
            if (takeOutFragment != null) {
                String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(this);
                String url = InternetConstant.serverUrl("http://203.0.113.10/takeaway/index.php?/wechat/index/" + PreferencesUtil.getString(this, "user_uuid", "-1") + "/app");
                if (channel != null && "huawei".equals(channel)) {
                    url = InternetConstant.serverUrl("http://app-download.example/download/huawei.html");
                }
                takeOutFragment.setTitleAndUrl(getResources().getString(R.string.main_takeaway), url);
                takeOutFragment.setUpdatePending(true);
            }
            if (ifoodClubFragment != null) {
                ifoodClubFragment.refreshMembershipCard();
            }
        } else if ("action_logout".equals(intent.getAction())) {
            if (takeOutFragment != null) {
                String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(this);
                String url = InternetConstant.serverUrl("http://203.0.113.10/takeaway/index.php?/wechat/index/" + PreferencesUtil.getString(this, "user_uuid", "-1") + "/app");
                if (channel != null && "huawei".equals(channel)) {
                    url = InternetConstant.serverUrl("http://app-download.example/download/huawei.html");
                }
                takeOutFragment.setTitleAndUrl(getResources().getString(R.string.main_takeaway), url);
                takeOutFragment.setUpdatePending(true);
            }
            if (ifoodClubFragment != null) {
                ifoodClubFragment.refreshMembershipCard();
            }
        } else if ("action_unbind_card".equals(intent.getAction())) {
            if (ifoodClubFragment != null) {
                ifoodClubFragment.refreshMembershipCard();
            }
        } else if ("action_payment_result".equals(intent.getAction())) {
            int paymentResultType = intent.getIntExtra("action_payment_result_type", -1);
            // Result types 0 and 2 move to the me tab unless page 4 is already showing; any other
            // type, including the default -1 when the extra is missing, is ignored.
            if (paymentResultType == 2 || paymentResultType == 0) {
                    if (noScrollViewPager != null && noScrollViewPager.getCurrentItem() != 4) {
                        selectTab(TAB_ME);
                    }
            }
        }
    }


    /**
     * 实现分页加载,及没有更多.
     */
    @Override
    public void onCancel() {
        //查看是否有更多
        if (!isNoMoreData) {
            // Load-more: the next page is requested with isRefesh set, so onNoticesLoaded appends
            // instead of replacing. When isNoMoreData is true, deselect(-1) stops the refresh and
            // resets the list.
            pageIndex++; //有更多，则请求的页面+1
            isRefesh = true; //是否刷新设置为true
            if (noticeType == NoticeType.MENBERNOTICE.getCode()) {
                loadMemberNotices();
            } else if (noticeType == NoticeType.SYSNOTICE.getCode()) {
                loadSystemNotices();
            } else if (noticeType == NoticeType.MERCHANTNOTICE.getCode()) {
                loadMerchantNotices();
            }
        } else {
            deselect(-1);
        }
    }


    /**
     * 通知: 构建欢迎页的点
     */
    public void buildWelcomeDots() {
        // Reads the dot container again by id, the same view bound to welcomeGalleryPoint, and
        // empties both it and welcomeDots so a rebuild does not duplicate dots.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.welcome_gallery_point);
        linearLayout.removeAllViews(); //移除所有子View
        welcomeDots.clear();

        // With six entries in welcomeImages this draws five dots; each is 20x20 px with an 8 dp
        // left margin converted by dip2px, and only the dot at welcomeIndex gets ww_circle.
        for (int i = 0; i < welcomeImages.length - 1; i++) { // 最后一项为-1占位
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            ImageView img = new ImageView(this);
            params.leftMargin = DisplayUtil.dip2px(context, 8);
            welcomeDots.add(img);

            if (i == welcomeIndex) {
                img.setImageResource(R.mipmap.ww_circle);
            } else {
                img.setImageResource(R.mipmap.w_circle);
            }
            linearLayout.addView(img, params);
        }

    }

    /**
     * 获取会员列表信息
     */
    public void loadMemberNotices() {
        // noticeType is set before the secret check so that, if a secret must be fetched first,
        // onKeyFinish knows to retry member notices.
        noticeType = NoticeType.MENBERNOTICE.getCode();
        String secret = ACacheUtile.get(this).getAsString("user_key");
        if (StringUtil.isEmpty(secret) || StringUtil.isNull(secret)) {
            userRepository.getSecret(this);
        } else {
            // Member notices are built with setSystemNoticeParams and the current pageIndex, the
            // same parameters used for merchant and system notices; only the path and handler
            // differ.
            CommonRequestClient.httpRequest(
                    "cust/getcustmsg",
                    userRepository.setSystemNoticeParams(context, secret, pageIndex),
                    new MerchantNoticeHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    /**
     * 获取商户列表信息
     */
    public void loadMerchantNotices() {
        // Same pattern as loadMemberNotices: recording the type first lets onKeyFinish resume
        // merchant notices after a secret is fetched.
        noticeType = NoticeType.MERCHANTNOTICE.getCode();
        String secret = ACacheUtile.get(this).getAsString("user_key");
        if (StringUtil.isEmpty(secret) || StringUtil.isNull(secret)) {
            userRepository.getSecret(this);
        } else {
            CommonRequestClient.httpRequest(
                    "cust/getmerchantsmsg",
                    userRepository.setSystemNoticeParams(context, secret, pageIndex),
                    new MerchantNoticeSecondHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    /**
     * 回调: 打开返回列表中的第一项
     */
    @Override
    public void onCallBack(String value) {
        // Combines the data saved by onFinish with value, which picks between ACTION_CAFE and
        // ACTION_COUPON in openFirstListItem.
        openFirstListItem(MainActivity.this, pullRefreshData, value);
    }

    /**
     * 初始化页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before initView uses them, context and preferences
        // are set before fetchUserInfo reads them, and selectTab(0) needs the pager adapter that
        // initView installs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); //设置主layout页
        ButterKnife.bind(this);
        context = this;

        preferences = getSharedPreferences("AndroidCommon", MainActivity.this.MODE_PRIVATE);
        userRepository = new UserRepository(this);
        if (preferences != null && preferences.getBoolean("user_login_state", false)) {
            // A logged-in user's account number is copied into MainApp.unsetCouponId; onStart
            // repeats this from PreferencesUtil.
            MainApp.unsetCouponId = preferences.getString("user_account", "-1");
        }
        initView();
        selectTab(0);
        // Sets user_update_avatar to true on every creation of this activity.
        preferences.edit().putBoolean("user_update_avatar", true).apply();
        checkPermissions();
        fetchUserInfo();
        checkAppVersion();//检查版本更新
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and the static listener dropped, so the next instance's
        // startLocation builds a new MapLocationListener bound to itself.
        stopLocation();
        aMapLocationListener = null;
    }

    /**
     * 重写OnKeyDown的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are handled here and always return false without calling super.onKeyDown;
        // other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // With more than one entry on the fragment back stack, none of the checks below run.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                return false;
            }

            // Checks go in a fixed order: a pending panel close, then the take-out page handling
            // its own back, then the notice center on page 1, then an open notice list, and only
            // then the double-press exit.
            if (intoNotice) {
                showTabs();
                hideBranchPanel();
                intoNotice = false;
            } else if (3 == noScrollViewPager.getCurrentItem() && !takeAwayBackEnabled) {
                takeOutFragment.ivBack_Click();
            } else if (1 == noScrollViewPager.getCurrentItem() && (inSubPage || isInTipsPage)) {
                OnBackClick();
            } else if (isInNoticePage) {
                hideBranchPanel();
                tvTitle.setText(getString(R.string.notice));
            } else {
                // The first press shows a toast and queues a message to mHandler 2000 ms later; a
                // second press while hasPressedBack is still true reports the kill to
                // MobclickAgent and ends the process with System.exit(0).
                if (!hasPressedBack) {
                    hasPressedBack = true;
                    ToastUtil.showMessageInShort(this, getString(R.string.exit_app_promt));
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    MobclickAgent.onKillProcess(this);
                    System.exit(0);
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求位置权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1058 matches the request made in checkPermissions, and at least three results are needed
        // before indexes 0 to 2 can be read. Location starts if coarse location, fine location or
        // phone state was granted, so granting only phone state still starts it.
        if (requestCode == 1058 && grantResults.length > 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] == PackageManager.PERMISSION_GRANTED ||
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                ToastUtil.showMessage(this, R.string.toast_location_permission_denied);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears MainApp.isUpdateRequired on every resume; when MainApp.isPushEnabled is set, the
        // start flow runs once and the flag is cleared so it does not repeat.
        MainApp.isUpdateRequired = false;

        if (MainApp.isPushEnabled) {
            startAppFlow();
            MainApp.isPushEnabled = false;
        }

        if (!isInNoticePage) {
            showTabs();
        }

        // A PushTipsRunnable is posted 300 ms later on a Handler created here, which runs on the
        // main thread because onResume does.
        new Handler().postDelayed(new PushTipsRunnable(this),300);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (PreferencesUtil.getBoolean(this, "user_login_state", false)) {
            MainApp.unsetCouponId = PreferencesUtil.getString(this, "user_account", "-1");
        }
        // The red dot in the top bar shows when any of the three push flags is set in preferences,
        // and is hidden otherwise.
        if (preferences.getBoolean("action_push", false)
                || preferences.getBoolean("action_push_member", false)
                || preferences.getBoolean("action_push_merchant", false)) {
            vTips.setVisibility(View.VISIBLE);
        } else {
            vTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Stores the current time in milliseconds under ACTION_PRESS_HOME when the user leaves
        // with Home, and stops the home slider's auto-scroll if it exists.
        preferences.edit().putLong(ACTION_PRESS_HOME, DateUtil.getCurTimestamp().getTime()).apply();
        if (null != homeFragment && null != homeFragment.mSlider) {
            homeFragment.mSlider.stopAutoScroll();
        }
    }

    /**
     * needGetKey records which path was taken: true makes the secret callbacks call this method
     * again, false lets them follow noticeType instead.
     */
    public void loadMessageIndex() {
        String secret = ACacheUtile.get(this).getAsString("user_key");
        if (StringUtil.isEmpty(secret) || StringUtil.isNull(secret)) {
            needGetKey = true;
            userRepository.getSecret(this);
        } else {
            needGetKey = false;
            CommonRequestClient.httpRequest(
                    "cust/msgindex",
                    buildNoticeParams(secret),
                    new NoticeIndexResponseHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    public void loadSystemNotices() {
        // Same pattern as the other notice loaders, posting to other/getsysmsg with the current
        // pageIndex.
        noticeType = NoticeType.SYSNOTICE.getCode();
        String secret = ACacheUtile.get(this).getAsString("user_key");
        if (StringUtil.isEmpty(secret) || StringUtil.isNull(secret)) {
            userRepository.getSecret(this);
        } else {
            CommonRequestClient.httpRequest(
                    "other/getsysmsg",
                    userRepository.setSystemNoticeParams(context, secret, pageIndex),
                    new MerchantNoticeThirdHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    /**
     * 隐藏菜单栏(Tabs)
     */
    public void hideTabs() {
        // isTabHide makes repeat calls no-ops, so the bar is never pushed down twice. For example,
        // y 1700 and height 150 animate to 1850 in 100 ms, and showTabs moves it back by the same
        // height.
        if (llTabs != null && !isTabHide) {
            vBottomCover.setVisibility(View.GONE);
            isTabHide = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(llTabs, "y", llTabs.getY(), llTabs.getY() + llTabs.getHeight());
            animator.setDuration(100);
            animator.start();
        }
    }


    /**
     * 开始高德定位
     */
    public void startLocation() {
        Logger.e("aMapLocationListener:" + aMapLocationListener);
        // The stored listener is reused while it is non-null, which is why onDestroy nulls it so a
        // new activity does not receive an old instance's listener.
        if (aMapLocationListener == null) {
            aMapLocationListener = new MapLocationListener(this);
        }
        aMapLocationManager = LocationManagerProxy.getInstance(this);
        aMapLocationManager.requestLocationData("lbs", -1, 10, aMapLocationListener);

    }

    /**
     * 检查并请求权限
     */
    @SuppressLint("InlinedApi")
    public void checkPermissions() {
        // All five permissions must already be granted to start location at once; otherwise all
        // five are requested under code 1058, and onRequestPermissionsResult decides whether
        // location starts.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        int res0 = ContextCompat.checkSelfPermission(this, permissions[0]);
        int res1 = ContextCompat.checkSelfPermission(this, permissions[1]);
        int res2 = ContextCompat.checkSelfPermission(this, permissions[2]);
        int res3 = ContextCompat.checkSelfPermission(this, permissions[3]);
        int res4 = ContextCompat.checkSelfPermission(this, permissions[4]);
        if (res0 == PackageManager.PERMISSION_GRANTED &&
                res1 == PackageManager.PERMISSION_GRANTED &&
                res2 == PackageManager.PERMISSION_GRANTED &&
                res3 == PackageManager.PERMISSION_GRANTED &&
                res4 == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1058); // 请求码
        }
    }

    /**
     * 标记按返回键时需要关闭分店列表
     */
    public void markBackPending() {
        // Consumed by onKeyDown, which then closes the side panel, shows the tabs and resets this
        // flag.
        intoNotice = true;
    }


    /**
     * 显示菜单栏(Tabs)
     */
    public void showTabs() {
        if (llTabs != null && isTabHide) {
            isTabHide = false;
            vBottomCover.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(llTabs, "y", llTabs.getY(), llTabs.getY() - llTabs.getHeight());
            animator.setDuration(100);
            animator.start();
        }
    }

    /**
     * @param context 跳转至Logout的方法
     */
    public static void startLogoutActivity(Context context) {
        // A null context is ignored; the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT and is
        // started from whatever context is given.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, LogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * 判断TAB的选择
     */
    private void selectTab(int tab) {
        // Every tab is reset to its gray unchecked state first, so at most one is highlighted
        // afterwards.
        ivHome.setImageResource(R.mipmap.ic_home_uncheck);
        tvHome.setTextColor(ContextCompat.getColor(this, R.color.gray));

        ivVip.setImageResource(R.drawable.ic_ifood_club_unselect);
        tvVip.setTextColor(ContextCompat.getColor(this, R.color.gray));

        ivGroup.setImageResource(R.mipmap.ic_group_uncheck);
        tvGroup.setTextColor(ContextCompat.getColor(this, R.color.gray));

        ivIfood.setImageResource(R.mipmap.ic_ifood_uncheck);
        tvIfood.setTextColor(ContextCompat.getColor(this, R.color.gray));

        ivMe.setImageResource(R.mipmap.ic_me_uncheck);
        tvMe.setTextColor(ContextCompat.getColor(this, R.color.gray));

        // In the notice center no tab is highlighted and the pager stays where it is; otherwise
        // the chosen tab turns green and the pager jumps to it without animation. The toolbar is
        // shown only for TAB_HOME.
        if (!inSubPage) {
            switch (tab) {
                case TAB_HOME://0
                    ivHome.setImageResource(R.mipmap.ic_home_checked);
                    tvHome.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    toolbar.setVisibility(View.VISIBLE);
                    break;
                case TAB_VIP://1
                    ivVip.setImageResource(R.drawable.ic_ifood_club_selected);
                    tvVip.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    toolbar.setVisibility(View.GONE);
                    break;
                case TAB_INFORMATION://2
                    ivGroup.setImageResource(R.mipmap.ic_group_checked);
                    tvGroup.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    toolbar.setVisibility(View.GONE);
                    break;
                case TAB_TAKE_AWAY://3
                    ivIfood.setImageResource(R.mipmap.ic_ifood_checked);
                    tvIfood.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    toolbar.setVisibility(View.GONE);
                    break;
                case TAB_ME://4
                    ivMe.setImageResource(R.mipmap.ic_me_checked);
                    tvMe.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                    toolbar.setVisibility(View.GONE);
                    break;
            }
            noScrollViewPager.setCurrentItem(tab, false);
        }
    }

    /**
     * 更新点的背景
     */
    void updateWelcomeDots(int position) {
        // For position 2, dot 2 gets ww_circle and the rest w_circle; a position of 5 or more
        // matches no dot, so all five show w_circle.
        for (int i = 0; i < welcomeImages.length - 1; i++) { // 最后一项为-1占位
            ImageView imageView = welcomeDots.get(i);
            if (i == position) {
                welcomeDots.get(position).setImageResource(R.mipmap.ww_circle);
            } else {
                imageView.setImageResource(R.mipmap.w_circle);
            }
        }
    }

    /**
     * The device id and ad id are wrapped in a StatisticalADClickRequest and signed by
     * ActivityUtils.RequestUtil for countAdClick.
     */
    private static Map<String, String> buildAdClickParams(Context context, int adId) {

        //请求参数
        StatisticalADClickRequest statisticalADClickRequest = new StatisticalADClickRequest();
        statisticalADClickRequest.setAppid(DeviceInfoUtil.getDeviceId(context));
        statisticalADClickRequest.setAd_id(adId);


        // 请求参数签名
        return ActivityUtils.RequestUtil(statisticalADClickRequest);
    }



    /**
     * 获取key的回调
     */
    @Override
    public void onFinish(String value) {
        // Secret callback: with a pending message-count request it retries loadMessageIndex;
        // otherwise it keeps value for onCallBack.
        if (needGetKey) {
            loadMessageIndex();
        } else {
            pullRefreshData = value;
        }
    }


    /**
     * 获取导航栏上的高度适配问题
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform has no navigation_bar_height dimen, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        return navigationBarHeight;
    }

    /**
     * 显示分店列表
     */
    private void showBranchList(List<MerchantInfo> list) {
        //是分列表
        if (storeListFragment == null) {
            storeList = new ArrayList<>();
            storeList.addAll(list);
            storeAdapter = new StoreListAdapter(this, storeList, true, "type_branch");
            storeListFragment = new pullToRefreshAndLoadAtBottomListFragment(storeList, storeAdapter, false, false, false);
            showBranchPanel("分 店");
        } else {
            storeList.clear();
            storeList.addAll(list);
            storeAdapter.notifyDataSetChanged();
            showBranchPanel("分 店");
        }
        // The transaction is committed, not run at once, so the fragment is attached to
        // fl_branch_list shortly after the panel begins to slide in.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_branch_list, storeListFragment);
        transaction.commit();
    }


    /**
     * 显示通知List
     */
    public void showNoticeList(int noticeTypeKey) {
        // isInNoticePage is set before showBranchPanel runs, so opening a notice list does not
        // also mark the branch list as open.
        noticeType = noticeTypeKey;
        isInNoticePage = true;
        isNoMoreData = false;
        if (noticeListFragment == null) {
            if (noticeList == null) {
                noticeList = new ArrayList<>();
            }
            noticeAdapter = new NoticeListAdapter(this, noticeList);
            noticeListFragment = new pullToRefreshAndLoadAtBottomListFragment(noticeList, noticeAdapter, true, true, false);
        } else {
            // When the fragment already exists, the previous type's notices are cleared before
            // reloadData so they do not show under the new title.
            if (!ListUtil.isEmpty(noticeList)) {
                noticeList.clear();
                noticeAdapter.notifyDataSetChanged();
            }
            noticeListFragment.reloadData();
        }
        // An unknown type code leaves the title empty but still opens the panel.
        String title = "";
        if (noticeTypeKey == NoticeType.MENBERNOTICE.getCode()) {
            title = getString(R.string.cust_notice);
        } else if (noticeTypeKey == NoticeType.SYSNOTICE.getCode()) {
            title = getString(R.string.system_notice);
        } else if (noticeTypeKey == NoticeType.MERCHANTNOTICE.getCode()) {
            title = getString(R.string.merchant_notice);
        }
        noticeAdapter.setNoticeType(noticeTypeKey);
        showBranchPanel(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_branch_list, noticeListFragment);
        transaction.commit();
    }

    /**
     * 获取咖啡配置
     */
    public static void fetchCafeConfig(Context context) {
        // The signed request holds only the current language, and the result is handled by a
        // ConfigResponseHandler built with the given context.
        CommonRequestClient.httpRequest(
                "cafe/get_config",
                buildRecommendStoreParams(),
                new ConfigResponseHandler(context),
                CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * 显示Panel: 可以传入商户的列表信息
     */
    public void showBranchPanel(String title) {
        // The toolbar is swapped for the tips header, and isInTipsPage is set only when no notice
        // list is open. The slide runs from x equal to the width to 0, for example 1080 to 0 in
        // 300 ms.
        rlTips.setVisibility(View.VISIBLE);
        rlToobar.setVisibility(View.GONE);
        if (!isInNoticePage) {
            isInTipsPage = true;
        }
        tvTitle.setText(title);
        ObjectAnimator animatorShowBranchList = new ObjectAnimator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(flBranchList, "x", flBranchList.getWidth(), flBranchList.getWidth() - flBranchList.getWidth());
        animator.setDuration(300);
        animator.start();
    }


    @Override
    public void select(int itemIndex) {
    }

    /**
     * 停止刷新并重置列表
     */
    @Override
    public void deselect(int itemIndex) {
        // Hides the loading dialog, then stops the pull-to-refresh and resets the notice list if
        // that fragment exists.
        hideLoadingDialog();
        if (noticeListFragment != null) {
            noticeListFragment.stopRefresh();
            noticeListFragment.resetList();
        }
    }

    /**
     * @param context 上下文
     * @return 判断某机型是否没有硬件Key(Menu/Back)
     */
    @SuppressLint("NewApi")
    public static boolean hasNoHardwareKeys(Context context) {
        // Returns true only when the device has neither a permanent menu key nor a back key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey(); //是否有实体菜单键
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK); //是否有硬件Key(Back键)
        if (hasMenuKey || hasBackKey) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * @param context 上下文
     */
    public static void loadConfigFromAssets(Context context, boolean bool) {
        // Reads config.txt from assets, parses it into MainApp.config, caches the raw JSON under
        // "configResponse", then requests the cafe config from the server.
        String configJson = CommonUtil.getFromAssets("config.txt", context);
        parseConfig(configJson, context);
        ACacheUtile.get(context).put("configResponse", configJson);
        fetchCafeConfig(context);
    }

    /**
     * 解析Config
     */
    public static boolean parseConfig(String json, Context context) {
        // On success this sets MainApp.isDebugBuild to true and stores that under
        // HAS_SET_CONFIG_KEY, which OnSearchClick checks before opening search; on a parse
        // exception it returns false and the key is left unchanged.
        Gson gson = new Gson();
        try {
            MainApp.config = gson.fromJson(json, ConfigResponse.class);
            MainApp.isDebugBuild = true;
            PreferencesUtil.putBoolean(context, MainApp.HAS_SET_CONFIG_KEY, MainApp.isDebugBuild);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected String getActivityName() {
        return "MainAcitvity";
    }

    /**
     * 设置通知页面是否开启
     */
    public void setNoticeMode(boolean isInNoticePage) {
        // Lets other code mark the notice page open or closed, which changes what getRequest,
        // onResume, OnBackClick and onKeyDown do.
        this.isInNoticePage = isInNoticePage;
    }

    /**
     * Method: 统计点击率接口
     */
    public static void countAdClick(Context context, int adId) {
        // Reports the click without waiting for it: the response goes to an
        // EmptyTextResponseHandler and the caller continues at once.
        CommonRequestClient.httpRequest(
                "other/countclickad",
                buildAdClickParams(context, adId),
                new EmptyTextResponseHandler(),
                CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * 从首页和卡券列表进入广告详情
     *
     * @param urlEntity 广告实体
     */
    public static void openAd(GetADResponse.ListEntity.UrlEntity urlEntity, Context context, int adId) {
        // The click is counted before the target opens, and the intent extra type is always "ad".
        countAdClick(context, adId);
        openAdTarget(urlEntity, context, "ad");
    }

    /**
     * 从广告跳转链接, 分别处理4种跳转URL
     *
     * @param urlEntity      广告实体
     * @param context        上下文
     * @param strExtra_type intent附加信息
     */
    public static void openAdTarget(GetADResponse.ListEntity.UrlEntity urlEntity, Context context, String strExtra_type) {
        // Fields are tried in order url, article id, cafe id, coupon id, and the first non-empty
        // one decides. A url that does not start with "http" opens nothing and later fields are
        // not tried; with an empty url and cafe_id "12", StoreViewPagerTabActivity opens with id
        // "12".
        if (!StringUtil.isNull(urlEntity.getUrl()) && !StringUtil.isEmpty(urlEntity.getUrl())) {
            String url = urlEntity.getUrl();
            if (url.startsWith("http")) {
                ActivityUtils.skip2WebViewActivity(context, "", url);
            }
        } else if (!StringUtil.isNull(urlEntity.getArticle_id()) && !StringUtil.isEmpty(urlEntity.getArticle_id())) {
            Intent intent = new Intent();
            intent.setClass(context, ToolBarWebViewActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.gourmet_chase));
            // The article id itself is passed as the url extra of the web view activity.
            intent.putExtra("url", urlEntity.getArticle_id());
            context.startActivity(intent);
        } else if (!StringUtil.isNull(urlEntity.getCafe_id()) && !StringUtil.isEmpty(urlEntity.getCafe_id())) {
            Intent intent = new Intent();
            intent.setClass(context, StoreViewPagerTabActivity.class);
            intent.putExtra("id", urlEntity.getCafe_id());
            intent.putExtra(ACTION_AD_TYPE, strExtra_type);
            context.startActivity(intent);
        } else if (!StringUtil.isNull(urlEntity.getCafe_coupon_id()) && !StringUtil.isEmpty(urlEntity.getCafe_coupon_id())) {
            Intent intent = new Intent();
            intent.setClass(context, CouponDetailActivity.class);
            intent.putExtra("id", urlEntity.getCafe_coupon_id());
            intent.putExtra(ACTION_AD_TYPE, strExtra_type);
            context.startActivity(intent);
        }
    }


    /**
     * @param http 类型(附近的店或附近的优惠券)
     */
    public static void openFirstListItem(Context context, String response, String http) {
            // Parses response as a store or coupon list according to http and opens the first
            // entry's detail screen; an empty response or an empty list opens nothing.
            if (http.equals(ACTION_CAFE)) {
                if (!StringUtil.isEmpty(response)) {
                    StoreListResponse storeListResponse = JsonUtil.fromJson(response, StoreListResponse.class);
                    if (storeListResponse != null && storeListResponse.getList().size() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(context, StoreViewPagerTabActivity.class);
                        intent.putExtra("list", (Serializable) storeListResponse.getList().get(0));
                        context.startActivity(intent);
                    }
                }
            } else if (http.equals(ACTION_COUPON)) {
                if (!StringUtil.isEmpty(response)) {
                    CouponListResponse couponListResponse = JsonUtil.fromJson(response, CouponListResponse.class);
                    if (couponListResponse != null && couponListResponse.getList().size() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(context, CouponDetailActivity.class);
                        intent.putExtra("coupon", (Serializable) couponListResponse.getList().get(0));
                        context.startActivity(intent);
                    }
                }
            }
    }

    static void saveLocation(Location location) {
        // Longitude goes into MainApp.unsetValue and latitude into MainApp.unsetUserId, each as a
        // decimal string.
        MainApp.unsetValue = "" + location.getLongitude();
        MainApp.unsetUserId = "" + location.getLatitude();
    }


    /**
     * 获取接口返回的参数
     * @param responseData 返回的数据信息
     */
    @Override
    public void onResult(Object responseData) {
        // The result is cast to a list of MerchantInfo without a check and shown in the branch
        // panel.
        showBranchList((List<MerchantInfo>) responseData);
    }


    @Override
    public void onError(Object value) {
        //未有实现方法
    }


    /**
     * 打开默认网页
     */
    public static void openWebPage(DefaultWebPageResponse.ListEntity urlEntity, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ToolBarWebViewActivity.class);
        intent.putExtra("title", urlEntity.getTitle());
        String url = urlEntity.getUrl();
        // An empty url is replaced with "default" before being passed to the web view.
        url = StringUtil.isEmpty(url) ? "default" : url;
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * @param responseData 获取key
     */
    @Override
    public void onKeyFinish(GetKeyResponse responseData) {
        if (null != responseData) {
            // Only a result of 200 is used. The secret is cached under "user_key" with 10800 as
            // its lifetime argument, then the request that was waiting resumes: message counts
            // first, else by noticeType 2, 1, 0 or 1000. If fetchUserInfo set 1000 but member
            // notices were opened afterwards, noticeType is 2 and the user info is not refetched.
            if (200 == responseData.getResult()) {
                String secret = responseData.getMsg().getSecret();

                ACacheUtile.get(context).put("user_key", secret, 10800);

                if (needGetKey) {
                    loadMessageIndex();
                } else if (noticeType == NoticeType.MENBERNOTICE.getCode()) {
                    loadMemberNotices();
                } else if (noticeType == NoticeType.SYSNOTICE.getCode()) {
                    loadSystemNotices();
                } else if (noticeType == NoticeType.MERCHANTNOTICE.getCode()) {
                    loadMerchantNotices();
                } else if (1000 == noticeType) {
                    fetchUserInfo();
                }
            }
        }

    }

    /**
     * 枚举类型:
     * merchantNotice为商户, 0 <br/>
     * sysNotice为系统, 1 <br/>
     * menberNotice为会员 2<br/>
     */
    public static enum NoticeType {
        /**
         * Codes 0 to 2 are compared against noticeType, and they never collide with -1 or 1000;
         * toString gives forms like "0_merchantNotice".
         */
        MERCHANTNOTICE("merchantNotice", 0),
        SYSNOTICE("sysNotice", 1),
        MENBERNOTICE("menberNotice", 2);

        private String name;
        private int code;

        NoticeType(String name, int _code) {
            this.name = name;
            this.code = _code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return this.code + "_" + this.name;
        }

        public int getCode() {
            return code;
        }

        /**
         * An enum constant is a single shared instance, so changing its code alters every
         * comparison against noticeType across the app.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     *  对于综合接口GetkeyResultDataListener<GetKeyResponse>的声明
     */
    @Override
    public void onKeyCallBack(String callBackTag) {

    }
}
