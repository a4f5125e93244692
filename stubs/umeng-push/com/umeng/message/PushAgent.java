// Stand-in for UMeng push's PushAgent (com.umeng.umsdk:push 6.0.1 is served, but its classes fail the JVM's
// bytecode verifier, so it cannot load under Robolectric). No push service is reached: it keeps the handlers,
// the enabled state and the aliases the app sets, and answers each call as done.
package com.umeng.message;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushAgent {

    private static PushAgent instance;

    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean enabled = true;
    private final Map<String, String> aliases = new LinkedHashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, alias);
        callback.onMessage(true, "alias added");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed = alias != null && alias.equals(aliases.get(type));
        if (removed) {
            aliases.remove(type);
        }
        callback.onMessage(removed, removed ? "alias deleted" : "no such alias");
    }

    public String getAlias(String type) {
        return aliases.get(type);
    }
}
