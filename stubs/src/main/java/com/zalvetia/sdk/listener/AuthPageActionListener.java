// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk.listener;

/** Told of user actions on the authorisation page (check box, buttons). */
public interface AuthPageActionListener {

    void onAction(int type, int code, String message);
}
