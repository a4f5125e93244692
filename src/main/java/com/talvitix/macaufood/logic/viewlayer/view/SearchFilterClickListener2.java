package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class SearchFilterClickListener2 implements View.OnClickListener {
    final SearchFilterMuliteChoiceView view;

    SearchFilterClickListener2(SearchFilterMuliteChoiceView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {}
}
