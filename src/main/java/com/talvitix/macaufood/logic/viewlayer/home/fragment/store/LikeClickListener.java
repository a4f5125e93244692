package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

/**
 * The like button of a comment not yet liked: a logged-out user is sent to login; otherwise the
 * like is sent and the row shows itself liked, one more like and no further tap.
 */
class LikeClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    final EvaluateResponse.Comment comment;
    final LinearLayout likeView;
    final TextView likeCountView;

    LikeClickListener(StoreSubScrollViewFragment fragment, EvaluateResponse.Comment comment, LinearLayout likeView, TextView likeCountView) {
        this.fragment = fragment;
        this.comment = comment;
        this.likeView = likeView;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onClick(View v) {
        if (!PreferencesUtil.getBoolean(fragment.getContext(), "user_login_state", false)) {
            fragment.openLogin();
            return;
        }
        fragment.requestStoreDetail(comment.getComment_id());
        int padding = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        likeView.setBackgroundResource(R.drawable.like_bg);
        likeView.setPadding(padding, 0, padding, 0);
        likeView.setOnClickListener(null);
        String like = comment.getLike();
        likeCountView.setText(String.valueOf((TextUtils.isEmpty(like) ? 0 : Integer.parseInt(like)) + 1));
    }
}
