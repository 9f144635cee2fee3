/*
 * Turns a batch of note exposure records into tracker "show" events for one page. Each record
 * yields one event carrying the page's ids, a fresh random action id, and a JSON parameter map
 * built from the current session id and the record's fields. Events come back in input order and
 * share one timestamp.
 */
package com.solletia.marriage.utils

import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.tracker.Tracker
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.SessionIdManager
import com.solletia.tracker.vo.TrackerEvent
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

class MarryExposureUtil {
    companion object {
        fun composeTrackerEvent(
            exposureDataList: ArrayList<ExposureDataVo>,
            trackerPage: ITrackerPage
        ): ArrayList<TrackerEvent> {
            // Read once before the loop, so every event in a batch has the same action time.
            val actionTime = System.currentTimeMillis().toString()
            val mTrackerEventList = ArrayList<TrackerEvent>()
            for (vo in exposureDataList) {
                val trackerEvent =
                    TrackerEvent().getTrackerEvent(Tracker.getInstance().viewId, trackerPage.pageId, trackerPage.pageName, trackerPage.pvId)
                // A new UUID per event, so two events never share an action id, even for the same
                // note.
                trackerEvent.actionId = UUID.randomUUID().toString()
                trackerEvent.actionTime = actionTime
                trackerEvent.actionName = "cms"
                trackerEvent.actionType = "show"
                val map: MutableMap<String, Any> = HashMap()
                val sessionId = SessionIdManager.getInstance().sessionId
                // The session id is added only when it is non-empty, so the key can be missing
                // from the JSON.
                if (!AbStringUtils.isNullOrEmpty(sessionId)) {
                    map["sessionId"] = sessionId
                }
                if (vo.tagId != null) {
                    map["tagId"] = vo.tagId.toString()
                }
                // Only noteType exactly 1 gets the video label. Null or any other value, such as 0
                // or 2, falls back to the photo label.
                if (vo.noteType == null || vo.noteType != 1) {
                    map["itemName"] = "照片笔记展示"
                } else {
                    map["itemName"] = "视频笔记展示"
                }

                // The note id is always present and stays a Long, while tagId is stored as a
                // string.
                map["noteId"] = vo.noteId
                trackerEvent.actionParm = AbJsonParseUtils.getJsonString(map)
                mTrackerEventList.add(trackerEvent)
            }
            return mTrackerEventList
        }
    }

    data class ExposureDataVo(var noteId: Long, var tagId: Long?, var noteType: Int?)

    data class ContentExposureDataVo(var Id: String?)


}
