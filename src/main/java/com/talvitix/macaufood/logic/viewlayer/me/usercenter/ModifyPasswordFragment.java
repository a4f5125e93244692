/*
 * Runs the change-password screen. onCreateView inflates the layout, records the host activity as
 * the context, binds the views and creates a UserRepository. On submit, the three fields are
 * checked in order, the keyboard is hidden and the current, new and confirm passwords go to the
 * repository. Back pops the fragment manager's back stack, and onDestroyView unbinds the views.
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
import android.widget.RelativeLayout;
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

/**
 * 修改密码 Fragment
 */

public class ModifyPasswordFragment extends ContextAwareFragment implements ExtendedContextProvider {
    private static final String TAG = ModifyPasswordFragment.class.getName();

    /**
     * This is the host activity, assigned in onCreateView; toasts and the input-method lookup read
     * it.
     */
    private Context context;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.et_current_pw)
    EditText etCurrentPw;   // 当前密码
    @Bind(R.id.et_new_pw)
    EditText etNewPw;   // 新的密码
    @Bind(R.id.et_comfirm_pw)
    EditText etComfirmPw;   // 再次输入密码
    @Bind(R.id.btn_submit)
    Button btnSubmit; //提交
    @Bind(R.id.root)
    LinearLayout root;
    private UserRepository userRepository;

    /**
     * Holds the most recently inflated layout, the same view that onCreateView returns.
     */
    private View rootView;
    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId){
        rootView = inflater.inflate(layoutId, container, false);
        return rootView;
    }

    /** 点击返回 */
    @OnClick(R.id.iv_back)
    public void OnBackClikc(){
        // Pops the top back-stack entry, so this screen must have been added with addToBackStack
        // for back to leave it.
        getFragmentManager().popBackStack();
    }

    /**
     * 点击提交按钮
     */
    @OnClick(R.id.btn_submit)
    public void OnSubmitClick(){
        String currentPw = etCurrentPw.getText().toString();
        String newPw = etNewPw.getText().toString();
        String comfirmPw = etComfirmPw.getText().toString();
        // Only the new password's length is measured; the confirm field is equal to it by the time
        // length is checked.
        int len = newPw.length();

        // Each check returns after its own toast, so the user sees only the first failure, in the
        // order current, new, confirm, match, length.
        if(StringUtil.isEmpty(currentPw) || StringUtil.isNull(currentPw)){
            ToastUtil.showMessageInShort(context,R.string.no_current_pw);
            return;
        }

        if(StringUtil.isEmpty(newPw) || StringUtil.isNull(newPw)){
            ToastUtil.showMessageInShort(context,R.string.no_new_pw);
            return;
        }

        if(StringUtil.isEmpty(comfirmPw) || StringUtil.isNull(comfirmPw)){
            ToastUtil.showMessageInShort(context,R.string.no_confirm_pw);
            return;
        }

        // String.equals is exact and case-sensitive, so "Abc123" and "abc123" count as different.
        if(!newPw.equals(comfirmPw)){
            ToastUtil.showMessageInShort(context,R.string.confirm_pw_notequal_new_pw);
            return;
        }

        // This runs after the match check. "abc12" (5 characters) typed twice is rejected here,
        // while "abc123" passes; a mismatch is reported before any length problem.
        if(6 > len){
            ToastUtil.showMessageInShort(context,R.string.input_right_pw);
            return;
        }
        /**
         * 隐藏软键盘
         */
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, which needs the view still attached, and flag 0
        // applies no extra conditions.
        imm.hideSoftInputFromWindow(root.getWindowToken(),0);
        // Both new and confirm values are sent even though they are equal by now; the reply is not
        // handled in this method.
        userRepository.modifyPasswordRequest(context, currentPw, newPw, comfirmPw);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater,container,R.layout.fragment_modify_password);
        // The context must be set before bind and the repository are used, because the click
        // handlers and the UserRepository constructor rely on it.
        context = getActivity();
        ButterKnife.bind(this,view);
        setPageName("modifyPassword");
        // A new repository is created each time the view is created, replacing the previous one.
        userRepository = new UserRepository(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The super call runs first, then unbind clears the bound fields so the old views can be
        // released.
        super.onDestroyView();
        /**
         * unbind
         */
        ButterKnife.unbind(this);
    }

    /**
     * Result callbacks from ExtendedContextProvider are empty, so result codes and messages sent
     * here have no effect.
     */
    @Override
    public void onResultCode(int resultCode) {

    }

    @Override
    public void onResultMessage(String resultMessage) {

    }
}
