/*
 * Screen that hosts one GourmetChaseFragment in the fl_list container and tints both system bars
 * black. onCreate sets the layout and binds views, then installs a new fragment, then applies the
 * tint. The request, result, error, cancel and broadcast callbacks declared by this class all have
 * empty bodies.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class GourmetChaseActivity extends BaseActivity implements DataRequestCallback {

    FragmentManager fragmentManager;
    GourmetChaseFragment fragment;

    /**
     * Uses the framework FragmentManager rather than the support one, because GourmetChaseFragment
     * extends android.app.Fragment. replace discards any fragment already in fl_list.
     */
    private void initFragment() {

        fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = new GourmetChaseFragment();
        transaction.replace(R.id.fl_list, fragment);
        transaction.commit();
    }

    /**
     * Enables status-bar and navigation-bar tinting on the given activity and sets both to the
     * black color resource.
     */
    public static void setTheStatusBarAndNavigationBar(Activity activity) {
        @SuppressWarnings("deprecation")
        SystemBarTintManager mTintManager = new SystemBarTintManager(activity);
        // enable status bar tint
        mTintManager.setStatusBarTintEnabled(true);
        // enable navigation bar tint
        mTintManager.setNavigationBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.black);// 通知栏所需颜色

        mTintManager.setNavigationBarTintResource(R.color.black);// 虚拟键盘所需颜色
    }

    /**
     * Gives the base class no activity name.
     */
    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply fl_list before initFragment runs, since the transaction targets
        // that container.
        setContentView(R.layout.activity_gourmet_chase);
        ButterKnife.bind(this);
        initFragment();
        setTheStatusBarAndNavigationBar(this);
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void getRequest() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onError(Object error) {

    }
}
