// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk.listener;

/** Told whether the one-key authorisation page opened: code 1000 means it did, any other code is a failure. */
public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
