// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

/** Result codes passed to callbacks. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** The target (message, file, chat room) does not exist on this device. */
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
