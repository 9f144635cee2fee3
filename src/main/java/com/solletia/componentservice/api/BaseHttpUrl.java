/*
 * Holds the API base URL, read once from a system property when the class loads, and the agreement
 * page addresses built from it. The agreement constants are computed at class load, so later
 * assignments to BASE_URL do not change them.
 */
package com.solletia.componentservice.api;

/**
 * 接口域名与协议地址
 * 域名在启动时从系统属性 {@value #KEY_BASE_URL} 读取，未设置时使用 {@value #DEFAULT_BASE_URL}
 */
public class BaseHttpUrl {

    private static final String KEY_BASE_URL = "hbh.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * 接口域名，以 "/" 结尾
     */
    public static String BASE_URL = readBaseUrl();

    /**
     * 用户使用协议
     */
    public static final String AGREEMENT_USER = BASE_URL + "agreement/user";

    /**
     * 隐私政策
     */
    public static final String AGREEMENT_PRIVACY = BASE_URL + "agreement/privacy";

    /**
     * 提现协议
     */
    public static final String AGREEMENT_CASH = BASE_URL + "agreement/cash";

    private static String readBaseUrl() {
        String url = System.getProperty(KEY_BASE_URL);
        // A missing or blank property falls back to the default. Otherwise the value is trimmed
        // and a trailing slash is added if absent, so relative paths can be appended directly.
        if (url == null || url.trim().isEmpty()) {
            return DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
