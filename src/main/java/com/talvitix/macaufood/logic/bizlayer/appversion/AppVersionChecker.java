/*
 * Asks the version server whether this build should be updated and, if so, shows a prompt that
 * leads to the app store. One eagerly created instance owns the HttpsRequest; checkUpdate sends
 * the installed version name and a platform code derived from the channel metadata, and
 * ApiUpdateCallback routes a code-200 response back through the static handleVersionResult bridge.
 * The handler calls the UpdateListener and, when the server sets needs to "1", builds a forced or
 * optional dialog whose buttons use this package's click listeners to dismiss it or call
 * openMarket.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.AppMetaDataChannelUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * Checks the app version against the server and prompts the user to update from the app store.
 */

public class AppVersionChecker {
    /**
     * Checked against the response code in handleVersionResult, after ApiUpdateCallback has
     * already required a literal 200.
     */
    private final int successCode = 200;
    private HttpsRequest request;


    /**
     * Pairs each channel metadata value with the platform code sent to the server, e.g. channel
     * "huawei" is sent as platform "hw".
     */
    public enum AppStore{
        XiaoMi("xiaomi", "mi"),
        GooglePlay("googleplay", "play"),
        AnZhi("anzhi", "an"),
        HuaWei("huawei","hw"),
        YingYongBao("yingyongbao","yyb");

        private String channel;
        private String platform;

        AppStore(String channel, String platform) {
            this.channel = channel;
            this.platform = platform;
        }


    }

    private AppVersionChecker(){
        request = new HttpsRequest(InternetConstant.APP_VERSION_BASE_URL);
    }


    /**
     * Created when the class initializes, so the HttpsRequest exists before the first checkUpdate.
     */
    private static final AppVersionChecker instance = new AppVersionChecker();

    /**
     * handle result of version check api
     * @param context
     * @param entity version check result
     * @param listener version check result listener
     */
    static void handleVersionResult(AppVersionChecker manager, Context context, AppVersionEntity entity, UpdateListener listener) {
        // Lets ApiUpdateCallback reach the private instance handler from within the package.
        manager.handleVersionResult(context, entity, listener);
    }

    /**
     * Opens this app's page in the store; Google Play builds target the Play Store app.
     */
    final void openMarket(Context context){
        // Returns quietly on a null context.
        if(context == null){
            return ;
        }

        String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(context);

        try{
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW,uri);
            // NEW_TASK lets startActivity work when the context is not an Activity.
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(AppStore.GooglePlay.channel.equals(channel)){
                // Pins the intent to the Play Store app, so without it installed startActivity
                // throws and the catch shows the Play-specific toast.
                goMarket.setPackage("com.android.vending");
            }

            context.startActivity(goMarket);
        }
        catch(Exception e){
            e.printStackTrace();
            if(AppStore.GooglePlay.channel.equals(channel)){
                ToastUtil.showMessageInShort(context, R.string.no_google_play_store);
            }
            else{
                ToastUtil.showMessageInShort(context, R.string.no_app_store);
            }
        }
    }

    public static AppVersionChecker getInstance(){
        return instance;
    }

    /**
     * request server for app version check action
     * @param context
     * @param listener result listener, told whether the update dialog was shown
     */
    public void checkUpdate(@NonNull Context context, @NonNull UpdateListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // May be "" or null when the package info cannot be read, and is sent as it is.
        String curVersion = this.getVersionName(context);
        String channel = AppMetaDataChannelUtil.getAppMetaDataChannel(context);
        // A null channel falls back to "googleplay"; getAppStore also maps unknown values to
        // GooglePlay, so platform is always one of the five codes.
        AppStore appStore = getAppStore(channel == null? AppStore.GooglePlay.channel: channel);

        map.put("version", curVersion);
        map.put("platform", appStore.platform);
        map.put("project", "MacauFood");

        Logger.e("requestUpdate:map=" + map.toString());

        // The callback keeps the context and listener until the response arrives.
        request.httpGetRequest("update/requestUpdate", map,
                new APIConvector<>(new ApiUpdateCallback(this,context, listener),
                        AppVersionEntity.class));
    }

    private void handleVersionResult(@NonNull final Context context, @NonNull final AppVersionEntity entity, @NonNull UpdateListener listener){
        Logger.e("requestUpdate:" + GsonUtils.obj2Json(entity));
        // Missing data or a needs value other than the exact string "1" reports false and shows
        // nothing.
        if(entity.getData() == null || !("1".equals(entity.getData().getNeeds()))){
            listener.onResult(false);
            return;
        }
        if(entity.getCode() == successCode){
            // The listener hears true before the dialog is built and shown.
            listener.onResult(true);
            // force equal to "1" selects the forced dialog; db_version is appended to the content
            // as the size text.
            CustomDialog dialog = buildDialog(context, entity.getData() != null && "1".equals(entity.getData().getForce()), entity.getData().getDb_version());
            dialog.show();
        }
        else{
            listener.onResult(false);
        }
    }

    /**
     * build update dialog in two type:
     *      forced --- not cancelable, one button, opens the app store
     *      optional --- cancelable,  two buttons, user can choose whether to open the app store
     * @param context current context
     * @param forceUpdate to indicate update type
     */
    private CustomDialog buildDialog(@NonNull final Context context, boolean forceUpdate, String fileSize){


        // Joined without a separator; a null fileSize appends the text "null".
        String exString = context.getResources().getString(R.string.dialog_update_content) + fileSize;

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // Built here so the same dialog object can be handed to the click listeners that dismiss
        // it.
        CustomDialog dialog = builder.build();

        builder.title(R.string.dialog_update_title);
        builder.content(exString);

        if(forceUpdate){
            // The forced prompt cannot be cancelled, and its one button opens the store without
            // dismissing it.
            builder.cancelable(false);
            builder.commit(R.string.dialog_update_button_confirm);

            builder.onCommitButtonClick(new OpenMarketClickListener(this, context));
        }
        else{
            builder.cancelable(true);

            builder.commit(R.string.dialog_update_button_confirm);
            builder.cancel(R.string.dialog_update_button_cancel);

            builder.onCancelButtonClick(new DismissClickListener(this, dialog));
            builder.onCommitButtonClick(new DismissAndOpenMarketListener(this, dialog, context));
        }

        return dialog;

    }

    /**
     * Get version name of current app
     * @param context
     */
    private String getVersionName(Context context) {
        // A null context, a missing PackageManager or any exception yield "", but a null
        // PackageInfo yields null.
        if(context == null){
            return "";
        }
        try {

            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            }

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo == null ? null : packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Exact, case-sensitive match; null or any other value, e.g. "Huawei", returns GooglePlay.
     */
    private AppStore getAppStore(String channel){
        if(channel == null){
            return AppStore.GooglePlay;
        }
        if(channel.equals(AppStore.XiaoMi.channel)){
            return AppStore.XiaoMi;
        }
        else if(channel.equals(AppStore.GooglePlay.channel)){
            return AppStore.GooglePlay;
        }
        else if(channel.equals(AppStore.AnZhi.channel)){
            return AppStore.AnZhi;
        }
        else if(channel.equals(AppStore.HuaWei.channel)){
            return AppStore.HuaWei;
        }
        else if(channel.equals(AppStore.YingYongBao.channel)){
            return AppStore.YingYongBao;
        }
        else{
            return AppStore.GooglePlay;
        }
    }
}
