/*
 * Shows the phone-and-password login screen and runs a two-step sign-in. A login tap checks the
 * input and hands it to LoginPresenter; on success onLoginSuccess stores the returned ids in
 * preferences, registers a push alias for the uuid and posts cust/getcustdata, whose
 * LoginResponseHandler stores profile data, broadcasts ACTION_LOGIN and finishes the activity
 * through finishWithResult. The origin type read from the arguments in onCreate decides which
 * result finishWithResult returns. The progress dialog is shared state: showLoading opens it, and
 * failures, the response handler or onDestroyView close it.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.request.GetUserInfoRequest;
import com.talvitix.macaufood.logic.datalayer.response.LoginEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.SignUpFragment;
import com.umeng.message.PushAgent;

import java.util.Map;

public class LoginFragment extends ContextAwareFragment implements LoginView {

    private static final String CLASS_NAME = LoginFragment.class.getName();

    /**
     * Preference keys for login state and profile values; LoginResponseHandler writes several of
     * the same values under literal strings equal to these keys.
     */
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_INTEGRAL = "user_integral";
    public static final String KEY_USER_LOGIN_STATE = "user_login_state";
    public static final String KEY_USER_ACCOUNT = "user_account";
    public static final String KEY_USER_AVATAR = "user_avatar";
    public static final String KEY_USER_UPDATE_AVATAR = "user_update_avatar";
    public static final String KEY_USER_UPDATE_WEB = "user_update_web";
    public static final String KEY_USER_CUST_ID = "user_cust_id";
    public static final String KEY_USER_UUID = "user_uuid";
    public static final String KEY_USER_APP_ID = "user_app_id";
    /**
     * Origin types passed to newInstance: finishWithResult returns RESULT_OK for 1, 3 and 4, and
     * RESULT_OK with an action=login extra for 2.
     */
    public static final int ORIGIN_TYPE_1 = 1;
    public static final int ORIGIN_TYPE_2 = 2;
    public static final int ORIGIN_TYPE_3 = 3;
    public static final int ORIGIN_TYPE_4 = 4;
    /**
     * ACTION_LOGIN is sent through BaseActivity.manager by sendLoginBroadcast.
     */
    public static final String ACTION_LOGIN = "action_login";
    public static final String ACTION_LOGOUT = "action_logout";






    private LoginPresenter presenter;
    /**
     * Holds the trimmed phone number from the last login tap; onLoginSuccess reads it later for
     * preferences and the user-info request, so it must stay unchanged until that callback.
     */
    private String account = "";
    private String password = "";
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_sign_up)
    TextView tvSignUp;
    @Bind(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @Bind(R.id.ll_ac)
    LinearLayout llAc;
    @Bind(R.id.ll_pw)
    LinearLayout llPw;
    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.iv_password_eye)
    ImageView mPwdEye;

    /**
     * Tracks whether the password is shown; onPasswordShow sets it from the return values of
     * showPassword and hidePassword.
     */
    private boolean passwordVisible = false;

    /**
     * Stays -1 when there are no arguments, and then finishWithResult finishes without setting a
     * result.
     */
    private int originType = -1;

    /**
     * Set to the hosting activity in onCreateView and used for toasts, preferences and the
     * input-method service, so those calls need the view to exist.
     */
    Context context;

    /**
     * Created lazily by showProgress and nulled in onDestroyView, so a new view gets a new dialog
     * bound to the current activity.
     */
    public ProgressDialog progressDialog;

    @OnClick(R.id.iv_back)
    public void OnBackClick(){
        finishWithResult();
    }

    @OnClick(R.id.tv_forgot_password)
    public void OnGetPWClick(){
        // The string resource becomes the sign-up page title and "forgotPassword" selects its
        // mode.
        openSignUp(R.string.forgot_password, "forgotPassword");
    }

    @OnClick(R.id.root)
    public void OnRootClick(){
        // Tapping the background hides the soft keyboard using the root view's window token.
        InputMethodManager imm=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//获取系统服务
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0); //隐藏键盘》》
    }

    @OnClick(R.id.tv_sign_up)
    public void OnSignUpClick(){
        openSignUp(R.string.register, "register");
    }

    /**
     * The message is set only when the dialog is first created; later calls reuse the dialog with
     * its first text and just show it again, and showing is skipped while the activity is
     * finishing.
     */
    public void showProgress(int msg) {
        if (getActivity() == null) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(msg));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog.show();
            }
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgress() {
        // Does nothing once the activity is gone or finishing; onDestroyView then closes a dialog
        // that is still showing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, and its constructor calls this
        // fragment's context() right away.
        presenter = new LoginPresenter(this);
        if (getArguments() != null) {
            // If arguments exist but lack origin_type, getInt returns 0, which finishWithResult
            // also treats as having no result.
            originType = getArguments().getInt("origin_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflateView(inflater, container, R.layout.fragment_login);
        context = getActivity();
        // Binding must follow inflation, because the binder looks up every field's view in this
        // layout.
        ButterKnife.bind(this, view);
        setPageName("logIn");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null; the dialog is then closed and dropped so it is
        // not kept for the next view.
        ButterKnife.unbind(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        // Both inputs are trimmed, so a password of only spaces counts as empty.
        account = etAccount.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        // An invalid phone number stops here with a toast before the password is checked.
        if (!CommonClass.isPhoneNumberCorrect(account)){
        	ToastUtil.showMessageInShort(context, R.string.please_enter_the_right_phoneN1);
            return;
        }
        // An empty password focuses the field and opens the keyboard instead of sending a request.
        if (StringUtil.isEmpty(password)) {
            etPassword.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, 0);
            ToastUtil.showMessageInShort(context, R.string.please_enter_password);
        } else {
            presenter.login(account, password);
        }
    }

    @OnClick(R.id.iv_password_eye)
    public void onPasswordShow() {
        // showPassword returns false and hidePassword returns true, and the negation stores the
        // new state: with passwordVisible false, showPassword() returns false and !false stores
        // true.
        passwordVisible = !(passwordVisible ? hidePassword() : showPassword());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    	// "-1" is the default for no stored account; this runs on every start, so setText replaces
    	// whatever text the field held.
    	String account = PreferencesUtil.getString(context, KEY_USER_ACCOUNT, "-1");
    	if (!account.equals("-1")) {
    		etAccount.setText(account);
    	}
    }

    private boolean showPassword() {
        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // ic_eye marks the visible state and ic_close_eye the masked state.
        mPwdEye.setImageResource(R.mipmap.ic_eye);
        return false;
    }

    private boolean hidePassword() {
        // Combines the text class with the password variation to mask the input again.
        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        mPwdEye.setImageResource(R.mipmap.ic_close_eye);
        return true;
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, final int layoutId) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * @param originType see {@link #ORIGIN_TYPE_1} {@link #ORIGIN_TYPE_2} {@link #ORIGIN_TYPE_3} {@link #ORIGIN_TYPE_4}
     */
    public static LoginFragment newInstance(int originType) {
        final LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        // The origin type travels in the arguments bundle, which onCreate reads back.
        args.putInt("origin_type", originType);
        loginFragment.setArguments(args);
        return loginFragment;
    }

    /**
     * 来自{@link LoginPresenter}的回调
     */

    @Override
    public void showLoading() {
        showProgress(R.string.login_loading);
    }

    @Override
    public void onLoginSuccess(LoginEntity login) {
    	// The user-info request is sent first, with the phone number as tel; its handler runs
    	// later on completion, after the writes below have finished. The progress dialog stays
    	// open for that second request to close.
    	requestUserInfo(account);
        // These keys mark the user as logged in and keep the ids from the login response;
        // KEY_USER_ACCOUNT is also what onStart uses to prefill the account field.
        PreferencesUtil.putBoolean(context, KEY_USER_LOGIN_STATE, true);
        PreferencesUtil.putString(context, KEY_USER_NAME, login.getData().getCname());
        PreferencesUtil.putBoolean(context, KEY_USER_UPDATE_WEB, true);
        PreferencesUtil.putString(context, KEY_USER_ACCOUNT, account);
        PreferencesUtil.putString(context, KEY_USER_CUST_ID, login.getData().getCust_id());
        PreferencesUtil.putString(context, KEY_USER_UUID, login.getData().getUuid());
        PreferencesUtil.putString(context, KEY_USER_APP_ID, login.getData().getAppid());

        // Shares the phone number with other screens through the static MainApp field.
        MainApp.unsetCouponId = account;
        registerPushAlias(login.getData().getUuid());
    }

    @Override
    public void onLoginFailure(String errorMsg) {
        // Closes the dialog before the toast so the error message is not covered.
        dismissProgress();
        ToastUtil.showMessageInShort(context, errorMsg);
    }

    private void openSignUp(int resId, String from) {
        SignUpFragment fragment = new SignUpFragment();
        fragment.setParams(getString(resId), from);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Replaces the content of container R.id.fl with the sign-up page tagged "signup"; adding
        // to the back stack lets Back return to this login screen.
        fragmentTransaction.replace(R.id.fl, fragment, "signup");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * 按来源类型设置返回结果，然后关闭这个Activity
     */
    void finishWithResult() {
        // getActivity() is used directly, so callers must run this only while the fragment is
        // attached. With originType 2 the result is RESULT_OK plus action=login; with -1 or 0 no
        // case matches and the activity finishes without a result set here.
        switch (originType) {
            case ORIGIN_TYPE_1:
            case ORIGIN_TYPE_3:
            case ORIGIN_TYPE_4:
                getActivity().setResult(Activity.RESULT_OK);
                break;
            case ORIGIN_TYPE_2:
	            Intent data = new Intent();
	            data.putExtra("action", "login");
                getActivity().setResult(Activity.RESULT_OK, data);
	            break;
        }
        getActivity().finish();
    }

    final void sendLoginBroadcast() {
        // Does nothing once the fragment is detached; otherwise receivers registered with
        // BaseActivity.manager get the ACTION_LOGIN intent.
        if (getActivity() == null) return;
        Intent broadcastIntent = new Intent(ACTION_LOGIN);
        BaseActivity.manager.sendBroadcast(broadcastIntent);
    }

    /**
     * 注册推送别名
     */
    private void registerPushAlias(String uuid) {
        // A null, empty or "1" uuid registers no alias; otherwise the alias is added with type
        // "TOKEN" and PushAliasCallback only logs the outcome.
        if (uuid == null || uuid.length() == 0 || "1".equals(uuid)) {
            return;
        }
        PushAgent.getInstance(getContext()).addAlias(uuid, "TOKEN", new PushAliasCallback(this));
    }

	private void requestUserInfo(String cardId){
        // The secret is read from ACache under "user_key"; without it no request is sent, so the
        // response handler's profile writes, broadcast and finishWithResult never run.
        String cateTypeId = ACacheUtile.get(getActivity()).getAsString("user_key");
        if(StringUtil.isEmpty(cateTypeId) || StringUtil.isNull(cateTypeId))
            return;

        String methodName = "cust/getcustdata";
        // Posts to cust/getcustdata and lets LoginResponseHandler process the reply.
        CommonRequestClient.httpRequest(methodName, buildRequestParams(cateTypeId, cardId), new LoginResponseHandler(this), CommonRequestClient.EHttpMethod.POST);
    }

    private Map<String, String> buildRequestParams(String secret, String cardId) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        // The device id is sent as appid, the phone number as tel and the cached key as secret,
        // and ActivityUtils.RequestUtil flattens the request into a parameter map.
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setTel(cardId);
        request.setSecret(secret);

        return ActivityUtils.RequestUtil(request);
    }
}
