/*
 * Maps social sharing targets to int codes and gives one predicate per code that tests a
 * caller-supplied int for equality.
 */
package com.norrorio.socialization;

public class Platform {

    /**
     * Each check is plain int equality, so any value outside 1 to 6 makes all six predicates
     * return false.
     */
    public static boolean isQQ(final int platform) {
        return platform == PlatformType.QQ;
    }

    public static boolean isQQZone(final int platform) {
        return platform == PlatformType.QQ_ZONE;
    }

    public static boolean isWechat(final int platform) {
        return platform == PlatformType.WECHAT;
    }

    public static boolean isWechatCircle(final int platform) {
        return platform == PlatformType.WECHAT_CIRCLE;
    }


    public static boolean isSina(final int platform) {
        return platform == PlatformType.SINA;
    }

    public static boolean isAli(final int platform) {
        return platform == PlatformType.ALI;
    }

    /**
     * The codes start at 1, so an int left at its default of 0 matches no platform.
     */
    public interface PlatformType {
        int QQ = 1;
        int QQ_ZONE = 2;
        int WECHAT = 3;
        int WECHAT_CIRCLE = 4;
        int SINA = 5;
        int ALI = 6;
    }
}
