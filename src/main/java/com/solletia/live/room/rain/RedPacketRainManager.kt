/*
 * Keeps the red packet rain state of one live room for the signed-in user. The task and its turns
 * live in memory, while each turn's done time and the list of IM rain events are stored in
 * SharedPreferences under keys built from the room id and the current uid. saveRedPacketTask loads
 * a task and restores the stored done times. updateTaskDoneTime, completeTaskRain and
 * completeImRain record progress, and getNoneRaining then picks the next rain to show. Instances
 * come from the companion SingletonHolder, which is given the room id.
 */
package com.solletia.live.room.rain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.live.pull.model.vo.LiveActivityDataVo
import com.solletia.live.pull.model.vo.LiveTaskBox
import timber.log.Timber

class RedPacketRainManager private constructor(private val mLiveRoomId: String) {

    private var mTaskRainInfo: LiveTaskBox.RedEnvelop? = null

    private val gson = Gson()
    /**
     * Starts at 0L, so the first save made with any other uid clears the cached task and records
     * that uid; a null value also forces this reset.
     */
    private var mUserId: Long? = 0L

    /**
     * 获取全部红包雨信息
     */
    fun getRainTask(): LiveTaskBox.RedEnvelop? = mTaskRainInfo

    /**
     * 保存红包任务，切换账号时清空已缓存的任务
     */
    fun saveRedPacketTask(newData: LiveTaskBox.RedEnvelop?) {
        if (!AbPreconditions.checkNotEmptyArray(newData)) {
            return
        }
        if (mUserId == null || mUserId != BaseApplication.mUserInfoVo.uid) {
            mTaskRainInfo = null
            mUserId = BaseApplication.mUserInfoVo.uid
        }
        // The task is replaced only when task_id changes, so sending the same task again keeps the
        // turn_status and done_time changes already made in memory.
        if (mTaskRainInfo == null || !mTaskRainInfo!!.task_id.equals(newData?.task_id)) {
            mTaskRainInfo = newData
            newData?.turn_list?.forEach {
                val doneTaskTime = getDoneTaskTime(it.turn_id)
                // A stored value of 0 means no done time was saved, so the turn keeps the
                // done_time it arrived with.
                if (doneTaskTime != 0L) {
                    it.done_time = doneTaskTime
                }
            }
        }
    }

    /**
     * 获取当前 轮次 红包雨
     */
    fun getCurrentTaskTurn(turnId: String): LiveTaskBox.RedEnvelop.TurnVo? {
        return mTaskRainInfo?.turn_list?.find { it.turn_id == turnId }
    }

    /**
     * 保存IM红包雨信息
     */
    fun saveImRain(imInfo: LiveActivityDataVo.ActivityDataBean) {
        val imRainListKey = getImRainListKey()
        val imRainList = getImRainList(imRainListKey) ?: mutableListOf()
        var isContain = false
        // Entries are matched by msg_key, so a repeated IM message is neither added again nor
        // written back to preferences.
        imRainList.forEach {
            if (it.msg_key.equals(imInfo.msg_key)) {
                isContain = true
            }
        }
        if (!isContain) {
            imRainList.add(imInfo)
            AbSharedPreferencesUtil.putString(imRainListKey, gson.toJson(imRainList))
        }
    }

    /**
     * 获取IM红包雨信息
     */
    private fun getImRainList(key: String): MutableList<LiveActivityDataVo.ActivityDataBean>? {
        val imListJson = AbSharedPreferencesUtil.getString(key, null)
        val type = object : TypeToken<List<LiveActivityDataVo.ActivityDataBean>>() {}.type
        return imListJson?.let { gson.fromJson(it, type) }
    }


    /**
     * 更新任务完成时间
     */
    fun updateTaskDoneTime(turnId: String, doneTime: Long) {
        if (mTaskRainInfo == null) {
            Timber.d("更新时间时，本地缓存是空的")
            return
        }
        // The time is stored even if no turn with this id is in the list, and a later
        // saveRedPacketTask for a new task_id reapplies it to the matching turn.
        AbSharedPreferencesUtil.putLong(getTaskRainKey(turnId), doneTime)
        Timber.d("任务：$turnId，已完成时间：$doneTime")
        mTaskRainInfo?.let { taskInfo ->
            taskInfo.turn_list?.find { it.turn_id.equals(turnId) }?.let {
                it.done_time = doneTime
            }
        }
    }

    /**
     * 获取缓存的完成任务的时间
     */
    fun getDoneTaskTime(turnId: String?): Long {
        if (turnId == null) return 0L
        return AbSharedPreferencesUtil.getLong(getTaskRainKey(turnId), 0L)
    }

    /**
     * 完成任务
     */
    fun completeTaskRain(turnId: String) {
        mTaskRainInfo?.let { taskRain ->
            taskRain.turn_list?.find { it.turn_id.equals(turnId) }?.let {
                // This status is set in memory only and is lost when a task with a different
                // task_id replaces the cache.
                it.turn_status = 1
            }
        }
    }

    /**
     * 完成IM红包雨
     */
    fun completeImRain(actId: String) {
        val imRainListKey = getImRainListKey()
        val imRainist = getImRainList(imRainListKey)
        imRainist?.let {
            it.forEach { item ->
                if (item.act_id.equals(actId)) {
                    item.complete = true
                }
            }
            // The whole list is written back even when no act_id matched.
            AbSharedPreferencesUtil.putString(imRainListKey, gson.toJson(it))
        }
    }


    /**
     * 获取当前未在进行中的活动
     */
    fun getNoneRaining(): LiveTaskBox.RedEnvelop.TurnVo? {
        val imRainList = getImRainList(getImRainListKey())
        if (AbPreconditions.checkNotEmptyList(imRainList)) {
            imRainList?.forEach {
                if (!it.complete) {
                    // The first incomplete IM entry wins over every task turn, and rain_type 1
                    // marks it as coming from IM.
                    return LiveTaskBox.RedEnvelop.TurnVo(it.act_id, it.act_name, rain_type = 1, is_inclusive = it.is_inclusive())
                }
            }
        }
        if (mTaskRainInfo != null && AbPreconditions.checkNotEmptyList(mTaskRainInfo!!.turn_list)) {
            mTaskRainInfo?.turn_list?.forEach {
                // A turn qualifies when its status is 0 and done_time has reached duration. For
                // example, duration 60 with done_time 60 is returned with rain_type 2, while
                // done_time 45 is skipped.
                if (it.turn_status == 0 && it.duration <= it.done_time) {
                    Timber.d("")
                    it.rain_type = 2
                    return it
                }
            }
        }
        return null
    }

    private fun getImRainListKey(): String {
        // The uid is read on every call, so after an account switch the code reads and writes a
        // different stored list.
        return mLiveRoomId + BaseApplication.mUserInfoVo.uid + "red_packet_rain_im_key"
    }

    private fun getTaskRainKey(turnId: String): String {
        return mLiveRoomId + BaseApplication.mUserInfoVo.uid + turnId + "red_packet_test_done_time"
    }

    companion object : SingletonHolder<RedPacketRainManager, String>(::RedPacketRainManager)
}
