// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The SDK's authorisation page. It is never opened here. */
public class OneKeyLoginActivity extends Activity {

    /** The authorisation page while it is shown; null, since it never is. */
    public static WeakReference<OneKeyLoginActivity> a_4;
}
