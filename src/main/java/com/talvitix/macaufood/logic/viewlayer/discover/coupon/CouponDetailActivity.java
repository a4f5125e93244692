/*
 * Shows one coupon's details and lets a signed-in user favourite, claim, use and share it.
 * onCreate binds the views, then initData either renders a coupon passed in the intent or fetches
 * it by id, and onReusltFinish renders the fetched reply through bindCoupon. For logged-in users,
 * onResume asks the server for favourite and claim status, and every resume reports a view.
 * onKeyCallBack receives result strings from those requests and updates favoured, canUse and
 * qrCodeData, along with the favourite icon and main button. When the cached user key is missing,
 * a new one is requested, and onKeyFinish caches it and replays the click recorded in
 * pendingAction.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.talvitix.macaufood.logic.datalayer.request.CouponListRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetPersonalCouponRequest;
import com.talvitix.macaufood.logic.datalayer.request.StatisticalCouponRequest;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.CouponQrCodeRespone;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.BranchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.store.StoreSubScrollViewFragment;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CouponDetailActivity extends BaseActivity implements GetResultListener<CouponListResponse>,
        GetkeyResultDataListener<GetKeyResponse>, ItemSelectionListener {

    /**
     * Comes either from the intent or from onReusltFinish, and stays null until the detail request
     * returns when the screen is opened by id. It is passed on to CouponUseActivity.
     */
    CouponListResponse.Coupon coupon;
    /**
     * Starts empty, and checkCouponStatus and checkCouponFavour send nothing while it is empty.
     * initData sets it from the passed coupon or from the "id" extra.
     */
    String couponId = "";
    boolean fromAd = false;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_favour)
    ImageView ivFavour;
    @Bind(R.id.img_coupon)
    ImageView imgCouponDetail;
    @Bind(R.id.txt_coupon_store_name)
    TextView txtCouponDetailStoreName;
    @Bind(R.id.txt_coupon_title)
    TextView txtCouponDetailTitle;
    @Bind(R.id.txt_coupon_time)
    TextView txtCouponDetailTime;

    @Bind(R.id.tv_coupon_detail)
    TextView txtCouponDetail;
    @Bind(R.id.tv_coupon_detail_terms_of_use)
    TextView tvTermsOfUse;
    @Bind(R.id.btn_coupon_detail)
    Button btnCouponDetail;
    @Bind(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @Bind(R.id.tv_merchant_intro)
    TextView tvMerchantIntro;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;

    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.rl_more)
    RelativeLayout rlMore;

    @Bind(R.id.merchant_info)
    LinearLayout merchantInfo;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_fav)
    CircleImageView imgFav;

    @Bind(R.id.txt_coupon_time_hint)
    TextView txtCouponTimeHint;
    @Bind(R.id.rl_merchant)
    RelativeLayout rlMerchant;
    @Bind(R.id.rl_get_coupon)
    RelativeLayout rlGetCoupon;

    @Bind(R.id.list_layout)
    LinearLayout listLayout;
    @Bind(R.id.ll_main)
    LinearLayout llMain;

    @Bind(R.id.img_Coupon_type)
    TextView imgCouponDetailType;
    @Bind(R.id.scroll)
    ScrollView scroll;

    /**
     * context is the activity itself, and contextRef wraps the same object. Both are set in
     * onCreate before initData runs.
     */
    Context context;
    WeakReference<Context> contextRef;
    UserRepository userRepository;

    /**
     * Holds "check" while the automatic status queries are in flight and is cleared by user
     * actions. onKeyCallBack's "3" branch acts only when it is empty.
     */
    private String favourState = "";
    /**
     * "-1" means no account. It is re-read from preferences on every resume and on each claim or
     * favourite click.
     */
    private String userAccount = "-1";
    /**
     * "-1" until bindCoupon copies the first merchant's phone, and OnPhoneCallClick does nothing
     * while it holds that value.
     */
    private String phone = "-1";
    private int favourType = 2;
    private boolean favoured = false;

    /**
     * Becomes true only after a status reply yields QR data. It decides whether the main button
     * claims the coupon or opens the use screen.
     */
    private boolean canUse = false;
    /**
     * ivShareClick reads these two flags to decide between sharing now, showing a loading message,
     * or reloading the thumbnail.
     */
    boolean thumbReady = false;
    boolean loading = false;
    /**
     * onKeyFinish resets this to -1 after replaying the action, so one key refresh repeats a click
     * at most once.
     */
    private int pendingAction = -1;//0:收藏，1：领取优惠券
    private CouponQrCodeRespone.DataEntity qrCodeData = null;
    /**
     * Created once in initData and filled by bindCoupon. The first entry opens the store page, and
     * the whole list opens the branch list.
     */
    private List<MerchantInfo> merchants = null;
    /**
     * Built on the first membership reply and reused after that, so repeated replies re-show one
     * dialog instead of stacking new ones.
     */
    private AlertDialog memberDialog = null;
    private boolean fromPush = false;
    private boolean fromCouponUse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        // Must run before any view field is touched; the visibility change just below would
        // otherwise hit a null button.
        ButterKnife.bind(this);

        context = this;
        contextRef = new WeakReference<Context>(context);
        // A coupon opened from a push notification hides the claim/use button entirely.
        fromPush = getIntent().getBooleanExtra("action_push_coupon", false);
        if (fromPush) {
            btnCouponDetail.setVisibility(View.GONE);
        } else {
            btnCouponDetail.setVisibility(View.VISIBLE);
        }
        // Created before initData because claim and status requests may need it to fetch a new
        // key.
        userRepository = new UserRepository(this);
        initData();
    }

    /**
     * 获取优惠劵详情
     *
     * @param context
     * @param couponId 请求参数
     */
    public static void requestCouponDetail(Context context, String couponId) {
        // Static, so it can be called with any context. The reply goes to
        // CouponDataResponseHandler, and onReusltFinish then binds the result.
        CommonRequestClient.httpRequest("cafe/getcoupon", buildCouponListParams(couponId), new CouponDataResponseHandler(context), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * 构建取得优惠劵列表参数
     *
     * @param cafe_coupon_id
     * @return
     */
    private static Map<String, String> buildCouponListParams(String cafe_coupon_id) {
        // Fills in the current language, a type of -1 and the requested id, then turns the request
        // object into the string map that httpRequest posts.
        CouponListRequest request = new CouponListRequest();
        request.setLang_id(MainApp.language);
        request.setType(-1);
        request.setCafe_coupon_id(cafe_coupon_id);
        return ActivityUtils.RequestUtil(request);
    }

    private Map<String, String> buildCheckCouponParams(String couponId) {
        GetPersonalCouponRequest request = new GetPersonalCouponRequest();
        request.setCoupon_id(couponId);
        return ActivityUtils.RequestUtil(request);
    }

    /**
     * 构建获取coupon参数
     *
     * @return
     */
    private Map<String, String> buildGetCouponParams(String secret, String phone) {
        GetPersonalCouponRequest request = new GetPersonalCouponRequest();
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setCoupon_id(couponId);
        request.setSecret(secret);
        request.setTel(phone);
        return ActivityUtils.RequestUtil(request);
    }

    private void initData() {
        merchants = new ArrayList<MerchantInfo>();
        fromCouponUse = getIntent().getBooleanExtra(CouponUseActivity.actionFromCoupon, false);
        // A coupon passed whole is rendered at once with no network request. Otherwise the screen
        // waits for the fetch by id.
        coupon = (CouponListResponse.Coupon) getIntent().getSerializableExtra("coupon");
        if (coupon != null) {
            bindCoupon(coupon);
            couponId = coupon.getCafe_coupon_id();
        } else {
            couponId = getIntent().getStringExtra("id");
            requestCouponDetail(context, couponId);
        }

        String action_ad_type = getIntent().getStringExtra("action_ad_type");
        if (!StringUtil.isEmpty(action_ad_type) && action_ad_type.equals("ad")) {
            fromAd = true;
        }

        // Setting "check" before the first onResume keeps the automatic status replies from
        // showing the favourite-success toast.
        boolean isLogin = PreferencesUtil.getBoolean(context, "user_login_state", false);
        if (isLogin) {
            favourState = "check";
        }

    }

    private void checkCouponFavour() {
        // Sends the check only once an id is known.
        if (contextRef != null && !couponId.isEmpty()) {
            CommonRequestClient.httpRequest("cafe/checkcoupon", buildCheckCouponParams(couponId), new OnKeyCallBackJsonHttpResponseHandler(contextRef.get(), R.string.add_favour_success, false, 0, true), CommonRequestClient.EHttpMethod.POST);
        }
    }


    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account and login state are read again on every resume, so returning from the login
        // screen triggers fresh status checks.
        userAccount = PreferencesUtil.getString(context, "user_account", "-1");
        if (PreferencesUtil.getBoolean(context, "user_login_state", false)) {
            openStoreCoupon();
            checkCouponStatus();
        }
        // Runs on every resume, whether or not the user is logged in, so each return to this
        // screen counts as another view.
        reportView();
    }


    /**
     * 领取优惠劵
     */
    public void getCoupon(String phone) {
        // The loading dialog opens before the key check. In the code here it closes in deselect or
        // in the no_more_coupon branch of onKeyCallBack.
        showLoadingDialog(contextRef.get());
        String secret = ACacheUtile.get(this).getAsString("user_key");
        if (!StringUtil.isEmpty(secret) && !StringUtil.isNull(secret)) {
            CommonRequestClient.httpRequest("cust/addcoupon", buildGetCouponParams(secret, phone), new OnKeyCallBackJsonHttpResponseHandler(this, R.string.coupon_detail_get_coupon_success, true, -1), CommonRequestClient.EHttpMethod.POST);
        } else {
            // Without a key, only a new key is requested. onKeyFinish calls getCoupon again only
            // when pendingAction is 1, which btnCouponDetail_Click sets before calling here.
            userRepository.getSecret(context);
        }

    }

    @OnClick(R.id.rl_merchant)
    public void OnMerchantClick() {
        // Does nothing until bindCoupon has added merchants, and then opens the first one.
        if (!ListUtil.isEmpty(merchants)) {
            Intent intent = new Intent();
            intent.setClass(this, StoreViewPagerTabActivity.class);
            Bundle bd = new Bundle();
            bd.putSerializable("list", merchants.get(0));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bd);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_more)
    public void OnMoreClick() {
        if (!ListUtil.isEmpty(merchants)) {
            Intent intent = new Intent();
            intent.setClass(this, BranchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // merchants is the ArrayList created in initData, so the cast to Serializable holds at
            // runtime.
            intent.putExtra("list", (Serializable) merchants);
            intent.putExtra("store", "store");
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_phone)
    public void OnPhoneCallClick() {
        if (!phone.equals("-1")) {
            StoreSubScrollViewFragment.callPhone(phone, context, this);
        }
    }

    @OnClick(R.id.btn_coupon_detail)
    public void btnCouponDetail_Click() {

        // In use mode, the button either returns to the use screen that opened this one or opens a
        // new use screen with the QR data. In claim mode it claims the coupon or sends the user to
        // log in.
        if (canUse) {
            if (fromCouponUse) {
                finish();
            } else if (qrCodeData != null) {
                Intent intent = new Intent();
                intent.setClass(this, CouponUseActivity.class);
                intent.putExtra("qrcode", qrCodeData.getQrcode());
                intent.putExtra("code", qrCodeData.getCode());
                intent.putExtra("coupon", coupon);
                // This branch runs only when fromCouponUse is false, so the extra is always true
                // here.
                intent.putExtra(CouponUseActivity.actionFromCoupon, !fromCouponUse);
                startActivity(intent);
            } else {
                // Use mode without QR data asks for the status again and reports a network error
                // for now.
                checkCouponStatus();
                ToastUtil.showMessageInShort(this, getString(R.string.error_network));
            }
        } else {
            // Recorded first so that if getCoupon has to fetch a key, onKeyFinish can repeat the
            // claim.
            pendingAction = 1;
            userAccount = PreferencesUtil.getString(context, "user_account", "-1");
            boolean isLogin = PreferencesUtil.getBoolean(context, "user_login_state", false);
            // Claiming needs both a stored account and the login flag, and failing either one
            // opens the login screen instead.
            if (!userAccount.equals("-1") && isLogin) {
                getCoupon(userAccount);
            } else {
                MySetFragment.openUserManagerForLogin(context);
            }
        }
    }

    @Override
    public void handleOnReceive(Intent intent) {
        // A logout push carrying "-1" starts the logout flow and puts the screen back in its
        // unfavourited, unclaimed state.
        if (intent.getAction().equals("action_push_login_out")) {
            String msg = intent.getStringExtra("action_push_login_out");
            if (!StringUtil.isEmpty(msg) && !StringUtil.isNull(msg) && msg.equals("-1")) {
                MainActivity.startLogoutActivity(this);
                ivFavour.setImageResource(R.mipmap.favour);
                favoured = false;
                btnCouponDetail.setText(getText(R.string.coupon_detail_get_coupon) + " ( " + getString(R.string.coupon_surplus) + coupon.getNum() + getText(R.string.coupon_sheet) + " ) ");
                canUse = false;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void ivBack_Click() {
        // A screen opened from an ad brings MainActivity to the front before closing, instead of
        // just finishing.
        if (fromAd) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @OnClick(R.id.iv_favour)
    public void ivFavour_Click() {
        // Recorded before the login check so a key refresh can replay this click through
        // onKeyFinish.
        pendingAction = 0;
        boolean isLogin = PreferencesUtil.getBoolean(context, "user_login_state", false);
        userAccount = PreferencesUtil.getString(context, "user_account", "-1");
        if (isLogin && !userAccount.equals("-1")) {

            // The icon changes at once, before the server answers. Clearing favourState makes the
            // "3" reply show the success toast. The cancel path passes the favourite type as the
            // string "2".
            if (!favoured) {
                StoreViewPagerTabActivity.addFavour(this, couponId, favourType, userAccount, "");
                ivFavour.setImageResource(R.mipmap.favour_white);
                favourState = "";
            } else {
                StoreViewPagerTabActivity.cancelFavour(this, userAccount, couponId, "2");
                ivFavour.setImageResource(R.mipmap.favour);
            }

        } else {
            MySetFragment.openUserManagerForLogin(context);

        }
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onKeyFinish(GetKeyResponse reponse) {
        if (null != reponse) {
            int result = reponse.getResult();
            if (200 == result) {
                // Caches the new key under "user_key" with a lifetime argument of 3600 * 3, which
                // is 10800.
                ACacheUtile.get(context).put("user_key", reponse.getMsg().getSecret(), 3600 * 3);
                // Replays the recorded click now that a key exists, then resets pendingAction so a
                // later key refresh does not repeat it.
                if (pendingAction == 0) {
                    ivFavour_Click();
                } else if (1 == pendingAction) {
                    getCoupon(userAccount);
                }
                pendingAction = -1;
            } else if (-2 != result) {
                if (-1 == result) {
                    ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + "-1");
                } else {
                    ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + result);
                }
            }
        }

    }

    @Override
    public void onReusltCallBack(String json) {
    }

    @Override
    public void onKeyCallBack(String result) {
        // "3c" marks the coupon as favourited without a toast and clears favourState, so a later
        // "3" reply shows the toast.
        if (result.equals("3c")) {
            ivFavour.setImageResource(R.mipmap.favour_white);
            favoured = true;
            favourState = "";
        } else if (result.equals("3")) {
            if (StringUtil.isEmpty(favourState)) {
                ivFavour.setImageResource(R.mipmap.favour_white);
                favoured = true;
                ToastUtil.showMessageInShort(context, getString(R.string.add_favour_success));
            }
        } else if (result.equals("4")) {
            ivFavour.setImageResource(R.mipmap.favour);
            favoured = false;
            PreferencesUtil.putString(context, "action_delete_favour", couponId);
        } else if (result.startsWith("couponc")) {
            // For example, "couponc605" splits into "" and "605". Any other text after the prefix
            // is treated as the JSON for the QR data.
            String arry[] = result.split("couponc");
            if (arry[1].equals("605")) {
                // The status check may answer before the coupon fetched by id; bindCoupon sets this text then.
                if (coupon != null) btnCouponDetail.setText(getText(R.string.coupon_detail_get_coupon) + " ( " + getString(R.string.coupon_surplus) + coupon.getNum() + getText(R.string.coupon_sheet) + " ) ");
                // In the 605 case canUse stays false and the button is shown green in claim mode.
                btnCouponDetail.setBackgroundColor(getResources().getColor(R.color.menu_green));
                canUse = false;
            } else {
                // A parse failure is only printed, and qrCodeData keeps its previous value,
                // whether that is null or earlier QR data.
                try {
                    qrCodeData = JsonUtil.fromJson(arry[1], CouponQrCodeRespone.DataEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only a successful parse switches the button to use mode and makes canUse true.
                if (qrCodeData != null) {
                    btnCouponDetail.setText(getText(R.string.coupon_detail_use_now));
                    btnCouponDetail.setBackgroundColor(getResources().getColor(R.color.coupone_check));
                    canUse = true;
                }
            }
        } else if (result.equals("menber")) {
            if (memberDialog == null) {
                // The "sure" label sits on the negative button with BecomeMemberClickListener, and
                // "cancel" on the positive button with CouponDetailDismissClickListener.
                memberDialog = new AlertDialog.Builder(this.context).setTitle(getString(R.string.become_member_or_not)).setMessage(getString(R.string.become_member_des)).setNegativeButton(R.string.sure, new BecomeMemberClickListener(this)).setPositiveButton(R.string.cancel, new CouponDetailDismissClickListener(this)).create();
                memberDialog.show();
            } else {
                memberDialog.show();
            }
        } else if (result.equals("no_more_coupon")) {
            // Also closes the loading dialog that getCoupon opened and greys out the button.
            ToastUtil.showMessageInShort(context, context.getString(R.string.no_more_coupon));
            btnCouponDetail.setText(getString(R.string.btn_no_more_coupon));
            btnCouponDetail.setBackgroundColor(getResources().getColor(R.color.gray));
            hideLoadingDialog();
        }
    }

    @Override
    public void onReusltFinish(CouponListResponse reponse) {
        // The response is expected to hold at least one coupon, and only the first one is bound.
        coupon = (CouponListResponse.Coupon) reponse.getList().get(0);
        bindCoupon(coupon);
    }

    private void bindCoupon(CouponListResponse.Coupon coupon) {
        String content;
        // The share fields are filled first, so ivShareClick has a title, link, image and
        // description once a coupon is bound. The link combines the coupon id and the current
        // language.
        title = coupon.getTitle();
        shareUrl = "http://coupon-share.example/index.php/share/coupon/index/" + coupon.getCafe_coupon_id() + "/" + MainApp.language + "/2/from=groupmessage&isappinstalled=1";
        thumbUrl = coupon.getThumb();
        description = coupon.getDescription();
        thumbListener = new CouponDetailImageLoadListener(this);
        // Set before the thumbnail request starts. While it stays true, ivShareClick shows a
        // loading message instead of sharing.
        loading = true;
        StoreViewPagerTabActivity.loadThumbnail(thumbUrl, contextRef.get(), thumbListener);
        String bigImg = coupon.getBigimg();
        // Picasso rejects an empty path, so a non-empty placeholder string lets the request fail
        // normally and show the default image. The merchant thumbnail below uses the same
        // approach.
        if (StringUtil.isEmpty(bigImg)) {
            bigImg = "defaut";
        }
        // RGB_565 uses two bytes per pixel instead of four, halving memory for the large image.
        Picasso.with(this).load(bigImg).config(Bitmap.Config.RGB_565).error
                (R.mipmap.coupon_detail_default).placeholder(R.mipmap.coupon_detail_default).transform(new PicassoTransformation(imgCouponDetail)).into(imgCouponDetail);

        txtCouponDetailStoreName.setText(coupon.getCname());
        txtCouponDetailTitle.setText(coupon.getDescription());
        txtCouponDetailTime.setText(coupon.getExpiry());
        try {
            // Content and clause arrive URL-encoded, so "+" decodes to a space. If decoding
            // throws, an empty string is shown.
            content = URLDecoder.decode(coupon.getContent(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            content = "";
        }
        txtCouponDetail.setText(content);

        String clause;
        try {
            clause = URLDecoder.decode(coupon.getClause(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            clause = "";
            e.printStackTrace();
        }
        tvTermsOfUse.setText(clause);
        List<MerchantInfo> cafe = coupon.getCafe();
        if (cafe != null && cafe.size() > 0) {
            merchantInfo.setVisibility(View.VISIBLE);
            tvMerchantName.setText(cafe.get(0).getName());
            tvMerchantIntro.setText(cafe.get(0).getAddress());
            phone = cafe.get(0).getPhone();
            int size = cafe.size();
            // addAll appends to the list created in initData, so the merchant handlers see every
            // branch.
            merchants.addAll(cafe);

            // With 3 branches the link reads coupon_check_all, then "3", then coupon_branch. A
            // single branch hides the link.
            if (1 < size) {
                rlMore.setVisibility(View.VISIBLE);
                tvMore.setText(getString(R.string.coupon_check_all) + size + getString(R.string.coupon_branch));
            } else {
                rlMore.setVisibility(View.GONE);
            }
            int wh = getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightRightLogo);
            String url = cafe.get(0).getThumb();
            if (StringUtil.isEmpty(url)) {
                url = "default";
            }
            Picasso.with(context).load(url).placeholder(R.mipmap.default_home).error(R.mipmap.default_home).resize(wh, wh).into(imgFav);
        } else {
            merchantInfo.setVisibility(View.GONE);
        }
        // is_use "1" shows the claim bar and pads the bottom by tab_height. Any other number shows
        // the preview label with no padding. A non-numeric value throws NumberFormatException.
        int is_use = Integer.parseInt(coupon.getIs_use());
        if (is_use == 1) {
            rlGetCoupon.setVisibility(View.VISIBLE);
            imgCouponDetailType.setBackgroundResource(R.mipmap.coupontextbg3x);
            imgCouponDetailType.setText(R.string.coupon);
            llMain.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.tab_height));
        } else {
            rlGetCoupon.setVisibility(View.GONE);
            imgCouponDetailType.setBackgroundResource(R.mipmap.offertextbg3x);
            imgCouponDetailType.setText(R.string.coupon_preview);
            llMain.setPadding(0, 0, 0, 0);
        }

        // With num 5 the button reads the claim text, " ( ", the remaining label, " 5 ", the sheet
        // label and " ) ". Status replies may replace this text later.
        btnCouponDetail.setText(getText(R.string.coupon_detail_get_coupon) + " ( " + getString(R.string.coupon_surplus) + " " + coupon.getNum() + " " + getText(R.string.coupon_sheet) + " ) ");
    }


    /**
     * These stay null until bindCoupon runs, so sharing before a coupon is bound passes nulls to
     * share.
     */
    private String title;
    private String shareUrl;
    private String thumbUrl;
    private String description;
    private GetImageListener thumbListener;

    @OnClick(R.id.iv_share)
    public void ivShareClick() {
        // With neither flag set it shares immediately, and a ready thumbnail also shares. While
        // loading with no ready thumbnail it shows a message. The remaining case, a ready
        // thumbnail with contextRef null while not loading, reloads the thumbnail instead.
        if ((!loading && !thumbReady) || (thumbReady && contextRef != null)) {
            share(shareUrl, title, description, thumbUrl);
        } else if (loading) {
            ToastUtil.showMessageInShort(context, getString(R.string.loading));
        } else {
            StoreViewPagerTabActivity.loadThumbnail(thumbUrl, contextRef.get(), thumbListener);
        }
    }

    /**
     * Created when the activity is constructed and reused by every share.
     */
    private UMShareListener shareListener = new CouponDetailShareResultListener(this);

    private void share(String url, String title, String des, String img) {
        // The coupon thumbnail is loaded from its URL and carries default_coupon as its own
        // thumbnail. The share sheet offers exactly two targets.
        UMImage thumb = new UMImage(this, img);
        thumb.setThumb(new UMImage(this, R.mipmap.default_coupon));
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(des);
        new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.WEIXIN).setCallback(shareListener).open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so it receives results from the share target screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    public void checkCouponStatus() {
        if (contextRef != null) {
            String secret = ACacheUtile.get(this).getAsString("user_key");
            // With a key and an id, asks for the status under the stored account. Without an id it
            // returns silently.
            if (!StringUtil.isNull(secret) && !StringUtil.isEmpty(secret)) {
                if (couponId.isEmpty())
                    return;
                CommonRequestClient.httpRequest("cust/checkcoupon", buildGetCouponParams(secret, PreferencesUtil.getString(contextRef.get(), "user_account", "-1")), new OnKeyCallBackJsonHttpResponseHandler(contextRef.get(), R.string.coupon_detail_get_coupon_success, false, -1000, true), CommonRequestClient.EHttpMethod.POST);

            } else {
                // Only a key is requested here, and pendingAction is left unchanged, so the status
                // check is not replayed by onKeyFinish; the next onResume repeats it.
                userRepository.getSecret(contextRef.get());
            }
        }
    }

    @Override
    public void select(int position) {

    }

    @Override
    public void deselect(int position) {
        // Closes the loading dialog that getCoupon opened.
        hideLoadingDialog();
    }

    private void openStoreCoupon() {
        // Calls addFavour with favourState "check", and onKeyCallBack's "3" branch stays silent
        // while that state holds.
        if (!StringUtil.isEmpty(couponId) && !StringUtil.isNull(couponId)) {
            favourState = "check";
            StoreViewPagerTabActivity.addFavour(context, couponId, favourType, userAccount, favourState);
        }
    }

    private Map<String, String> buildStatisticsParams() {
        StatisticalCouponRequest request = new StatisticalCouponRequest();
        // An empty id leaves the coupon id unset, and a non-numeric id throws
        // NumberFormatException from parseInt.
        if (!StringUtil.isEmpty(couponId)) {
            request.setCafe_coupon_id(Integer.parseInt(couponId));
        }
        request.setLang_id(MainApp.language);
        return ActivityUtils.RequestUtil(request);
    }

    public void reportView() {
        // The reply goes to CouponDetailNoOpResponseHandler, and nothing on the screen depends on
        // it.
        CommonRequestClient.httpRequest("cafe/statistics_coupon_view", buildStatisticsParams(),
                new CouponDetailNoOpResponseHandler(this), CommonRequestClient.EHttpMethod.POST);
    }
}
