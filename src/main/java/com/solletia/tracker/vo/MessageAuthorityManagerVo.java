/*
 * Record that MessageAuthorityManageUtils serializes with Gson: the per-session entry list and a
 * millisecond time set by saveTime, which is 0 in a new record.
 */
package com.solletia.tracker.vo;

import java.util.List;

public class MessageAuthorityManagerVo {
    private List<MessageStateVo> stateData;
    private long time;

    public List<MessageStateVo> getStateData() {
        return stateData;
    }

    public void setStateData(List<MessageStateVo> stateData) {
        this.stateData = stateData;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
