/*
 * Holds string constants for mixed push setup: two base keys for stored push title and content,
 * one signing value for each of debug, beta and release builds, and a group of cert name and app
 * credentials for each push vendor.
 */
package com.solletia.componentservice.push;

/**
 * 混合推送相关常量
 */
public class MixPushContants {

    //存sp的基础key
    public static final  String PUSH_SP_TITLE = "push_sp_title";
    /**
     * The title and content keys differ only in suffix, and changing either one means values
     * already stored under the old key are no longer read.
     */
    public static final  String PUSH_SP_CONTENT = "push_sp_content";

    //应用签名
    public static final String PUSH_SIGN_DEBUG = "PUSH_SIGN_DEBUG_PLACEHOLDER";
    /**
     * There is one signature string per build type, so each build variant has to pick the entry
     * that matches its own signing.
     */
    public static final String PUSH_SIGN_BETA = "PUSH_SIGN_BETA_PLACEHOLDER";
    public static final String PUSH_SIGN_RELEASE = "PUSH_SIGN_RELEASE_PLACEHOLDER";

    //魅族
    public static final String MZ_CERTNAME = "meizupush";
    public static final String MZ_APPID = "MZ_APPID_PLACEHOLDER";
    public static final String MZ_APPKEY = "MZ_APPKEY_PLACEHOLDER";
    public static final String MZ_APPSERCET = "MZ_APPSECRET_PLACEHOLDER";

    //OPPO
    public static final String OPPO_CERTNAME = "oppopush";
    public static final String OPPO_APPID = "OPPO_APPID_PLACEHOLDER";
    public static final String OPPO_APPKEY = "OPPO_APPKEY_PLACEHOLDER";
    public static final String OPPO_APPSERCET = "OPPO_APPSECRET_PLACEHOLDER";
    /**
     * The master secret appears only in this group; every other vendor group stops at app id, key
     * and secret.
     */
    public static final String OPPO_MASTERSECRET = "OPPO_MASTERSECRET_PLACEHOLDER";

    //huawei
    public static final String HW_CERTNAME = "huaweipush";
    /**
     * This group has no app key constant, only an id and a secret.
     */
    public static final String HW_APPID = "HW_APPID_PLACEHOLDER";
    public static final String HW_APPSERCET = "HW_APPSECRET_PLACEHOLDER";

    //xiaomi
    public static final String MI_CERTNAME = "xiaomipush";
    public static final String MI_APPID = "MI_APPID_PLACEHOLDER";
    public static final String MI_APPKEY = "MI_APPKEY_PLACEHOLDER";
    public static final String MI_APPSERCET = "MI_APPSECRET_PLACEHOLDER";

    //vivo
    public static final String VIVO_CERTNAME = "vivopush";
    public static final String VIVO_APPID = "VIVO_APPID_PLACEHOLDER";
    public static final String VIVO_APPKEY = "VIVO_APPKEY_PLACEHOLDER";
    public static final String VIVO_APPSERCET  = "VIVO_APPSECRET_PLACEHOLDER";
}
