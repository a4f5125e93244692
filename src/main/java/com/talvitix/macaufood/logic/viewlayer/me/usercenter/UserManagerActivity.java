/*
 * Hosts the user-centre screens in one activity and swaps them in the fl container. onCreate reads
 * the type extra to show login, settings, person-centre or alarm-tip content, then asks
 * UserRepository for a secret key, which onKeyFinish caches under USER_KEY. The three notice
 * requests read the cached key and, when it is empty, request a key instead of sending.
 * getRequest, the DataRequestCallback entry point, picks the request by noticeType, and results
 * refill the shared notices list through updateNoticeList. Account operations report back as
 * status strings through onKeyCallBack, and onActivityResult drives the avatar capture, crop and
 * upload steps.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PhotoUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.NoticeListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.login.LoginFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice.AlarmTipFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import org.apache.http.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class UserManagerActivity extends BaseActivity implements GetkeyResultDataListener<GetKeyResponse>, ItemSelectionListener, DataRequestCallback {

    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity";

    /**
     * Set only when showFragment shows type 2; while it is null, onActivityResult ignores every
     * photo result.
     */
    private PersonCenterFragment personCenterFragment;
    /**
     * Assigned in showFragment, which onCreate calls first. showNoticeFragment reuses it, so it
     * depends on that call having happened.
     */
    private FragmentManager fragmentManager;
    private pullToRefreshAndLoadAtBottomListFragment noticeListFragment;
    /**
     * USER_KEY names the cached secret in ACacheUtile; USER_LOGIN_STATE, USER_ACCOUNT and
     * USER_AVATAR name values in PreferencesUtil.
     */
    public static final String USER_KEY = "user_key";
    public static final String USER_INTEGRAL = "user_integral";
    public static final String USER_LOGIN_STATE = "user_login_state";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_AVATAR = "user_avatar";
    /**
     * Rotation read from the camera photo on request 161 and applied on request 6709. It is static
     * so it survives between those two results, and it is reset to 0 once applied.
     */
    private static int rotationDegree = 0;

    /**
     * Lifetime of the cached secret: 10800 seconds is three hours.
     */
    public static final int TOKEN_EXPIRE_SECONDS = 10800;

    /**
     * The same literal key that PushSwitchListener writes when the push switch changes.
     */
    public static final String USER_PUSH_STATUS = "user_push_status";

    //是否需要更新头像
    public static final String USER_UPDATE_AVATAR = "user_update_avatar";
    public static final String USER_UPDATE_WEB = "user_update_web";
    public static final String LAST_VERSION = "last_version";

    /**
     * One list object shared with the adapter and the list fragment; it is changed in place so
     * both see new notices.
     */
    private ArrayList<GetMerchantNoticResponse.ListEntity> notices;
    /**
     * Assigned to this in onCreate, after showFragment has run.
     */
    Context context;

    private String placeholderText = "";
    private String account = "";
    /**
     * Compared with "reg" in onKeyCallBack; the empty default keeps that equals call from failing.
     */
    private String fromType = "";
    /**
     * Selects which notice request getRequest sends; it is updated by showNoticeFragment and by
     * the merchant and system request methods.
     */
    private int noticeType = 0;
    private NoticeListAdapter noticeAdapter;
    private UserRepository userRepository;
    /**
     * Taken from the changeLanguage extra; the value 1 makes the back key restart MainActivity as
     * a fresh task.
     */
    public int changeLanguage = -1;

    //消息列表所选择的页码
    private int requestPage = 1;
    /**
     * requestPage is sent with every notice request, while currentPage is set through
     * setCurrentPage and reset to 1 by getRequest.
     */
    private int currentPage = 1;

    /**
     * display the fragment selected
     *
     * @param type
     */
    private void showFragment(int type) {
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Type 0 shows login with the origin_type extra (default -1), 1 shows settings, 2 person
        // centre and 3 alarm tip. Any other value, including the -1 default when the type extra is
        // missing, throws before commit.
        switch (type) {
            case 0:
                LoginFragment loginFragment = LoginFragment.newInstance(getIntent().getIntExtra("origin_type", -1));
                fragmentTransaction.replace(R.id.fl, loginFragment, "logIn");
                break;
            case 3:
                AlarmTipFragment alarmTipFragment = new AlarmTipFragment();
                fragmentTransaction.replace(R.id.fl, alarmTipFragment, "alarmTip");
                break;

            case 1:
                SetAndHelpFragment setAndHelpFragment = new SetAndHelpFragment();
                // Settings is added over whatever the container holds, while every other case
                // replaces it.
                fragmentTransaction.add(R.id.fl,setAndHelpFragment, "setAndHelp");
                break;

            case 2:
                personCenterFragment = new PersonCenterFragment();
                fragmentTransaction.replace(R.id.fl, personCenterFragment, "person_center");
                break;
            default:
                throw new IllegalArgumentException("Do not have fragment");
        }

        fragmentTransaction.commit();
    }

    private void requestCustomerNotices() {
        String key = ACacheUtile.get(this).getAsString(USER_KEY);
        // A missing key triggers a key request instead. onKeyFinish only caches the new key, so
        // the notices are not fetched until a later getRequest.
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            userRepository.getSecret(this);
        } else {
            CommonRequestClient.httpRequest("cust/getcustmsg",
                    userRepository.setSystemNoticeParams(context, key, requestPage), new MerchantNoticeFallbackHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    private void requestMerchantNotices() {
        // Unlike the customer request, this one records its notice type itself.
        noticeType = MainActivity.NoticeType.MERCHANTNOTICE.getCode();

        String key = ACacheUtile.get(this).getAsString(USER_KEY);

        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            userRepository.getSecret(this);
        } else {
            CommonRequestClient.httpRequest("cust/getmerchantsmsg",
                    userRepository.setSystemNoticeParams(context, key, requestPage),
                    new DefaultFailureAsyncHttpResponseHandlerUtil(this) {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            // The default handler's success handling runs before the body is
                            // parsed.
                            super.onSuccess(statusCode, headers, responseBody);

                            String response = null;
                            // UTF-8 is always supported by Java, so this catch is not expected to
                            // run.
                            try {
                                response = new String(responseBody, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            GetMerchantNoticResponse messageResponse = CommonClass.analysisJson(response, GetMerchantNoticResponse.class);
                            // A body that does not parse gives a network error toast; a parsed but
                            // empty list gives a no-data toast and leaves the current notices
                            // shown.
                            if (null == messageResponse) {
                                ToastUtil.showMessageInShort(context, getString(R.string.error_network));
                            } else {
                                if (!ListUtil.isEmpty(messageResponse.getList()))
                                    updateNoticeList(messageResponse.getList());
                                else {
                                    ToastUtil.showMessageInShort(context, getString(R.string.no_data));
                                }
                            }

                            // Runs on every success path, so the loading dialog is hidden whether
                            // or not notices arrived.
                            deselect(-1);
                        }

                    },
                    CommonRequestClient.EHttpMethod.POST);
        }
    }

    private void requestSystemNotices() {
        noticeType = 1;

        String key = ACacheUtile.get(this).getAsString(USER_KEY);

        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            userRepository.getSecret(this);
        } else {
            CommonRequestClient.httpRequest("other/getsysmsg",
                    userRepository.setSystemNoticeParams(context, key, requestPage), new MerchantNoticeHandler(this, this),
                    CommonRequestClient.EHttpMethod.POST);
        }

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
    public void select(int index) {

    }

    @Override
    public void deselect(int index) {
        // Nothing is done once the activity is finishing. Otherwise the index is ignored and only
        // the loading dialog is hidden.
        if (isFinishing()) return;
        // Hide progress
        hideLoadingDialog();
    }

    public void showNoticeFragment(int noticeType) {
        this.noticeType = noticeType;
        String title = "";
        noticeListFragment = null;

        // An unknown code leaves the title empty, but the list fragment is still built.
        if (noticeType == MainActivity.NoticeType.MENBERNOTICE.getCode()) {
            title = getString(R.string.cust_notice);
        } else if (noticeType == MainActivity.NoticeType.SYSNOTICE.getCode()) {
            title = getString(R.string.system_notice);
        } else if (noticeType == MainActivity.NoticeType.MERCHANTNOTICE.getCode()) {
            title = getString(R.string.merchant_notice);
        }

        if (noticeListFragment == null) {
            // The notices list is created once and reused, so a new fragment opens with whatever
            // notices the previous type left until a response replaces them.
            if (notices == null) {
                notices = new ArrayList<>();
            }
            // A fresh adapter and list fragment are built around the same list on each call.
            noticeAdapter = new NoticeListAdapter(this.context, notices);
            noticeListFragment = new pullToRefreshAndLoadAtBottomListFragment(notices, noticeAdapter, true, true, false, title);
        } else {
            if (!ListUtil.isEmpty(notices)) {
                notices.clear();
                noticeAdapter.notifyDataSetChanged();
            }
            noticeListFragment.reloadData();
        }

        // Uses fragmentManager from showFragment; the list replaces the container content without
        // adding a back-stack entry.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl, noticeListFragment);
        fragmentTransaction.commit();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void getRequest() {
        // currentPage goes back to 1 on every refresh; a noticeType matching none of the three
        // codes sends nothing.
        currentPage = 1;
        if (noticeType == MainActivity.NoticeType.MENBERNOTICE.getCode()) {
            requestCustomerNotices();
        } else if (noticeType == MainActivity.NoticeType.SYSNOTICE.getCode()) {
            requestSystemNotices();
        } else if (noticeType == MainActivity.NoticeType.MERCHANTNOTICE.getCode()) {
            requestMerchantNotices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result shows a toast and returns early, so super.onActivityResult is skipped
        // in that case.
        if (RESULT_CANCELED == resultCode) {
            ToastUtil.showMessageInShort(this, getString(R.string.cancel));
            return;
        }

        if (null != personCenterFragment) {
            switch (requestCode) {
                // 161 means a photo was taken to temp_head_image.jpg on external storage. It is
                // sent to crop and its rotation recorded for 6709; nothing happens when storage is
                // not mounted.
                case 161:
                    if (PersonCenterFragment.isSdCardMounted()) {
                        File tempFile = new File(Environment.getExternalStorageDirectory(), "temp_head_image.jpg");
                        personCenterFragment.startCrop(Uri.fromFile(tempFile));
                        String filePath = Environment.getExternalStorageDirectory() + "/temp_head_image.jpg";
                        rotationDegree = PhotoUtil.getBitmapDegree(filePath);
                    }
                    break;
                // 160 passes the picked image's Uri from data straight to crop.
                case 160:
                    personCenterFragment.startCrop(data.getData());
                    break;
                // 162 shows the cropped result, but only when data came back.
                case 162:
                    if (data != null) {
                        personCenterFragment.showCroppedAvatar(data);
                    }
                    break;
                case 6709:
                    // -1 is Activity.RESULT_OK. A recorded rotation is applied by decoding the
                    // temp file, rotating it and saving it over the same name, so the upload sends
                    // the rotated image.
                    if (-1 == resultCode) {
                        if (0 != rotationDegree) {
                            String upPath = Environment.getExternalStorageDirectory() + "/temp_head_image.jpg";
                            Bitmap upImageBitmap = BitmapFactory.decodeFile(upPath);
                            PhotoUtil.saveToLocal(PhotoUtil.rotateBitmapByDegree(upImageBitmap, rotationDegree), Environment.getExternalStorageDirectory().getPath() + "/", "temp_head_image.jpg");
                            rotationDegree = 0;
                        }

                        // Upload happens only when logged in and the stored account is neither
                        // empty nor the "-1" default. The dialog shown here is hidden by deselect,
                        // which the "5" status in onKeyCallBack calls.
                        if (PreferencesUtil.getBoolean(context, USER_LOGIN_STATE, false)) {
                            String userId = PreferencesUtil.getString(context, USER_ACCOUNT, "-1");
                            if (!StringUtil.isEmpty(userId) && !userId.equals("-1")) {
                                showLoadingDialog(this, getString(R.string.upload));
                                userRepository.uploadHeadView(context, userId, "temp_head_image.jpg");

                            }
                        }
                    }
                    break;
            }
        }
        // Reached for every result that is not cancelled, including when no person-centre fragment
        // exists.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermanager);

        // showFragment runs before context and userRepository are set, so the fragment switch must
        // not rely on them.
        int type = getIntent().getIntExtra("type", -1);
        changeLanguage = getIntent().getIntExtra("changeLanguage", -1);
        showFragment(type);

        context = this;
        userRepository = new UserRepository(this);
        // The key is requested at start so that the notice requests can find USER_KEY cached.
        userRepository.getSecret(this);
    }

    @Override
    public void onKeyCallBack(String keyStatus) {
        // Status strings: 2 does nothing, 1 ends the activity, 3 closes password change and logs
        // out, 4 logs out, 5 followed by text stores a new avatar, and 7 opens code validation.
        if (keyStatus.equals("2")) {
            //login fail
        } else if (keyStatus.equals("1")) {
            //login success

            if (fromType.equals("reg")) {
                // Login state and account are stored here only for the registration flow; fromType
                // defaults to empty, so other flows skip this.
                PreferencesUtil.putBoolean(context,USER_LOGIN_STATE,true);
                PreferencesUtil.putString(context,USER_ACCOUNT, account);
            }

            this.finish();
        } else if (keyStatus.equals("3")) {
            //修改密码
            ModifyPasswordFragment modifyPasswordFragment = (ModifyPasswordFragment) this.getSupportFragmentManager().findFragmentByTag("modifyPW");
            if (null != modifyPasswordFragment) {
                modifyPasswordFragment.OnBackClikc();
            }

            // Each fragment lookup is by tag and is skipped when that fragment is not present;
            // here logout gets false, while status 4 passes true.
            PersonCenterFragment personCenterFragment = (PersonCenterFragment) this.getSupportFragmentManager().findFragmentByTag("person_center");

            if (null != personCenterFragment) {
                personCenterFragment.logout(false);
            }

        } else if (keyStatus.equals("4")) {
            PersonCenterFragment personCenterFragment = (PersonCenterFragment) this.getSupportFragmentManager().findFragmentByTag("person_center");
            if (null != personCenterFragment) {
                personCenterFragment.logout(true);
            }
        } else if (keyStatus.startsWith("5")) {
            //修改头像
            PersonCenterFragment personCenterFragment = (PersonCenterFragment) this.getSupportFragmentManager().findFragmentByTag("person_center");
            // Everything after the leading 5 is the avatar value: "5abc.jpg" stores "abc.jpg", and
            // a bare "5" stores an empty string.
            PreferencesUtil.putString(context,USER_AVATAR, keyStatus.substring(1));
            PreferencesUtil.putBoolean(context,USER_UPDATE_AVATAR, true);
            // Hides the loading dialog shown before the avatar upload.
            deselect(-1);

            if (null != personCenterFragment) {
                MySetFragment.loadAvatar(context, personCenterFragment.logo);
            }

        } else if (keyStatus.equals("7")) {
            SignUpFragment signUpFragment = (SignUpFragment) this.getSupportFragmentManager().findFragmentByTag("signup");

            if (null != signUpFragment) {
                signUpFragment.openValidateCodeFragment();
            }
        }
    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public void onError(Object object) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key always closes this activity and returns false; with changeLanguage 1 it
            // first starts MainActivity in a cleared task.
            if (1 == changeLanguage){
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }else{
                this.finish();
            }
            return false;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Get Key.
     *
     * @param response Response object
     */

    @Override
    public void onKeyFinish(GetKeyResponse response) {
        // 200 caches the secret for TOKEN_EXPIRE_SECONDS. -1 shows the error text with the code
        // appended. Any other result, or a null response from a failed key request, is ignored.
        if (response == null) {
            return;
        }
        if (200 == response.getResult()) {
            ACacheUtile.get(this.context).put(USER_KEY, response.getMsg().getSecret(), TOKEN_EXPIRE_SECONDS);
        } else if (-1 == response.getResult()) {
            ToastUtil.showMessageInLong(context, this.context.getString(R.string.error_other) + response.getResult());
        }
    }

    void updateNoticeList(List<GetMerchantNoticResponse.ListEntity> notices) {
        // Contents are replaced in place rather than the list reassigned, because the adapter and
        // fragment hold this same object, so results are never appended. showNoticeFragment must
        // run first so that the adapter and fragment exist.
        this.notices.clear();
        this.notices.addAll(notices);
        noticeAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh state once the new rows are shown.
        noticeListFragment.stopRefresh();
    }

}
