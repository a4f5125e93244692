/*
 * Covers the app's start and shell on a fixed 360 by 640 dp xhdpi screen: config and session
 * loading, the location permission, the splash ad, the first-start tour and shortcut, the update
 * prompt, tab switching with double Back to exit, home banners, push messages and the in-app web
 * pages. Tests share state through the "AndroidCommon" preferences and MainApp's static fields, so
 * they reset what they rely on before starting. login() writes a saved session, and start() grants
 * permissions and sets the first-start flag before opening MainActivity. started drains the
 * intents an activity launched so later reads see only new ones, and classOf maps such an intent
 * back to its activity class so it can be opened.
 */
package com.talvitix.macaufood.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.logic.viewlayer.ad.SplashActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.login.LogoutActivity;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's start and shell: launcher, splash ad, tour, update prompt, tabs, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        // Login state, the first-start flag and user details live in this preferences file, which
        // the tests both write and read back.
        return app().getSharedPreferences("AndroidCommon", Context.MODE_PRIVATE);
    }

    private static void login() {
        // Writes only the saved session and skips the login screen, so the next start runs as a
        // logged-in user with uuid u1. The take-away url later carries that u1.
        prefs().edit().putBoolean("user_login_state", true).putString("user_account", "66123456")
                .putString("user_uuid", "u1").commit();
    }

    /** The launcher as the user starts it; a first start shows the tour, a later one the splash ad on top. */
    private static MainActivity start(boolean first) {
        grantStartPermissions();
        prefs().edit().putBoolean("user_first_start", first).commit();
        // A null intent opens the launcher as a plain start.
        return open(MainActivity.class, null);
    }

    /** Pops the intents the activity started (the latest first). */
    private static List<Intent> started(Activity activity) {
        List<Intent> out = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so the loop empties the
        // queue and stops at null. An empty list means nothing was started since the last drain.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(i);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A missing class becomes an unchecked IllegalStateException, so callers need no
            // throws clause.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static WebView takeAwayPage(MainActivity main) {
        // Fragment 3 is the take-away page. The tabs test's expected index for ll_ifood, (2 + 1) %
        // 5 = 3, matches it.
        return (WebView) main.fragments.get(3).getView().findViewById(R.id.progressWebView);
    }

    private static void back(Activity activity) {
        // Back is delivered as a key-down straight to onKeyDown, so the activity's own Back
        // handling runs. settle then lets any posted work finish.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void startLoadsConfigPagesSessionAndLocation() {
        login();
        // Both statics are cleared so the checks below prove this start filled them in again.
        MainApp.config = null;
        MainApp.UnSetList = null;
        start(false);
        assertFalse(MainApp.config.getArr().getCafe_type().getList().isEmpty());
        assertTrue(prefs().getBoolean(MainApp.HAS_SET_CONFIG_KEY, false));
        ACacheUtile cache = ACacheUtile.get(app());
        assertTrue(cache.getAsString("defaultWebPage").contains("/index.php/page/privacy"));
        assertNotNull(cache.getAsString("user_key"));
        assertEquals("Foodie", prefs().getString("user_name", null));
        assertEquals("5000", prefs().getString("user_integral", null));
        assertEquals("22.1935", MainApp.UnSetList);
        assertEquals("113.5408", MainApp.userIntegral);
        assertNotNull(MainApp.userUuid);
    }

    @Test
    public void locationWaitsForPermission() {
        MainApp.UnSetList = null;
        // Without grantStartPermissions, the launcher must ask first with request code 1058 and
        // leave UnSetList unset.
        MainActivity main = open(MainActivity.class, null);
        assertNull(MainApp.UnSetList);
        assertEquals(1058, shadowOf(main).getLastRequestedPermission().requestCode);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // When all three permissions are denied, only the denied toast shows. In the next result a
        // single granted permission among the three is enough for UnSetList to be set.
        main.onRequestPermissionsResult(1058, new String[3], denied);
        assertEquals(string(R.string.toast_location_permission_denied), ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(1058, new String[3], new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("22.1935", MainApp.UnSetList);
    }

    @Test
    public void splashAdTapOpensTargetAndCountsClick() {
        MainActivity main = start(false);
        Activity splash = next(main);
        assertTrue(splash instanceof SplashActivity);
        // Before this wait the skip button is GONE, and 3.5 s in it must be visible with a count
        // from 1 to 5.
        pass(3500);
        // the skip button counts the 8 seconds down and shows from 5 left
        TextView skip = (TextView) splash.findViewById(R.id.iv_btn_close);
        assertTrue(skip.isShown() && skip.getText().toString().matches(string(R.string.splash_jump) + " [1-5]"));
        // The server counts ad clicks per key, and one tap on the ad image must add exactly one to
        // ad:1.
        int before = server.count("ad:1");
        splash.findViewById(R.id.imgview_advertisement).performClick();
        settle();
        assertEquals(before + 1, server.count("ad:1"));
        // The tap finishes the splash and starts the ad's target. Opening that intent in the web
        // screen must load the same url.
        assertTrue(splash.isFinishing());
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("/index.php/page/festival"));
        WebView web = (WebView) open(ToolBarWebViewActivity.class, page).findViewById(R.id.progressWebView);
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void splashSkipAndTimeout() {
        Activity splash = next(start(false));
        View skip = splash.findViewById(R.id.iv_btn_close);
        assertEquals(View.GONE, skip.getVisibility());
        pass(3500);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(splash.isFinishing());
        // A second splash opened directly and left alone must have finished on its own after 8.5
        // s, past its countdown.
        Activity again = open(SplashActivity.class, new Intent(app(), SplashActivity.class));
        pass(8500);
        assertTrue(again.isFinishing());
    }

    @Test
    public void firstStartTourThenHome() {
        MainActivity main = start(true);
        // A first start broadcasts a shortcut install named after the app, whose launch intent
        // points back to MainActivity.
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(MainActivity.ACTION_INSTALL_SHORTCUT, shortcut.getAction());
        assertEquals(string(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // A first start starts no splash. The tour is shown inside the launcher instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        View tour = main.findViewById(R.id.rl_welcome);
        assertTrue(tour.isShown());
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.welcome_gallery_point)).getChildCount());
        ViewPager pages = (ViewPager) main.findViewById(R.id.welcomeViewPage);
        // Pages 1 to 5 are visited in turn, and only the move to index 5, one past the last of the
        // five dots, scrolls smoothly. After it the tour view is gone from the tree and the
        // first-start flag is saved as false.
        for (int i = 1; i <= 5; i++) {
            pages.setCurrentItem(i, i == 5);
            pass(100);
        }
        assertNull(main.findViewById(R.id.rl_welcome));
        assertFalse(prefs().getBoolean("user_first_start", true));
        assertTrue(texts(main.getWindow().getDecorView()).contains(string(R.string.home_guest_what_you_like)));
    }

    @Test
    public void tourButtonLabelAndClose() {
        MainActivity main = start(true);
        ViewPager pages = (ViewPager) main.findViewById(R.id.welcomeViewPage);
        View button = main.findViewById(R.id.welcome_iv_btn_close);
        // The tour button reads welcome_back until the last page, index 4, where it reads
        // welcome_use. Tapping it closes the tour the same way as moving past the end.
        assertTrue(texts(button).contains(string(R.string.welcome_back)));
        pages.setCurrentItem(4, false);
        settle();
        assertTrue(texts(button).contains(string(R.string.welcome_use)));
        button.performClick();
        settle();
        assertNull(main.findViewById(R.id.rl_welcome));
        assertFalse(prefs().getBoolean("user_first_start", true));
    }

    @Test
    public void optionalUpdatePrompt() {
        // With 9.0 and 8.0, the prompt is optional and can be cancelled. The finally puts back
        // 8.49 and 8.0, the pair the last start in forcedUpdateAndUpToDate proves shows no update
        // dialog.
        server.releaseVersion("9.0", "8.0");
        try {
            MainActivity main = start(true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains(string(R.string.dialog_update_title)));
            assertTrue(shadowOf(dialog).isCancelable());
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
            // Cancelling closes the dialog and starts nothing.
            assertTrue(started(main).isEmpty());
            main = start(true);
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_commit).performClick();
            assertFalse(dialog.isShowing());
            Intent market = shadowOf(main).getNextStartedActivity();
            assertEquals("market://details?id=com.talvitix.macaufood", market.getDataString());
            assertEquals("com.android.vending", market.getPackage());
        } finally {
            server.releaseVersion("8.49", "8.0");
        }
    }

    @Test
    public void forcedUpdateAndUpToDate() {
        server.releaseVersion("9.0", "9.0");
        MainActivity main;
        try {
            // The release is restored right after the start, so a failing check below cannot leave
            // the forced version in place for other tests.
            main = start(true);
        } finally {
            server.releaseVersion("8.49", "8.0");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        // The forced prompt shows the download size 18.6MB after its text, has no cancel button
        // label, cannot be cancelled, and stays open after commit starts the market link.
        assertTrue(shown.contains(string(R.string.dialog_update_content) + "18.6MB"));
        assertFalse(shown.contains(string(R.string.dialog_update_button_cancel)));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_commit).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://"));
        assertTrue(dialog.isShowing());
        // Clearing the shown dialogs means the loop below sees only dialogs from the second start,
        // and none of them may be the update CustomDialog.
        ShadowDialog.reset();
        start(true);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof CustomDialog);
        }
    }

    @Test
    public void tabsAndDoubleBackToExit() throws Exception {
        // the "pressed once" flag is static: a Back pressed in an earlier test must not make this first press exit
        Field pressed = MainActivity.class.getDeclaredField("hasPressedBack");
        pressed.setAccessible(true);
        pressed.set(null, false);
        MainActivity main = launch();
        View bar = main.findViewById(R.id.ll_tabs);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // getY equal to getTop means the bar sits at its laid-out place rather than translated
        // away. It must also lie below the pager's top and be at least partly visible.
        assertEquals(bar.getTop(), bar.getY(), 0);
        assertTrue(bar.getTop() > pager.getTop() && bar.getGlobalVisibleRect(new Rect()));
        int[] tabs = {R.id.ll_vip, R.id.ll_group, R.id.ll_ifood, R.id.ll_me, R.id.ll_home};
        for (int i = 0; i < tabs.length; i++) {
            tapTab(main, tabs[i]);
            // The loop taps vip, group, ifood, me, home, and the pager item expected is (i + 1) %
            // 5. For example, vip at i 0 expects item 1 and home at i 4 expects item 0.
            assertEquals((i + 1) % 5, pager.getCurrentItem());
            if (tabs[i] == R.id.ll_vip) { // Back on the club's own page asks to exit too
                back(main);
                assertEquals(string(R.string.exit_app_promt), ShadowToast.getTextOfLatestToast());
                // The 2.1 s wait lets the first press lapse, so the next Back only warns again
                // instead of exiting, as the later checks show.
                pass(2100);
                ShadowToast.reset();
            }
        }
        back(main);
        assertEquals(string(R.string.exit_app_promt), ShadowToast.getTextOfLatestToast());
        pass(2100);
        ShadowToast.reset();
        back(main);
        assertEquals(string(R.string.exit_app_promt), ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        ExitCatcher catcher = new ExitCatcher();
        // ExitCatcher turns System.exit into a SecurityException, and the previous manager is put
        // back in finally whatever happens.
        System.setSecurityManager(catcher);
        try {
            back(main);
        } catch (SecurityException expected) {
            // System.exit(0) was called
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(Integer.valueOf(0), catcher.status);
        // The static flag is cleared again so later tests start from a first press.
        pressed.set(null, false);
    }

    /** Stops System.exit so the test JVM lives on, and keeps the status. */
    static class ExitCatcher extends SecurityManager {
        /**
         * Holds the status passed to exit, and stays null if exit was never called.
         */
        Integer status;

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void homeBannerOpensStoreCouponArticle() {
        MainActivity main = start(false);
        started(main);
        // mSlider is the home banner pager. before holds the click counts of ads 3, 4 and 5, so
        // each can be shown to rise by exactly one.
        ViewPager slider = ((HomeFragment) main.fragments.get(0)).mSlider;
        int[] before = {server.count("ad:3"), server.count("ad:4"), server.count("ad:5")};
        slider.setCurrentItem(1, false); // the middle page, so its neighbours (all three ads) are built: the pager loops by itself
        // The loop taps each built page once, one tap per ad.
        for (int i = 0; i < slider.getChildCount(); i++) {
            slider.getChildAt(i).performClick();
        }
        settle();
        Map<String, String> shown = new HashMap<>();
        // Each started intent is opened. A string of its window texts, title and last loaded url
        // is kept under its activity class name for the checks below.
        for (Intent i : started(main)) {
            Activity a = open(classOf(i), i);
            View title = a.findViewById(R.id.title);
            View web = a.findViewById(R.id.progressWebView);
            shown.put(a.getClass().getSimpleName(), texts(a.getWindow().getDecorView())
                    + (title instanceof TextView ? " " + ((TextView) title).getText() : "")
                    + (web != null ? " " + shadowOf((WebView) web).getLastLoadedUrl() : ""));
        }
        // The store banner's page must end with the store title, the coupon banner's detail must
        // show its offer, and the article banner's web page must show gourmet_chase and load
        // article 1.
        assertTrue(shown.get("StoreViewPagerTabActivity").endsWith(" 葡韻餐廳"));
        assertTrue(shown.get("CouponDetailActivity").contains("憑會員卡全單九折"));
        assertTrue(shown.get("ToolBarWebViewActivity").contains(string(R.string.gourmet_chase)));
        assertTrue(shown.get("ToolBarWebViewActivity").endsWith("/index.php/page/article/1"));
        assertEquals(before[0] + 1, server.count("ad:3"));
        assertEquals(before[1] + 1, server.count("ad:4"));
        assertEquals(before[2] + 1, server.count("ad:5"));
    }

    /** Taps a push notification carrying one extra pair, as the push service hands it on; returns the screen opened. */
    private static Activity tapPush(String title, String key, String value) {
        // Builds the message by hand, with only a title and one extra pair, and passes it to the
        // push SDK's notification click handler.
        UMessage message = new UMessage();
        message.title = title;
        message.extra = new HashMap<>();
        message.extra.put(key, value);
        PushAgent.getInstance(app()).getNotificationClickHandler().dealWithCustomAction(app(), message);
        // The handler starts its screen from the application context, so the intent is taken from
        // the application's shadow.
        Intent target = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(classOf(target), target);
    }

    /** A custom message as the push service hands it to the app. */
    private static void pushMessage(String text) {
        UMessage message = new UMessage();
        message.custom = text;
        // Custom messages go to the SDK's message handler. settle lets whatever the app posts in
        // response run before the test checks state.
        PushAgent.getInstance(app()).getMessageHandler().dealWithCustomMessage(app(), message);
        settle();
    }

    @Test
    public void tappedPushOpensStoreAndWebPage() {
        Activity store = tapPush("New branch", "cafe_id", "105");
        assertTrue(store instanceof StoreViewPagerTabActivity);
        assertEquals("葡韻餐廳", ((TextView) store.findViewById(R.id.title)).getText().toString());
        String url = server.url() + "/index.php/page/about";
        ToolBarWebViewActivity page = (ToolBarWebViewActivity) tapPush("About", "url", url);
        assertTrue(texts(page.getWindow().getDecorView()).contains("About"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.progressWebView)).getLastLoadedUrl());
        // Back on a web page opened from a push finishes it and starts the launcher.
        back(page);
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class, classOf(shadowOf(page).getNextStartedActivity()));
    }

    @Test
    public void tappedPushWithoutTargetOpensNotices() {
        grantStartPermissions();
        // An empty url opens the launcher, which must then show the notice page. Permissions are
        // granted first, as start() does.
        MainActivity main = (MainActivity) tapPush("Notice", "url", "");
        pass(400);
        assertTrue(texts(main.getWindow().getDecorView()).contains(string(R.string.notice)));
    }

    @Test
    public void forcedLogoutOnPush() {
        login();
        MainActivity main = start(false);
        started(main);
        // With uuid u1 saved by login(), the take-away page's url must end in u1. After the logout
        // message it must end in -1.
        assertTrue(shadowOf(takeAwayPage(main)).getLastLoadedUrl().endsWith("/wechat/index/u1/app"));
        // Custom message "0" must leave the session in place, while "-1" clears it, reloads the
        // take-away page as a guest and opens LogoutActivity with the logged_in_elsewhere dialog.
        pushMessage("0");
        assertTrue(prefs().getBoolean("user_login_state", false));
        pushMessage("-1");
        assertFalse(prefs().getBoolean("user_login_state", true));
        assertTrue(shadowOf(takeAwayPage(main)).getLastLoadedUrl().endsWith("/wechat/index/-1/app"));
        Activity logout = next(main);
        assertTrue(logout instanceof LogoutActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(string(R.string.logged_in_elsewhere)));
        ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(logout.isFinishing());
        // A second "-1" after logout must start nothing more.
        pushMessage("-1");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void webPageTelAndLogIn() {
        String url = server.url() + "/index.php/page/about";
        Intent intent = new Intent(app(), ToolBarWebViewActivity.class).putExtra("title", "About").putExtra("url", url);
        ToolBarWebViewActivity page = open(ToolBarWebViewActivity.class, intent);
        assertTrue(texts(page.getWindow().getDecorView()).contains("About"));
        WebView web = (WebView) page.findViewById(R.id.progressWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:28000000");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:28000000", dial.getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "logIn://app");
        Activity login = next(page);
        assertTrue(login instanceof UserManagerActivity);
        assertTrue(texts(login.getWindow().getDecorView()).contains(string(R.string.forgot_password)));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/index.php/page/privacy");
        assertEquals(server.url() + "/index.php/page/privacy", shadowOf(web).getLastLoadedUrl());
        // A local broadcast with action "action_push_login_out" and value -1 must close the web
        // page.
        LocalBroadcastManager.getInstance(page).sendBroadcast(new Intent("action_push_login_out").putExtra("action_push_login_out", "-1"));
        settle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void takeAwayTabWebPage() {
        MainActivity main = launch();
        tapTab(main, R.id.ll_ifood);
        assertTrue(texts(main.getWindow().getDecorView()).contains(string(R.string.main_takeaway)));
        WebView web = takeAwayPage(main);
        assertEquals(server.url() + "/takeaway/index.php?/wechat/index/-1/app", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:28000001");
        assertEquals("tel:28000001", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "login://app");
        assertEquals(UserManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/takeaway/menu");
        // Moving to another take-away url shows the page's own back arrow, while
        // takeAwayBackEnabled stays false.
        assertEquals(View.VISIBLE, main.fragments.get(3).getView().findViewById(R.id.iv_back).getVisibility());
        assertFalse(main.takeAwayBackEnabled);
        back(main);
        // No toast after Back means this Back did not reach the exit prompt.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
