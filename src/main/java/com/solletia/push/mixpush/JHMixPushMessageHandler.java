/*
 * Handles taps on notifications that arrive through the NIM mixed-push channel.
 * onNotificationClicked reads the session id and session type from the payload. When both are
 * present, it starts the app's launcher activity with the session id as an extra and returns true.
 * cleanMixPushNotifications returns true and does no clearing of its own.
 */
package com.solletia.push.mixpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

public class JHMixPushMessageHandler implements MixPushMessageHandler {
    private static final String PAYLOAD_SESSION_ID = "sessionId";
    private static final String PAYLOAD_SESSION_TYPE = "sessionType";
    private static final String SESSION_TYPE_P2P = "p2p";
    private static final String SESSION_TYPE_TEAM = "team";
    private static final String SESSION_TYPE_SUPER_TEAM = "super_team";

    /**
     * 用户点击通知（辅助）
     */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Log.i(
                JHMixPushMessageHandler.class.getSimpleName(),
                "rev pushMessage payload " + payload);
        // 辅助通道抵达
        String sessionId = payload.get(PAYLOAD_SESSION_ID);
        String sessionType = payload.get(PAYLOAD_SESSION_TYPE);
        // If either payload key is absent, false is returned and nothing is launched. The session
        // type is only checked for presence; only sessionId is forwarded.
        if (sessionId == null || sessionType == null) {
            return false;
        }

        final Intent intent = new Intent();
        intent.setComponent(initLaunchComponent(context));
        // NEW_TASK lets the activity be started from a non-Activity context. CLEAR_TOP with
        // SINGLE_TOP brings an existing launcher instance to the front instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_notify_content", sessionId);
        context.startActivity(intent);
        return true;
    }


    /**
     * 自定义LaunchActivity组件
     *
     * @param context context
     */
    private ComponentName initLaunchComponent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Resolves whichever activity the manifest declares as this package's launcher entry, and
        // uses its component as the explicit target for the click intent.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        return launchIntent.getComponent();
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return true;
    }
}
