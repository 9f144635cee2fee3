// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** One message of a session. Messages are created with MessageBuilder. */
public interface IMMessage extends Serializable {
    String getUuid();

    /** Two messages are the same when their uuids are equal. */
    boolean isTheSame(IMMessage other);

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    void setDirect(MsgDirectionEnum direct);

    String getFromAccount();

    String getFromNick();

    long getTime();

    String getContent();

    void setContent(String content);

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    AttachStatusEnum getAttachStatus();

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    /** The attachment as JSON text, or null when there is no attachment. */
    String getAttachStr();

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    void setConfig(CustomMessageConfig config);

    void setPushContent(String pushContent);

    void setPushPayload(Map<String, Object> pushPayload);

    /** Asks for read receipts (team messages). */
    void setMsgAck();

    boolean needMsgAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();
}
