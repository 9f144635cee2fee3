// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/** Login and logout of the IM account. */
public interface AuthService {
    /** Always succeeds (the token was issued by the app's own server) and sets status LOGINED. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
