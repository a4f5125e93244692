/*
 * Wires AlarmTipFragment's views after inflation. It looks up the back icon and the list by id and
 * casts them to their field types. Back taps are routed through BackClickListener to OnBackClick.
 * unbind clears both fields, so the fragment holds no views after its view is destroyed.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

public class AlarmTipFragment$$ViewBinder<T extends AlarmTipFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new BackClickListener(this, target));
        target.lvTips = (FooterListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_store, "field 'lvTips'"), R.id.lv_store, "field 'lvTips'");
    }

    @Override public void unbind(T target) {
        target.ivBack = null;

        target.lvTips = null;
    }
}
