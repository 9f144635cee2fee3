/*
 * Implements RecentContact without keeping any state. Every getter returns null or zero, and every
 * setter discards its argument. Code that reads such an object sees no contact id, session type or
 * content, a time of 0 and an unread count of 0.
 */
package com.solletia.im.messagelist.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class RecentContactIml implements RecentContact {

    @Override
    public String getContactId() {
        return null;
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return null;
    }

    @Override
    public String getFromNick() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return null;
    }

    /**
     * The status is ignored, so getMsgStatus keeps returning null afterwards.
     */
    @Override
    public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    @Override
    public long getTag() {
        return 0;
    }

    /**
     * The tag is not kept, so getTag returns 0 whatever value was passed.
     */
    @Override
    public void setTag(long tag) {

    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    /**
     * The map is dropped, so getExtension returns null regardless of what was set.
     */
    @Override
    public void setExtension(Map<String, Object> map) {

    }
}
