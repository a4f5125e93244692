/*
 * Provides a fragment's context through ContextProvider, reports page start and end to analytics
 * under pageName, and releases its cache entries on destroy.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;
import com.umeng.analytics.MobclickAgent;

public abstract class ContextAwareFragment extends Fragment implements ContextProvider {

    String pageName = "default";

    @Override
    public Context context() {
        // Returns null while the fragment is not attached to a host.
        return getContext();
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity() can be null at this point if the fragment is already detached.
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
