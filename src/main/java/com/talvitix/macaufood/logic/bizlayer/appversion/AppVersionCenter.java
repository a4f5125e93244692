/*
 * Asks the server whether a newer app version exists and prompts the user to update. requestUpdate
 * sends the current version name, a short channel code and a fixed project name through the single
 * HttpsRequest built in the singleton. A reply with code 200 goes to onNext, which reports through
 * UpdateCallBackInterface and shows a dialog when an update is needed. The dialog's confirm button
 * opens the app's store page via gotoMarket. Replies that fail, are null or carry another code are
 * only logged, and the callback is not invoked.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.AppMetaDataChannelUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * APP版本更新检查
 */

public class AppVersionCenter {

    /**
     * 单例模式，实例化一次
     */
    private static final AppVersionCenter instance = new AppVersionCenter();

    /**
     * Both requestUpdate and onNext compare the reply code against this value; any other code
     * counts as no usable answer.
     */
    private final int APP_VERSION_SUCCESS_CODE = 200;

    private HttpsRequest mRequest;

    private AppVersionCenter() {
        //默认初始化：defaultUrl
        mRequest = new HttpsRequest("http://api.example/app/api.php/");
    }

    /**
     * 获取单例
     */
    public static AppVersionCenter getInstance() {
        return instance;
    }

    /**
     * A null channel from the app metadata is replaced by the Google Play name before lookup. For
     * example, channel "huawei" sends platform=hw, while an unrecognized channel falls back to
     * play.
     */
    public void requestUpdate(@NonNull final Context context, @NonNull final UpdateCallBackInterface callBack) {

        Map<String, String> params = new HashMap<>();
        String appVersionName = getAppVersionName(context);

        String platformName = AppMetaDataChannelUtil.getAppMetaDataChannel(context);
        if (platformName == null) {
            platformName = ChannelPlatform.GooglePlay.platform;
        }
        ChannelPlatform platform = getChannelPlatform(platformName);

        params.put("version", appVersionName);
        params.put("platform", platform.channel);//平台名
        params.put("project", "MacauFood");
        Logger.e("requestUpdate:map=" + params.toString());

        mRequest.httpGetRequest("update/requestUpdate", params, new APIConvector<AppVersionEntity>(new APIConvector.CallBack<AppVersionEntity>() {
            @Override
            public void onSuccess(AppVersionEntity entity) {
                // A null entity or a non-200 code is logged with its code and message, and the
                // check ends without calling callBack.
                if (entity != null && (entity.getCode() == APP_VERSION_SUCCESS_CODE)) {
                    onNext(context, entity, callBack);
                } else {
                    if (entity == null) {
                        Logger.e("requestUpdate:entity=null");
                    } else {
                        Logger.e("requestUpdate:code=" + entity.getCode() + ",message=" + entity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Failures reported by the converter are only logged; callBack receives no result.
                Logger.e("requestUpdate:onFailure:errorMessage=" + errorMessage);
            }

        }, AppVersionEntity.class));
    }

    /**
     * needs is compared with the string "1"; any other value, including a missing data block,
     * reports no update. The code is checked again here, so the inner else branch runs only if
     * onNext gets a non-200 entity.
     */
    private void onNext(@NonNull Context context, @NonNull AppVersionEntity entity, @NonNull UpdateCallBackInterface callBack) {
        Logger.e("requestUpdate:" + GsonUtils.obj2Json(entity));

        if (entity.getData() != null && "1".equals(entity.getData().getNeeds())) {
            if (entity.getCode() == APP_VERSION_SUCCESS_CODE) {//需要更新
                callBack.onNeedUpdate(true);
                CustomDialog updateDialog;
                // A force value of "1" gives a non-cancelable dialog with only a confirm button.
                // For example, needs "1" with force "0" gives a cancelable dialog with both
                // buttons.
                if (entity.getData() != null && "1".equals(entity.getData().getForce())) {
                    //强制更新
                    updateDialog = createDialog(context, true, entity.getData().getDb_version());
                } else {
                    updateDialog = createDialog(context, false, entity.getData().getDb_version());
                }
                updateDialog.show();
            } else {//不需要更新
                callBack.onNeedUpdate(false);
            }
        } else {
            callBack.onNeedUpdate(false);
        }
    }

    /**
     * The message is the update text resource followed directly by dbVersion, with no separator.
     * The dialog is held in a final local so the button listeners can dismiss it.
     */
    private CustomDialog createDialog(@NonNull final Context context, boolean forceUpdate, String dbVersion) {

        String content = context.getResources().getString(R.string.dialog_update_content) + dbVersion;
        final CustomDialog dialog;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        dialog = builder.build();
        builder.title(R.string.dialog_update_title);
        builder.content(content);
        if (forceUpdate) {
            //强制更新
            builder.cancelable(false);
            // In forced mode the confirm button opens the store without dismissing, so the dialog
            // is still showing when the user returns.
            builder.commit(R.string.dialog_update_button_confirm);
            builder.onCommitButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoMarket(context);
                }
            });
        } else {
            //非强制更新
            builder.cancelable(true);
            builder.commit(R.string.dialog_update_button_confirm);
            builder.cancel(R.string.dialog_update_button_cancel);
            builder.onCancelButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            builder.onCommitButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the dialog closes even if no store app can open the
                    // link.
                    dialog.dismiss();
                    gotoMarket(context);
                }
            });
        }
        return dialog;
    }

    /**
     * Opens the market details page for this package. The channel is read raw here and is not
     * defaulted, so only an exact googleplay value pins the intent to the Play Store app and
     * selects the Play-specific toast. A null or other channel lets any market handler take the
     * intent.
     */
    private void gotoMarket(Context context) {
        if (context != null) {
            String platformName = AppMetaDataChannelUtil.getAppMetaDataChannel(context);
            try {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK allows the start from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (ChannelPlatform.GooglePlay.platform.equals(platformName)) {
                    intent.setPackage("com.android.vending");//GooglePlay应用商店包名
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                if (ChannelPlatform.GooglePlay.platform.equals(platformName)) {
                    ToastUtil.showMessageInShort(context, R.string.no_google_play_store);
                } else {
                    ToastUtil.showMessageInShort(context, R.string.no_app_store);
                }
            }
        }
    }

    /**
     * 获取当前app的版本名
     *
     * @param context 上下文
     * @return 版本名
     */
    private String getAppVersionName(Context context) {
        // Returns "" for a null context, a null PackageManager or any exception, but null when
        // getPackageInfo returns null; requestUpdate sends whichever value results.
        String versionName = "";
        if (context == null) {
            return versionName;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return versionName;
            }
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return (packageInfo == null ? null : packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Matching is exact and case-sensitive: null or any unknown name yields GooglePlay, so
     * "HuaWei" with capitals maps to GooglePlay.
     */
    private ChannelPlatform getChannelPlatform(String platform) {
        if (platform == null) {
            return ChannelPlatform.GooglePlay;
        } else if (platform.equals(ChannelPlatform.XiaoMi.platform)) {
            return ChannelPlatform.XiaoMi;
        } else if (platform.equals(ChannelPlatform.GooglePlay.platform)) {
            return ChannelPlatform.GooglePlay;
        } else if (platform.equals(ChannelPlatform.AnZhi.platform)) {
            return ChannelPlatform.AnZhi;
        } else if (platform.equals(ChannelPlatform.HuaWei.platform)) {
            return ChannelPlatform.HuaWei;
        } else if (platform.equals(ChannelPlatform.YingYongBao.platform)) {
            return ChannelPlatform.YingYongBao;
        }
        return ChannelPlatform.GooglePlay;
    }

    /**
     * platform is the channel name read from the app metadata; channel is the short code sent to
     * the server as the platform parameter.
     */
    public enum ChannelPlatform {
        XiaoMi("xiaomi", "mi"),
        GooglePlay("googleplay", "play"),
        AnZhi("anzhi", "an"),
        HuaWei("huawei", "hw"),
        YingYongBao("yingyongbao", "yyb");

        private String platform;
        private String channel;

        ChannelPlatform(String platform, String channel) {
            this.platform = platform;
            this.channel = channel;
        }
    }
}
