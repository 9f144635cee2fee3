// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.local.LocalServices;
import com.netease.nimlib.sdk.local.LocalStore;

/**
 * Entry point. Everything is kept on the device by {@link LocalStore}; there is no server.
 */
public final class NIMClient {

    private NIMClient() {
    }

    /** Returns the service implementation for the given service interface, or null if unknown. */
    public static <T> T getService(Class<T> clazz) {
        return LocalServices.get(clazz);
    }

    public static StatusCode getStatus() {
        return LocalStore.get().getStatus();
    }

    /** Turns the IM notification switch on or off (only remembered; nothing is ever shown). */
    public static void toggleNotification(boolean on) {
        LocalStore.get().setNotificationEnabled(on);
    }
}
