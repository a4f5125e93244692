/*
 * Reports page start and end to analytics under pageName, which stays "default" unless set, and
 * releases this fragment's cache entries on destroy.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.support.v4.app.Fragment;

import com.talvitix.macaufood.application.core.MainApp;
import com.umeng.analytics.MobclickAgent;

public abstract class PageTrackingFragment extends Fragment {

    String pageName = "default";

    public String getPageName() {
        return pageName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApp.getCacheManager(getActivity()).release(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
