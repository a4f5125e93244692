/*
 * ButterKnife binding for KeyWordSearchActivity. bind puts the title view into tvTitle and
 * attaches a KeyWordBackClickListener to the back button. findRequiredView fails if either id is
 * missing from the layout. unbind clears only the tvTitle field.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class KeyWordSearchActivity$$ViewBinder<T extends KeyWordSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view.setOnClickListener(new KeyWordBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}
