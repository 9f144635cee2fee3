/*
 * One history entry: a session id and whether the message was shown for it. insertData adds
 * entries as false, and setIsShowTrue flips the newest to true.
 */
package com.solletia.tracker.vo;

public class MessageStateVo {
    private String sessionId;
    private boolean isShow;

    public MessageStateVo(String sessionId, boolean isShow) {
        this.sessionId = sessionId;
        this.isShow = isShow;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
