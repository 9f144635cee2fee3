/*
 * Stores four per-user boolean flags in SharedPreferences: two wifi-check settings and two guide
 * flags. Every call rebuilds the file name from the current user ID, so values follow whichever
 * user is logged in at call time. Each getter returns false until its flag has been written for
 * that user.
 */
package com.solletia.componentservice.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.norrorio.lib.utils.AMd5Utils;

public class MvSpUtils {
    /**
     * Suffix appended to the parsed numeric user ID, and the MD5 of the result is the file name.
     * For example, ID "42" gives the MD5 of "42_mv_config".
     */
    public static final String MV_CONFIG = "_mv_config";

    public static void putCheckPlayWifi(boolean checkWifi) {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("check_play_wifi", checkWifi);
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public static boolean hasCheckPlayWifi() {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        return sp.getBoolean("check_play_wifi", false);
    }

    public static void putCheckDownloadWifi(boolean checkWifi) {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key has a capital D, and hasCheckDownloadWifi reads the same spelling.
        editor.putBoolean("check_Download_wifi", checkWifi);
        editor.commit();
    }

    public static boolean hasCheckDownloadWifi() {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        return sp.getBoolean("check_Download_wifi", false);
    }


    public static void putCheckInvGuide(boolean checkWifi) {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored under check_inv_guide, which hasCheckInvGuide reads back.
        editor.putBoolean("check_inv_guide", checkWifi);
        editor.commit();
    }

    public static boolean hasCheckInvGuide() {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        return sp.getBoolean("check_inv_guide", false);
    }

    public static void putCheckMvGuide(boolean checkWifi) {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored under check_mv_guide, which hasCheckMvGuide reads back.
        editor.putBoolean("check_mv_guide", checkWifi);
        editor.commit();
    }

    public static boolean hasCheckMvGuide() {
        String filename = AMd5Utils.MD5(ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId()) + MV_CONFIG);
        SharedPreferences sp = BaseLibConfig.getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
        return sp.getBoolean("check_mv_guide", false);
    }
}
