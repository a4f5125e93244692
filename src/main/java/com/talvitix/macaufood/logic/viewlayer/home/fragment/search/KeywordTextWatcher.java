/*
 * Watches the advanced search keyword field. On every text change it shows a long toast with
 * search_keywords_toolong whenever the trimmed text is not empty.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;

class KeywordTextWatcher implements TextWatcher {
  final AdvancedSearchFragment fragment;

  KeywordTextWatcher(AdvancedSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Reads the fragment's edtKeywords field rather than the text argument, so it sees the whole
    // current field. Text made only of spaces trims to empty and shows nothing.
    String Tkeywords = fragment.edtKeywords.getText().toString().trim();
    if (Tkeywords.length() > 0) {
      ToastUtil.showMessageInLong(fragment.getActivity(), R.string.search_keywords_toolong);
    }
  }

  @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable editable) {

  }
}
