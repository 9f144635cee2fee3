// Stand-in for the carrier one-key-login SDK that com.zalvetia.sdk wraps (a vendor sign-in service that cannot be had here): one-key login is never available.
package com.zalvetia.sdk;

/** Look of the one-key authorisation page; the page never opens here, so nothing is read from it. */
public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public AuthUIConfig build() {
            return new AuthUIConfig();
        }
    }
}
