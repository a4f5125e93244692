package com.talvitix.macaufood.me;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** The steps the Me tab's tests share: the app's start on the Me tab, logging in there. */
abstract class MeSteps extends AppTest {

    /** The user comes back to the launcher from the screen it started for a result: its result arrives, it resumes. */
    static void back(MainActivity main, Activity from) {
        launcher.pause().stop();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        launcher.restart().resume();
        settle();
    }

    /** Taps the view (a debounced click listener takes the next tap only after the looper ran). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Taps the first shown text that reads so, through the nearest view or list row that takes clicks. */
    static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Posts a form to the server stand-in as the app does; the answer's text. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Calls the old API as the app sends it (a "json" form field). */
    static String oldApi(String method, String json) throws Exception {
        return post("/app/index.php/api/" + method, "json=" + URLEncoder.encode(json, "UTF-8"));
    }

    /** Adds favourites for the phone as a store page's favourite button does (tid 1 stores, 2 coupons). */
    static void favour(String tel, int tid, String... ids) throws Exception {
        for (String id : ids) {
            asUser(tel, "cust/addcollection", "\"tid\":\"" + tid + "\",\"cid\":\"" + id + "\"");
        }
    }

    /** An old API call with a fresh secret and the phone, plus the given JSON fields. */
    static String asUser(String tel, String method, String fields) throws Exception {
        String secret = oldApi("cafe/getkey", "{}").replaceAll("(?s).*\"secret\":\"(\\w+)\".*", "$1");
        return oldApi(method, "{\"secret\":\"" + secret + "\",\"tel\":\"" + tel + "\"," + fields + "}");
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The launcher with the Me tab shown. */
    static MainActivity meTab() {
        MainActivity main = launch();
        tapTab(main, R.id.ll_me);
        return main;
    }

    /** Opens the login screen from the Me header, fills in the phone and password and taps login. */
    static Activity login(MainActivity main, String tel, String pw) {
        click(main, R.id.rl_login);
        Activity login = next(main);
        type(login, R.id.et_account, tel);
        type(login, R.id.et_password, pw);
        click(login, R.id.btn_login);
        return login;
    }

    /** Logs in from the Me tab and returns to it as the login screen hands back its result. */
    static MainActivity loggedIn(String tel, String pw) {
        MainActivity main = meTab();
        Activity login = login(main, tel, pw);
        back(main, login);
        return main;
    }

    static String newUser(String pw) {
        String tel = "6" + (1000000 + new Random().nextInt(8999999));
        codeAndPassword(R.id.tv_sign_up, tel, pw);
        return tel;
    }

    /** From the login screen's link: the phone, the code the stand-in texted, the new password. */
    static Activity codeAndPassword(int link, String tel, String pw) {
        MainActivity main = meTab();
        click(main, R.id.rl_login);
        Activity screen = next(main);
        screen.findViewById(link).performClick();
        settle();
        type(screen, R.id.et_account, tel);
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        click(screen, R.id.btn_validate_code);
        type(screen, R.id.et_validateCode, server.checkCode(tel));
        click(screen, R.id.btn_next);
        type(screen, R.id.et_validateCode, pw);
        click(screen, R.id.btn_login);
        return screen;
    }
}
