/*
 * Serves as the base for fragments. It inflates the subclass layout, binds it with ButterKnife,
 * and registers a local receiver only when getIntentFilter is non-null. It reports page start and
 * end to analytics under pageName and releases cache entries on destroy. context is captured in
 * onCreate, so sendLocalBroadcast depends on onCreate having run.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void handleReceive(Intent intent);

    public abstract IntentFilter getIntentFilter();

    /**
     * Non-null only when a filter was registered; onDestroy checks this to decide whether to
     * unregister.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * Holds the host activity from onCreate on; it is null before then.
     */
    public Context context;

    public View view;

    /**
     * Analytics page name, which stays "default" until setPageName is called.
     */
    String pageName = "default";

    @StringRes
    protected int getTitleResId() {
        return R.string.not_title_set;
    }

    @IdRes
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    public Toolbar toolbar;

    /**
     * Does nothing once a toolbar is bound, so repeat calls are harmless. The view must contain a
     * view with getToolbarId(), or setTitle fails on null.
     */
    protected void initToolbar(View view) {
        if (!isToolbarMissing()) return;
        toolbar = ButterKnife.findById(view, getToolbarId());
        toolbar.setTitle(getTitleResId());
        toolbar.setNavigationIcon(R.mipmap.ic_launcher);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
    }

    private BroadcastReceiver receiver = new BaseFragmentReceiver(this);

    /**
     * The action name is also the extra key. Works whether or not a receiver was registered.
     */
    public void sendLocalBroadcast(String data, String broadCastName) {
        Intent intent = new Intent(broadCastName);
        intent.putExtra(broadCastName, data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // getIntentFilter is called twice, and the filter actually registered is the one from the
        // second call.
        if (getIntentFilter() != null) {
            broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.registerReceiver(receiver, getIntentFilter());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApp.getCacheManager(getActivity()).release(this);
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(receiver);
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean isToolbarMissing() {
        // Returns true while no toolbar is bound, which is when initToolbar still acts.
        return toolbar == null;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
