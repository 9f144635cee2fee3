// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/** A session as shown in a conversation list: its last message and unread count. */
public interface RecentContact {
    String getContactId();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    String getFromNick();

    String getContent();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum msgStatus);

    long getTime();

    String getRecentMessageId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();

    long getTag();

    void setTag(long tag);

    MsgAttachment getAttachment();

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
