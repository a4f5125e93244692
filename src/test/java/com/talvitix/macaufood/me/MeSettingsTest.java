/*
 * Exercises the Me tab's settings and links: the push switch, cache clearing, the about, privacy
 * and tour pages, the language switch with its app restart, and the rating, join-us and
 * service-centre entries. language walks from the Me tab through settings to the language page,
 * saves a choice and launches the restart intent it produces. scrollHomeUp drags the restarted
 * home page so the tab bar shows. assertShows checks labels anywhere in the window. The language
 * test chains two switches, each on the launcher the previous one restarted.
 */
package com.talvitix.macaufood.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.welcom.WelcomeActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, language, rating the app and the Me tab's pages. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest extends MeSteps {

    @Test
    public void settingsPushCacheAboutPrivacyVersionIntro() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.ll_setting);
        Activity settings = next(main);
        // The switch is checked against the push SDK's own enabled flag, so turning it off and on
        // must reach PushAgent both ways.
        PushAgent push = PushAgent.getInstance(settings);
        CompoundButton pushSwitch = (CompoundButton) settings.findViewById(R.id.sb_notification);
        pushSwitch.setChecked(false);
        assertFalse(push.isEnabled());
        pushSwitch.setChecked(true);
        assertTrue(push.isEnabled());

        // An empty file is first written under picasso-cache so clearing has something to delete.
        // Its absence afterwards shows the clear reached that folder.
        File cached = new File(settings.getCacheDir(), "picasso-cache/img.png");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).close();
        click(settings, R.id.btn_clear_cache);
        assertEquals(string(R.string.clean_cache), ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        click(settings, R.id.rl_about_us);
        // About and privacy only start web pages, so only the title extra of each started intent
        // is checked.
        assertEquals("關於我們", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));
        click(settings, R.id.rl_privacy);
        assertEquals("私隱政策", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));
        click(settings, R.id.rl_version_introduce);
        Activity intro = next(settings);
        assertTrue(intro instanceof WelcomeActivity);
        assertTrue(texts(intro.getWindow().getDecorView()).contains(string(R.string.welcome_back)));
    }

    @Test
    public void languageRestartsTheAppInSimplifiedThenTraditional() {
        MainActivity again = language(meTab(), string(R.string.simplified));
        // Right after the switch, only the home content's label is checked. The tab labels are
        // checked after the header drag.
        assertShows(again, "粤菜");
        scrollHomeUp(again);
        assertShows(again, "主页", "团购", "外卖");
        tapTab(again, R.id.ll_me);
        assertShows(again, "我的优惠券", "我的评论", "欢迎评分");
        // Switching back to traditional proves the choice can be undone and is not a one-way
        // change.
        again = language(again, string(R.string.traditional));
        assertShows(again, "粵菜");
        scrollHomeUp(again);
        assertShows(again, "主頁", "團購", "外賣");
        tapTab(again, R.id.ll_me);
        assertShows(again, "我的優惠券", "我的評論", "歡迎評分");
    }

    /** From the Me tab: settings, language, taps the language and saves; the restarted launcher. */
    private static MainActivity language(MainActivity main, String name) {
        click(main, R.id.ll_setting);
        Activity settings = next(main);
        click(settings, R.id.rl_language_set);
        Activity language = next(settings);
        String save = string(R.string.save);
        clickText(language, name);
        clickText(language, save);
        assertTrue(language.isFinishing());
        Intent restart = shadowOf(language).getNextStartedActivity();
        // The flags must be exactly CLEAR_TASK together with NEW_TASK, so the old task's screens
        // are not kept under the restarted launcher.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        return launch(restart);
    }

    /**
     * The restarted launcher (a start in the running app: no splash over it, so it is not paused and resumed) shows
     * the home page at its top, where the home page keeps the tab bar hidden: the user drags the page's header up
     * until the bar shows.
     */
    private static void scrollHomeUp(MainActivity main) {
        View header = main.findViewById(R.id.appbar_contain);
        int[] at = new int[2];
        header.getLocationInWindow(at);
        // The drag starts at the header's centre and moves up by twice its height. For example, a
        // header at y 100 with height 200 is dragged from 200 to -200.
        int x = at[0] + header.getWidth() / 2;
        int from = at[1] + header.getHeight() / 2;
        drag(main.getWindow().getDecorView(), x, from, from - 2 * header.getHeight());
        pass(300);
    }

    private static void assertShows(Activity screen, String... labels) {
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The shown texts are the failure message, so a missing label reports what was on screen
        // instead.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(labels)));
    }

    @Test
    public void rateTheAppJoinUsAndServiceCentre() {
        MainActivity main = meTab();
        click(main, R.id.ll_welcome_rating);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        click(main, R.id.ll_join_us);
        Activity joinUs = next(main);
        // Join us and service centre open web screens whose url is built on the server's base url,
        // and each must show its title string.
        assertEquals(server.url() + "/index.php/page/join-us", joinUs.getIntent().getStringExtra("url"));
        assertTrue(texts(joinUs.getWindow().getDecorView()).contains(string(R.string.my_welcome_join_us)));
        click(main, R.id.ll_service_center);
        Activity service = next(main);
        assertEquals(server.url() + "/index.php/page/service-center", service.getIntent().getStringExtra("url"));
        assertTrue(texts(service.getWindow().getDecorView()).contains(string(R.string.my_service_center)));
    }
}
