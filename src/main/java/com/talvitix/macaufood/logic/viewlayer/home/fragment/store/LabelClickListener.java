/*
 * Turns a label tap into a new comment request: it updates the fragment's selected label id, shows
 * a loading dialog, then requests the comments with that id.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.CommentLabelWrapView;

/**
 * A comment label: reloads the comments filtered by the label picked, or unfiltered when it is
 * unpicked.
 */
class LabelClickListener implements CommentLabelWrapView.OnLabelClickListener {
    final StoreSubScrollViewFragment fragment;

    LabelClickListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLabelClicked(boolean selected, EvaluateResponse.LabelTotal labelTotal) {
        // Written to the fragment before the request so the fragment's state matches the filter
        // sent below; unpicking stores "" rather than null.
        fragment.selectedLabelId = selected ? labelTotal.getCommentLabelId() : "";
        ((BaseActivity) fragment.getActivity()).showLoadingDialog(fragment.getContext());
        // Needs a BaseActivity host, since the line above casts getActivity() to it.
        fragment.requestComments(fragment.cafeId, fragment.cafeName, fragment.selectedLabelId);
    }
}
