// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.zalvetia.sdk.listener.OneKeyLoginListener;
import com.zalvetia.sdk.listener.OpenLoginAuthListener;

/**
 * Entry point of the one-key login. The carrier service is not reachable here, so pre-fetching
 * the phone number fails, the authorisation page never opens, and the user signs in by password
 * or SMS code instead.
 */
public final class OneKeyLoginManager {

    /** Result code reported here (success would be 1000): the phone number could not be pre-fetched. */
    private static final int CODE_PRE_FETCH_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private CheckBox privacyCheckBox;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Drops any cached pre-fetch result; there never is one here. */
    public void clearScripCache(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Sets the look of the authorisation page (portrait, landscape); either may be null. */
    public void setAuthThemeConfig(AuthUIConfig portrait, AuthUIConfig landscape) {
    }

    /**
     * Opens the authorisation page. Here the pre-fetch fails, so openListener is told
     * {@link #CODE_PRE_FETCH_FAILED} on the main thread and loginListener is never called.
     */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
            OneKeyLoginListener loginListener) {
        if (openListener != null) {
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_PRE_FETCH_FAILED,
                    "{\"innerCode\":\"pre-fetch failed\",\"innerDesc\":\"one-key login is not available\"}"));
        }
    }

    /** Closes the authorisation page; it is never open here. */
    public void finishAuthActivity() {
    }

    /**
     * The privacy check box of the authorisation page. The page never opens, so this is an
     * unchecked box that nobody shows (null until a context was passed to clearScripCache).
     */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null && appContext != null) {
            privacyCheckBox = new CheckBox(appContext);
        }
        return privacyCheckBox;
    }
}
