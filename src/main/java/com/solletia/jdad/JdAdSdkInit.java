/*
 * Starts asynchronous Kepler SDK initialisation for the application, passing the app and secret
 * keys, the device's Android ID and a callback that hands back the OAID given to initJdSdk.
 * Success, failure and any exception thrown while starting are only logged, so callers get no
 * result and a failed start does not reach them.
 */
package com.solletia.jdad;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.login.KeplerApiManager;

/**
 * SDK 初始化
 */
public class JdAdSdkInit {

    private static final String APP_KEY = "YOUR_KEPLER_APP_KEY";
    private static final String SECRET_KEY = "YOUR_KEPLER_SECRET_KEY";

    private final Application mApplication;

    public JdAdSdkInit(Application application) {
        this.mApplication = application;
    }

    /**
     * 初始化 SDK
     *
     * @param oaid 安卓 10 ID
     */
    public void initJdSdk(final String oaid) {
        try {
            KeplerApiManager.asyncInitSdk(
                    mApplication,
                    APP_KEY,
                    SECRET_KEY,
                    getAndroidId(mApplication),
                    new IOaidCallBck() {
                        @Override
                        public String getOaid() {
                            // The OAID is captured when initJdSdk is called; the SDK reads it back
                            // through this callback.
                            return oaid;
                        }
                    },
                    new AsyncInitListener() {
                        @Override
                        public void onSuccess() {
                            Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");

                        }

                        @Override
                        public void onFailure(String s) {
                            Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");

                        }
                    });

        } catch (Exception e) {
            Log.e("Kepler", "Kepler asyncInitSdk" + e.getMessage() );

        }
    }

    /**
     * Static so it can be called without an instance; returns the identifier string from the
     * system settings provider.
     */
    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
