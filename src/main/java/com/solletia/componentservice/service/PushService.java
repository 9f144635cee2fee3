/*
 * Declares push setup: registration, alias binding, a mix-push message handler, a NIM push switch,
 * turning push on or off from an activity, and channelUp with or without a topic and alias.
 */
package com.solletia.componentservice.service;

import android.content.Context;

import com.solletia.component.base.BaseActivity;
import com.netease.nimlib.sdk.InvocationFuture;

public interface PushService {

    void registerPush(Context context);

    void bindAlias(Context context, String alias);

    void registerMixPushMessageHandler();

    /**
     * The InvocationFuture lets a caller attach a callback for the switch result instead of
     * waiting on it.
     */
    InvocationFuture<Void> switchNIMPush(boolean open);

    void turnOnPush(BaseActivity activity);

    void turnOffPush(BaseActivity activity);

    void channelUp();

    void channelUp(String topic, String alias);
}
