/*
 * Receives Meizu push SDK callbacks through the NIM MeiZuPushReceiver base. Both registration
 * callbacks report the push id to PushHelper.channelUp under the "meizu" label. The other status,
 * arrival and deletion callbacks only log. A notification click is turned into a broadcast whose
 * action is the application's process name. It carries the title and the self-defined content as
 * extras, and it is sent explicitly to the receiver class named in PushHelper's config when that
 * name is set. The notification builder is given a custom status-bar icon before notifications are
 * shown.
 */
package com.solletia.push.mixpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.push.PushHelper;
import com.solletia.push.R;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class JHMzPushMessageReceiver extends MeiZuPushReceiver {
    private static final String TAG = "厂商推送:" + JHMzPushMessageReceiver.class.getSimpleName();

    @Override
    public void onRegister(Context context, String pushId) {
        Log.e(TAG, "onRegister:" + "var2:" + pushId);
        PushHelper.getInstance().channelUp(pushId, "meizu");
    }

    @Override
    public void onUnRegister(Context context, boolean success) {
        Log.e(TAG, "onUnRegister:" + success);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus status) {
        Log.e(TAG, "onPushStatus:" + status.toString());
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus status) {
        Log.e(TAG, "onRegisterStatus:" + status.toString());
        // The push id is forwarded here as well as in onRegister, so channelUp may receive the
        // same id from both callbacks.
        PushHelper.getInstance().channelUp(status.getPushId(), "meizu");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
        Log.e(TAG, "onUnRegisterStatus:" + status.toString());
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus status) {
        Log.e(TAG, "onSubTagsStatus:" + status.toString());
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus status) {
        Log.e(TAG, "onSubAliasStatus:" + status.toString());
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        Log.e(TAG, "onNotificationClicked:" + message.toString());
        final String SELF_DEFINE_CONTENT = message.getSelfDefineContentString();
        String content;
        // The literal "blank" means there is no content. For example, self-defined content "blank"
        // sets content to null, so the push_intent_notify_content extra is skipped. Any other
        // value, including null or empty, is passed through unchanged.
        if (!TextUtils.isEmpty(SELF_DEFINE_CONTENT) && SELF_DEFINE_CONTENT.equals("blank")) {
            content = null;
        } else {
            content = SELF_DEFINE_CONTENT;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
            if (!TextUtils.isEmpty(context.getApplicationInfo().processName)) {
                // The application's process name, which by default equals the package name, is
                // used as the broadcast action and, below, as the package of the explicit
                // component.
                Intent intent = new Intent(context.getApplicationInfo().processName);
                if (!TextUtils.isEmpty(message.getTitle())) {
                    intent.putExtra("push_intent_notify_title", message.getTitle());
                }
                if (!TextUtils.isEmpty(content)) {
                    intent.putExtra("push_intent_notify_content", content);
                }
                // The desc extra always carries the raw self-defined string. Even when it is
                // "blank" and content was nulled above, desc still receives "blank".
                if (!TextUtils.isEmpty(message.getSelfDefineContentString())) {
                    intent.putExtra("push_intent_notify_desc", message.getSelfDefineContentString());
                }
                // If a broadcast receiver class name is configured, the intent becomes explicit,
                // targeting that class in the package named by processName. Otherwise it stays
                // implicit and reaches only receivers that match the action.
                if (!TextUtils.isEmpty(PushHelper.getInstance().getConfig().getBroadcastName()))
                    intent.setComponent(new ComponentName(context.getApplicationInfo().processName, PushHelper.getInstance().getConfig().getBroadcastName()));
                context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        Log.e(TAG, "onNotificationArrived:" + message.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        Log.e(TAG, "onNotifyMessageArrived:" + message);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage message) {
        Log.e(TAG, "onNotificationDeleted:" + message.toString());
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        Log.e(TAG, "onUpdateNotificationBuilder:" + builder.toString());
        // Sets the small status-bar icon for notifications this SDK builds.
        builder.setStatusBarIcon(R.mipmap.mz_push_notification_small_icon);
    }
}
