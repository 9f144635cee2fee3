/*
 * Fetches live-room data from the remote API and publishes each result to the screen through
 * LiveData. Every public method builds a parameter map keyed by the room id, subscribes to one
 * request through AbRxJavaUtils.toSubscribe2, and writes what comes back into its own private
 * MutableLiveData, which is exposed read-only. The loading flag is shared: the room info, notice,
 * next-notice and IM box requests all raise it at the start and clear it in commonCall. The post
 * methods for booking, sharing and consulting only log when they get a response.
 */
package com.solletia.live.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.live.api.ApiManager
import com.solletia.live.room.model.vo.AdvanceNoticeViewEvent
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo
import com.solletia.live.room.model.vo.LiveImBox
import com.solletia.live.room.model.vo.LiveImageTextSettingVo
import com.solletia.live.room.model.vo.LiveNextNoticeResult
import com.solletia.live.room.model.vo.LiveRoomStatusVo
import com.solletia.live.room.model.vo.LiveRoomVo
import com.solletia.live.room.model.vo.LiveStoreInfo
import rx.Subscription
import timber.log.Timber

class LiveRoomViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Map keys for request parameters; only KEY_LIVE_ROOM_ID is used by the methods below.
         */
        const val KEY_CHAT_ROOM_ID = "chat_roomid"
        const val KEY_LIVE_ROOM_ID = "live_roomid"
    }

    /**
     * One flag for all loading-aware requests, so with several in flight the first one to reach
     * commonCall clears it for all of them.
     */
    private val _loadingShowing = MutableLiveData<Boolean>()
    var loadingShowing: LiveData<Boolean> = _loadingShowing

    private val _pageError = MutableLiveData<Throwable>()
    var pageError: LiveData<Throwable> = _pageError

    private val _liveRoomInfoData = MutableLiveData<HttpResult<LiveRoomVo>>()
    var liveRoomInfoData: LiveData<HttpResult<LiveRoomVo>> = _liveRoomInfoData

    private val _liveImageTextSetting = MutableLiveData<LiveImageTextSettingVo>()
    var liveImageTextSetting: LiveData<LiveImageTextSettingVo> = _liveImageTextSetting

    /**
     * Carries live_status from the status response, and can be set to null when that response has
     * no data.
     */
    private val _liveStatus = MutableLiveData<Int>()
    var liveStatus: LiveData<Int> = _liveStatus

    private val _currentLiveStore = MutableLiveData<LiveStoreInfo>()
    var currentLiveStore: LiveData<LiveStoreInfo> = _currentLiveStore

    /**
     * Wraps the notice with the isClick and isFirst flags so an observer can tell why the notice
     * was fetched.
     */
    private val _advanceNoticeData = MutableLiveData<AdvanceNoticeViewEvent>()
    var advanceNoticeData: LiveData<AdvanceNoticeViewEvent> = _advanceNoticeData

    private val _nextLiveNoticeData = MutableLiveData<LiveNextNoticeResult.LiveNextNotice>()
    var nextLiveNoticeData: LiveData<LiveNextNoticeResult.LiveNextNotice> = _nextLiveNoticeData

    private val _liveImBoxData = MutableLiveData<LiveImBox>()
    var liveImBoxData: LiveData<LiveImBox> = _liveImBoxData


    /**
     * 获取直播间信息
     * isShowLoading是否显示Loading
     */
    fun getLiveRoomInfo(liveRoomId: String?, viewType: Int, isShowLoading: Boolean) {
        // Set before the request starts; passing false keeps or turns the spinner off, and
        // commonCall always resets it to false.
        _loadingShowing.value = isShowLoading
        val map = HashMap<String, Any>()

        // A null id leaves the key out of the map, but the request is still sent, with only
        // view_type.
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        map["view_type"] = viewType
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getLiveRoomInfo(map), object : NetSubscriber<LiveRoomVo>() {
            override fun onNext(result: HttpResult<LiveRoomVo>) {
                // Posts the whole HttpResult rather than its data, so observers must read the
                // result themselves.
                _liveRoomInfoData.value = result
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Assigning value directly, not postValue, means these callbacks must run on the
                // main thread.
                _pageError.value = e
            }

            // Clears the loading flag set at the start of this method.
            override fun commonCall(e: Throwable?) {
                _loadingShowing.value = false
            }
        })
    }

    /**
     * 获取直播间状态
     */
    fun getLiveRoomStatus(liveRoomId: String?) {
        val map = HashMap<String, Any>()

        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getLiveRoomStatus(map), object : NetSubscriber<LiveRoomStatusVo>() {
            override fun onNext(result: HttpResult<LiveRoomStatusVo>) {
                // If getData() returns null, the safe call writes null to liveStatus instead of
                // skipping the update.
                _liveStatus.value = result.getData()?.live_status
            }
        })
    }

    /***
     * 获取公告
     */
    fun getAdvanceNotice(liveRoomId: String?, isShowLoading: Boolean, isClick: Boolean, isFirst: Boolean = false): Subscription? {
        // A null id returns null, sends no request and leaves the loading flag unchanged;
        // otherwise the Subscription is returned so the caller can cancel it.
        return liveRoomId?.let { liveRoomId ->
            _loadingShowing.value = isShowLoading
            val map = HashMap<String, Any>()
            map[KEY_LIVE_ROOM_ID] = liveRoomId
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getAnnouncement(map), object : NetSubscriber<LiveAdvanceNoticeVo>() {
                override fun onNext(result: HttpResult<LiveAdvanceNoticeVo>) {
                    // For example, a call with isClick = true and isFirst = false emits an event
                    // carrying both flags next to the notice data.
                    _advanceNoticeData.value = AdvanceNoticeViewEvent(result.data, isClick, isFirst)
                }

                override fun commonCall(e: Throwable?) {
                    _loadingShowing.value = false
                }
            })
        }
    }

    /**
     * 获取当前直播间信息
     */
    fun getCurrentInfo(liveRoomId: String?) {
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getCurrentInfo(map), object : NetSubscriber<LiveStoreInfo>() {
            override fun onNext(result: HttpResult<LiveStoreInfo>) {
                // Unlike the status call, an empty data field leaves currentLiveStore unchanged.
                result.data?.let {
                    _currentLiveStore.value = it
                }
            }
        })
    }


    /**
     * 获取下场预告信息
     */
    fun getNextLiveNotice(liveRoomId: String?, isShowLoading: Boolean) {
        _loadingShowing.value = isShowLoading
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getNextLiveNotice(map), object : NetSubscriber<LiveNextNoticeResult>() {
            override fun onNext(result: HttpResult<LiveNextNoticeResult>) {
                // Data is published only when both data and pre_notice are present; otherwise
                // observers keep the previous notice.
                result.data?.let { liveNextNoticeResult ->
                    liveNextNoticeResult.pre_notice?.let { notice ->
                        _nextLiveNoticeData.value = notice
                    }
                }
            }

            override fun commonCall(e: Throwable?) {
                _loadingShowing.value = false
            }
        })
    }

    /**
     * 获取IM配置信息
     */
    fun getImBoxData(liveRoomId: String?, isShowLoading: Boolean) {
        _loadingShowing.value = isShowLoading
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getLiveImBox(map), object : NetSubscriber<LiveImBox>() {
            override fun onNext(result: HttpResult<LiveImBox>) {
                // Posts data even when it is null, so observers of liveImBoxData must handle null.
                _liveImBoxData.value = result.data
            }

            override fun commonCall(e: Throwable?) {
                _loadingShowing.value = false
            }
        })
    }
    /**
     * 用户预约
     */
    fun postUserOrder(liveRoomId: String?) {
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        // The result is not stored anywhere; a response only writes a log line.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postUserOrder(map), object : NetSubscriber<Any>() {
            override fun onNext(t: HttpResult<Any>?) {
                Timber.e("成功预约")

            }
        })
    }

    /**
     * 用户分享
     */
    fun postUserShare(liveRoomId: String?) {
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postUserShare(map), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
                Timber.e("分享成功")
            }
        })
    }

    /**
     * 用户咨询
     */
    fun postUserConsult(liveRoomId: String?) {
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postUserConsult(map), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
                Timber.e("去咨询了")
            }
        })
    }

    /**
     * 获取图文串播间信息
     */
    fun getImageTextSetting(liveRoomId: String?) {
        val map = HashMap<String, Any>()
        liveRoomId?.let { map[KEY_LIVE_ROOM_ID] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getImageTextSetting(map), object : NetSubscriber<LiveImageTextSettingVo>() {
            override fun onNext(result: HttpResult<LiveImageTextSettingVo>) {
                // As with the IM box, a missing data field is posted as null.
                _liveImageTextSetting.value = result.data
            }
        })
    }
}
