// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Messages and recent contacts of the logged-in account, kept on this device. */
public interface MsgService {
    /** Chatting account meaning "no session is on screen". */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Stores the message as sent successfully and notifies the status and recent observers. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores a message without sending it; notify=true also reports it as received. */
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    /** The file is already on the device: marks the attachment transferred (fails if missing). */
    AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    /** The session on screen (its unread count is cleared and stays 0), or "all", or NONE. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    /** Up to limit messages before (QUERY_OLD) or after (QUERY_NEW) the anchor, excluding it. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                         int limit, boolean asc);

    /** No server history exists: the same as a local QUERY_OLD query, in ascending order. */
    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    InvocationFuture<Void> revokeMessage(IMMessage message);

    void updateIMMessageStatus(IMMessage message);

    void deleteChattingHistory(IMMessage message);

    /** Hides the session from the recent contacts until its next message (messages are kept). */
    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Unread messages of all sessions of the logged-in account (hidden sessions excluded). */
    int getTotalUnreadCount();

    /** Remembers the parser for custom attachments; attachments stay objects on this device. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
