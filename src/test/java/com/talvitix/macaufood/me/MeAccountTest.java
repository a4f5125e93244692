package com.talvitix.macaufood.me;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in, registering, the password and the account (jobs J52-J56). */
@RunWith(RobolectricTestRunner.class)
public class MeAccountTest extends MeSteps {

    @Test
    public void J52_J53_loginShowsMySummaryAndSetsPushAlias() {
        MainActivity main = loggedIn("66000002", "abc123");
        assertEquals("Ada", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("100", ((TextView) main.findViewById(R.id.textView9)).getText().toString());
        assertTrue(PushAgent.getInstance(RuntimeEnvironment.getApplication()).getAlias("TOKEN") != null);
    }

    @Test
    public void J53_emptyFieldsAndWrongPasswordAreRefused() {
        MainActivity main = meTab();
        Activity login = login(main, "", "abc123");
        assertEquals(string(R.string.please_enter_the_right_phoneN1), ShadowToast.getTextOfLatestToast());
        login(main, "66000002", "");
        assertEquals(string(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        login = login(main, "66000002", "wrong1");
        assertEquals(string(R.string.login_usernameorpassword_erro), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void J54_registerWithTheTexedCodeThenLogIn() {
        String tel = "6" + (1000000 + new Random().nextInt(8999999));
        Activity screen = codeAndPassword(R.id.tv_sign_up, tel, "pass123");
        assertEquals(string(R.string.regist_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        loggedIn(tel, "pass123");
        assertEquals(string(R.string.login_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J55_resetForgottenPasswordThenLogInWithIt() {
        codeAndPassword(R.id.tv_forgot_password, "66880055", "second2");
        assertEquals(string(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        MainActivity main = meTab();
        login(main, "66880055", "forgot1");
        assertEquals(string(R.string.login_usernameorpassword_erro), ShadowToast.getTextOfLatestToast());
        login(main, "66880055", "second2");
        assertEquals(string(R.string.login_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J54_badPhoneUncheckedTermsEmptyOrWrongCodeShortPasswordAndCodeTooSoonAreRefused() {
        String tel = "6" + (1000000 + new Random().nextInt(8999999));
        Activity screen = codeAndPassword(R.id.tv_sign_up, tel, "");
        assertEquals(string(R.string.no_pw), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_validateCode, "12345");
        click(screen, R.id.btn_login);
        assertEquals(string(R.string.input_right_pw), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.iv_back);
        type(screen, R.id.et_validateCode, "");
        click(screen, R.id.btn_next);
        assertEquals(string(R.string.no_validCode), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_validateCode, "x" + server.checkCode(tel));
        click(screen, R.id.btn_next);
        assertEquals(string(R.string.check_validCode_faile), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.iv_back);
        click(screen, R.id.btn_validate_code);
        assertEquals(string(R.string.please_getValidCode_later), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_account, "1234567");
        click(screen, R.id.btn_validate_code);
        assertEquals(string(R.string.please_enter_the_right_phoneN), ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(false);
        type(screen, R.id.et_account, tel);
        click(screen, R.id.btn_validate_code);
        assertEquals(string(R.string.please_agree_the_protocol), ShadowToast.getTextOfLatestToast());
    }

    /** From the login screen's link: the phone, the code the stand-in texted, the new password. */
    private static Activity codeAndPassword(int link, String tel, String pw) {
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
