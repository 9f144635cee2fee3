// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

/** Small helpers of the Weibo SDK. */
public final class Utility {

    private Utility() {
    }

    /** A fresh random id for a shared object. */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
