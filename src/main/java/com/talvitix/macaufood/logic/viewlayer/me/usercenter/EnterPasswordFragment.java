/*
 * Asks for a password for a phone account handed in through setAccountInfo, then sends it to
 * UserRepository.register. setAccountInfo must run before onCreateView, which shows the phone in a
 * disabled field. It must also run before the login click, which sends the area code and picks the
 * operation from type. OnLoginClick rejects an empty or short password with a toast, hides the
 * keyboard and submits; the back arrow pops the fragment back stack.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class EnterPasswordFragment extends ContextAwareFragment {
    private Context context;
    private View rootView;

    /**
     * Null until setAccountInfo runs; OnLoginClick treats null like any value other than
     * forgotPassword.
     */
    String type;
    String phone = "", areaCode = "";

    /**
     * Created in onCreateView; only the click handlers bound there use it.
     */
    private UserRepository userRepository;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.et_account)
    EditText etAccount;

    @Bind(R.id.ll_ac)
    LinearLayout llAc;

    @Bind(R.id.et_validateCode)
    EditText etValidateCode;

    @Bind(R.id.ll_validateCode)
    LinearLayout llValidateCode;

    @Bind(R.id.btn_login)
    Button btnLogin;

    @Bind(R.id.root)
    LinearLayout root;



    /**
     * Keeps the inflated view in rootView; savedInstanceState is not read.
     */
    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,int resourceId){
        rootView = inflater.inflate(resourceId,container,false);
        return rootView;
    }

    @OnClick(R.id.iv_back)
    public void OnBackClikc(){
        // Removes one back stack entry, returning to the fragment shown before this one.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_login)
    public void OnLoginClick(){
        // The password is read from etValidateCode.
        String pw = etValidateCode.getText().toString();
        if(StringUtil.isEmpty(pw)){
            ToastUtil.showMessageInShort(context,getString(R.string.no_pw));
            return;
        }

        // Length is checked only after the empty check: "12345" is rejected, "123456" passes, and
        // there is no upper limit.
        if(pw.length() < 6){
            ToastUtil.showMessageInShort(context,R.string.input_right_pw);
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses root's window token, so root must still be bound when the click arrives.
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        // 忘记密码 → "udpw", 否则注册 → "reg"

        String operType = "forgotPassword".equals(type) ? "udpw" : "reg";
        userRepository.register(context, phone, areaCode, pw, operType);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflateView(inflater,container,savedInstanceState,R.layout.fragment_enter_password);
        // The host activity serves as the context for toasts, the keyboard service and
        // UserRepository.
        context = getActivity();
        ButterKnife.bind(this,view);

        etAccount.setText(phone);
        // The phone is shown, but the field is disabled, so it can't be changed here.
        etAccount.setEnabled(false);

        setPageName("enterPassword");

        userRepository = new UserRepository(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public void setAccountInfo(String mPhone, String mAreaCode,String mType) {

        this.phone = mPhone;
        this.areaCode = mAreaCode;
        this.type = mType;
    }
}
