/*
 * Holds shared chat-room values: durations in milliseconds, numeric codes for live roles and
 * message kinds, and string keys.
 */
package com.solletia.live.constants;

public interface ChatRoomConstants {
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes; the next two lines work out to 5000 ms and
     * 600000 ms.
     */
    int SEND_LIKE_BAD_TIME = 5 * 60 * 1000;
    int SEND_LIKE_DELAY_TIME = 5 * 1000;
    int DELAY_10MINUTE = 10 * 60 * 1000;

    //0-观众, 1-主播, 2-助手
    int LIVE_AUDIENCE = 0;
    int LIVE_ANCHOR = 1;
    int LIVE_HELPER = 2;

    //1-发点赞消息，2-发广告链接消息
    int SEND_LIKE = 1;
    int BARRAGE_AD = 2;

    String LIVE_USERID = "send_id";
    String USER_NAME = "user_name";
    String LIVE_ROLE = "live_role";
    String ASS_TYPE = "ass_type";
    String NICK_NAME = "nickname";
    String REPLY_AT = "reply_at";
    String CHATROOM_TAG = "ChatRoom_Tag";
}
