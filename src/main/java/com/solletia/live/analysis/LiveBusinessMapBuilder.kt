/*
 * Adds live-room fields to the shared business map builder: each setter stores one value under its
 * LiveBusinessConstant key and returns the same builder for chaining.
 */
package com.solletia.live.analysis

import com.solletia.componentservice.analysis.vo.BusinessMapBuilder

class LiveBusinessMapBuilder : BusinessMapBuilder() {

    /*
     * 房间名
     * */
    fun setRoomName(value: String?): LiveBusinessMapBuilder {
        // A null value leaves the map untouched, so any earlier value for the key survives, while
        // a second non-null call overwrites it.
        value?.let {
            businessMap[LiveBusinessConstant.ROOM_NAME] = it
        }
        return this
    }

    /*
     * 直播间ID
     * */
    fun setLiveRoomId(value: String?): LiveBusinessMapBuilder {
        value?.let {
            businessMap[LiveBusinessConstant.LIVE_ROOM_ID] = it
        }
        return this
    }

    /*
     * 离开类型
     *
     * 事件离开直播间
     * */
    fun setLeaveType(value: String?): LiveBusinessMapBuilder {
        value?.let {
            businessMap[LiveBusinessConstant.LEAVE_TYPE] = it
        }
        return this
    }

    /*
     * 播放时长 秒
     * */
    fun setPlayDuration(value: String?): LiveBusinessMapBuilder {
        value?.let {
            businessMap[LiveBusinessConstant.PLAY_DURATION] = it
        }
        return this
    }
}
