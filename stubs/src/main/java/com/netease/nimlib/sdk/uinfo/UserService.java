// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** User profiles known on this device. */
public interface UserService {
    /** Profile of an account that has logged in on this device, else null. */
    NimUserInfo getUserInfo(String account);
}
