/*
 * Lets the view binder send back-icon taps to AlarmTipFragment.OnBackClick. Extending
 * DebouncingOnClickListener means ButterKnife drops repeat taps that come right after one.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final AlarmTipFragment$$ViewBinder binder;
    final AlarmTipFragment fragment;

    BackClickListener(AlarmTipFragment$$ViewBinder alarmTipFragment$$ViewBinder, AlarmTipFragment alarmTipFragment) {
        binder = alarmTipFragment$$ViewBinder;
        fragment = alarmTipFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnBackClick();
    }
}
