// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.model;

/** Direction of a history query from its anchor message. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
