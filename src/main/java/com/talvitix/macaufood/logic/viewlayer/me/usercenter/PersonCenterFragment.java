/*
 * Runs the personal center page. It shows the user's avatar, lets the user replace it by camera or
 * gallery, opens the rename and change-password pages, and logs the user out. initViews binds the
 * views and click handlers and also creates the repository and the logout confirmation dialog, so
 * those handlers depend on onCreateView having run. Camera, gallery and crop requests are started
 * on the host activity, so their results arrive there and not here. Logging out wipes the stored
 * user preferences through clearUserData, broadcasts action_logout and finishes the host with a
 * result.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.viewlayer.adapter.ChooseIconListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname.ModifyNameFragment;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.soundcloud.android.crop.Crop;
import com.umeng.message.PushAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonCenterFragment extends ContextAwareFragment {


    /**
     * These request codes reach the host activity's onActivityResult, because the requests go
     * through getActivity().startActivityForResult and not through the fragment's own method.
     */
    public static final int REQUEST_GALLERY = 160;  //图库选择
    public static final int REQUEST_CAMERA = 161;   //照相
    public static final int REQUEST_CROP = 162;     //剪切
    /**
     * The camera output and the crop output share this one file in the external storage root, so a
     * crop overwrites the captured photo.
     */
    public static final String TEMP_IMAGE_NAME = "temp_head_image.jpg";
    private static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.PersonCenterFragment";
    /**
     * These are passed to withAspect, so 480 by 480 asks for a square crop.
     */
    private static int cropWidth = 480, cropHeight = 480;
    private UserRepository userRepository;

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_tips)
    RelativeLayout rlTips;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.logo)
    CircleImageView logo;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.pw)
    ImageView pw;
    @Bind(R.id.tv_pw_level)
    TextView tvPwLevel;
    @Bind(R.id.iv_right)
    ImageView ivRight;

    CustomDialog logoutDialog;
    /**
     * The dialog is created on the first avatar tap and reused after that; onDestroyView drops it
     * so that a recreated view builds a new one from the current activity.
     */
    private AlertDialog chooseDialog;

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @OnClick(R.id.iv_back)
    public void OnBackClikc() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_login_out)
    public void OnLoginOutClick() {
        if (logoutDialog != null)
            logoutDialog.show();
    }

    @OnClick(R.id.rl_logo)
    public void OnLogoClikc() {
        showAvatarChoiceDialog();
    }

    /**
     * Both permissions are needed because the camera writes the photo to external storage. If
     * either is missing, both are requested together under code 1007, and
     * onRequestPermissionsResult then starts the capture.
     */
    final void checkPermissionsAndCapture() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1007);
        }
    }

    final void pickImageFromGallery() {
        //from gallery
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setType("image/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 取得相片后返回本画面
        getActivity().startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Sends the server logout only when the stored state says logged in and an account is stored.
     * "-1" is the placeholder that clearUserData writes, so it counts as no account. This needs
     * the userRepository created in initViews.
     */
    final void logoutIfLoggedIn() {
        if (PreferencesUtil.getBoolean(getActivity(), "user_login_state", false)) {
            String account = PreferencesUtil.getString(getActivity(), "user_account", "-1");
            if (!StringUtil.isEmpty(account) && !account.equals("-1")) {
                userRepository.logout(getActivity(), account);
            }
        }
    }

    /**
     * Without mounted storage no EXTRA_OUTPUT is set, so the camera app returns only a small
     * thumbnail in the result Intent and does not write a full-size file.
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //打开照相机
        if (isSdCardMounted()) {
            Uri photoOutputUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoOutputUri = FileProvider.getUriForFile(getContext(), "talvitix.macaufood.fileprovider",
                        new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME));
            } else {
                photoOutputUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);//指定存储路径，这样就可以保存原图了
        }
        getActivity().startActivityForResult(intent, REQUEST_CAMERA);  //启动照相
    }

    /**
     * The broadcast goes through BaseActivity.manager and not the context, so a receiver must be
     * registered with that same manager for action_logout to get it.
     */
    private void sendLogoutBroadcast() {
        Intent intent = new Intent("action_logout");
        BaseActivity.manager.sendBroadcast(intent);
    }

    private void showAvatarChoiceDialog() {
        if (chooseDialog == null) {
            List<String> chooseList = new ArrayList<>();
            chooseList.add(getString(R.string.camera));
            chooseList.add(getString(R.string.picture_librart));
            // Checked item -1 shows the list with nothing preselected; the camera entry is added
            // first and the picture library second.
            chooseDialog = new AlertDialog.Builder(getActivity()).setSingleChoiceItems(
                    new ChooseIconListAdapter(getActivity(),chooseList), -1,new LogoutDialogClickListener(this))
                    .create();
            chooseDialog.show();
        } else {
            chooseDialog.show();
        }

    }

    @OnClick(R.id.rl_modify_name)
    public void OnModifyNameClick() {
        ModifyNameFragment modifyNameFragment = new ModifyNameFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Swaps the page in the host's R.id.fl container and records it on the back stack, so Back
        // returns to this page; OnModifyPWClikc does the same for the password page.
        ft.replace(R.id.fl, modifyNameFragment, "modifyName");
        ft.addToBackStack(null);
        ft.commit();
    }

    @OnClick(R.id.rl_modify_pw)
    public void OnModifyPWClikc() {
        ModifyPasswordFragment modifyPWFragment = new ModifyPasswordFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl, modifyPWFragment, "modifyPW");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, savedInstanceState, R.layout.fragment_person_center);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        chooseDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1007) {
            // A cancelled request yields an empty array, so the length check guards the indexes;
            // both grants must be present, in the order they were requested.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                ToastUtil.showMessage(getContext(), R.string.camera_permission_denied);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar each time the page resumes so a newly set picture appears;
        // setUserVisibleHint does the same when the page becomes the visible one.
        MySetFragment.loadAvatar(getActivity(), logo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MySetFragment.loadAvatar(getActivity(), logo);
        }
    }

    private void initViews(View view) {
        // Binds the view fields and click handlers. userRepository and logoutDialog are also
        // created here, so they exist only after onCreateView.
        ButterKnife.bind(this, view);
        this.setPageName("person_center");
        userRepository = new UserRepository(getActivity());
        logoutDialog = new CustomDialog.Builder(getContext())
                .title(R.string.dialog_title_prompt)
                .cancel(R.string.cancel)
                .commit(R.string.sure)
                .content(R.string.ensure_to_logout)
                .cancelable(true)
                .cancelTextColor(R.color.common_green)
                .commitTextColor(R.color.crimson)
                .onCancelButtonClick(new LogoutCancelClickListener(this))
                .onCommitButtonClick(new PersonCenterDismissClickListener(this))
                .build();
    }

    /**
     * Removes the push alias stored under the saved user uuid, so it must run before clearUserData
     * overwrites user_uuid with "-1".
     */
    private static void deleteUserAlias(Context context) {
        String userUuid = PreferencesUtil.getString(context, "user_uuid", "-1");
        PushAgent.getInstance(context).deleteAlias(userUuid, "TOKEN", new UmengTrackCallback());
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int resource) {
        return inflater.inflate(resource, container, false);
    }


    public void startCrop(Uri uri) {
        // Crops the given image into the shared temp file at a square aspect; the result goes back
        // to the host activity.
        Crop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TEMP_IMAGE_NAME))).withAspect(cropWidth, cropHeight).start(getActivity());
    }


    /**
     * Takes the cropped Bitmap from the "data" extra; when the Intent carries no extras, the
     * avatar is left unchanged.
     */
    public  void showCroppedAvatar(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            logo.setImageBitmap(photo); //显示剪切后的图像
        }
    }

    public byte[] bitmapToPngBytes(Bitmap originalBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect; the whole bitmap is
        // encoded in memory and returned as bytes.
        originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Returns at once when detached, since every step needs the activity. The order is: wipe
     * stored data, broadcast, optionally show a toast, then set RESULT_OK with action=logout
     * before finish so the caller receives it.
     */
    public void logout(boolean isDisplayToast) {
        if(getActivity() == null){
            return;
        }

        clearUserData(getActivity());

        sendLogoutBroadcast();

        if(isDisplayToast) {
            ToastUtil.showMessageInShort(getActivity(), getString(R.string.login_out_success));
        }

        Intent intent = new Intent();
        intent.putExtra("action", "logout");
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Static, so a caller can clear the session without this fragment. It raises the two update
     * flags, sets the login state false, and resets every identity field to the "-1" placeholder
     * (integral to "0.0"). These are the values that logoutIfLoggedIn reads as logged out.
     */
    public static void clearUserData(Context context) {
        deleteUserAlias(context);

        PreferencesUtil.putBoolean(context, "user_update_avatar", true);
        PreferencesUtil.putBoolean(context, "user_update_web", true);
        PreferencesUtil.putBoolean(context, "user_login_state", false);
        PreferencesUtil.putString(context, "user_avatar", "-1");
        PreferencesUtil.putString(context, "user_name", "-1");
        PreferencesUtil.putString(context, "user_integral", "0.0");
        PreferencesUtil.putString(context, "user_cust_id", "-1");
        PreferencesUtil.putString(context, "user_uuid", "-1");
        PreferencesUtil.putString(context, "user_app_id", "-1");
        PreferencesUtil.putString(context, "user_account", "-1");

        MainApp.unsetCouponId = "";
    }

}
