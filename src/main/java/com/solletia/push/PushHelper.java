/*
 * Keeps one process-wide helper that starts the igexin PushManager with the switch state from
 * PushConfig and reports the device's vendor push token to the server. The vendor token, channel
 * and user alias are stored in shared preferences, so channelUp(boolean) can resend the last known
 * token on a login change without waiting for the vendor SDK. postChannelUp builds each report
 * from those preferences and the current PushConfig. As a result, bindAlias, turnOnPush and
 * turnOffPush reach the server only with the next report.
 */
package com.solletia.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.push.api.ApiManager;
import com.solletia.push.contants.PushConfig;

import java.util.HashMap;

/**
 * 推送入口：个推（透传与开关）加厂商通道（华为、魅族等回调的 token）。
 * <p>
 * The vendor token and its channel are kept in preferences as the vendor SDK reports them; each
 * report, and each login change, ties the device to the push channel on the server
 * (pushChannelUp) together with the alias (the user id) bound at login.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    private static final String SP_PUSH_TOKEN = "push_channel_token";
    private static final String SP_PUSH_CHANNEL = "push_channel_name";
    private static final String SP_PUSH_ALIAS = "push_channel_alias";

    private PushConfig mConfig = new PushConfig();

    private PushHelper() {
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and only once, under the JVM's class-initialization locking.
     */
    private static class HelperHolder {
        private static final PushHelper helper = new PushHelper();
    }

    public static PushHelper getInstance() {
        return HelperHolder.helper;
    }

    /**
     * 设置推送配置，PushInit 在启动时调用
     */
    public void init(Context context, PushConfig config) {
        // A null config keeps the default PushConfig created at field initialization.
        if (config != null) {
            mConfig = config;
        }
        PushManager.getInstance().initialize(context.getApplicationContext());
        // The config's switch state decides whether push starts on or off right after initialize.
        if (mConfig.isPushSwitchStatus()) {
            PushManager.getInstance().turnOnPush(context.getApplicationContext());
        } else {
            PushManager.getInstance().turnOffPush(context.getApplicationContext());
        }
    }

    public PushConfig getConfig() {
        return mConfig;
    }

    /**
     * 云信厂商推送服务，用于开关厂商通道
     */
    public Class<MixPushService> getMixPushService() {
        return MixPushService.class;
    }

    /**
     * 绑定别名（用户id），之后上报的通道都带上该别名
     */
    public void bindAlias(Context context, String alias) {
        // An empty alias is ignored and any saved alias is kept. Nothing is sent here; the alias
        // goes out with the next report.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        AbSharedPreferencesUtil.putString(SP_PUSH_ALIAS, alias);
    }

    /**
     * 登录状态变化后重新上报已知的厂商通道
     */
    public void channelUp(boolean isLogin) {
        mConfig.setLogin(isLogin);
        // On logout the alias is dropped, so the resent report carries an empty alias and isLogin
        // 0.
        if (!isLogin) {
            AbSharedPreferencesUtil.remove(SP_PUSH_ALIAS);
        }
        String token = AbSharedPreferencesUtil.getString(SP_PUSH_TOKEN, null);
        String channel = AbSharedPreferencesUtil.getString(SP_PUSH_CHANNEL, null);
        // Nothing is sent until channelUp(String, String) has saved a vendor token.
        if (!TextUtils.isEmpty(token)) {
            postChannelUp(token, channel);
        }
    }

    /**
     * 厂商通道回调的 token
     *
     * @param channel 厂商名称，如 huawei、meizu
     */
    public void channelUp(String token, String channel) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The token and channel are saved before posting, so a later login change can resend them.
        AbSharedPreferencesUtil.putString(SP_PUSH_TOKEN, token);
        AbSharedPreferencesUtil.putString(SP_PUSH_CHANNEL, channel);
        postChannelUp(token, channel);
    }

    public void turnOnPush(Context context) {
        // Only the config flag and the SDK change here; the server learns the new switch state
        // from the next report.
        mConfig.setPushSwitchStatus(true);
        PushManager.getInstance().turnOnPush(context);
    }

    public void turnOffPush(Context context) {
        mConfig.setPushSwitchStatus(false);
        PushManager.getInstance().turnOffPush(context);
    }

    private void postChannelUp(String token, String channel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        // Example: a null channel is sent as "", and when the configured device name is empty,
        // deviceName falls back to Build.MODEL.
        params.put("channel", channel == null ? "" : channel);
        params.put("alias", AbSharedPreferencesUtil.getString(SP_PUSH_ALIAS, ""));
        params.put("isLogin", mConfig.isLogin() ? 1 : 0);
        params.put("pushSwitch", mConfig.isPushSwitchStatus() ? 1 : 0);
        params.put("applicationId", valueOr(mConfig.getApplicationId(), ""));
        params.put("androidVersion", valueOr(mConfig.getAndroidVersion(), Build.VERSION.RELEASE));
        params.put("appVersion", valueOr(mConfig.getAppVersion(), ""));
        params.put("deviceName", valueOr(mConfig.getDeviceName(), Build.MODEL));
        params.put("manufacturerName", valueOr(mConfig.getManufacturerName(), Build.MANUFACTURER));
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().pushChannelUp(params), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
                // On success the channel is only logged.
                Log.i(TAG, "channel up: " + channel);
            }
        });
    }

    /**
     * Both null and "" count as empty and take the fallback.
     */
    private static String valueOr(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
