// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.constant;

/** Kinds of chat room notification. */
public enum NotificationType {
    ChatRoomInfoUpdated
}
