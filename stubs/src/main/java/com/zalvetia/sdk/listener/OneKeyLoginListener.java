// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk.listener;

/** Told the outcome of a tap on the one-key login button: code 1000 with a JSON token, or a failure code. */
public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
