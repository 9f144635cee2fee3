// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.constant;

/** Out: sent from this device; In: received. */
public enum MsgDirectionEnum {
    Out,
    In
}
