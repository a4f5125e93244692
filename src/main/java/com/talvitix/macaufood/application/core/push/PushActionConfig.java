/*
 * Defines the string keys for push-related broadcast actions, preference flags and intent extras.
 * Each value equals the same-named constant declared in UMengPushHelper, so keys from either class
 * match.
 */
package com.talvitix.macaufood.application.core.push;

public class PushActionConfig {
    //广播接收更新
    public static final String ACTION_UPDATE = "action_update";

    public static final String ACTION_PUSH = "action_push";
    public static final String ACTION_PUSH_MEMBER = "action_push_member";
    public static final String ACTION_PUSH_MERCHANT = "action_push_merchant";
    public static final String ACTION_PUSH_COUPON = "action_push_coupon";
    public static final String ACTION_PUSH_LOGIN_OUT = "action_push_login_out";
    public static final String ACTION_PUSH_TIPS = "action_push_tips";
}
