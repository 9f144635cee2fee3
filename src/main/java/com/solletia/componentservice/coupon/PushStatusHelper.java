/*
 * Reports and switches the app's push-notification state. pushStatus sends the system permission
 * state and the stored user preference to the server, but only when an access token exists.
 * switchPush applies one on/off value to three channels in turn: the NIMClient mix-push service,
 * the vendor push through PushHelper, and the igexin PushManager. The one instance is shared, so
 * the IM listener set through setIMPushListener is shared by every caller, and the last one set
 * receives the results from switchPush.
 */
package com.solletia.componentservice.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.PushStatusVo;
import com.solletia.push.PushHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.HashMap;

public class PushStatusHelper {

    /**
     * Returns the single instance; the holder class is initialised on the first call, and the JVM
     * runs that initialisation once even across threads.
     */
    public static PushStatusHelper getInstance() {
        return PushStatusHelper.PushStatusHelperHolder.INSTANCE;
    }

    private static class PushStatusHelperHolder {
        public static final PushStatusHelper INSTANCE = new PushStatusHelper();
    }

    public void pushStatus(Context context, boolean isModify, NetSubscriber<PushStatusVo> subscriber) {
        // Logged-out users send nothing, and the subscriber is never called.
        if (!isLogin()) return;

        boolean isOsSwitch = PermissionHelper.isOpenSysPushPermission(context);
        boolean isPushSwitch = UserInfoPreference.getInstance().getPushStatus();
        HashMap<String, Object> map = new HashMap<>();
        // Both switches are sent as 1 for on and 2 for off, while is_modify uses 1 and 0; e.g.
        // permission granted, preference off and not a modification gives push_switch=2,
        // os_switch=1, is_modify=0.
        map.put("push_switch", isPushSwitch ? 1 : 2);
        map.put("os_switch", isOsSwitch ? 1 : 2);
        map.put("is_modify", isModify ? 1 : 0);
        // With no subscriber passed, a default one logs the returned push_switch and leaves errors
        // to NetSubscriber's own handling.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().pushStatus(map), subscriber == null ? new NetSubscriber<PushStatusVo>() {
            @Override
            public void onNext(HttpResult<PushStatusVo> httpResult) {
                Log.e("pushStatus", httpResult.getData().getPush_switch());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        } : subscriber);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    }

    /**
     * 网易云信的push开关
     */
    public void switchIMPush(boolean isOpen, IMPushListener iMPushListener) {
        // The result arrives later through the RequestCallback; with a null listener every outcome
        // is dropped.
        NIMClient.getService(PushHelper.getInstance().getMixPushService()).enable(isOpen).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (iMPushListener != null) iMPushListener.onSuccess(aVoid);
            }

            @Override
            public void onFailed(int code) {
                if (iMPushListener != null) iMPushListener.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (iMPushListener != null) iMPushListener.onException(exception);
            }
        });
    }


    /**
     * 个推的push开关
     */
    public void switchGeTuiPush(boolean isOpen, Context context) {
        if (isOpen) {
            PushManager.getInstance().turnOnPush(context);
        } else {
            PushManager.getInstance().turnOffPush(context);
        }
    }

    /**
     * 厂商push开关
     */
    public void switchManufacturerPush(boolean isOpen, Context context) {
        if (isOpen) {
            PushHelper.getInstance().turnOnPush(context);
        } else {
            PushHelper.getInstance().turnOffPush(context);
        }
    }

    /**
     * push开关
     */
    public void switchPush(boolean isOpen, Context context) {
        // All three channels get the same state. The IM call is asynchronous and reports to the stored listener, so
        // the other two run without waiting for its result.
        switchIMPush(isOpen, mIMPushListener);
        switchManufacturerPush(isOpen, context);
        switchGeTuiPush(isOpen, context);
    }

    public void setIMPushListener(IMPushListener iMPushListener) {
        this.mIMPushListener = iMPushListener;
    }

    /**
     * Read by switchPush at call time; it is null until setIMPushListener runs, and until then IM
     * results are dropped.
     */
    private IMPushListener mIMPushListener;

    public interface IMPushListener {
        void onSuccess(Void aVoid);

        void onFailed(int code);

        void onException(Throwable exception);
    }
}
