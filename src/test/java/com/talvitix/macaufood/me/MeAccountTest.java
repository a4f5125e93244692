/*
 * Robolectric tests drive the Me tab's account flows through helpers inherited from MeSteps:
 * logging in, registering and resetting a password with a texted code, uploading an avatar from
 * the gallery or the camera through a crop screen, changing the name and password, and logging
 * out. Results are read from the latest toast, PreferencesUtil keys such as user_name and
 * user_avatar, the PushAgent alias under "TOKEN", and the server field, which reports a phone's
 * code and a stored upload. The camera and crop flows share one file in external storage,
 * PersonCenterFragment.TEMP_IMAGE_NAME, which the test writes as the camera app and the crop
 * screen would before it delivers their results.
 */
package com.talvitix.macaufood.me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.soundcloud.android.crop.Crop;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.PersonCenterFragment;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, registering, the password and the account. */
@RunWith(RobolectricTestRunner.class)
public class MeAccountTest extends MeSteps {

    /**
     * favour is given two values after the phone number, and the header's favourites count then
     * reads 2, with the my_favour label as the second child of the same parent. Logging in must
     * also set the push alias to the user_uuid stored in preferences.
     */
    @Test
    public void loginShowsMySummaryAndSetsPushAlias() throws Exception {
        favour("66000002", 1, "101", "110");
        MainActivity main = loggedIn("66000002", "abc123");
        assertEquals("Ada", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        TextView favourites = (TextView) main.findViewById(R.id.textView7);
        assertEquals("2", favourites.getText().toString());
        assertEquals(string(R.string.my_favour), ((TextView) ((ViewGroup) favourites.getParent()).getChildAt(1)).getText().toString());
        assertEquals("100", ((TextView) main.findViewById(R.id.textView9)).getText().toString());
        assertEquals(PreferencesUtil.getString(main, "user_uuid", "-1"),
                PushAgent.getInstance(RuntimeEnvironment.getApplication()).getAlias("TOKEN"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        MainActivity main = meTab();
        // Each refused field has its own toast, checked in turn. A wrong password leaves the login
        // screen open rather than finishing it.
        Activity login = login(main, "", "abc123");
        assertEquals(string(R.string.please_enter_the_right_phoneN1), ShadowToast.getTextOfLatestToast());
        login(main, "66000002", "");
        assertEquals(string(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        login = login(main, "66000002", "wrong1");
        assertEquals(string(R.string.login_usernameorpassword_erro), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithTheTexedCodeThenLogIn() {
        // nextInt(8999999) gives 0 to 8999998, so the number after "6" runs from 1000000 to
        // 9999998, and tel is an eight-digit number from 61000000 to 69999998. Because it is
        // random, repeated registrations usually use an unused number.
        String tel = "6" + (1000000 + new Random().nextInt(8999999));
        Activity screen = codeAndPassword(R.id.tv_sign_up, tel, "pass123");
        assertEquals(string(R.string.regist_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        loggedIn(tel, "pass123");
        assertEquals(string(R.string.login_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        // After the reset to second2, another password is refused and second2 logs in.
        codeAndPassword(R.id.tv_forgot_password, "66880055", "second2");
        assertEquals(string(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        MainActivity main = meTab();
        login(main, "66880055", "forgot1");
        assertEquals(string(R.string.login_usernameorpassword_erro), ShadowToast.getTextOfLatestToast());
        login(main, "66880055", "second2");
        assertEquals(string(R.string.login_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badPhoneUncheckedTermsEmptyOrWrongCodeShortPasswordAndCodeTooSoonAreRefused() {
        String tel = "6" + (1000000 + new Random().nextInt(8999999));
        // The test walks backwards through the sign-up steps. On the password step, an empty
        // password gives no_pw, and a five-character entry in the field with id et_validateCode
        // gives input_right_pw. Back on the code step, an empty code and a wrong code ("x" before
        // the real one) are refused. Back on the phone step, asking for a new code at once is
        // refused as too soon, and a seven-digit number is refused as a bad phone.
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
        // With the same number and the terms box unchecked, the toast names the terms, not the
        // wait, so the terms check runs before the wait.
        type(screen, R.id.et_account, tel);
        click(screen, R.id.btn_validate_code);
        assertEquals(string(R.string.please_agree_the_protocol), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The avatar dialog's item 1 is the gallery, which is started for a result with
     * ACTION_GET_CONTENT. The result returns a temporary JPEG's file Uri, after which the crop and
     * upload follow. The name form reuses the et_current_pw field for the new name, and a
     * successful change is saved under user_name.
     */
    @Test
    public void avatarFromGalleryAndCropReachTheServerAndNameChanges() throws Exception {
        String tel = newUser("pass123");
        Activity account = accountScreen(tel, "pass123");
        click(account, R.id.rl_logo);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = File.createTempFile("picked", ".jpg");
        writeJpeg(picked);
        shadowOf(account).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropAndUpload(account);

        click(account, R.id.rl_modify_name);
        type(account, R.id.et_current_pw, "Gourmand");
        click(account, R.id.btn_submit);
        assertEquals(string(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Gourmand", PreferencesUtil.getString(account, "user_name", "-1"));
    }

    /** The user taps the avatar and picks the camera; the permissions it asks for at the first use, answered. */
    private static void cameraAsked(Activity account, int answer) {
        click(account, R.id.rl_logo);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The request the camera choice made is read back so the same code and permissions can be
        // answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(account).getLastRequestedPermission();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting in the application shadow makes any later permission check pass. A denial
            // skips this, so those checks still fail.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The results array holds two answers, one for each of the two permissions the camera
        // choice is expected to ask for.
        account.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer, answer});
        settle();
    }

    @Test
    public void avatarFromCameraAllowedAtFirstUseReachesTheServer() throws Exception {
        Activity account = accountScreen(newUser("pass123"), "pass123");
        // External storage must report mounted so the app can point the camera at the temporary
        // file there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cameraAsked(account, PackageManager.PERMISSION_GRANTED);
        Intent camera = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the photo where the app asked it to
        writeJpeg(new File(Environment.getExternalStorageDirectory(), PersonCenterFragment.TEMP_IMAGE_NAME));
        // The photo is already in the file, so the result carries no data Intent.
        shadowOf(account).receiveResult(camera, Activity.RESULT_OK, null);
        cropAndUpload(account);
    }

    @Test
    public void cameraRefusedOpensNothing() {
        // Denying both permissions shows camera_permission_denied and starts no camera activity.
        Activity account = accountScreen(newUser("pass123"), "pass123");
        cameraAsked(account, PackageManager.PERMISSION_DENIED);
        assertEquals(string(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());
        // the last screen asked for is the permission question: no camera after it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(account).getNextStartedActivityForResult().intent.getAction());
    }

    /** The crop screen (a library activity) writes the cropped image where the app asked; its OK uploads it. */
    private static void cropAndUpload(Activity account) throws Exception {
        // The crop activity belongs to the crop library's package, so its class name is built from
        // Crop's package, not hard-coded.
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Crop.class.getPackage().getName() + ".CropImageActivity", crop.getComponent().getClassName());
        // The crop screen writes to the same temporary path the camera used, so the test
        // overwrites it before returning RESULT_OK.
        writeJpeg(new File(Environment.getExternalStorageDirectory(), PersonCenterFragment.TEMP_IMAGE_NAME));
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(string(R.string.upload_success), ShadowToast.getTextOfLatestToast());
        // The key saved under user_avatar must name an upload the server holds with at least one
        // byte.
        assertTrue(server.upload(PreferencesUtil.getString(account, "user_avatar", "-1")).length > 0);
    }

    /**
     * A successful password change finishes the account screen, and the new password then logs in.
     * Confirming logout shows login_out_success. Back on the launcher activity, the header reads
     * loginOrSignup and the push alias is cleared to null.
     */
    @Test
    public void passwordChangeLogsOutAndLogOutClearsMe() {
        String tel = newUser("pass123");
        Activity account = accountScreen(tel, "pass123");
        click(account, R.id.rl_modify_pw);
        type(account, R.id.et_current_pw, "pass123");
        type(account, R.id.et_new_pw, "pass456");
        type(account, R.id.et_comfirm_pw, "pass456");
        click(account, R.id.btn_submit);
        assertTrue(account.isFinishing());
        account = accountScreen(tel, "pass456");
        click(account, R.id.btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        settle();
        assertEquals(string(R.string.login_out_success), ShadowToast.getTextOfLatestToast());
        back(launcher.get(), account);
        assertEquals(string(R.string.loginOrSignup), ((TextView) launcher.get().findViewById(R.id.tv_name)).getText().toString());
        assertNull(PushAgent.getInstance(account).getAlias("TOKEN"));
    }

    @Test
    public void nameAndPasswordFormsRefuseWhatTheyCheck() {
        Activity account = accountScreen(newUser("pass123"), "pass123");
        click(account, R.id.rl_modify_name);
        // Each pair is the typed name and the toast it must cause: an empty name gives no_name,
        // and a single letter gives please_enter_the_right_name.
        String[][] names = {{"", string(R.string.no_name)}, {"A", string(R.string.please_enter_the_right_name)}};
        for (String[] name : names) {
            type(account, R.id.et_current_pw, name[0]);
            click(account, R.id.btn_submit);
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        click(account, R.id.iv_back);
        click(account, R.id.rl_modify_pw);
        // Each row gives the current, new and confirmation passwords and then the expected toast.
        // For example, a five-character new password "abc12" gives input_right_pw, and a wrong
        // current password gives modify_old_pwd_error.
        String[][] passwords = {{"", "abc123", "abc123", string(R.string.no_current_pw)},
                {"pass123", "", "abc123", string(R.string.no_new_pw)},
                {"pass123", "abc123", "", string(R.string.no_confirm_pw)},
                {"pass123", "abc123", "abc124", string(R.string.confirm_pw_notequal_new_pw)},
                {"pass123", "abc12", "abc12", string(R.string.input_right_pw)},
                {"wrong12", "abc123", "abc123", string(R.string.modify_old_pwd_error)}};
        for (String[] pw : passwords) {
            // All three fields are retyped on every row, so no value from an earlier row carries
            // over into the next check.
            type(account, R.id.et_current_pw, pw[0]);
            type(account, R.id.et_new_pw, pw[1]);
            type(account, R.id.et_comfirm_pw, pw[2]);
            click(account, R.id.btn_submit);
            assertEquals(pw[3], ShadowToast.getTextOfLatestToast());
        }
        // No refused submission may finish the password form.
        assertFalse(account.isFinishing());
    }

    /** Logged in, the account screen the Me header opens. */
    private static Activity accountScreen(String tel, String pw) {
        // The rl_login header tap on the logged-in Me tab opens the account screen as the next
        // activity.
        MainActivity main = loggedIn(tel, pw);
        click(main, R.id.rl_login);
        return next(main);
    }

    private static void writeJpeg(File file) throws Exception {
        // The file's parent folder may not exist yet in the test environment, so it is created
        // before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 48 by 48 bitmap compressed as JPEG at quality 90 gives a small, valid image file
            // that the crop and upload steps can read.
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

}
