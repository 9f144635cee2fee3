// Stand-in for the Getui push SDK (com.igexin.sdk; a vendor push service that cannot be had here): accepts the calls; no message is ever pushed.
package com.igexin.sdk;

import android.content.Context;

/** Entry point of the push service; every call is accepted and nothing is sent or received. */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** Links this device to a user alias; returns whether the request was queued (it is not). */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public boolean unBindAlias(Context context, String alias) {
        return unBindAlias(context, alias, true);
    }

    /** isSelf: unbind only this device. Returns whether the request was queued (it is not). */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return false;
    }

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
