// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** A user profile. Only the account is known on this device, so there is no avatar. */
public class NimUserInfo implements Serializable {

    public String getAvatar() {
        return null;
    }
}
