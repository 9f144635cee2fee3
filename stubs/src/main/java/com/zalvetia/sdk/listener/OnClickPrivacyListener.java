// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk.listener;

/** Told when a privacy-agreement link on the authorisation page is tapped. */
public interface OnClickPrivacyListener {

    void onClick(String title, String url);
}
