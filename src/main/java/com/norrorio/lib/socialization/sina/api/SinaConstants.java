/*
 * Holds fixed Sina authorization settings: the redirect URL and the requested scope.
 */
package com.norrorio.lib.socialization.sina.api;

/**
 * Constants for sina
 */

public class SinaConstants {
    public static final String REDIRECT_URL = "http://open.example/app/weibo/common.php";
    public static final String SCOPE = "all";// 授权范围
}
