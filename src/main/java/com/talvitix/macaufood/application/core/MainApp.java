package com.talvitix.macaufood.application.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.google.gson.Gson;
import com.talvitix.macaufood.BuildInfo;
import com.talvitix.macaufood.application.core.push.UMengPushHelper;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.core.LanguageManager;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.LanguageSetFragment;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The application: process-wide state the screens share, read and written as plain statics.
 */
public class MainApp extends Application {

    /** Request lang_id: 1 traditional Chinese, 2 simplified Chinese. */
    public static int language = 1;

    /** The cafe config parsed from assets/config.txt or cafe/get_config. */
    public static ConfigResponse config;

    /** Picks the test server (Constant.BASE_URL) and the MacauPay test environment. */
    public static boolean isStarted = false;

    /** Set at each cold start; MainActivity.onResume runs the start-up flow once and clears it. */
    public static boolean isPushEnabled;

    /** Preference key: a config has been parsed (the value of isDebugBuild). */
    public static final String HAS_SET_CONFIG_KEY = "has_set_config";

    /** True once a config has been parsed. */
    public static boolean isDebugBuild = false;

    public static boolean isUpdateRequired = false;

    /** The logged-in account (phone number). */
    public static String unsetCouponId;

    /** Latitude and longitude of the last device location (MainActivity, map page; the nearby list). */
    public static String unsetUserId;
    public static String unsetValue;

    /** Raw AMap latitude and longitude of the last fix, sent with coupon and group requests. */
    public static String UnSetList;
    public static String userIntegral;

    /** Latitude and longitude of the last fix in WGS-84. */
    public static String userUuid;
    public static String VERSION;

    private static final Gson GSON = new Gson();

    private static final CacheManager CACHE_MANAGER = new CacheManager();

    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        LanguageManager.getInstance().init(this);
        // Same reading as LanguageSetFragment.onResume: nothing stored means simplified only on a zh-CN system.
        String saved = PreferencesUtil.getString(this, LanguageSetFragment.LANGUAGE_KEY, "-1");
        boolean simplified = saved.equals("simplify") || (saved.equals("-1") && LanguageSetFragment.getLanguageCode().equals("zh-CN"));
        language = simplified ? 2 : 1;
        if (!saved.equals("-1")) {
            Configuration config = getResources().getConfiguration();
            config.locale = simplified ? Locale.SIMPLIFIED_CHINESE : Locale.TRADITIONAL_CHINESE;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        isPushEnabled = true;
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(UMengPushHelper.getInstance().messageHandler);
        pushAgent.setNotificationClickHandler(UMengPushHelper.getInstance().notificationClickHandler);
        refWatcher = LeakCanary.install(this);
    }

    /** LeakCanary's watcher, installed at start; destroyed pages are handed to it. */
    public static RefWatcher getRefWatcher(Context context) {
        return ((MainApp) context.getApplicationContext()).refWatcher;
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static CacheManager getCacheManager(Context context) {
        return CACHE_MANAGER;
    }

    /**
     * Pages hand themselves over when destroyed. In a debug build they are held weakly, and one
     * still reachable after a gc at the next release is logged as kept (a leak).
     */
    public static class CacheManager {
        private final List<WeakReference<Object>> released = new ArrayList<>();

        public synchronized void release(Object page) {
            if (!BuildInfo.debug) {
                return;
            }
            Runtime.getRuntime().gc();
            for (Iterator<WeakReference<Object>> it = released.iterator(); it.hasNext(); ) {
                Object kept = it.next().get();
                if (kept != null) {
                    Log.w("CacheManager", "still reachable after destroy: " + kept.getClass().getName());
                }
                it.remove();
            }
            released.add(new WeakReference<>(page));
        }
    }
}
