// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Event of being removed from a chat room (never raised on this device). */
public class ChatRoomKickOutEvent implements Serializable {
}
