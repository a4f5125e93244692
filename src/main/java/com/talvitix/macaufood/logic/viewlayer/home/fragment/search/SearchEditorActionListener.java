/*
 * Handles the keyboard's search action on the advanced search field. It records a non-empty
 * keyword with the host SearchActivity, hides the soft keyboard, starts the search and consumes
 * the event. Any other action returns false, so default handling goes on.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.SearchActivity;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final AdvancedSearchFragment fragment;

  SearchEditorActionListener(AdvancedSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // The host activity must be a SearchActivity, or the cast fails.
      if (!StringUtil.isEmpty(fragment.keywords)) {
        ((SearchActivity) fragment.getActivity()).countSearchKeyword(fragment.keywords);
      }
      InputMethodManager im = (InputMethodManager) fragment.edtKeywords.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // A view in the activity must have focus, because its window token is used to hide the
      // keyboard.
      im.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      fragment.btnSearchNow_Click();
      return true;
    }
    return false;
  }
}
