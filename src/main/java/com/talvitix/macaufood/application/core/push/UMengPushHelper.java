/*
 * Turns incoming push messages into app navigation and local broadcasts. One shared instance
 * exposes two handlers. The click handler converts the message's extra map into a UrlEntity, asks
 * judgeJump for a target Intent and starts it. The message handler rebroadcasts custom payloads
 * locally. judgeJump resets three push flags in preferences and then picks the first non-blank
 * link field, while jumpWebView opens the web view screen directly for a given title and URL.
 */
package com.talvitix.macaufood.application.core.push;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UMengPushHelper {

    //广播接收更新
    public static final String ACTION_UPDATE = "action_update";

    /**
     * These hold the same values as in PushActionConfig; ACTION_PUSH, ACTION_PUSH_MEMBER and
     * ACTION_PUSH_MERCHANT also serve as the preference keys that judgeJump clears.
     */
    public static final String ACTION_PUSH = "action_push";
    public static final String ACTION_PUSH_MEMBER = "action_push_member";
    public static final String ACTION_PUSH_MERCHANT = "action_push_merchant";
    public static final String ACTION_PUSH_COUPON = "action_push_coupon";
    public static final String ACTION_PUSH_LOGIN_OUT = "action_push_login_out";
    public static final String ACTION_PUSH_TIPS = "action_push_tips";

    public static StringBuilder payloadData = new StringBuilder();

    public static LocalBroadcastManager manager;

    /**
     * 单例模式，实例化一次
     */
    private static final UMengPushHelper ourInstance = new UMengPushHelper();

    /**
     * 获取单例
     */
    public static UMengPushHelper getInstance() {
        return ourInstance;
    }

    private UMengPushHelper() {

    }
    public UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage uMessage) {
            // The extra map is serialized to JSON and parsed back so its key-value pairs land on
            // UrlEntity fields; the notification title becomes the page title for URL targets.
            GetADResponse.ListEntity.UrlEntity target = JsonUtil.fromJson(JsonUtil.toJson(uMessage.extra), GetADResponse.ListEntity.UrlEntity.class);
            Intent intent = judgeJump(target, context, "push", uMessage.title);
            intent.putExtra("push", true);
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; this
            // matters for the coupon branch, whose intent from judgeJump lacks that flag.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    };

    public UmengMessageHandler messageHandler = new UmengMessageHandler() {

        @Override
        public Notification getNotification(Context context, UMessage uMessage) {
           return super.getNotification(context, uMessage);
        }

        @Override
        public void dealWithCustomMessage(Context context, UMessage uMessage) {
            super.dealWithCustomMessage(context, uMessage);
            // The raw custom payload goes out as a local broadcast whose action and extra key are
            // both ACTION_PUSH_LOGIN_OUT, so only receivers registered with LocalBroadcastManager
            // get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_PUSH_LOGIN_OUT).putExtra(ACTION_PUSH_LOGIN_OUT, uMessage.custom));
        }
    };

    /**
     * Picks the target by precedence url, article_id, cafe_id, cafe_coupon_id, and falls back to
     * MainActivity; a field counts only if it passes both StringUtil checks. For example, extras
     * with only cafe_id "12" and actionType "push" give a StoreViewPagerTabActivity intent with id
     * "12" and action_ad_type "push". A non-null intent is returned on every path.
     */
    public static Intent judgeJump(GetADResponse.ListEntity.UrlEntity responseData, Context context, String actionType, String htmlTitle) {
        Intent intent = null;
        // These three flags are reset on every call, before any branch is chosen.
        PreferencesUtil.putBoolean(context, ACTION_PUSH, false);
        PreferencesUtil.putBoolean(context, ACTION_PUSH_MEMBER, false);
        PreferencesUtil.putBoolean(context, ACTION_PUSH_MERCHANT, false);

        if (!StringUtil.isNull(responseData.getUrl()) && !StringUtil.isEmpty(responseData.getUrl())) {
            intent = new Intent();
            intent.setClass(context, ToolBarWebViewActivity.class);
            intent.putExtra("title", htmlTitle);
            intent.putExtra("url", responseData.getUrl());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else if (!StringUtil.isNull(responseData.getArticle_id()) && !StringUtil.isEmpty(responseData.getArticle_id())) {
            intent = new Intent();
            intent.setClass(context, ToolBarWebViewActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.gourmet_chase));
            // The article id itself goes into the url extra, and the title comes from a fixed
            // resource instead of htmlTitle.
            intent.putExtra("url", responseData.getArticle_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else if (!StringUtil.isNull(responseData.getCafe_id()) && !StringUtil.isEmpty(responseData.getCafe_id())) {
            intent = new Intent();
            intent.setClass(context, StoreViewPagerTabActivity.class);
            intent.putExtra("id", responseData.getCafe_id());
            intent.putExtra("action_ad_type", actionType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else if (!StringUtil.isNull(responseData.getCafe_coupon_id()) && !StringUtil.isEmpty(responseData.getCafe_coupon_id())) {
            intent = new Intent();
            intent.setClass(context, CouponDetailActivity.class);
            intent.putExtra("id", responseData.getCafe_coupon_id());
            intent.putExtra("action_ad_type", actionType);
            // This branch omits FLAG_ACTIVITY_NEW_TASK and instead reorders an existing coupon
            // screen to the front.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent();
            intent.setClass(context, MainActivity.class);
            // The fallback carries ACTION_PUSH_TIPS as both the extra key and its value.
            intent.putExtra(ACTION_PUSH_TIPS, ACTION_PUSH_TIPS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /**
     * 打开webview
     *
     * @param context activity context
     * @param title
     * @param url
     */
    public static void jumpWebView(final Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, ToolBarWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("title", title);
        // An empty url becomes the literal "default", and the activity is started from the given
        // context with only FLAG_ACTIVITY_BROUGHT_TO_FRONT.
        intent.putExtra("url", StringUtil.isEmpty(url) ? "default" : url);
        context.startActivity(intent);
    }
}
