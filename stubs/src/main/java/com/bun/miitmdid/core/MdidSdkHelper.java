// Stand-in for the MSA OAID SDK (com.bun.miitmdid; a vendor device-id service that cannot be had here): device ids are reported as unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/** Entry point of the OAID SDK. */
public final class MdidSdkHelper {

    /** Result code of InitSdk: this device is not supported. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /** Loads the app's certificate; the SDK is not present, so it is never accepted. */
    public static boolean InitCert(Context context, String pemCert) {
        return false;
    }

    /** Starts the id lookup; answers "device not supported" and never calls the listener. */
    public static int InitSdk(Context context, boolean debug, boolean isGetOAID, boolean isGetVAID,
            boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
