/*
 * Collects a phone number for registration or password reset and asks the server for a validation
 * code. setParams must be called before the view is created. Its title is shown in onCreateView,
 * and its type drives the checkbox row in onStart and is sent with the code request.
 * requestValidateCode saves the number under a preferences key before checking it.
 * openValidateCodeFragment later reads that key and, if a number is pending, replaces the
 * container with ValidateCodeFragment and resets the key.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.response.DefaultWebPageResponse;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode.ValidateCodeFragment;

public class SignUpFragment extends ContextAwareFragment {

    /**
     * Preferences key that carries the entered phone number from requestValidateCode to
     * openValidateCodeFragment; "-1" stored there means none pending.
     */
    private static final String ACTION_INVALID_PHONE_NUMBER = "action_invalid_phone_number";
    private static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.SignUpFragment";

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_1)
    TextView tv1;

    @Bind(R.id.tv_2)
    TextView tv2;

    @Bind(R.id.tv_3)
    TextView tv3;

    @Bind(R.id.et_account)
    EditText etAccount;

    @Bind(R.id.ll_ac)
    LinearLayout llAc;

    @Bind(R.id.btn_validate_code)
    Button btnGetValidateCode;

    @Bind(R.id.cb)
    CheckBox cb;

    @Bind(R.id.tv_costomer_agreement)
    TextView tv;

    @Bind(R.id.rl_cb)
    RelativeLayout rlCb;

    private Context context;
    /**
     * Both start empty, so calling onStart without setParams matches neither type branch and
     * leaves the checkbox row as laid out.
     */
    private String title = "";
    private String type = "";

    private View rootView;

    private UserRepository userRepository;

    /**
     * Inflates without attaching to the container and keeps the result in rootView.
     */
    private View inflateView(LayoutInflater inflater, ViewGroup container, int id) {
        rootView = inflater.inflate(id, container, false);

        return rootView;
    }


    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        getFragmentManager().popBackStack();
    }


    @OnClick(R.id.tv_costomer_agreement)
    public void OnTvClick() {
        ACacheUtile aCache = ACacheUtile.get(context);
        String json = aCache.getAsString("defaultWebPage");

        // The cached JSON is parsed and passed on without an emptiness check, so
        // CommonClass.IntentToToolBarWebViewActivity receives whatever analysisJson returns.
        DefaultWebPageResponse response = CommonClass.analysisJson(json, DefaultWebPageResponse.class);
        CommonClass.IntentToToolBarWebViewActivity(context, response);
    }

    public void setParams(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public void openValidateCodeFragment() {
        // The default of "-1" makes a missing key behave the same as a reset one.
        String phoneNumber = PreferencesUtil.getString(context, ACTION_INVALID_PHONE_NUMBER, "-1");
        if (!phoneNumber.equals("-1")) {
            ValidateCodeFragment fragment = new ValidateCodeFragment();
            // The pending number and the current type are handed to the new fragment before it is
            // shown.
            fragment.setAccountAndToken(phoneNumber, type);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction
                    .replace(R.id.fl,
                            fragment, "validateCode");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            // Resetting after the commit means a second call opens nothing until another number is
            // saved.
            PreferencesUtil.putString(context, ACTION_INVALID_PHONE_NUMBER, "-1");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container, R.layout.fragment_signup);
        // context is set here, so methods that use it, such as requestValidateCode and OnTvClick,
        // expect the view to exist already.
        context = getActivity();
        ButterKnife.bind(this, rootView);
        String hint_1 = getString(R.string.agree_protocol);
        String hint_2 = "<font color='#F34646'>" + getString(R.string.protocol) + "</font>";
        // The flags overload of Html.fromHtml exists only from API 24 (N); older devices use the
        // single-argument form. Either way the protocol text is wrapped in a font colour tag after
        // the agree text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(hint_1 + hint_2, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(hint_1 + hint_2));
        }
        tvTitle.setText(title);
        setPageName("SignUp");
        userRepository = new UserRepository(context);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_validate_code)
    public void onLoginClick() {
        requestValidateCode(etAccount.getText().toString());
    }


    @Override
    public void onStart() {
        super.onStart();
        // For password reset the agreement row is hidden and pre-checked, so the agreement check
        // in requestValidateCode always passes for that flow.
        if (type.equals("forgotPassword")) {
            rlCb.setVisibility(View.GONE);
            cb.setChecked(true);
        } else if (type.equals("register")) {
            rlCb.setVisibility(View.VISIBLE);
        }
    }


    public boolean requestValidateCode(String phoneNumber) {
        // The number is stored before any check, so it is saved even when the format or agreement
        // check then fails.
        PreferencesUtil.putString(context, ACTION_INVALID_PHONE_NUMBER, phoneNumber); //保存Phone
        boolean correctPhoneNumber = CommonClass.isPhoneNumberCorrect(phoneNumber);

        if (!correctPhoneNumber) {
            ToastUtil.showMessageInShort(context, getString(R.string.please_enter_the_right_phoneN));
            return false;
        }

        // Example: a well-formed number with the box unticked shows the agreement toast, returns
        // false and sends no request.
        if (!cb.isChecked()) {
            ToastUtil.showMessageInShort(context, getString(R.string.please_agree_the_protocol));
            return false;
        }

        if (cb.isChecked()) {
            // getValidCode receives the type, such as "register" or "forgotPassword", set through
            // setParams.
            userRepository.getValidCode(phoneNumber, type);
        }

        return true;
    }

}
