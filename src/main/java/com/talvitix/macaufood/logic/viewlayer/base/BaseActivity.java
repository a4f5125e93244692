/*
 * Serves as the base for activities. onCreate plays an enter animation, registers a local
 * broadcast receiver for the subclass filter plus a logout action, and tints the system bars
 * unless a subclass opts out. Permission results pass through getPermissionAndDoNext into the
 * doNext or getPersimissionFail hooks. One progress dialog is created lazily and reused. Lifecycle
 * callbacks report to analytics, and onDestroy releases cache entries, drops the dialog and
 * unregisters the receiver.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    private static final int NUM_OF_ITEMS = 100;
    private static final int NUM_OF_ITEMS_FEW = 3;
    /**
     * All three requests in checkPermission use this one code, so the result handler reacts the
     * same way to whichever request is answered.
     */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1000;
    public ProgressDialog progressDialog;
    /**
     * This static field is overwritten by every activity's onCreate. It holds the app-wide
     * LocalBroadcastManager instance, so onDestroy unregisters from the same manager it registered
     * with.
     */
    public static LocalBroadcastManager manager;

    /**
     * Enables tinting for both bars. The status bar takes the given color resource; the navigation
     * bar is always black.
     */
    public static void setStatusColor(Activity window, int resourceId) {
        SystemBarTintManager tintManager = new SystemBarTintManager(window);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(resourceId);
        tintManager.setNavigationBarTintResource(R.color.black);
    }

    public static void setTheStatusBarAndNavigationBar(Activity window) {
        setStatusColor(window, R.color.common_green);
    }

    /**
     * Each missing permission gets its own request, so the user may see up to three dialogs. The
     * context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public void checkPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit animation replaces the default transition.
        overridePendingTransition(R.anim.slide_out, R.anim.slide_left_in);
    }

    /**
     * Returns the theme's action bar height in pixels, or -1 if the attribute has no value.
     */
    protected int getActionBarSize() {
        final TypedValue typedValue = new TypedValue();
        final int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        final int indexOfAttrTextSize = 0;
        final TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        // Recycling after the read returns the TypedArray to the framework; it must not be used
        // afterwards.
        a.recycle();
        return actionBarSize;
    }

    /**
     * Hook called when the first permission result is granted; it does nothing unless a subclass
     * overrides it.
     */
    public void doNext() {

    }

    /**
     * Only the first grant result is read; an empty array, as from a cancelled request, counts as
     * denied.
     */
    public void getPermissionAndDoNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doNext();
            } else {
                getPersimissionFail();
            }
        }
    }

    /**
     * Hook for denied or cancelled requests; it does nothing by default.
     */
    public void getPersimissionFail() {

    }

    protected int getScreenHeight() {
        // Returns 0 if called before the first layout pass.
        return findViewById(android.R.id.content).getHeight();
    }

    public void hideLoadingDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Gets every intent matched by the registered filter, including the logout action added in
     * onCreate.
     */
    public abstract void handleOnReceive(Intent intent);

    /**
     * If this returns null, onResume stores -1 under "action_press_home".
     */
    protected abstract String getActivityName();

    /**
     * May return null; then only the logout action is listened for. A returned filter is changed
     * in place.
     */
    public abstract IntentFilter getIntentFilter();

    private BroadcastReceiver receiver = new BaseActivityReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the enter animation applies to this activity's opening.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_out);
        super.onCreate(savedInstanceState);
        IntentFilter filter = getIntentFilter();
        manager = LocalBroadcastManager.getInstance(this);
        if (filter != null) {
            // The logout action is added to every filter, so each activity receives it whatever
            // its subclass asks for.
            filter.addAction("action_push_login_out");
            manager.registerReceiver(receiver, filter);
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_push_login_out");
            manager.registerReceiver(receiver, intentFilter);
        }
        // Subclasses that tint the bars themselves return true here to skip the default green.
        if (!childActivitySetStatusColor()) {
            setTheStatusBarAndNavigationBar(this);
        }
    }

    protected boolean childActivitySetStatusColor() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cache entries held for this activity, dismisses and drops the dialog. The
        // receiver is then unregistered so it holds no finished activity.
        MainApp.getCacheManager(this).release(this);
        hideLoadingDialog();
        progressDialog = null;
        manager.unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so the analytics session is timed per
        // activity.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionAndDoNext(requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        String actName = getActivityName();
        // Only a null name touches the preference; non-null names leave it unchanged.
        if (actName == null) {
            PreferencesUtil.putLong(this, "action_press_home", -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, getString(R.string.loading));
    }

    /**
     * Returns quietly for a null or finishing activity. The message is applied only when the
     * dialog is first built. For example, showing "A", hiding, then calling with "B" shows "A"
     * again. The dialog can't be dismissed by touch or back, so hideLoadingDialog must close it.
     */
    public void showLoadingDialog(Context context, String msg) {
        if (context == null)
            return;
        if (((Activity) context).isFinishing())
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

}
