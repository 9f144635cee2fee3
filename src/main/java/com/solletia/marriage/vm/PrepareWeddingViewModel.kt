/*
 * Backs the wedding-preparation and scrapbook screens by turning each request method into a
 * network call whose outcome is published as an Event on its own LiveData. Each request method
 * returns silently on a null parameter map. Otherwise it passes an API observable and a
 * NetSubscriber to AbRxJavaUtils.toSubscribe2. The subscriber's onNext wraps the response data
 * with the caller's requestId, and its onError wraps null data with the throwable and the same
 * requestId, so observers can match events to callers and see failures. The sensitive-word check
 * and the budget edit share mDataLoading. The sensitive-word check builds its own parameters: it
 * encrypts the text, adds a SHA-256 checksum and decrypts the reply with the same time-based key.
 */
package com.solletia.marriage.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.http.exception.ApiException
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.vo.Event
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.model.AdministrativeVo
import com.solletia.marriage.model.CheckWordVo
import com.solletia.marriage.model.DestinationListResult
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.model.PrepareWeddingListVo
import com.solletia.marriage.model.ScrapbookDetailDataVo
import com.solletia.marriage.model.ScrapbookShareDataVo
import com.solletia.marriage.model.ScrapbookTemplateDataVo
import com.solletia.marriage.model.SelectionNoticeVo
import com.solletia.marriage.ui.vo.AppFormworkScrapbookPopupDTO
import com.solletia.marriage.utils.AES256
import com.solletia.marriage.utils.MessageDigestUtil
import com.norrorio.adapter.refresh.IRefresh
import com.norrorio.lib.utils.ATimeUtils

class PrepareWeddingViewModel(application: Application) : CommonViewModel(application) {
    /**
     * Loading flag set to true when sensitiveWordCheck or setScrapbookBudget starts. The first
     * uses postValue, which LiveData allows from any thread. The second uses setValue, which
     * LiveData allows only on the main thread.
     */
    var mDataLoading = MutableLiveData<Boolean>()
    val isRequestSelectionNotice = MutableLiveData<Boolean>(false)

    /**
     * 备婚详情
     */
    private val mPrepareWeddingDetailData: MutableLiveData<Event<PrepareWeddingDetailVo?>> = MutableLiveData<Event<PrepareWeddingDetailVo?>>()
    /**
     * Read-only view of the detail events; the mutable backing field stays private, so only
     * requestPrepareWeddingDetail can publish to it. The same pattern of a private mutable field
     * with a public read-only view repeats for most results below.
     */
    val prepareWeddingDetailData: LiveData<Event<PrepareWeddingDetailVo?>>
        get() = mPrepareWeddingDetailData

    /**
     * requestId is copied into every event this call emits, on success or failure, so a screen
     * that fires several detail requests can match each event to its request. fromHomePage changes
     * only the error handling, not what gets published.
     */
    fun requestPrepareWeddingDetail(params: HashMap<String, Any?>?, requestId: Int = 0, fromHomePage: Boolean = false) {
        // A null map ends the call with no request and no event, so an observer waiting on this
        // LiveData receives nothing; every request method below that takes a map follows the same
        // rule.
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getPrepareWeddingDetailData(params), object : NetSubscriber<PrepareWeddingDetailVo>() {
            override fun onNext(result: HttpResult<PrepareWeddingDetailVo?>) {
                mPrepareWeddingDetailData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure still publishes an event with null data and the throwable, even when the
                // default handling below is skipped.
                mPrepareWeddingDetailData.value = Event(null, e, requestId)
            }

            // Overrides the subscriber's default error handling. For home-page requests, an error
            // whose cause is an ApiException gets no default handling. Any other error, and every
            // error outside the home page, goes to the default.
            override fun dealOnError(e: Throwable?) {
                if (fromHomePage) {
                    if (e?.cause is ApiException) {
                        // 来自首页时不处理接口返回的错误
                    } else {
                        super.dealOnError(e)
                    }
                } else {
                    super.dealOnError(e)
                }
            }
        })
    }

    /**
     * 开始备婚
     */
    private val mOpenPrepareWeddingData = MutableLiveData<Event<Any?>>()
    val openPrepareWeddingData: LiveData<Event<Any?>>
        get() = mOpenPrepareWeddingData

    fun requestOpenPrepareWedding(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        // The result type is Any?, so the event's data has no structure to read; success and
        // failure are told apart by whether the event holds an error.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getOpenPrepareWeddingData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any?>) {
                mOpenPrepareWeddingData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mOpenPrepareWeddingData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 获取备婚信息
     */
    private val mPrepareWeddingInfoData = MutableLiveData<Event<PrepareWeddingInfoVo?>>()
    val prepareWeddingInfoData: LiveData<Event<PrepareWeddingInfoVo?>>
        get() = mPrepareWeddingInfoData

    fun requestPrepareWeddingInfo(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getPrepareWeddingInfoData(params), object : NetSubscriber<PrepareWeddingInfoVo>() {
            override fun onNext(result: HttpResult<PrepareWeddingInfoVo?>) {
                mPrepareWeddingInfoData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPrepareWeddingInfoData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 保存备婚信息
     */
    private val mPrepareWeddingSaveData = MutableLiveData<Event<Any?>>()
    val prepareWeddingSaveData: LiveData<Event<Any?>>
        get() = mPrepareWeddingSaveData

    fun requestPrepareWeddingSave(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getPrepareWeddingSaveData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any?>) {
                mPrepareWeddingSaveData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPrepareWeddingSaveData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 获取市区
     */
    private val mPrepareWeddingCityData = MutableLiveData<Event<AdministrativeVo?>>()
    val prepareWeddingCityData: LiveData<Event<AdministrativeVo?>>
        get() = mPrepareWeddingCityData

    fun requestPrepareWeddingCity(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getPrepareWeddingCityData(params), object : NetSubscriber<AdministrativeVo>() {
            override fun onNext(result: HttpResult<AdministrativeVo?>) {
                mPrepareWeddingCityData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPrepareWeddingCityData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * Destination-list events filled by requestLvPaiAllDest, following the same private-mutable,
     * public-read pattern.
     */
    private val mLvPaiAllDest = MutableLiveData<Event<DestinationListResult?>>()
    val lvPaiAllDest: LiveData<Event<DestinationListResult?>>
        get() = mLvPaiAllDest

    fun requestLvPaiAllDest(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getLvPaiAllDest(params), object : NetSubscriber<DestinationListResult>() {
            override fun onNext(result: HttpResult<DestinationListResult?>) {
                mLvPaiAllDest.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mLvPaiAllDest.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 获取备婚列表
     */
    private val mPrepareWeddingListData = MutableLiveData<Event<PrepareWeddingListVo?>>()
    val prepareWeddingListData: LiveData<Event<PrepareWeddingListVo?>>
        get() = mPrepareWeddingListData

    fun requestPrepareWeddingList(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getPrepareWeddingListData(params), object : NetSubscriber<PrepareWeddingListVo>() {
            override fun onNext(result: HttpResult<PrepareWeddingListVo?>) {
                mPrepareWeddingListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPrepareWeddingListData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 查询备选通知
     */
    private val mSelectionNoticeData = MutableLiveData<Event<SelectionNoticeVo?>>()
    val selectionNoticeData: LiveData<Event<SelectionNoticeVo?>>
        get() = mSelectionNoticeData

    fun requestSelectionNotice(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getSelectionNoticePop(params), object : NetSubscriber<SelectionNoticeVo>() {
            override fun onNext(result: HttpResult<SelectionNoticeVo?>) {
                mSelectionNoticeData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSelectionNoticeData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 敏感词
     */
    fun sensitiveWordCheck(message: String, onCall: () -> Unit) {
        mDataLoading.postValue(true)
        // This timestamp, year down to second in 14 digits, is sent as currentTime, forms the
        // cipher key and is part of the checksum, so all three must come from this one value.
        val currentTime = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", System.currentTimeMillis())
        var key = "xt$currentTime"
        // The key is "xt" plus those 14 digits, 16 ASCII characters, so toByteArray (UTF-8 by
        // default) gives 16 bytes. The same array encrypts the content and later decrypts the
        // reply, so the subscriber below captures it.
        val keyTags = key.toByteArray()
        // getCheckWordParams returns null only for null content, which the non-null message
        // parameter rules out on this path.
        val params = getCheckWordParams(message, currentTime, keyTags) ?: return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.sensitiveWordCheck(params), object : NetSubscriber<String?>() {
            override fun onNext(result: HttpResult<String?>) {
                // A null data field leads to neither onCall nor a toast; the call then only clears
                // the loading flag in commonCall.
                result.data?.let {
                    // The reply is decrypted with the same keyTags, and Gson parses the resulting
                    // text as a list of CheckWordVo.
                    val encrypt = AES256.decryptAES(it, keyTags)
                    val checkResult = Gson().fromJson<List<CheckWordVo>?>(encrypt, object : TypeToken<List<CheckWordVo?>?>() {}.type)
                    // Only the first entry is checked. The text passes only if the list passes
                    // checkNotEmptyList and its first suggestion equals "pass". With the literal
                    // on the left, a null suggestion compares as false instead of throwing. Any
                    // other outcome shows the warning toast and does not run onCall.
                    if (AbPreconditions.checkNotEmptyList(checkResult) && "pass" == checkResult!![0].suggestion) {
                        onCall()
                    } else {
                        //不通过
                        showToast("存在敏感内容")
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            // mDataLoading is cleared only in this callback; neither onNext nor onError here
            // touches it, so this override must keep posting false.
            override fun commonCall(e: Throwable?) {
                super.commonCall(e)
                mDataLoading.postValue(false)
            }
        })
    }

    /**
     * Builds the request map for the check. content holds the AES-encrypted text. checksum is a
     * SHA-256 digest over the appKey, currentTime and the plain text.
     */
    private fun getCheckWordParams(content: String?, currentTime: String, keyTags: ByteArray): HashMap<String, Any?>? {
        if (content == null) {
            showToast("名称不能为空")
            return null
        }
        val params = HashMap<String, Any?>()
        // The environment comes from the "current_env" preference. An empty value is treated as
        // "release", and any value other than "debug", "beta" or "release" also gets the release
        // key.
        var env: String? = AbSharedPreferencesUtil.getString("current_env", "")
        if (AbStringUtils.isEmpty(env)) {
            env = "release"
        }
        val appKey = when (env) {
            "debug" -> {
                "YOUR_DEBUG_APP_KEY" //测试环境应用密钥
            }
            "beta" -> {
                "YOUR_BETA_APP_KEY" //预发环境应用密钥
            }
            "release" -> {
                "YOUR_RELEASE_APP_KEY" //线上环境应用密钥
            }
            else -> "YOUR_RELEASE_APP_KEY"
        }
        //公共参数
        params["currentTime"] = currentTime
        params["type"] = "antispam"
        params["bizType"] = "live"
        // The two lists run in parallel: contentList carries the encrypted text sent in the
        // request, and contentLogList the plain text, used only to build the checksum.
        val contentList = ArrayList<String>()
        val contentLogList = ArrayList<String>()
        val encryptData = AES256.encryptAES(content, keyTags)
        // The encrypted bytes become a String through Kotlin's default UTF-8 decoding before they
        // are placed in the map.
        contentList.add(String(encryptData))
        contentLogList.add(content)
        params["content"] = contentList
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val logContent = gson.toJson(contentLogList)
        // The digest input is appKey, then currentTime, then the JSON array, joined with no
        // separators; changing the order or the JSON format changes the checksum.
        params["checksum"] = MessageDigestUtil.digest(appKey + currentTime + logContent, "sha-256")
        return params
    }

    /**
     * Shared by both scrapbook-detail endpoints; requestScrapbookDetail decides which one fills
     * it.
     */
    private val mScrapbookDetailData = MutableLiveData<Event<ScrapbookDetailDataVo?>>()
    val scrapbookDetailData: LiveData<Event<ScrapbookDetailDataVo?>>
        get() = mScrapbookDetailData

    /**
     * isSelf 是否查看自己的集图册
     */
    fun requestScrapbookDetail(params: HashMap<String, Any?>?, requestId: Int = 0, isSelf: Boolean) {
        if (params == null) {
            return
        }
        // isSelf picks the endpoint for the user's own scrapbook or for another's. Both results go
        // to the same LiveData in the same event shape, so the event alone does not show which
        // endpoint answered.
        AbRxJavaUtils.toSubscribe2(
            if (isSelf) ApiManager.getInstance().api.getScrapbookDetailDataSelf(params) else ApiManager.getInstance().api.getScrapbookDetailData(
                params
            ), object : NetSubscriber<ScrapbookDetailDataVo>() {
                override fun onNext(result: HttpResult<ScrapbookDetailDataVo?>) {
                    mScrapbookDetailData.value = Event(result.data, requestId = requestId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mScrapbookDetailData.value = Event(null, e, requestId)
                }
            })
    }

    /**
     * 日记
     */
    private val mDiaryDetailData = MutableLiveData<Event<ScrapbookDetailDataVo?>>()
    /**
     * Diary events are a separate stream from scrapbookDetailData even though they carry the same
     * ScrapbookDetailDataVo type, so a screen observing both keeps them apart.
     */
    val diaryDetailData: LiveData<Event<ScrapbookDetailDataVo?>>
        get() = mDiaryDetailData

    /**
     * 日记接口
     */
    fun getUserScrapbookOverview(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getUserScrapbookOverview(params), object : NetSubscriber<ScrapbookDetailDataVo>() {
            override fun onNext(result: HttpResult<ScrapbookDetailDataVo?>) {
                mDiaryDetailData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDiaryDetailData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * Being internal lets code in the same module write to this stream directly; other callers
     * read it through getScrapbookBudget.
     */
    internal val scrapbookBudget = MutableLiveData<Event<Long?>>()
    fun getScrapbookBudget(): LiveData<Event<Long?>> = scrapbookBudget

    /**
     * 编辑集图册预算
     */
    fun setScrapbookBudget(budget: Long, requestId: Int = 0) {
        // setValue is used here and in both callbacks, so this method must be called on the main
        // thread.
        mDataLoading.value = true
        // The request body holds only the budget: a budget of 5000 sends the single entry "budget"
        // to 5000. No caller-supplied map is involved.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.setScrapbookBudget(hashMapOf("budget" to budget)), object : NetSubscriber<Any?>() {
            override fun onNext(t: HttpResult<Any?>?) {
                // Success publishes the budget that was sent rather than anything from the
                // response, and the loading flag is cleared in both branches.
                scrapbookBudget.value = Event(budget, requestId = requestId)
                mDataLoading.value = false
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                scrapbookBudget.value = Event(null, e, requestId)
                mDataLoading.value = false
            }
        })
    }

    internal val appFormworkScrapbookPopupDTO = MutableLiveData<Event<AppFormworkScrapbookPopupDTO?>>()
    fun getAppFormworkScrapbookPopupDTO(): LiveData<Event<AppFormworkScrapbookPopupDTO?>> = appFormworkScrapbookPopupDTO

    /**
     * 获取添加到图册的弹框信息
     */
    fun openScrapbookFormwork(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.openScrapbookFormwork(params), object : NetSubscriber<AppFormworkScrapbookPopupDTO?>() {
            override fun onNext(result: HttpResult<AppFormworkScrapbookPopupDTO?>) {
                // The request's orderId and formworkId are copied onto the response so observers
                // receive them with the popup data. toString on a missing key gives the text
                // "null", and nothing is copied when data is null.
                result.data?.orderId = params["orderId"].toString()
                result.data?.formworkId = params["formworkId"].toString()
                appFormworkScrapbookPopupDTO.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                appFormworkScrapbookPopupDTO.value = Event(null, e, requestId)
            }
        })
    }

    private val mScrapbookShareData = MutableLiveData<Event<PageVo<ScrapbookShareDataVo>?>>()
    val scrapbookShareData: LiveData<Event<PageVo<ScrapbookShareDataVo>?>>
        get() = mScrapbookShareData

    fun requestScrapbookShare(params: HashMap<String, Any?>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0) {
        if (params == null) {
            return
        }
        // A refresh resets the paging helper before the page number is read, so it requests from
        // the reset page. A load-more keeps the helper's current number.
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // Page number and size are written into the caller's own map, so a map that is reused
        // carries the last paging values.
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getScrapbookShareData2(params), object : NetSubscriber<PageVo<ScrapbookShareDataVo>>() {
            override fun onNext(result: HttpResult<PageVo<ScrapbookShareDataVo>?>) {
                // The refresh or load-more indicator is finished before the event is published,
                // with true on success and false on failure.
                iRefresh.finishRefreshOrLoadMore(true)
                mScrapbookShareData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mScrapbookShareData.value = Event(null, e, requestId)
            }
        })
    }

    /**
     * 获取模板列表
     */
    private val mScrapbookTempListData = MutableLiveData<Event<ArrayList<ScrapbookTemplateDataVo>?>>()
    val scrapbookTempListData: LiveData<Event<ArrayList<ScrapbookTemplateDataVo>?>>
        get() = mScrapbookTempListData

    fun requestScrapbookTempList(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        // The whole template list arrives in one response, with no paging parameters added, unlike
        // requestScrapbookShare.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getScrapbookTempListData(params), object : NetSubscriber<ArrayList<ScrapbookTemplateDataVo>>() {
            override fun onNext(result: HttpResult<ArrayList<ScrapbookTemplateDataVo>?>) {
                mScrapbookTempListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mScrapbookTempListData.value = Event(null, e, requestId)
            }
        })
    }
}
