/*
 * Holds the LiveData streams that screens observe for notes, comments, searches, account pages,
 * stores and the community feed, and it also runs the network requests that fill those streams.
 * Most request methods follow the same path. They return early on a null params map, write paging
 * keys from an IRefresh into that map and subscribe to the API call through
 * AbRxJavaUtils.toSubscribe2. On completion they post an Event holding either the data or the
 * error, together with the caller's requestId. Lives.zip and a local four-source zip merge several
 * results into one page model. Requests with a compose or isZip flag choose whether their result
 * goes to a standalone stream or to a stream that feeds one of those combinations. Search history
 * is stored as a JSON string list in shared preferences.
 */
package com.solletia.marriage.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.AccountHomePageVo
import com.solletia.marriage.model.AccountPageNoteVo
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.CommunityAbVo
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.model.CommunityFindHeaderVo
import com.solletia.marriage.model.CommunityFindZipVo
import com.solletia.marriage.model.CommunityFollowHeaderVo
import com.solletia.marriage.model.CommunityFollowZipVo
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.model.CustomPageVo
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.MultiStoreListVo
import com.solletia.marriage.model.NoteCommentSummaryVo
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteIdComposeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.NoteSimpleItemVo
import com.solletia.marriage.model.PhotoNoteDetailVo
import com.solletia.marriage.model.RaidersListWrapVo
import com.solletia.marriage.model.SimpleNoteTopVo
import com.solletia.marriage.model.SimpleNoteVo
import com.solletia.marriage.model.StrategyItemVo
import com.solletia.marriage.model.StrategyShareWrapVo
import com.solletia.marriage.model.StrategyWrapVo
import com.solletia.marriage.model.UnReadMessageVo
import com.solletia.marriage.model.VideoDetailSelectVo
import com.solletia.marriage.ui.fragment.CommunityTabFragment
import com.solletia.marriage.ui.fragment.LivePlaybackFragment
import com.norrorio.adapter.refresh.IRefresh
import com.snakydesign.livedataextensions.Lives

import java.util.ArrayList
import java.util.HashMap

/**
 * The SavedStateHandle is used only to back mVideoSoundChangedData, so that value is restored with
 * the saved state. All other streams are plain MutableLiveData, start empty and are filled only by
 * the request methods.
 */
class MarriageViewModel(mApplication: Application, mSavedStateHandle: SavedStateHandle) : CommonViewModel(mApplication) {
    var mDataLoading = MutableLiveData<Boolean>()
    /**
     * This flag is a plain Boolean rather than LiveData, so observers are not told when it
     * changes. Readers must check it themselves at the moment they need it.
     */
    var mVideoSoundClose = false
    var mHiddenChanged = MutableLiveData<Boolean>()

    //****************************视频播放声音状态变更**********************************//
    var mVideoSoundChangedData: MutableLiveData<Boolean> = mSavedStateHandle.getLiveData(VIDEO_SOUND_CHANGED)

    /**
     * 埋点浏览量
     */
    fun addViewNumUsing(params: HashMap<String, Any>?, requestId: Int) {
        // A null map makes the call a no-op. No Event is posted, so observers waiting on a result
        // receive nothing at all. Every request method in this class starts with the same guard.
        if (params == null) return
        // This call is fire-and-forget. onNext ignores the result and no LiveData receives it, so
        // only NetSubscriber's default error handling runs on failure.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().addViewNumUsing(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
            }
        })
    }

    /**
     * 批量添加view num
     */
    val mBatchAddViewNum: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Unlike addViewNumUsing, this call reports its outcome, posting into mBatchAddViewNum so the
     * caller can match the reply by requestId.
     */
    fun batchAddViewNum(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().batchAddViewNum(params), object : NetSubscriber<Boolean>() {
            override fun onNext(result: HttpResult<Boolean>) {
                // The result is published with setValue. LiveData accepts setValue only on the
                // main thread, so the subscription made by toSubscribe2 must deliver onNext there.
                // The same holds for every callback in this class.
                mBatchAddViewNum.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                // The base handling runs first. After it, an Event with null data and the
                // throwable is posted, so observers always get a value on failure and can tell it
                // apart from success by the error.
                super.onError(e)
                mBatchAddViewNum.value = Event(null, e, requestId, 0)
            }
        })
    }

    /**
     * 红点状态
     */
    private val mUnReadMessage: MutableLiveData<Event<UnReadMessageVo>> = MutableLiveData()
    /**
     * The stream is exposed as read-only LiveData, so only getUnReadMessage can change the red-dot
     * state.
     */
    val unReadMessageData: LiveData<Event<UnReadMessageVo>>
        get() = mUnReadMessage

    fun getUnReadMessage(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getUnReadMessage(params), object : NetSubscriber<UnReadMessageVo>() {
            override fun onNext(result: HttpResult<UnReadMessageVo>) {
                mUnReadMessage.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mUnReadMessage.value = Event(null, e, requestId, 0)
            }
        })
    }

    internal val mMarryNavList: MutableLiveData<Event<MarryHomeVo>> = MutableLiveData()
    /**
     * The navigation result feeds both direct observers of mMarryNavList and the zip in
     * mHomeDataCompose. The combined home data depends on this request and
     * requestComposeNoteTagList both completing.
     */
    fun requestMarryNavList(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getMarryNavList(params), object : NetSubscriber<MarryHomeVo>() {
            override fun onNext(result: HttpResult<MarryHomeVo>) {
                mMarryNavList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mMarryNavList.value = Event(null, e, requestId, 0)
            }
        })
    }

    internal val mComposeNoteTagList: MutableLiveData<Event<ArrayList<MarryHomeVo.TabItem>>> = MutableLiveData()
    /**
     * The tag list goes only into mComposeNoteTagList. That list is the second source of the home
     * zip and is attached as the nav data's sections.
     */
    fun requestComposeNoteTagList(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteTagList(params), object : NetSubscriber<ArrayList<MarryHomeVo.TabItem>>() {
            override fun onNext(result: HttpResult<ArrayList<MarryHomeVo.TabItem>>) {
                mComposeNoteTagList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mComposeNoteTagList.value = Event(null, e, requestId, 0)
            }
        })
    }

    // 导航数据与笔记标签合并
    private val mHomeDataCompose: LiveData<Event<MarryHomeVo>> = Lives.zip(this.mMarryNavList, this.mComposeNoteTagList) { navList, tagList ->
        navList?.data?.sections = tagList?.data
        // The zip writes the tag list into navList.data.sections in place, so the MarryHomeVo held
        // by mMarryNavList is changed as well. The nav error wins over the tag error. For example,
        // if nav succeeds and tags fail, the result has the nav data with null sections, the tag
        // error and the nav requestId, or 0 when nav is null.
        Event(navList?.data, navList?.error ?: tagList?.error, navList?.requestId ?: 0, 0)
    }

    /**
     * Observing this stream is what makes the zip attach to its two sources. Without an active
     * observer the merged value is not computed.
     */
    fun getHomeDataComposeData(): LiveData<Event<MarryHomeVo>> {
        return mHomeDataCompose
    }

    /**
     * 热门攻略
     */
    private val _oldRaidersList: MutableLiveData<Event<RaidersListWrapVo>> = MutableLiveData()
    val oldRaidersList: LiveData<Event<RaidersListWrapVo>> = _oldRaidersList

    /**
     * This endpoint pages with the "page" key rather than "pageNum", and iRefresh is required
     * here. On refresh the reset runs before currentPageNum is read, so the first request carries
     * the reset page number.
     */
    fun getOldRaidersList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // The page and page-size values are written into the caller's map. This overwrites any
        // keys of the same name and changes the map the caller still holds.
        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getOldRaidersList(params), object : NetSubscriber<RaidersListWrapVo>() {
            override fun onNext(result: HttpResult<RaidersListWrapVo>) {
                _oldRaidersList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _oldRaidersList.value = Event(null, e, requestId, 0)
            }
        })
    }

    val mNoteList: MutableLiveData<Event<NewPageVo<NoteItemVo>>> = MutableLiveData()
    /**
     * iRefresh is optional here. When it is null, no paging keys are added and the server's
     * defaults apply, and refresh has no effect.
     */
    fun getNoteList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>?, requestId: Int) {
        if (params == null) return
        // This flag is forced to 1 on every call, replacing any value the caller put under the
        // same key.
        params["isNeedOrderInCard"] = 1
        if (refresh && iRefresh != null) {
            iRefresh.resetPageNum()
        }
        if (iRefresh != null) {
            params["pageNum"] = iRefresh.currentPageNum
            params["pageSize"] = iRefresh.pageSize
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteList(params), object : NetSubscriber<NewPageVo<NoteItemVo>>() {
            override fun onNext(result: HttpResult<NewPageVo<NoteItemVo>>) {
                mNoteList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteList.value = Event(null, e, requestId, 0)
            }
        })
    }

    private val mComposeTopNoteIdList: MutableLiveData<Event<ArrayList<SimpleNoteTopVo>>> = MutableLiveData()
    /**
     * The result goes only to the private mComposeTopNoteIdList. That list is read nowhere except
     * the zip in mNoteIdCompose, so this call is useful only together with
     * requestNoteIdList(compose = true).
     */
    fun requestTopNoteIdList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>?, requestId: Int) {
        if (params == null) return
        if (refresh && iRefresh != null) {
            iRefresh.resetPageNum()
        }
        if (iRefresh != null) {
            params["pageNum"] = iRefresh.currentPageNum
            params["pageSize"] = iRefresh.pageSize
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getTopNoteIdList(params), object : NetSubscriber<ArrayList<SimpleNoteTopVo>>() {
            override fun onNext(result: HttpResult<ArrayList<SimpleNoteTopVo>>) {
                mComposeTopNoteIdList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mComposeTopNoteIdList.value = Event(null, e, requestId, 0)
            }
        })
    }

    internal val mNoteIdList: MutableLiveData<Event<ArrayList<SimpleNoteVo>>> = MutableLiveData()
    val noteIdListData: MutableLiveData<Event<ArrayList<SimpleNoteVo>>>
        get() = mNoteIdList

    /**
     * compose decides the target stream. With false the result goes to mNoteIdList, which
     * standalone observers read. With true it goes to mComposeNoteIdList, the second source of the
     * pinned-note zip.
     */
    fun requestNoteIdList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>?, requestId: Int, compose: Boolean = false) {
        if (params == null) return
        if (refresh && iRefresh != null) {
            iRefresh.resetPageNum()
        }
        if (iRefresh != null) {
            params["pageNum"] = iRefresh.currentPageNum
            params["pageSize"] = iRefresh.pageSize
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteIdList(params), object : NetSubscriber<ArrayList<SimpleNoteVo>>() {
            override fun onNext(result: HttpResult<ArrayList<SimpleNoteVo>>) {
                // The success and error branches test the same flag, so a request's error always
                // lands in the same stream its data would have.
                if (compose) {
                    mComposeNoteIdList.value = Event(result.data, null, requestId, 0)
                } else {
                    mNoteIdList.value = Event(result.data, null, requestId, 0)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (compose) {
                    mComposeNoteIdList.value = Event(null, e, requestId, 0)
                } else {
                    mNoteIdList.value = Event(null, e, requestId, 0)
                }
            }
        })
    }

    /**
     * This list must be declared before mNoteIdCompose. Property initializers run in declaration
     * order, and the zip would otherwise receive an uninitialized source during construction.
     */
    internal val mComposeNoteIdList: MutableLiveData<Event<ArrayList<SimpleNoteVo>>> = MutableLiveData()

    // 置顶笔记与笔记id列表合并
    internal val mNoteIdCompose: LiveData<Event<NoteIdComposeVo>> = Lives.zip(this.mComposeTopNoteIdList, this.mComposeNoteIdList) { topList, noteList ->
        Event(NoteIdComposeVo(topList?.data, noteList?.data), topList?.error ?: noteList?.error, noteList?.requestId ?: 0, 0)
    }

    /**
     * The merged Event takes the top-list error first and the note-list error second, and it
     * carries the note list's requestId. For example, if the top list fails and the note list with
     * requestId 5 succeeds, the value holds null top data, the note list, the top error and
     * requestId 5.
     */
    fun getMNoteIdCompose(): LiveData<Event<NoteIdComposeVo>> {
        return mNoteIdCompose
    }

    private val mNoteListByIds: MutableLiveData<Event<ArrayList<NoteItemVo>>> = MutableLiveData()
    val noteListByIdsData: LiveData<Event<ArrayList<NoteItemVo>>>
        get() = mNoteListByIds

    /**
     * This request is not paged. The server resolves whatever id list the caller put into params,
     * and the result goes only to mNoteListByIds.
     */
    fun getNoteListByIds(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteListByIds(params), object : NetSubscriber<ArrayList<NoteItemVo>>() {
            override fun onNext(result: HttpResult<ArrayList<NoteItemVo>>) {
                mNoteListByIds.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteListByIds.value = Event(null, e, requestId, 0)
            }
        })
    }

    internal val mNoteCommentList: MutableLiveData<Event<PageVo<CommentItemVo>>> = MutableLiveData()
    val noteCommentData: LiveData<Event<PageVo<CommentItemVo>>>
        get() = mNoteCommentList

    /**
     * requestId defaults to 0, so callers that omit it cannot tell overlapping comment loads apart
     * by id.
     */
    fun requestNoteCommentList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteCommentList(params), object : NetSubscriber<PageVo<CommentItemVo>>() {
            override fun onNext(result: HttpResult<PageVo<CommentItemVo>>) {
                mNoteCommentList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteCommentList.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************更多回复****************************//
    internal val mNoteSubCommentData: MutableLiveData<Event<ArrayList<CommentItemVo>>> = MutableLiveData()

    val noteSubCommentData: LiveData<Event<ArrayList<CommentItemVo>>>
        get() = mNoteSubCommentData

    /**
     * Replies are fetched without paging keys, so the caller's params alone decide which slice is
     * returned.
     */
    fun requestNoteSubComment(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteSubComment(params), object : NetSubscriber<ArrayList<CommentItemVo>>() {
            override fun onNext(result: HttpResult<ArrayList<CommentItemVo>>) {
                mNoteSubCommentData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteSubCommentData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************笔记详情****************************//
    private val mZipNoteDetail: MutableLiveData<Event<NoteItemVo>> = MutableLiveData()
    /**
     * This request fills only mZipNoteDetail, the first source of the detail-page zip. It adds
     * isNeedOrderInCard and isNeedTitle set to 1, replacing any caller values under those keys.
     */
    fun requestZipNoteDetail(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        params["isNeedOrderInCard"] = 1
        params["isNeedTitle"] = 1
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteDetail(params), object : NetSubscriber<NoteItemVo>() {
            override fun onNext(result: HttpResult<NoteItemVo>) {
                mZipNoteDetail.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mZipNoteDetail.value = Event(null, e, requestId, 0)
            }
        })
    }

    /**
     * 推荐理由
     */
    internal val mZipNoteDetailExpandData: MutableLiveData<Event<NoteDetailExpandVo>> = MutableLiveData()

    /**
     * 笔记卡片
     */
    internal val mNoteDetailExpandData: MutableLiveData<Event<NoteDetailExpandVo>> = MutableLiveData()
    /**
     * This getter returns only the non-zip stream. Results requested with isZip = true are not
     * visible here.
     */
    fun getNoteDetailExpandData(): LiveData<Event<NoteDetailExpandVo>> {
        return mNoteDetailExpandData
    }

    /**
     * With isZip = true the expanded data feeds the detail-page zip through
     * mZipNoteDetailExpandData. Otherwise it goes to mNoteDetailExpandData for direct observers.
     */
    fun requestNoteDetailExpand(params: HashMap<String, Any>?, requestId: Int = 0, isZip: Boolean = false) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteDetailExpandNewData(params), object : NetSubscriber<NoteDetailExpandVo>() {
            override fun onNext(result: HttpResult<NoteDetailExpandVo>) {
                if (isZip) {
                    mZipNoteDetailExpandData.value = Event(result.data, null, requestId, 0)
                } else {
                    mNoteDetailExpandData.value = Event(result.data, null, requestId, 0)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isZip) {
                    mZipNoteDetailExpandData.value = Event(null, e, requestId, 0)
                } else {
                    mNoteDetailExpandData.value = Event(null, e, requestId, 0)
                }
            }
        })
    }

    /**
     * 笔记评论
     */
    private val mZipCommentList: MutableLiveData<Event<PageVo<CommentItemVo>>> = MutableLiveData()
    /**
     * This call uses the same endpoint as requestNoteCommentList but fills mZipCommentList, the
     * comment source of the detail-page zip.
     */
    fun requestZipCommentList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        // The page size is fixed at 3 instead of iRefresh.pageSize, while pageNum still follows
        // iRefresh. A refresh therefore asks for the first three comments only.
        params["pageSize"] = 3
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteCommentList(params), object : NetSubscriber<PageVo<CommentItemVo>>() {
            override fun onNext(result: HttpResult<PageVo<CommentItemVo>>) {
                mZipCommentList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mZipCommentList.value = Event(null, e, requestId, 0)
            }
        })
    }

    /**
     * 热门推荐
     */
    internal val mPhotoNoteReFeedData: MutableLiveData<Event<FeedReItemWrapPageVo<FeedItemVo>>> = MutableLiveData()
    /**
     * This stream is filled only when requestPhotoNoteReFeed runs with isZip = true, and it is the
     * fourth source of mNoteDetailZip.
     */
    internal val mZipPhotoNoteReFeedData: MutableLiveData<Event<FeedReItemWrapPageVo<FeedItemVo>>> = MutableLiveData()

    val photoNoteReFeedData: LiveData<Event<FeedReItemWrapPageVo<FeedItemVo>>>
        get() = mPhotoNoteReFeedData

    /**
     * This endpoint pages with "page". isZip chooses between the detail-page zip and the
     * standalone stream in the same way as requestNoteDetailExpand.
     */
    fun requestPhotoNoteReFeed(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0, isZip: Boolean = false) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getPhotoNoteReFeedData(params), object : NetSubscriber<FeedReItemWrapPageVo<FeedItemVo>>() {
            override fun onNext(result: HttpResult<FeedReItemWrapPageVo<FeedItemVo>>) {
                if (isZip) {
                    mZipPhotoNoteReFeedData.value = Event(result.data, null, requestId, 0)
                } else {
                    mPhotoNoteReFeedData.value = Event(result.data, null, requestId, 0)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isZip) {
                    mZipPhotoNoteReFeedData.value = Event(null, e, requestId, 0)
                } else {
                    mPhotoNoteReFeedData.value = Event(null, e, requestId, 0)
                }
            }
        })
    }


    /**
     * 详情页组合数据
     */
    private val mNoteDetailZip: LiveData<Event<PhotoNoteDetailVo>> = zip(mZipNoteDetail, mZipNoteDetailExpandData,
          mZipCommentList, mZipPhotoNoteReFeedData) { detail, expand, comments, feed ->
        Event(PhotoNoteDetailVo(detail?.data, expand?.data, comments?.data, feed?.data), detail?.error, detail?.requestId ?: 0, 0)
    }

    /**
     * This stream is merged from requestZipNoteDetail, requestNoteDetailExpand(isZip = true),
     * requestZipCommentList and requestPhotoNoteReFeed(isZip = true). The local zip emits only
     * after all four have delivered a value. Only the detail's error and requestId are carried, so
     * a failed expand, comment or feed request shows up only as a null part of the
     * PhotoNoteDetailVo.
     */
    val noteDetailZipData: LiveData<Event<PhotoNoteDetailVo>>
        get() = mNoteDetailZip

    //****************************话题列表****************************//
    val mTopicList: MutableLiveData<Event<CustomPageVo<NoteSimpleItemVo>>> = MutableLiveData()
    /**
     * Topic lists page with "pageNum". Each reply replaces the previous value in mTopicList, so
     * the caller has to merge pages itself.
     */
    fun getTopicList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getTopicList(params), object : NetSubscriber<CustomPageVo<NoteSimpleItemVo>>() {
            override fun onNext(result: HttpResult<CustomPageVo<NoteSimpleItemVo>>) {
                mTopicList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mTopicList.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************搜索笔记****************************//
    val mSearchNoteList: MutableLiveData<Event<PageVo<NoteSimpleItemVo>>> = MutableLiveData()
    /**
     * The search keyword comes from the caller's params. This method adds only paging, and the
     * reply replaces the previous search result.
     */
    fun postSearchNote(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postSearchNote(params), object : NetSubscriber<PageVo<NoteSimpleItemVo>>() {
            override fun onNext(result: HttpResult<PageVo<NoteSimpleItemVo>>) {
                mSearchNoteList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSearchNoteList.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************查询攻略****************************//
    val mSearchStrategyList: MutableLiveData<Event<PageVo<StrategyItemVo>>> = MutableLiveData()
    /**
     * The same paging flow is used as in postSearchNote, but with a separate stream, so note and
     * strategy searches can run side by side without overwriting each other.
     */
    fun postSearchStrategy(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postSearchStrategy(params), object : NetSubscriber<PageVo<StrategyItemVo>>() {
            override fun onNext(result: HttpResult<PageVo<StrategyItemVo>>) {
                mSearchStrategyList.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSearchStrategyList.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************我的主页****************************//
    val mAccountHomePage: MutableLiveData<Event<AccountHomePageVo>> = MutableLiveData()
    /**
     * The account home page is loaded without paging, and each reply replaces the last value in
     * mAccountHomePage.
     */
    fun postAccountHomePage(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postAccountHomePage(params), object : NetSubscriber<AccountHomePageVo>() {
            override fun onNext(result: HttpResult<AccountHomePageVo>) {
                mAccountHomePage.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mAccountHomePage.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************我的笔记****************************//
    val mAccountPageNote: MutableLiveData<Event<PageVo<AccountPageNoteVo>>> = MutableLiveData()
    /**
     * Notes on the account page use "pageNum" paging. The element type AccountPageNoteVo is shared
     * with the strategy list below.
     */
    fun postAccountPageNote(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postAccountPageNote(params), object : NetSubscriber<PageVo<AccountPageNoteVo>>() {
            override fun onNext(result: HttpResult<PageVo<AccountPageNoteVo>>) {
                mAccountPageNote.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mAccountPageNote.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************我的攻略****************************//
    val mAccountPageStrategy: MutableLiveData<Event<PageVo<AccountPageNoteVo>>> = MutableLiveData()
    /**
     * Strategies reuse the note item type but post to their own stream, mAccountPageStrategy, so
     * both tabs can load independently.
     */
    fun postAccountPageStrategy(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postAccountPageStrategy(params), object : NetSubscriber<PageVo<AccountPageNoteVo>>() {
            override fun onNext(result: HttpResult<PageVo<AccountPageNoteVo>>) {
                mAccountPageStrategy.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mAccountPageStrategy.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************添加或者回复评论****************************//
    internal val mCreateNoteComment: MutableLiveData<Event<CommentItemVo>> = MutableLiveData()
    /**
     * This exposes the backing MutableLiveData itself rather than a read-only view, so holders of
     * this property can post values too.
     */
    val createNoteCommentData: MutableLiveData<Event<CommentItemVo>>
        get() = mCreateNoteComment

    /**
     * Adding or replying to a comment needs a logged-in user. Without an access token the call
     * routes to login and does no network work.
     */
    fun requestCreateNoteComment(params: HashMap<String, Any>?, requestId: Int) {
        // The login check runs before the null-params check. With no token the app navigates to
        // the configured login path and returns, and no Event is posted in either case.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().loginPath).navigation()
            return
        }
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().addComment(params), object : NetSubscriber<CommentItemVo>() {
            override fun onNext(result: HttpResult<CommentItemVo>) {
                mCreateNoteComment.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCreateNoteComment.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************删除评论****************************//
    val mDeleteNoteComment: MutableLiveData<Event<CommentItemVo>> = MutableLiveData()
    val deleteNoteCommentData: LiveData<Event<CommentItemVo>>
        get() = mDeleteNoteComment

    /**
     * The login check, navigation and early return work exactly as in requestCreateNoteComment. A
     * successful deletion posts the CommentItemVo the server returns.
     */
    fun deleteNoteComment(params: HashMap<String, Any>?, requestId: Int) {
        // An empty or null access_token counts as logged out, because TextUtils.isEmpty returns
        // true for both.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().loginPath).navigation()
            return
        }
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().deleteNoteComment(params), object : NetSubscriber<CommentItemVo>() {
            override fun onNext(result: HttpResult<CommentItemVo>) {
                mDeleteNoteComment.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDeleteNoteComment.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************笔记评论盖楼****************************//
    internal val mNoteCommentDetailData: MutableLiveData<Event<NoteCommentSummaryVo>> = MutableLiveData()
    val noteCommentDetailData: LiveData<Event<NoteCommentSummaryVo>>
        get() = mNoteCommentDetailData

    /**
     * This call loads the nested reply thread for one comment. The reply goes only to
     * mNoteCommentDetailData.
     */
    fun requestNoteCommentDetail(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNoteCommentDetailData(params), object : NetSubscriber<NoteCommentSummaryVo>() {
            override fun onNext(result: HttpResult<NoteCommentSummaryVo>) {
                mNoteCommentDetailData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteCommentDetailData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************视频详情浮层选取数据****************************//
    val mVideoDetailSelect: MutableLiveData<VideoDetailSelectVo> = MutableLiveData()

    //****************************笔记搜索历史记录****************************//
    val mNoteHistoryWords: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * This field is a plain string channel with no writer in this class, so its value comes only
     * from outside code that sets it.
     */
    val mSearchLaunch = MutableLiveData<String>()
    /**
     * The stored list is published as-is, and it may be null, as the property's type allows. Call
     * this after saveNoteHistoryWords or clearHistoryKeyWords, because neither of them updates
     * mNoteHistoryWords.
     */
    fun fetchNoteHistoryWords() {
        val words = noteHistoryWords
        mNoteHistoryWords.value=words
    }

    /**
     * The word is moved to the front with no duplicate, and the list is capped at 20 entries. For
     * example, saving "b" to [a, b, c] gives [b, a, c], and saving a new word to a full list of 20
     * drops the oldest last entry.
     */
    fun saveNoteHistoryWords(word: String) {
        var words = noteHistoryWords
        // When nothing usable is stored, the method starts from an empty list, so the first saved
        // word gives a one-element history.
        if (words == null) {
            words = ArrayList()
        }
        // The size is read once before the loop. This is safe only because the loop breaks right
        // after removeAt, so the index never runs past the shortened list.
        val size = words.size
        var i = 0
        while (i < size) {
            if (word == words[i]) {
                words.removeAt(i)
                break
            }
            i++
        }
        // The word is inserted at index 0, so the newest search is always first.
        words.add(0, word)
        // At most one entry is removed here. Each save adds one word, so a list already at 20 or
        // fewer returns to 20.
        if (words.size > 20) {
            words.removeLast()
        }
        // The updated list is written back as JSON under NOTE_SEARCH_HIS but is not posted to
        // mNoteHistoryWords.
        AbSharedPreferencesUtil.putString(NOTE_SEARCH_HIS, AbJsonParseUtils.getJsonString(words))
    }

    /**
     * This overwrites the stored JSON with an empty string instead of removing the key, and it
     * leaves mNoteHistoryWords unchanged until fetchNoteHistoryWords runs again.
     */
    fun clearHistoryKeyWords() {
        AbSharedPreferencesUtil.putString(NOTE_SEARCH_HIS, "")
    }

    /**
     * The getter parses shared preferences on every access, so each read returns a new list.
     * Changing that list has no effect until it is saved back.
     */
    private val noteHistoryWords: ArrayList<String>?
        get() {
            return AbJsonParseUtils.jsonToBean(AbSharedPreferencesUtil.getString(NOTE_SEARCH_HIS, null), object : TypeToken<ArrayList<String>>() {
            }.type)
        }

    //****************************批量攻略或散单****************************//
    internal val mContentListData: MutableLiveData<Event<StrategyWrapVo>> = MutableLiveData()
    val contentListData: LiveData<Event<StrategyWrapVo>>
        get() = mContentListData

    /**
     * This endpoint pages with "page". Results go to mContentListData, which stays separate from
     * the search variant below.
     */
    fun requestContentList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getContentList(params), object : NetSubscriber<StrategyWrapVo>() {
            override fun onNext(result: HttpResult<StrategyWrapVo>) {
                mContentListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mContentListData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************批量攻略或散单（搜索）****************************//
    private val mSearchContentListData: MutableLiveData<Event<StrategyWrapVo>> = MutableLiveData()
    fun getSearchContentListData(): LiveData<Event<StrategyWrapVo>> {
        return mSearchContentListData
    }

    /**
     * The search version uses "pageNum" rather than "page" and posts to its own stream, so search
     * and browse results do not replace each other.
     */
    fun requestSearchContentList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getSearchContentList(params), object : NetSubscriber<StrategyWrapVo>() {
            override fun onNext(result: HttpResult<StrategyWrapVo>) {
                mSearchContentListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSearchContentListData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************话题详情的攻略****************************//
    private val mTopicContentListData: MutableLiveData<Event<StrategyShareWrapVo>> = MutableLiveData()
    val topicContentListData: LiveData<Event<StrategyShareWrapVo>>
        get() = mTopicContentListData

    /**
     * Strategies under a topic come back as StrategyShareWrapVo through their own stream, paged
     * with "pageNum".
     */
    fun requestTopicContentList(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getTopicContentList(params), object : NetSubscriber<StrategyShareWrapVo>() {
            override fun onNext(result: HttpResult<StrategyShareWrapVo>) {
                mTopicContentListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mTopicContentListData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************多门店列表****************************//
    internal val mMultiStoreListData: MutableLiveData<Event<MultiStoreListVo>> = MutableLiveData()
    val multiStoreListData: LiveData<Event<MultiStoreListVo>>
        get() = mMultiStoreListData

    /**
     * Store lists are not paged. Each reply replaces mMultiStoreListData.
     */
    fun requestMultiStore(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getMultiStoreList(params), object : NetSubscriber<MultiStoreListVo>() {
            override fun onNext(result: HttpResult<MultiStoreListVo>) {
                mMultiStoreListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mMultiStoreListData.value = Event(null, e, requestId, 0)
            }
        })
    }

    //****************************检查是否可编辑****************************//
    private val mCheckCanEditData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val checkCanEditData: LiveData<Event<Boolean>>
        get() = mCheckCanEditData

    /**
     * The server's Boolean answer is posted as is. If the request fails, the data is null and the
     * error is set, so observers should read a null value as unknown rather than false.
     */
    fun requestCheckCanEdit(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCheckCanEditData(params), object : NetSubscriber<Boolean>() {
            override fun onNext(result: HttpResult<Boolean>) {
                mCheckCanEditData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCheckCanEditData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /*     *****************************************************************
            *******************社区Tab
        ************************
        *****************************************************************/
    /**
     * AB类
     */
    private val mCommunityABData: MutableLiveData<Event<CommunityAbVo>> = MutableLiveData()

    val communityABData: LiveData<Event<CommunityAbVo>>
        get() = mCommunityABData

    /**
     * The AB result is loaded once per call without paging, and it is exposed read-only through
     * communityABData.
     */
    fun requestCommunityAB(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityABData(params), object : NetSubscriber<CommunityAbVo>() {
            override fun onNext(result: HttpResult<CommunityAbVo>) {
                mCommunityABData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityABData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区Tab列表数据
     */
    private val mCommunityTabListData: MutableLiveData<Event<CommunityTabDataVo>> = MutableLiveData()

    val communityTabListData: LiveData<Event<CommunityTabDataVo>>
        get() = mCommunityTabListData

    /**
     * The tab list uses a different endpoint and stream from requestCommunityTab below, so the two
     * results never mix.
     */
    fun requestCommunityTabList(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityTabListData(params), object : NetSubscriber<CommunityTabDataVo>() {
            override fun onNext(result: HttpResult<CommunityTabDataVo>) {
                mCommunityTabListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityTabListData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区Tab数据
     */
    private val mCommunityTabData: MutableLiveData<Event<CommunityTabFragment.CommunityTabDataVo>> = MutableLiveData()

    /**
     * The result goes only to the private mCommunityTabData, whose sole reader is the community
     * tab zip. It is visible only through getCommunityTabZipData.
     */
    fun requestCommunityTab(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityTabData(params), object : NetSubscriber<CommunityTabFragment.CommunityTabDataVo>() {
            override fun onNext(result: HttpResult<CommunityTabFragment.CommunityTabDataVo>) {
                mCommunityTabData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityTabData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区合集数据
     */
    val mCommunityCollectionListData: MutableLiveData<Event<ArrayList<CommunityTabFragment.CommunityCollectionVo>>> = MutableLiveData()

    /**
     * This stream is public and mutable, so outside code can replace the collection list as well
     * as observe it.
     */
    fun requestCommunityCollectionList(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityCollectionList2Data(params), object : NetSubscriber<ArrayList<CommunityTabFragment.CommunityCollectionVo>>() {
            override fun onNext(result: HttpResult<ArrayList<CommunityTabFragment.CommunityCollectionVo>>) {
                mCommunityCollectionListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityCollectionListData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区Banner数据
     */
    private val mCommunityBannerData: MutableLiveData<Event<CommunityTabFragment.CommunityBannerData>> = MutableLiveData()

    /**
     * The banner data feeds only the community tab zip, in the same way as requestCommunityTab.
     */
    fun requestCommunityBanner(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityBannerData(params), object : NetSubscriber<CommunityTabFragment.CommunityBannerData>() {
            override fun onNext(result: HttpResult<CommunityTabFragment.CommunityBannerData>) {
                mCommunityBannerData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityBannerData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区Feed流Tab页签数据
     */
    private val mCommunityFeedTabData: MutableLiveData<Event<CommunityTabFragment.CommunityFeedTabVo>> = MutableLiveData()

    /**
     * The feed tab labels are the third source of the community tab zip and have no standalone
     * getter.
     */
    fun requestCommunityFeedTab(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityFeedTabData(params), object : NetSubscriber<CommunityTabFragment.CommunityFeedTabVo>() {
            override fun onNext(result: HttpResult<CommunityTabFragment.CommunityFeedTabVo>) {
                mCommunityFeedTabData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityFeedTabData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * 社区Tab页组合数据
     */
    private val mCommunityTabZip: LiveData<Event<CommunityTabFragment.CommunityZipData>> = Lives.zip(mCommunityTabData, mCommunityBannerData,
          mCommunityFeedTabData) { tab, banner, feedTab ->
        Event(CommunityTabFragment.CommunityZipData(tab?.data, banner?.data, feedTab?.data), tab?.error, tab?.requestId ?: 0, 0)
    }

    /**
     * This value is produced by Lives.zip from the tab, banner and feed-tab requests. Only the
     * tab's error and requestId are carried, so a failed banner or feed-tab call appears only as
     * null data inside CommunityZipData.
     */
    fun getCommunityTabZipData(): LiveData<Event<CommunityTabFragment.CommunityZipData>> {
        return mCommunityTabZip
    }


    /**
     * 直播回放数据
     */
    private val mLivePlaybackData: MutableLiveData<Event<LivePlaybackFragment.LivePlaybackResult>> = MutableLiveData()

    val livePlaybackData: LiveData<Event<LivePlaybackFragment.LivePlaybackResult>>
        get() = mLivePlaybackData

    /**
     * The paging values are sent under two naming schemes at once, page/pageNum and size/pageSize,
     * so the same numbers reach the endpoint whichever key it reads.
     */
    fun requestLivePlayback(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        // The refresh reset runs before these reads, so all four keys describe the same page.
        params["page"] = iRefresh.currentPageNum
        params["pageNum"] = iRefresh.currentPageNum
        params["size"] = iRefresh.pageSize
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getLivePlaybackData(params), object : NetSubscriber<LivePlaybackFragment.LivePlaybackResult>() {
            override fun onNext(result: HttpResult<LivePlaybackFragment.LivePlaybackResult>) {
                mLivePlaybackData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mLivePlaybackData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * Feed流发现页的头部banner数据
     */
    private val mCommunityFindHeaderData: MutableLiveData<Event<CommunityFindHeaderVo>> = MutableLiveData()

    /**
     * This getter exposes the same LiveData that is the header source of mCommunityFindZip. Every
     * header request therefore feeds both this stream and the find-page combination.
     */
    fun getCommunityFindHeaderData(): LiveData<Event<CommunityFindHeaderVo>> {
        return mCommunityFindHeaderData
    }

    /**
     * There is no isZip flag here. Each call posts to mCommunityFindHeaderData, which is both the
     * standalone stream and the zip source.
     */
    fun requestCommunityFindHeader(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityFindHeaderData(params), object : NetSubscriber<CommunityFindHeaderVo>() {
            override fun onNext(result: HttpResult<CommunityFindHeaderVo>) {
                mCommunityFindHeaderData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityFindHeaderData.value = Event(null, e, requestId, 0)
            }

        })
    }

    /**
     * Feed流关注页的头部(关注、收藏)数据
     */
    internal val mCommunityFollowHeaderData: MutableLiveData<Event<CommunityFollowHeaderVo>> = MutableLiveData()

    val communityFollowHeaderData: LiveData<Event<CommunityFollowHeaderVo>>
        get() = mCommunityFollowHeaderData

    /**
     * With isZip = true the header goes to mCommunityFollowHeaderZipData for the follow-page zip.
     * Otherwise it goes to the standalone communityFollowHeaderData.
     */
    fun requestCommunityFollowHeader(params: HashMap<String, Any>?, requestId: Int = 0, isZip: Boolean = false) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityFollowHeaderData(params), object : NetSubscriber<CommunityFollowHeaderVo>() {
            override fun onNext(result: HttpResult<CommunityFollowHeaderVo>) {
                if (isZip) {
                    mCommunityFollowHeaderZipData.value = Event(result.data, null, requestId, 0)
                } else {
                    mCommunityFollowHeaderData.value = Event(result.data, null, requestId, 0)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isZip) {
                    mCommunityFollowHeaderZipData.value = Event(null, e, requestId, 0)
                } else {
                    mCommunityFollowHeaderData.value = Event(null, e, requestId, 0)
                }
            }
        })
    }

    /**
     * 社区feed流卡片数据
     */
    internal val mCommunityFeedData: MutableLiveData<Event<NewPageVo<CommunityDynamicVo>>> = MutableLiveData()

    val communityFeedData: LiveData<Event<NewPageVo<CommunityDynamicVo>>>
        get() = mCommunityFeedData

    /**
     * Feed cards page with "page". With isZip = true the result goes to mCommunityFeedZipData,
     * which is shared by both the follow and the find combinations.
     */
    fun requestCommunityFeed(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0, isZip: Boolean = false) {
        if (params == null) return
        if (refresh) iRefresh.resetPageNum()

        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommunityFeedData(params), object : NetSubscriber<NewPageVo<CommunityDynamicVo>>() {
            override fun onNext(result: HttpResult<NewPageVo<CommunityDynamicVo>>) {
                if (isZip) {
                    mCommunityFeedZipData.value = Event(result.data, null, requestId, 0)
                } else {
                    mCommunityFeedData.value = Event(result.data, null, requestId, 0)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (isZip) {
                    mCommunityFeedZipData.value = Event(null, e, requestId, 0)
                } else {
                    mCommunityFeedData.value = Event(null, e, requestId, 0)
                }
            }
        })
    }

    /**
     * This stream is written only by requestCommunityFollowHeader(isZip = true) and is the header
     * source of mCommunityFollowZip.
     */
    internal val mCommunityFollowHeaderZipData: MutableLiveData<Event<CommunityFollowHeaderVo>> = MutableLiveData()
    /**
     * This one stream is the feed source of both mCommunityFollowZip and mCommunityFindZip. A
     * zipped feed request posts to both combinations, so either page's observers can react to the
     * other page's feed load.
     */
    internal val mCommunityFeedZipData: MutableLiveData<Event<NewPageVo<CommunityDynamicVo>>> = MutableLiveData()
    /**
     * Both zip sources are declared above this line, as property initialization order requires.
     * The merged Event prefers the header error and takes the feed's requestId. For example, if
     * the header succeeds and the feed with requestId 3 fails, the result has header data, null
     * feed, the feed error and requestId 3.
     */
    private val mCommunityFollowZip: LiveData<Event<CommunityFollowZipVo>> = Lives.zip(this.mCommunityFollowHeaderZipData,
          mCommunityFeedZipData) { header, feed ->
        Event(CommunityFollowZipVo(header?.data, feed?.data), header?.error ?: feed?.error, feed?.requestId ?: 0, 0)
    }

    /**
     * This combination pairs the standalone find header with the shared zipped feed. It uses the
     * same error and requestId rules as the follow combination.
     */
    private val mCommunityFindZip: LiveData<Event<CommunityFindZipVo>> = Lives.zip(this.mCommunityFindHeaderData,
          this.mCommunityFeedZipData) { header, feed ->
        Event(CommunityFindZipVo(header?.data, feed?.data), header?.error ?: feed?.error, feed?.requestId ?: 0, 0)
    }

    /**
     * Feed流关注页组合数据
     */
    val communityFollowZipData: LiveData<Event<CommunityFollowZipVo>>
        get() = mCommunityFollowZip

    /**
     * Feed流发现页组合数据
     */
    val communityFindZipData: LiveData<Event<CommunityFindZipVo>>
        get() = mCommunityFindZip

    /**
     * This is a four-source zip in the style of Lives.zip, used by mNoteDetailZip. Each source's
     * latest value is kept in its own Emit holder, and zipFunction receives nullable values.
     */
    fun <X, Y, Z, A, R> zip(first: LiveData<X>, second: LiveData<Y>, third: LiveData<Z>, fourth: LiveData<A>, zipFunction: Function4<X?, Y?, Z?, A?, R>): LiveData<R> {
        // The MediatorLiveData observes its sources only while it has active observers. Nothing is
        // combined until someone observes the returned LiveData.
        val data = MediatorLiveData<R>()
        val emitX = Emit<X>()
        val emitY = Emit<Y>()
        val emitZ = Emit<Z>()
        val emitA = Emit<A>()

        // 四个数据源都发射过后才合并
        val combine = {
            if (emitX.emitted && emitY.emitted && emitZ.emitted && emitA.emitted) {
                // The check runs after every source update and requires all four emitted flags.
                // Nothing in this method clears them. Once all four have delivered, any later
                // value from one source re-runs zipFunction with the latest stored values of the
                // other three.
                data.value = zipFunction.invoke(emitX.value, emitY.value, emitZ.value, emitA.value)
            }
        }
        // Each source callback stores its value first and then calls combine. The order is
        // required, because combine reads the holders.
        data.addSource<X>(first) { it: X ->
            emitX.value = it
            combine.invoke()
        }
        data.addSource<Y>(second) { it: Y ->
            emitY.value = it
            combine.invoke()
        }
        data.addSource<Z>(third) { it: Z ->
            emitZ.value = it
            combine.invoke()
        }
        data.addSource<A>(fourth) { it: A ->
            emitA.value = it
            combine.invoke()
        }
        // The result LiveData is new on every call, so each zip property builds its own mediator
        // and set of holders.
        return data
    }

    /**
     * These are string keys. VIDEO_SOUND_CHANGED names the saved-state entry behind
     * mVideoSoundChangedData, and NOTE_SEARCH_HIS is the shared-preferences key for search
     * history. The NOTE_*_ACTION values are not read anywhere in this class.
     */
    companion object {
        /**
         * 视频播放声音状态变更
         */
        const val VIDEO_SOUND_CHANGED = "VIDEO_SOUND_CHANGED"
        /**
         * 笔记下添加评论
         */
        const val NOTE_ADD_COMMENT_ACTION = "NOTE_ADD_COMMENT_ACTION"
        /**
         * 笔记下评论数变更
         */
        const val NOTE_UPDATE_COMMENT_COUNT_ACTION = "NOTE_UPDATE_COMMENT_COUNT_ACTION"
        /**
         * 删除评论
         */
        const val NOTE_DELETE_COMMENT_ACTION = "NOTE_DELETE_COMMENT_ACTION"
        /**
         * 保存评论
         */
        const val NOTE_SAVE_COMMENT_ACTION = "NOTE_SAVE_COMMENT_ACTION"
        /**
         * 搜索记录
         */
        const val NOTE_SEARCH_HIS = "NOTE_SEARCH_HIS"
    }

}
