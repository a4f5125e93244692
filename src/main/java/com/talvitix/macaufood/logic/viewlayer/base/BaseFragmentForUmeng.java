/*
 * Base fragment that reports each visible period to MobclickAgent as a page named by
 * mFragmentName, starting on resume and ending on pause. On destroy it hands itself to the app's
 * ref watcher. It also implements BaseView by returning getContext().
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmentForUmeng extends Fragment implements BaseView {

    String mFragmentName = "default";

    /**
     * Set the name before onResume; a name changed between resume and pause would end a page that
     * was never started.
     */
    public void setFragmentName(String FragmentName) {
        this.mFragmentName = FragmentName;
    }

    public String getFragmentName() {
        return mFragmentName;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getFragmentName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getFragmentName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApp.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public Context context() {
        return getContext();
    }
}
