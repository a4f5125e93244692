/*
 * Screen for changing the user's display name: it checks the typed name, shows a loading dialog
 * and hands the name to a presenter, then reacts to the presenter's callbacks. On success it saves
 * the name under the "user_name" preference and pops itself off the back stack; on failure it
 * shows two toasts. The presenter is created in onCreate, but mContext and the bound views are
 * only set in onCreateView, and both result callbacks use mContext.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ExtendedContextProvider;

public class ModifyNameFragment extends ContextAwareFragment implements ExtendedContextProvider{
	
	private Context mContext;
	/**
	 * Set on every submit click and read back in onResultCode when the server accepts the change.
	 */
	private String name;

	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.rl_tips)
	RelativeLayout rlTips;
	@Bind(R.id.et_current_pw)
	EditText etCurrentPw;
	@Bind(R.id.btn_submit)
	Button btnSubmit;
	@Bind(R.id.root)
	LinearLayout root;
	private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname.ModifyNameFragment";
	private View rootView ;
	private ModifyNamePresenter presenter;

	private View inflateView(LayoutInflater inflater, ViewGroup container, int resource) {
		this.rootView = inflater.inflate(resource, container, false);
		return rootView;
	}

	@OnClick(R.id.iv_back)
	public void OnBackClick() {
		if(getActivity()==null){
			return;
		}
		getActivity().getSupportFragmentManager().popBackStack();
	}
	@OnClick(R.id.btn_submit)
	public void OnSubmitClick() {
		name = etCurrentPw.getText().toString();
		int length = name.length();
		if (StringUtil.isEmpty(name) || StringUtil.isNull(name)) {
			ToastUtil.showMessageInShort(mContext, R.string.no_name);
			return;
		} else if (name.length()<2 || length > 16) {
			ToastUtil.showMessageInShort(mContext, R.string.please_enter_the_right_name);
			return;
		}else {
			InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
			((BaseActivity)getActivity()).showLoadingDialog(getContext());
			presenter.submitName(name);
		}
	}



	@Override
	public void onResultMessage(String msg) {
		if(getActivity()!=null){
			((BaseActivity)getActivity()).hideLoadingDialog();
		}
		// Both toasts appear: first a generic failure notice, then the error_network text with the
		// message appended.
		Toast.makeText(mContext, R.string.modify_failure, Toast.LENGTH_LONG).show();
		Toast.makeText(getContext(), mContext.getString(R.string.error_network)+msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new ModifyNamePresenterImpl(this);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final View rootView =  inflateView(inflater, container, R.layout.fragment_modify_name);
		mContext =getActivity();
		ButterKnife.bind(this,rootView);
		setPageName("modifyName");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view fields bound in onCreateView, through the binder's unbind.
		ButterKnife.unbind(this);
	}

	@Override
	public void onResultCode(int result) {
		if(getActivity()!=null){
			((BaseActivity)getActivity()).hideLoadingDialog();
		}
		Toast.makeText(mContext, R.string.modify_success, Toast.LENGTH_LONG).show();
		// The stored name is the one captured at submit time, not whatever the EditText holds now.
		PreferencesUtil.putString(mContext, "user_name", name);
		// Reuses the back-arrow handler, so a successful change closes the screen the same way the
		// user would.
		this.OnBackClick();

	}


}
