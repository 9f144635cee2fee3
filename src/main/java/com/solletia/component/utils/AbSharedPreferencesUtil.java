package com.solletia.component.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，所有数据存放在同一个文件中
 */
public class AbSharedPreferencesUtil {

    /**
     * Name of the single preferences file every key goes into.
     */
    private static final String SP_NAME = "ab_shared_preferences";

    /**
     * Application context. Set by init, or looked up from the running application on first use
     * when init has not been called.
     */
    private static Context sContext;

    /**
     * Keeps the application context for every later read and write. Call it once when the
     * application is created.
     */
    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return getSharedPreferences().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    /**
     * Deletes the key; reading it afterwards gives the default value.
     */
    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Without init, the application is taken from ActivityThread, which holds it for the whole
     * life of the process once the application has been created.
     */
    @SuppressLint("PrivateApi")
    private static Context getContext() {
        if (sContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null);
                if (application instanceof Context) {
                    sContext = (Context) application;
                }
            } catch (Exception e) {
                throw new IllegalStateException("AbSharedPreferencesUtil.init(Context) has not been called", e);
            }
            if (sContext == null) {
                throw new IllegalStateException("AbSharedPreferencesUtil.init(Context) has not been called");
            }
        }
        return sContext;
    }
}
