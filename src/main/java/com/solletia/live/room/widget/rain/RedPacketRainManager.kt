/*
 * Keeps one room's red-envelope rain state: the current task's turns in memory and, in shared
 * preferences, each turn's done time and a JSON list of message rains. Keys join the room id, the
 * current user's uid and a suffix, so stored data is separate per room and per user.
 * saveRedPacketTask loads a task and restores saved done times, and updateTaskDoneTime and
 * completeTaskRain advance its turns. getNoneRaining picks the next rain, preferring unfinished
 * message rains over eligible task turns.
 */
package com.solletia.live.room.widget.rain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.live.room.model.vo.LiveActivityDataVo
import com.solletia.live.room.model.vo.LiveTaskBox

import timber.log.Timber

class RedPacketRainManager private constructor(liveRoomId: String?) {
    private var gson: Gson = Gson()
    private var mLiveRoomId: String? = liveRoomId
    /**
     * The uid the cached task belongs to; a mismatch in saveRedPacketTask drops the cache.
     */
    private var mUserId: Long? = 0
    private var mTaskRainInfo: LiveTaskBox.RedEnvelop? = null

    fun getRainTask(): LiveTaskBox.RedEnvelop? {
        return mTaskRainInfo
    }

    fun saveRedPacketTask(newData: LiveTaskBox.RedEnvelop?) {
        if (!AbPreconditions.checkNotEmptyArray(newData)) return
        // A different user invalidates the cached task, so one account's turns are not reused for
        // another.
        if (mUserId == null || mUserId != BaseApplication.mUserInfoVo.uid) {
            mTaskRainInfo = null
            mUserId = BaseApplication.mUserInfoVo.uid
        }
        // For the same task id, keep the cached object with its in-memory statuses and done times
        // instead of the new one.
        if (mTaskRainInfo != null && mTaskRainInfo?.task_id.equals(newData?.task_id)) return

        mTaskRainInfo = newData
        newData?.turn_list?.forEach {
            val time = getDoneTaskTime(it.turn_id)
            // Zero means nothing is stored, so the incoming done_time is kept.
            if (time == 0L) return@forEach
            it.done_time = time
        }
    }

    fun getCurrentTaskTurn(turnId: String): LiveTaskBox.RedEnvelop.TurnVo? {
        return mTaskRainInfo?.turn_list?.find { it.turn_id == turnId }
    }

    fun saveImRain(imInfo: LiveActivityDataVo.ActivityDataBean) {
        val imRainListKey = getImRainListKey()
        var imRainList = getImRainList(imRainListKey) ?: ArrayList()
        // msg_key identifies a message rain; duplicates are ignored.
        val contansImRain = imRainList.any { it.msg_key.equals(imInfo.msg_key) }
        if (contansImRain) return
        imRainList.add(imInfo)
        AbSharedPreferencesUtil.putString(imRainListKey, gson.toJson(imRainList))
    }

    private fun getImRainList(key: String?): MutableList<LiveActivityDataVo.ActivityDataBean>? {
        val content = AbSharedPreferencesUtil.getString(key, null)
        val type = object : TypeToken<MutableList<LiveActivityDataVo.ActivityDataBean>>() {}.type
        return content?.let { gson.fromJson(it, type) }
    }


    fun updateTaskDoneTime(turnId: String, doneTime: Long) {
        /*没有任务，不保存*/
        if (mTaskRainInfo == null) {
            Timber.d("更新时间时，本地缓存是空的")
            return
        }
        val taskRainKey = getTaskRainKey(turnId)
        // Persisted so that saveRedPacketTask can restore it when the task is loaded again.
        AbSharedPreferencesUtil.putLong(taskRainKey, doneTime)
        Timber.d("任务：$turnId，已完成时间：$doneTime")
        val find = mTaskRainInfo?.turn_list?.find { it.turn_id.equals(turnId) }
        find?.done_time = doneTime
    }

    fun getDoneTaskTime(turnId: String?): Long {
        if (turnId == null) return 0
        val taskRainKey = getTaskRainKey(turnId)
        return AbSharedPreferencesUtil.getLong(taskRainKey, 0)
    }

    fun completeTaskRain(turnId: String, status: Int) {
        if (mTaskRainInfo == null) return
        // This status change stays in memory only; unlike the done time, it is not written to
        // preferences.
        mTaskRainInfo?.turn_list?.find {
            it.turn_id.equals(turnId)
        }?.turn_status = status
    }

    fun completeImRain(actId: String) {
        val imRainListKey = getImRainListKey()
        val imRainList = getImRainList(imRainListKey) ?: return
        // Every stored entry with this act_id is marked complete, and the whole list is rewritten.
        imRainList.filter { it.act_id.equals(actId) }.forEach { it.complete = true }
        AbSharedPreferencesUtil.putString(imRainListKey, gson.toJson(imRainList))
    }

    fun getNoneRaining(): LiveTaskBox.RedEnvelop.TurnVo? {
        //优先获取前台下红包
        val imRainList = getImRainList(getImRainListKey())
        if (AbPreconditions.checkNotEmptyList(imRainList)) {
            imRainList?.filter { !it.complete }?.forEach {
                // The return inside forEach leaves the function, so the first unfinished message
                // rain wins and is tagged rain_type 1.
                return LiveTaskBox.RedEnvelop.TurnVo(it.act_id, it.act_name, rain_type = 1, is_inclusive = it.is_inclusive)
            }
        }
        //判断任务下红包

        if (mTaskRainInfo != null && AbPreconditions.checkNotEmptyList(mTaskRainInfo?.turn_list)) {
            // A turn is ready once it is unfinished (status 0) and its done time reaches its
            // duration: duration 300 with done_time 300 qualifies, 299 does not.
            val turnVo = mTaskRainInfo?.turn_list?.find { it.turn_status == 0 && it.duration <= it.done_time }
            if (turnVo != null) {
                turnVo.rain_type = 2
                return turnVo
            }
        }
        return null
    }

    fun allRainTaskComplete(): Boolean {
        return if (mTaskRainInfo != null && AbPreconditions.checkNotEmptyList(mTaskRainInfo?.turn_list)) {
            // True when no turn still has status 0; no task or an empty list also counts as
            // complete.
            mTaskRainInfo?.turn_list?.none { it.turn_status == 0 } ?: true
        } else true
    }

    fun haveReceivedTheReward(): Boolean {
        return mTaskRainInfo != null && AbPreconditions.checkNotEmptyList(mTaskRainInfo?.turn_list) && mTaskRainInfo?.turn_list?.any { it.turn_status == 1 } ?: false
    }

    private fun getImRainListKey(): String {
        // String concatenation turns a null room id into the text null.
        return mLiveRoomId + BaseApplication.mUserInfoVo.uid + "red_packet_rain_im_key"
    }

    private fun getTaskRainKey(turnId: String?): String {
        return mLiveRoomId + BaseApplication.mUserInfoVo.uid + turnId + "red_packet_test_done_time"
    }

    public companion object:SingletonHolder<RedPacketRainManager, String>(::RedPacketRainManager)
}
