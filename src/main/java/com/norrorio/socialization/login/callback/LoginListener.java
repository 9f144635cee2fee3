package com.norrorio.socialization.login.callback;

import com.norrorio.socialization.login.model.LoginResult;

/**
 * Receives the outcome of a login on the main thread.
 */
public abstract class LoginListener {

    /**
     * Called before the login is handed to the platform app.
     */
    public void onStart() {
    }

    /**
     * The outcome; see the RESPONSE_LOGIN_* values of {@link LoginResult}.
     */
    public abstract void onLoginResponse(LoginResult result);
}
