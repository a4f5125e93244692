package com.talvitix.macaufood;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import butterknife.internal.DebouncingOnClickListener;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.viewlayer.ad.SplashActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests and of its start: the server stand-in runs on a free loopback port and the app's
 * setting (macaufood.server) points every server address at it before any app class loads.
 */
public abstract class AppTest {

    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("macaufood.server", server.url());
    }

    /**
     * Each case starts from the stand-in's seed data, with clicks enabled: ButterKnife's click listeners share one
     * flag that a posted task sets again after each click, and a case that ends before that task runs leaves it off.
     */
    @Before
    public void reset() throws Exception {
        server.reset();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper until the app's requests have been answered and handled (at most 20 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        int last = -1;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            boolean idle = drain();
            int now = server.served();
            quiet = now == last && idle && !requesting() ? quiet + 1 : 0;
            last = now;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Whether one of the app's HTTP clients (android-async-http) is sending a request or reading its answer. */
    private static boolean requesting() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("com.loopj.android.http.AsyncHttpRequest")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the tasks that are due, one at a time; every 20 tasks a frame (16 ms) passes, so animations that
     * re-post themselves until their scroller finishes (pull-to-refresh headers) come to an end.
     * Returns whether the looper was left with nothing due.
     */
    private static boolean drain() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 1; i <= 2000; i++) {
            if (looper.isIdle()) {
                return true;
            }
            looper.runOneTask();
            if (i % 20 == 0) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            }
        }
        return looper.isIdle();
    }

    /** Lets time pass on the main looper (timers, delayed posts) a frame at a time, then settles. */
    public static void pass(long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            drain();
        }
        settle();
    }

    /** Starts an activity as the app does (through its intent) and settles. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The launcher's controller, as the last {@link #launch(Intent)} built it (to pause, stop and resume it). */
    protected static ActivityController<MainActivity> launcher;

    /** The user allows what the launcher asks for at its start (location, phone state, storage). */
    public static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The app started from its icon, after the first start: a new process (Back twice ends the app's), so what
     * MainApp sets at its creation for the start holds again, however often a case starts the app.
     */
    public static MainActivity launch() {
        MainApp.isPushEnabled = true;
        return launch(null);
    }

    /**
     * The launcher as a user starts it on a device after the first start, with what it asks for allowed: it opens
     * its splash ad over itself (and is paused), the user closes the splash with its skip button, the launcher
     * resumes (the home page shows the tab bar again). A start in the running app (the app's own restart) opens
     * no splash.
     */
    public static MainActivity launch(Intent intent) {
        grantStartPermissions();
        RuntimeEnvironment.getApplication().getSharedPreferences("AndroidCommon", Context.MODE_PRIVATE).edit()
                .putBoolean("user_first_start", false).commit();
        launcher = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        Intent splash = shadowOf(launcher.get()).peekNextStartedActivity();
        if (splash != null && SplashActivity.class.getName().equals(splash.getComponent().getClassName())) {
            launcher.pause();
            Activity ad = next(launcher.get());
            pass(3500);
            View skip = ad.findViewById(R.id.iv_btn_close);
            assertTrue("skip not shown", onScreen(skip));
            skip.performClick();
            settle();
            assertTrue(ad.isFinishing());
            launcher.resume();
        }
        pass(200);
        return launcher.get();
    }

    /** The user's finger down on the view at (x, from), moved in 40 px steps to (x, to) and lifted (view coordinates). */
    public static void drag(View v, int x, int from, int to) {
        long t = SystemClock.uptimeMillis();
        int step = to > from ? 40 : -40;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int y = from; step > 0 ? y <= to : y >= to; y += step) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Whether the view is shown and enabled on the screen (a user can see and tap it). */
    public static boolean onScreen(View v) {
        return v.isShown() && v.isEnabled() && v.getGlobalVisibleRect(new Rect());
    }

    /** Taps a tab of the launcher's bottom bar, which must be shown on the screen. */
    public static void tapTab(Activity main, int tab) {
        View v = main.findViewById(tab);
        assertTrue("tab not on screen: " + main.getResources().getResourceEntryName(tab), onScreen(v));
        v.performClick();
        settle();
    }

    /** Taps the first shown text that reads so, through the nearest view or list row that takes clicks. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        settle();
    }

    /** The first shown text view in the tree that reads so (spaces around it left out), or null. */
    public static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the given one started last, built and shown, or null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every text in the view tree that is shown on the screen (pager pages off screen left out), in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
