/*
 * Tracks pages exactly like the BaseView-implementing variant: page start on resume and page end
 * on pause under mFragmentName, with the fragment passed to MainApp's ref watcher on destroy.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.support.v4.app.Fragment;

import com.talvitix.macaufood.application.core.MainApp;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmentForUmengv4 extends Fragment {

    String mFragmentName = "default";

    /**
     * Subclasses that never call this are all reported under the same name, "default".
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
}
