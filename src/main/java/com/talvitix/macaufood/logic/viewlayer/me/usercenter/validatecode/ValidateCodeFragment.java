/*
 * Shows the account handed in from the previous screen and lets the user request a verification
 * code, with a 180-second countdown between requests. Next sends the entered code to
 * ValidCodeChecker. A successful check arrives in onResultCode, which opens EnterPasswordFragment.
 * setAccountAndToken has to be called before the view is created.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ExtendedContextProvider;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.EnterPasswordFragment;

//输入账号获取验证码
public class ValidateCodeFragment extends ContextAwareFragment implements ExtendedContextProvider{
    private static final String TAG = ValidateCodeFragment.class.getCanonicalName();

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
    @Bind(R.id.tv_seconds)
    TextView tvSeconds;
    @Bind(R.id.ll_ac)
    LinearLayout llAc;
    //验证码
    @Bind(R.id.et_validateCode)
    EditText etValidateCode;
    @Bind(R.id.ll_validateCode)
    LinearLayout llValidateCode;

    private UserRepository userRepository;
    private Context context;

    /**
     * This stays false until the countdown reaches zero, so no code can be requested right after
     * the screen opens.
     */
    boolean canRequestCode = false;

    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        getFragmentManager().popBackStack();
    }

    /**
     * Set by setAccountAndToken and read back from etAccount on each code request.
     */
    String account = "";

    //获取验证码
    @OnClick(R.id.tv_seconds)
    public void GetValidCodeClick() {
        if (canRequestCode) {
            account = etAccount.getText().toString();
            // The token comes from setAccountAndToken and is null if that method was never called.
            userRepository.getValidCode(account, token);
            tvSeconds.setBackgroundColor(getResources().getColor(R.color.black));
            // This locks the label and restarts from 180, and running the task at once shows 179
            // and schedules the next tick.
            canRequestCode = false;
            secondsLeft = 180;
            countdownTask.run();
        }
    }

    int secondsLeft = 180;

    public void setAccountAndToken(String account, String token) {
        this.account = account;
        this.token = token;
    }

    String token;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflateView(inflater, container, R.layout.fragment_validate_code);
        // The hosting activity serves as the context for toasts, the repository and the checker.
        context = getActivity();
        ButterKnife.bind(this, viewRoot);
        // The account is shown read-only, so a code request reads back the value set here.
        etAccount.setText(account);
        etAccount.setEnabled(false);

        tvSeconds.setText(getString(R.string.validateCode));
        // Ticking starts from the current secondsLeft, which is 180 on a new fragment.
        countdownTask.run();
        setPageName("GetValidate");

        userRepository = new UserRepository(context);
        checker = new ValidCodeChecker(this);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图已销毁，停止倒计时以免访问已解绑的控件
        handler.removeCallbacks(countdownTask);
        ButterKnife.unbind(this);
    }

    //点击下一步时，验证用户编辑的手机号和验证码
    @OnClick(R.id.btn_next)
    public void onNextClick() {
        String code = etValidateCode.getText().toString();

        // An empty code shows a toast and sends nothing.
        if (StringUtil.isEmpty(code)) {
            ToastUtil.showMessageInShort(context, getString(R.string.no_validCode));
            return;
        }

        // The code is kept so onResultCode can hand it to the password screen.
        validCode = code;
        checker.checkCode(context, account, code);
    }

    private View inflateView(LayoutInflater layoutInflater, ViewGroup container, int layoutResource) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return layoutInflater.inflate(layoutResource, container, false);
    }

    private ValidCodeChecker checker;
    String validCode = null;
    //验证成功后进入输入密码的页面
    @Override
    public void onResultCode(int result) {
        EnterPasswordFragment fragment = new EnterPasswordFragment();

        fragment.setAccountInfo(account, validCode, token);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // This replaces whatever R.id.fl holds and records the transaction, so pressing back
        // returns to this screen.
        transaction.replace(R.id.fl, fragment, "enterPassword");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onResultMessage(String message) {

    }

    /**
     * The handler is created with the fragment, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new CountdownRunnable(this);
}
