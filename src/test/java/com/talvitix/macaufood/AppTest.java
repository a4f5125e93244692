package com.talvitix.macaufood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import butterknife.internal.DebouncingOnClickListener;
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
