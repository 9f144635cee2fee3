/*
 * Fetches home, feed, like, setting and preference data through the API and hands each response to
 * subscribe. subscribe wraps the data or the throwable, with an optional requestId and tag, in an
 * Event set on the given LiveData. It adds each subscription to one CompositeSubscription that
 * onCleared unsubscribes. Methods taking maps with nullable values strip the nulls through
 * nonNullParams first. The home-page results are exposed as read-only LiveData; the other results
 * are public MutableLiveData fields.
 */
package com.solletia.galvitix.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.galvitix.api.ApiManager
import com.solletia.galvitix.model.CommonSettingVo
import com.solletia.galvitix.model.DailyRecommendVo
import com.solletia.galvitix.model.EntryVo
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.galvitix.model.HomePageNumVo
import com.solletia.galvitix.model.MatrimonialPreferenceVo
import com.solletia.galvitix.model.UpdateMatrimonialPreferenceVo
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * 首页及 feed 流数据。Each request posts an [Event] to its LiveData, with the error on failure.
 * Requests given a lifecycle transformer end with that page; the others are cancelled when the
 * ViewModel is cleared.
 */
class HomeViewModel : ViewModel() {

    /**
     * Holds every subscription started here, including ones also bound to a page lifecycle.
     */
    private val mSubscriptions = CompositeSubscription()

    /**
     * A getter, so ApiManager.instance.api is read on each request rather than cached.
     */
    private val api get() = ApiManager.instance.api

    // ---------------------------- 首页 ----------------------------

    private val _homeData = MutableLiveData<Event<HomeDataVo?>>()

    /**
     * 首页模块（banner、金刚区、资源位、底部 feed tab）
     */
    val homeData: LiveData<Event<HomeDataVo?>> get() = _homeData

    fun getHomeData(lifecycle: Observable.Transformer<*, *>?) {
        subscribe(api.getHomeData(), lifecycle, _homeData)
    }

    private val _unReadNotice = MutableLiveData<Event<HomePageNumVo?>>()

    /**
     * 未读消息数
     */
    val unReadNotice: LiveData<Event<HomePageNumVo?>> get() = _unReadNotice

    fun getUnReadNotice(lifecycle: Observable.Transformer<*, *>?) {
        // Sent with an empty parameter map.
        subscribe(api.getGetUnReadNoticeData(HashMap()), lifecycle, _unReadNotice)
    }

    private val _searchEntry = MutableLiveData<Event<List<EntryVo>?>>()

    /**
     * 搜索框轮播词条
     */
    val searchEntry: LiveData<Event<List<EntryVo>?>> get() = _searchEntry

    fun getSearchEntryList(params: HashMap<String, Any>, lifecycle: Observable.Transformer<*, *>?) {
        // Search hint entries come from getAssociateCityWords; the caller supplies clientType and
        // pageId.
        subscribe(api.getAssociateCityWords(params), lifecycle, _searchEntry)
    }

    private val _dailyRecommend = MutableLiveData<Event<DailyRecommendVo?>>()

    /**
     * 每日推荐
     */
    val dailyRecommend: LiveData<Event<DailyRecommendVo?>> get() = _dailyRecommend

    fun getDailyRecommend(lifecycle: Observable.Transformer<*, *>?) {
        subscribe(api.getDailyRecommendInfo(), lifecycle, _dailyRecommend)
    }

    // ---------------------------- feed 流 ----------------------------

    /**
     * 首页 tab 的 feed 流
     */
    val mFeedsList = MutableLiveData<Event<FeedsListVo>>()

    fun getFeedsList(params: HashMap<String, Any?>, lifecycle: Observable.Transformer<*, *>?) {
        // Null values are dropped before sending: {"page" to 1, "tabId" to null} is sent as
        // {"page" to 1}.
        subscribe(api.getHomeFeedsList(nonNullParams(params)), lifecycle, mFeedsList)
    }

    /**
     * 推荐列表（按 type 搜索）
     */
    val mRecommendList = MutableLiveData<Event<FeedsListVo>>()

    fun getRecommendList(params: HashMap<String, Any?>, lifecycle: Observable.Transformer<*, *>?) {
        subscribe(api.getRecommendList(nonNullParams(params)), lifecycle, mRecommendList)
    }

    /**
     * 频道 feed 流
     */
    val ymFeedsListData = MutableLiveData<Event<FeedsListVo?>>()

    fun getChannelFeedsList(params: MutableMap<String, Any?>, lifecycle: Observable.Transformer<*, *>?) {
        subscribe(api.getChannelFeedsList(nonNullParams(params)), lifecycle, ymFeedsListData)
    }

    /**
     * 商家笔记列表
     */
    val noteListData = MutableLiveData<Event<FeedsListVo?>>()

    fun requestNotesList(params: HashMap<String, Any?>) {
        // No lifecycle transformer is passed, so this request lives until the ViewModel is
        // cleared.
        subscribe(api.postNoteList(nonNullParams(params)), null, noteListData)
    }

    /**
     * 点赞结果，tag 为内容id
     */
    val commonLikeData = MutableLiveData<Event<Long?>>()

    fun requestCommonLike(params: HashMap<String, Any>, contentId: String) {
        // The content id rides along as the Event tag, so an observer can tell which item's like
        // returned when several share this LiveData.
        subscribe(api.postCommonLike(params), null, commonLikeData, tag = contentId)
    }

    // ---------------------------- 个人配置 ----------------------------

    val mCommonSettingVo = MutableLiveData<Event<CommonSettingVo?>>()

    fun getCommonSettingInfo(lifecycle: Observable.Transformer<*, *>?) {
        subscribe(api.getCommonSettingInfo(), lifecycle, mCommonSettingVo)
    }

    /**
     * 修改配置的结果，requestId 为发起页面传入的值
     */
    val mUpdateCommonSetting = MutableLiveData<Event<Any?>>()

    fun updateRecommendConfig(params: HashMap<String, Any?>, lifecycle: Observable.Transformer<*, *>?, requestId: Int) {
        // requestId comes back in the Event, so the page that asked can pick out its own result.
        subscribe(api.updateRecommendConfig(nonNullParams(params)), lifecycle, mUpdateCommonSetting, requestId)
    }

    // ---------------------------- 备婚偏好 ----------------------------

    val mMatrimonialPreferenceVo = MutableLiveData<Event<MatrimonialPreferenceVo?>>()

    fun getMatrimonialPreferenceInfo(params: HashMap<String, Any>) {
        subscribe(api.getMatrimonialPreference(params), null, mMatrimonialPreferenceVo)
    }

    val mUpdatePreferenceResult = MutableLiveData<Event<Any?>>()

    fun updateMatrimonialPreference(update: UpdateMatrimonialPreferenceVo) {
        subscribe(api.updateMatrimonialPreference(update), null, mUpdatePreferenceResult)
    }

    // ---------------------------- 公共 ----------------------------

    /**
     * Null values are left out of the body, as the server reads a missing key as "not set".
     */
    private fun nonNullParams(params: Map<String, Any?>): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        // Copies only the non-null entries; an all-null or empty map gives an empty body.
        params.forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> subscribe(
        observable: Observable<retrofit2.Response<com.solletia.component.http.JHHttpResult<T>>>,
        lifecycle: Observable.Transformer<*, *>?,
        target: MutableLiveData<out Event<*>>,
        requestId: Int = 0,
        tag: String? = null
    ) {
        // The cast relies on the caller passing a LiveData whose Event type matches the
        // observable's T.
        val liveData = target as MutableLiveData<Event<T?>>
        val subscriber = object : NetSubscriber<T>() {
            override fun onNext(result: HttpResult<T>) {
                // On success the Event carries result.data with no error, along with the requestId
                // and tag.
                liveData.value = Event(result.data, null, requestId, 0, tag)
            }

            override fun onError(e: Throwable) {
                // After NetSubscriber's own error handling, the failure is posted as an Event with
                // null data and the throwable. It keeps the same requestId and tag, so observers
                // can match failures too.
                super.onError(e)
                liveData.value = Event(null, e, requestId, 0, tag)
            }
        }
        // With a transformer, the request also ends with the page that supplied it; without one,
        // only onCleared ends it.
        val subscription: Subscription = if (lifecycle != null) {
            AbRxJavaUtils.toSubscribe2(observable, lifecycle, subscriber)
        } else {
            AbRxJavaUtils.toSubscribe2(observable, subscriber)
        }
        // Added in both branches, so clearing the ViewModel also cancels requests bound to a
        // lifecycle.
        mSubscriptions.add(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        // In RxJava 1, a CompositeSubscription that has been unsubscribed also unsubscribes
        // anything added to it later.
        mSubscriptions.unsubscribe()
    }
}
