/*
 * Wraps the customer-account endpoints of a remote HTTP API: key fetching, login, logout,
 * registration and password reset, avatar upload, password and name changes, sending and checking
 * a verification code, and the notice index. Each of the other public API calls first reads a
 * secret from the ACacheUtile cache under USER_KEY. When that secret is empty or null, login
 * chains itself onto a cafe/getkey request, while the rest only fire that key request and return
 * without sending anything, so the caller must retry. With a secret present, a request object is
 * filled with the device id, the secret and a phone number. It is serialized to JSON under a
 * single "json" parameter and POSTed through CommonRequestClient, and the reply goes to an
 * APIConvector callback or an OnKeyCallBackJsonHttpResponseHandler.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.CommonUtil;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.OnKeyCallBackJsonHttpResponseHandler;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.onKeyFinishAsyncHttpResponseHandler;
import com.talvitix.macaufood.logic.datalayer.request.CheckCodeRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetKeyRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetSystemNoticeRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetValidCodeRequest;
import com.talvitix.macaufood.logic.datalayer.request.LoginRequest;
import com.talvitix.macaufood.logic.datalayer.request.ModifyNameRequest;
import com.talvitix.macaufood.logic.datalayer.request.ModifyPasswordRequest;
import com.talvitix.macaufood.logic.datalayer.request.NoticIndexRequest;
import com.talvitix.macaufood.logic.datalayer.request.RegisterRequest;
import com.talvitix.macaufood.logic.datalayer.request.UploadAvatarRequest;
import com.talvitix.macaufood.logic.datalayer.request.loginOutRequest;
import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;
import com.talvitix.macaufood.logic.datalayer.response.LoginEntity;
import com.talvitix.macaufood.logic.datalayer.response.ResultBasicResponse;

import java.util.HashMap;
import java.util.Map;

public class UserRepository {

    private static final String TAG = UserRepository.class.getName();

    /**
     * Cache entry that every key check in this class reads the secret from; nothing in this class
     * writes it.
     */
    public static final String USER_KEY = "user_key";

    /**
     * Used by login, getParamForKey and getValidCode; the other API methods use the Context passed
     * to them instead.
     */
    private Context mContext;


    public UserRepository(Context context){
        mContext = context;

    }


    /**
     * Key request body: the device id of mContext wrapped in a GetKeyRequest and stored as one
     * "json" entry.
     */
    private Map<String, String> getParamForKey() {

        GetKeyRequest req = new GetKeyRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(mContext));
        Map<String, String> params = new HashMap<>();
        params.put("json", JsonUtil.toJson(req));
        return params;
    }

    /**
     * Same payload as getParamForKey but built from the given context, so getStaticSecret can run
     * without an instance.
     */
    private static Map<String, String> getStaticParamForKey(Context context) {

        GetKeyRequest req = new GetKeyRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        Map<String, String> params = new HashMap<>();
        params.put("json", JsonUtil.toJson(req));
        return params;
    }


    /**
     * Nothing is returned here; the outcome of the key request is handled entirely by the
     * onKeyFinishAsyncHttpResponseHandler built from context.
     */
    public static void getStaticSecret(Context context){

        CommonRequestClient.httpRequest("cafe/getkey", getStaticParamForKey(context),
                new onKeyFinishAsyncHttpResponseHandler(context), CommonRequestClient.EHttpMethod.POST);
    }


    /**
     * The handler gets the context argument, but the device id in the payload always comes from
     * mContext.
     */
    public void getSecret(Context context) {

        CommonRequestClient.httpRequest("cafe/getkey", getParamForKey(),
                new onKeyFinishAsyncHttpResponseHandler(context), CommonRequestClient.EHttpMethod.POST);

    }


    /**
     * Sends a key request on every call and then reads the cache, so the secret field holds
     * whatever is cached at the moment of the read, which may still be empty. The second getSecret
     * fires only when that read finds nothing. The system field carries Build.MODEL.
     */
    public Map<String,String> getParamForLogin(Context context, String account, String password){


        getSecret(context);

        String secret = ACacheUtile.get(context).getAsString(USER_KEY);
        if(StringUtil.isEmpty(secret) || StringUtil.isNull(secret)){
            getSecret(context);
        }

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAppid(DeviceInfoUtil.getDeviceId(context));
        loginRequest.setPassword(password);
        loginRequest.setTel(account);
        loginRequest.setSecret(secret);
        loginRequest.setSystem(Build.MODEL);
        return ActivityUtils.RequestUtil(loginRequest);
    }


    /* *
     *   Login API
     * */
    public void login(final String account, final String password, final APIConvector.CallBack<LoginEntity> mCallBack) {
        String key = ACacheUtile.get(mContext).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            // No key yet: the login is sent once the key request has finished and its listener
            // has cached the key.
            CommonRequestClient.httpRequest("cafe/getkey", getParamForKey(), new onKeyFinishAsyncHttpResponseHandler(mContext) {
                @Override
                public void onFinish() {
                    sendLogin(account, password, mCallBack);
                }
            }, CommonRequestClient.EHttpMethod.POST);
            return;
        }
        // Key already cached: the login goes out at once, though getParamForLogin still issues its
        // own key request.
        sendLogin(account, password, mCallBack);
    }

    /**
     * The login reply is parsed into LoginEntity and handed to mCallBack through APIConvector.
     */
    private void sendLogin(String account, String password, APIConvector.CallBack<LoginEntity> mCallBack) {
        CommonRequestClient.httpRequest("cust/logIn", getParamForLogin(mContext, account, password),
                new APIConvector<>(mCallBack, LoginEntity.class), CommonRequestClient.EHttpMethod.POST);
    }


    /*
    *  Logout API
    * */
    public void logout(Context context, String account) {
        // A missing key means only a key request is sent; no logout request goes out and the
        // caller gets no feedback here.
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
            return;
        }

        CommonRequestClient.httpRequest("cust/logout", setLoginOutParams(context, key, account),
                new OnKeyCallBackJsonHttpResponseHandler(context, R.string.login_out_success, true, 4),
                CommonRequestClient.EHttpMethod.POST);

    }

    /**
     * The cached key is sent as the secret alongside the device id and phone number.
     */
    private static Map<String, String> setLoginOutParams(Context context, String key, String account) {

        loginOutRequest req = new loginOutRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(key);
        req.setTel(account);
        return ActivityUtils.RequestUtil(req);
    }


    /*
    *  Regist And Modify Password API
    * */
    public void register(Context context, String account, String valiCode,
                         String password, String way) {
        // The way argument picks the endpoint and success message. "reg" gives cust/reg with
        // regist_success, and "udpw" gives cust/fgupdatepw with modify_success. Any other
        // non-empty value keeps url "default" and message 0, and the request is still sent.
        int message = 0;
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        String url = "default";
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
            return;
        }
        // The key check runs first, so a missing key triggers a key fetch even when way is empty.
        if (StringUtil.isEmpty(way)) {
            return;
        }
        if (way.equals("reg")) {
            message = R.string.regist_success;
            url = "cust/reg";
        } else if (way.equals("udpw")) {
            message = R.string.modify_success;
            url = "cust/fgupdatepw";
        }
        CommonRequestClient.httpRequest(url,
                setRegisterParams(context, account, key, valiCode, password),
                new OnKeyCallBackJsonHttpResponseHandler(context, message, true, 1),
                CommonRequestClient.EHttpMethod.POST);

    }


    /**
     * valiCode goes into the checkcode field; one builder serves both the registration and the
     * forgotten-password paths.
     */
    private static Map<String, String> setRegisterParams(Context context, String account, String key,
                                                         String valiCode, String password) {
        RegisterRequest req = new RegisterRequest();
        req.setTel(account);
        req.setSecret(key);
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setPassword(password);
        req.setCheckcode(valiCode);
        return ActivityUtils.RequestUtil(req);
    }


    /*
    *  UploadHeadView API
    * */
    public void uploadHeadView(Context context, String account, String filePath) {
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
            return;
        }
        // The file at filePath is uploaded together with the form parameters through
        // httpRequestWithFile rather than httpRequest.
        CommonRequestClient.httpRequestWithFile(context, "cust/setavatar",
                setUploadHeadViewParams(context, key, account),
                new OnKeyCallBackJsonHttpResponseHandler(context, R.string.upload_success, true, 5),
                CommonRequestClient.EHttpMethod.POST, filePath);
    }

    private static Map<String, String> setUploadHeadViewParams(Context context, String key, String account) {

        UploadAvatarRequest req = new UploadAvatarRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(key);
        req.setTel(account);
        return ActivityUtils.RequestUtil(req);


    }


    /*
    * ModifyPassword API
    * */
    public void modifyPasswordRequest(Context context, String oldPw, String newPw, String account) {
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
            return;
        }


        // The account argument is not put into the payload; setPwParams takes the phone number
        // from the stored "user_account" preference.
        CommonRequestClient.httpRequest("cust/custupdatepw",
                setPwParams(context, key, oldPw, newPw),
                new OnKeyCallBackJsonHttpResponseHandler(context, R.string.modify_success, true, 3),
                CommonRequestClient.EHttpMethod.POST);


    }

    private static Map<String, String> setPwParams(Context context, String key,
                                                   String oldPw, String newPw) {
        ModifyPasswordRequest req = new ModifyPasswordRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(key);
        req.setNewpassword(newPw);
        // Falls back to "-1" when no account has been saved.
        req.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        req.setOldpassword(oldPw);
        return ActivityUtils.RequestUtil(req);
    }


    /*
    *  CheckingValid API
    * */
    public void checkTheValidCode(Context context,
                                  String account,
                                  String cacheToken,
                                  APIConvector.CallBack mCallBack) {

        // The reply is parsed as ResultBasicResponse and delivered to a raw, untyped CallBack.
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
        } else {
            // cacheToken is the code the user entered and is sent in the checkcode field.
            CommonRequestClient.httpRequest("cust/checkcode", setCheckingParams(context, account, key, cacheToken),
                    new APIConvector<>(mCallBack, ResultBasicResponse.class)
                    , CommonRequestClient.EHttpMethod.POST);
        }
    }


    private static Map<String, String> setCheckingParams(Context context, String account,
                                                         String key, String valiCode) {
        CheckCodeRequest req = new CheckCodeRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(key);
        req.setTel(account);
        req.setCheckcode(valiCode);
        return ActivityUtils.RequestUtil(req);
    }



    /*  ModifyName Name API
    *
    * */

    public void modifyName(Context context, String name, APIConvector.CallBack mCallBack) {
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(context);
        } else {
            CommonRequestClient.httpRequest("cust/setcname", setModifyNameParams(context, key, name),
                    new APIConvector<>(mCallBack, ResultBasicResponse.class), CommonRequestClient.EHttpMethod.POST);
        }


    }


    /**
     * Unlike the other parameter builders this one is an instance method; the phone number again
     * comes from the stored preference, not from the caller.
     */
    private Map<String, String> setModifyNameParams(Context context, String key, String cname) {
        ModifyNameRequest req = new ModifyNameRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(key);
        req.setCname(cname);
        req.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        return ActivityUtils.RequestUtil(req);
    }



    /*  Get ValidCode API
    *
    * */
    public void getValidCode(String telNo, String position) {

        String key = ACacheUtile.get(mContext).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            getSecret(mContext);
        } else {
            // This check guards only the send step; the key lookup above has already used
            // mContext.
            if (mContext != null) {
                CommonRequestClient.httpRequest("cust/sendcheckcode", setParamForValidCodeRequest(mContext, key, telNo, position),
                        new OnKeyCallBackJsonHttpResponseHandler(mContext,
                                R.string.getting_validCode, true, 7, false),
                        CommonRequestClient.EHttpMethod.POST);
            }
        }

    }


    /**
     * Maps the screen position to the server action. "register" becomes "reg" and "forgotPassword"
     * becomes "udpw", the same values register accepts for way. Any other string throws
     * RuntimeException, and a null position throws NullPointerException from equals.
     */
    public Map<String, String> setParamForValidCodeRequest(Context context, String secret, String telNo, String position) {

        String way;
        if (position.equals("register")) {
            way = "reg";
        } else if (position.equals("forgotPassword")) {
            way = "udpw";
        } else {
            throw new RuntimeException("Do not have this action");
        }

        GetValidCodeRequest req = new GetValidCodeRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(secret);
        req.setTel(telNo);
        req.setAction(way);
        return requestUtil(req);
    }



    /**
     * Requests pages of a fixed size of 10 in the language held in MainApp.language. The phone
     * number comes from getUserAccount, so it is "-1" when no user is stored.
     */
    public Map<String, String> setSystemNoticeParams(Context context, String secret, int currentpage) {
        GetSystemNoticeRequest req = new GetSystemNoticeRequest();
        req.setLang_id(MainApp.language);
        req.setCurrentpage(currentpage);
        req.setPagesize(10);
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setSecret(secret);
        req.setTel(getUserAccount(context));
        return requestUtil(req);
    }


    /**
     * Returns "-1" both when the preference is absent and when it is stored as an empty string, so
     * callers never get an empty phone number.
     */
    public static String getUserAccount(Context context) {
        String userAccount =
                PreferencesUtil.getString(context, "user_account", "-1");
        if (StringUtil.isEmpty(userAccount)) {
            userAccount = "-1";
        }
        return userAccount;
    }

    /**
     * The dialog cannot be closed by touching outside, only by pressing back, and no reference to
     * it is returned.
     */
    public static void showCustomLoadingDialog(Context context, int message) {
        ProgressDialog mDialog = new ProgressDialog(context);
        mDialog.setMessage(CommonUtil.getString(message));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        mDialog.show();
    }



    /*  Get Notice Index API
    *
    * */

    public void getNoticeIndex(Context context, APIConvector.CallBack<ListNoticeIndexResponse> mCallBack) {
        // As with the other calls, a missing key sends only a key request and mCallBack is never
        // invoked.
        String key = ACacheUtile.get(context).getAsString(USER_KEY);
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {

            getSecret(context);

        } else {
            CommonRequestClient.httpRequest("cust/msgindex",
                    setNoticeIndexParams(context, key),
                    new APIConvector<>(mCallBack, ListNoticeIndexResponse.class),
                    CommonRequestClient.EHttpMethod.POST);

        }
    }


    public Map<String, String> setNoticeIndexParams(Context context, String secret) {

        NoticIndexRequest req = new NoticIndexRequest();
        req.setAppid(DeviceInfoUtil.getDeviceId(context));
        req.setLang_id(MainApp.language);
        req.setSecret(secret);
        String userAccount = PreferencesUtil.getString(context, "user_account", "-1");
        // Same "-1" fallback as getUserAccount, written inline.
        req.setTel(StringUtil.isEmpty(userAccount) ? "-1" : userAccount);
        return ActivityUtils.RequestUtil(req);
    }



    /*
   * Get Params for Request
   * */
    public Map<String, String> requestUtil(Object req) {
        // The whole request object becomes one JSON string under the "json" key, in a new HashMap
        // on each call.
        String json = JsonUtil.toJson(req);
        Map<String, String> params = new HashMap<>();
        params.put("json", json);
        return params;
    }


}
