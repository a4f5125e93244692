/*
 * Feedback form that checks the message and contact entered, then hands both to the host
 * SetAndHelpActivity through submitStoreFeedback or submitFeedback. isStoreFeedback picks both
 * that call and the title. The title is read from it once in onCreateView, so it must be set
 * before the view is created. The host activity must be a SetAndHelpActivity, because the send
 * click casts context to it.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class FeedBackFragment extends ContextAwareFragment {
    private Context context;
    private View rootView;
    /**
     * false selects the feedback title and submitFeedback.
     */
    public boolean isStoreFeedback = false;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;

    @Bind(R.id.toolbar)
    RelativeLayout toolbar;

    @Bind(R.id.et_feedback)
    EditText etFeedback;

    @Bind(R.id.et_contact)
    EditText etContact;

    @Bind(R.id.btn_send)
    Button btnSend;

    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,int resourceId){
        rootView = inflater.inflate(resourceId,container,false);
        return rootView;
    }

    @OnClick(R.id.iv_back)
    public void OnBackClick(){
        // Finishes the whole host activity instead of popping a back stack entry.
        getActivity().finish();
    }

    @OnClick(R.id.btn_send)
    public void OnSendClick(){
        String feedback = etFeedback.getText().toString();
        String contact = etContact.getText().toString();
        // Both the message and the contact must pass these two checks before any length rule
        // applies.
        if(StringUtil.isEmpty(feedback) || StringUtil.isNull(feedback)){
            ToastUtil.showMessageInShort(context,getString(R.string.no_feedback));
            return;
        }
        if(StringUtil.isEmpty(contact) || StringUtil.isNull(contact)){
            ToastUtil.showMessageInShort(context,getString(R.string.contact_hint));
            return;
        }

        // 数字和英文字母计 1, 其他字符计 2
        int count = 0;
        // For example, "ab12" counts 4 and two Chinese characters also count 4. The range below
        // therefore admits 16 to 200 letters and digits, or 8 to 100 other characters.
        for(int i = 0; i < feedback.length(); ++i) {
            char chr = feedback.charAt(i);
            if((chr >= '0' && chr <= '9') || (chr >= 'a' && chr <= 'z') || (chr >= 'A' && chr <= 'Z')) {
                ++count;
            }else{
                count = count + 2;
            }
        }
        // Bounds are inclusive: a count of 16 or 200 is accepted, 15 or 201 is not.
        if(16 > count || 200 < count) {
            ToastUtil.showMessageInShort(context,getString(R.string.please_enter_the_right_content));
            return;
        }

        // The contact is checked only by character count, 8 to 11 inclusive; its characters
        // themselves are not checked here.
        if(8 > contact.length() || 11 < contact.length()){
            ToastUtil.showMessageInShort(context,getString(R.string.please_enter_the_right_phoneN));
            return;
        }
        // Fails with a ClassCastException if the host is not a SetAndHelpActivity.
        if(isStoreFeedback == true)
            ((SetAndHelpActivity)context).submitStoreFeedback(feedback,contact);
        else
            ((SetAndHelpActivity)context).submitFeedback(feedback,contact);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflateView(inflater,container,savedInstanceState,R.layout.fragment_feedback);
        context = getActivity();
        ButterKnife.bind(this,view);
        setPageName("FeedBack");

        // The title is set only here, so changing isStoreFeedback later changes only which submit
        // method is called.
        if(isStoreFeedback == true)
            tvTitle.setText(getString(R.string.feedbackToStore));
        else
            tvTitle.setText(getString(R.string.feedback));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
