/*
 * Sends network requests for feeds, notes, collections, scrapbooks and store searches, and
 * publishes each outcome through LiveData for screens to observe. Most request methods take a
 * parameter map, pass the API call to AbRxJavaUtils.toSubscribe2 with a NetSubscriber, and in both
 * onNext and onError write an Event into one MutableLiveData. That Event carries either the
 * response data or the Throwable, plus a requestId or a tag. Paged requests reset the IRefresh
 * page number when refreshing, then copy its current page and page size into the caller's map
 * before sending. Two zipped streams each combine a pair of sources, so their output appears only
 * after both feeding requests have delivered.
 */
package com.solletia.marriage.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FollowPageVo
import com.solletia.marriage.model.HandAccountItemVo
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.HomePageFollowVo
import com.solletia.marriage.model.HomePageTabWrapVo
import com.solletia.marriage.model.NewPageWrapVo
import com.solletia.marriage.model.NoteCollectionDetailsVo
import com.solletia.marriage.model.NoteCollectionRecommendVo
import com.solletia.marriage.model.NoteUserInfoVo
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.ScrapBookIndustryItemVo
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.model.StoreListVo
import com.solletia.marriage.model.SubmitScrapbookVo
import com.solletia.marriage.model.WeddingDiarySectionWrapVo
import com.solletia.marriage.model.WeddingDiaryVo
import com.solletia.marriage.model.WeddingDiaryWrapVo
import com.solletia.marriage.model.WeddingFashionBrandVo
import com.solletia.marriage.model.WeddingFashionComposeVo
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.solletia.marriage.model.WeddingFashionVo
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment
import com.solletia.marriage.ui.vo.CollectionDetailVo
import com.solletia.marriage.ui.vo.WeddingPreparationCollectionVo
import com.norrorio.adapter.refresh.IRefresh
import com.snakydesign.livedataextensions.Lives

/**
 * Most backing MutableLiveData fields are internal, so other code in the same module can also post
 * to them, while each matching public val gives observers a read-only view.
 */
class ContentViewModel(application: Application) : CommonViewModel(application) {
    companion object {
        const val DELETE_NOTE = "DELETE_NOTE"
    }

    var mInReportBatchAdd = false
    /**
     * Shared loading flag written by several request methods before they subscribe. Within this
     * class it is only ever set to true, or to the caller's isShowLoading in searchStoreData and
     * requestScrapbookOrderList. Because these are setValue writes, LiveData requires them to run
     * on the main thread.
     */
    val mDataLoading = MutableLiveData<Boolean>()
    var mBatchExposureData: ArrayList<String> = ArrayList()

    /**
     * Receives requestDynamicList results when zip is false. The zip variant writes to
     * mDynamicListZipData instead, so a plain observer never sees zipped responses.
     */
    internal val mDynamicListData = MutableLiveData<Event<NewPageWrapVo<HomePageDynamicVo>>>()
    /**
     * Feeds only the homepage compose zip below, where it is paired with the capsule list from
     * requestCollCapsuleList.
     */
    internal val mDynamicListZipData = MutableLiveData<Event<NewPageWrapVo<HomePageDynamicVo>>>()
    val dynamicListData: LiveData<Event<NewPageWrapVo<HomePageDynamicVo>>>
        get() = mDynamicListData
    /**
     * Holds the collect state after a toggle: 1 or 0 on success and null on failure. Observers
     * must therefore treat null as the error case, because this stream carries no Throwable.
     */
    private var mCollectData = MutableLiveData<Int?>()
    val collectFlagData: LiveData<Int?>
        get() = mCollectData
    /**
     * Written by requestCommunityFeed2 for both endpoints it can choose, so the Event alone does
     * not show which endpoint answered.
     */
    internal val mCommunityFeedData = MutableLiveData<Event<FeedsListVo>>()
    val communityFeedData2: LiveData<Event<FeedsListVo>>
        get() = mCommunityFeedData
    internal val mHomePageDetailData = MutableLiveData<Event<HomePageDetailVo>>()
    val homePageDetailData: LiveData<Event<HomePageDetailVo>>
        get() = mHomePageDetailData
    internal val mUserInfoData = MutableLiveData<Event<NoteUserInfoVo>>()
    val userInfoData: LiveData<Event<NoteUserInfoVo>>
        get() = mUserInfoData
    internal val mContentFollowPageData = MutableLiveData<Event<FollowPageVo<HomePageFollowVo>>>()
    val contentFollowPageData: LiveData<Event<FollowPageVo<HomePageFollowVo>>>
        get() = mContentFollowPageData
    internal val mContentFansPageData = MutableLiveData<Event<FollowPageVo<HomePageFollowVo>>>()
    val contentFansPageData: LiveData<Event<FollowPageVo<HomePageFollowVo>>>
        get() = mContentFansPageData
    internal val mDeleteNoteData = MutableLiveData<Event<Boolean>>()
    val deleteNoteData: LiveData<Event<Boolean>>
        get() = mDeleteNoteData
    internal val mBrandPageData = MutableLiveData<Event<ArrayList<WeddingFashionBrandVo>>>()
    val brandPageData: LiveData<Event<ArrayList<WeddingFashionBrandVo>>>
        get() = mBrandPageData
    internal val mWeddingFashionTopData = MutableLiveData<Event<WeddingFashionVo>>()
    internal val mWeddingFashionFeedComposeData = MutableLiveData<Event<NewPageVo<WeddingFashionFeedVo>>>()
    /**
     * Emits a combined Event only once both the top section and the compose feed have produced
     * values. The inputs' error fields are dropped: a failed input appears as null data inside
     * WeddingFashionComposeVo, and the Event carries no Throwable.
     */
    private val mWeddingFashionCompose: LiveData<Event<WeddingFashionComposeVo>> =
        Lives.zip(mWeddingFashionTopData, mWeddingFashionFeedComposeData) { top, feed ->
            Event(WeddingFashionComposeVo(top.data, feed.data), null)
        }
    val weddingFashionComposeData: LiveData<Event<WeddingFashionComposeVo>>
        get() = mWeddingFashionCompose
    /**
     * Receives requestWeddingFashionFeed results only when compose is false.
     */
    internal val mWeddingFashionFeedData = MutableLiveData<Event<NewPageVo<WeddingFashionFeedVo>>>()
    val weddingFashionFeedData: LiveData<Event<NewPageVo<WeddingFashionFeedVo>>>
        get() = mWeddingFashionFeedData
    internal val mWeddingDiaryData = MutableLiveData<Event<WeddingDiarySectionWrapVo>>()
    val weddingDiaryData: LiveData<Event<WeddingDiarySectionWrapVo>>
        get() = mWeddingDiaryData
    /**
     * Unlike the other streams, its Event carries the page total in the fourth argument, as filled
     * in by requestUnRelatedNote.
     */
    internal val mUnRelatedNoteData = MutableLiveData<Event<PageVo<WeddingDiaryVo>>>()
    val unRelatedNoteData: LiveData<Event<PageVo<WeddingDiaryVo>>>
        get() = mUnRelatedNoteData
    /**
     * Events here carry the caller's tag and requestId 0, so observers must tell requests apart by
     * tag.
     */
    private val mDeleteNoteRelationData = MutableLiveData<Event<Any>>()
    val deleteNoteRelationData: LiveData<Event<Any>>
        get() = mDeleteNoteRelationData
    /**
     * Like the relation-delete stream, this one is keyed by tag rather than by requestId.
     */
    private val mDeleteNodeData = MutableLiveData<Event<Any>>()
    val deleteNodeData: LiveData<Event<Any>>
        get() = mDeleteNodeData
    internal val mAddRelateToNoteData = MutableLiveData<Event<ArrayList<WeddingDiaryWrapVo>>>()
    val addRelateToNoteData: LiveData<Event<ArrayList<WeddingDiaryWrapVo>>>
        get() = mAddRelateToNoteData
    internal val mHomePagerTabData = MutableLiveData<Event<HomePageTabWrapVo>>()
    val homePagerTabData: LiveData<Event<HomePageTabWrapVo>>
        get() = mHomePagerTabData
    internal val mNodeSortData = MutableLiveData<Event<Any>>()
    val nodeSortData: LiveData<Event<Any>>
        get() = mNodeSortData
    internal val _collectDetailVo = MutableLiveData<Event<CollectionDetailVo>>()
    val collectDetail: LiveData<Event<CollectionDetailVo>>
        get() = _collectDetailVo
    internal val mNoteCollectionDetailsData = MutableLiveData<Event<NoteCollectionDetailsVo>>()
    val noteCollectionDetailsData: LiveData<Event<NoteCollectionDetailsVo>>
        get() = mNoteCollectionDetailsData
    internal val mNoteCollectionRecommendData = MutableLiveData<Event<NoteCollectionRecommendVo>>()
    val noteCollectionRecommendData: LiveData<Event<NoteCollectionRecommendVo>>
        get() = mNoteCollectionRecommendData
    /**
     * Filled by requestScrapBookData, while mScrapBookData2 is filled by a separate endpoint that
     * returns a details object instead of a list.
     */
    internal val mScrapBookData = MutableLiveData<Event<List<HandAccountItemVo>>>()
    val scrapBookData: LiveData<Event<List<HandAccountItemVo>>>
        get() = mScrapBookData
    internal val mScrapBookData2 = MutableLiveData<Event<ScrapBookDetailsVo>>()
    val scrapBookData2: LiveData<Event<ScrapBookDetailsVo>>
        get() = mScrapBookData2
    private val mDeleteScrapbookData = MutableLiveData<Event<Any>>()
    val deleteScrapbookData: LiveData<Event<Any>>
        get() = mDeleteScrapbookData
    internal val mScrapBookIndustryData = MutableLiveData<Event<List<ScrapBookIndustryItemVo>>>()
    val scrapBookIndustryData: LiveData<Event<List<ScrapBookIndustryItemVo>>>
        get() = mScrapBookIndustryData
    internal val mMyScrapBookData = MutableLiveData<Event<ScrapBookDetailsVo>>()
    val myScrapBookData: LiveData<Event<ScrapBookDetailsVo>>
        get() = mMyScrapBookData
    internal val mSearchStoreResultData = MutableLiveData<Event<List<StoreListVo.StoreItemVo>>>()
    val searchStoreResultData: LiveData<Event<List<StoreListVo.StoreItemVo>>>
        get() = mSearchStoreResultData
    internal val mScrapbookOrderList = MutableLiveData<Event<List<ScrapbookOrderItemVo>>>()
    val scrapbookOrderList: LiveData<Event<List<ScrapbookOrderItemVo>>>
        get() = mScrapbookOrderList
    internal val mSubmitScrapbookResultData = MutableLiveData<Event<Boolean>>()
    val submitScrapbookResultData: LiveData<Event<Boolean>>
        get() = mSubmitScrapbookResultData
    /**
     * Read through getContractDemoImageList() instead of through a property getter like the other
     * streams.
     */
    internal val contractDemoImageList = MutableLiveData<Event<List<String>>>()
    fun getContractDemoImageList(): LiveData<Event<List<String>>> = contractDemoImageList
    /**
     * Private source for the homepage compose zip. Only requestCollCapsuleList writes it.
     */
    private val mCollCapsuleListData = MutableLiveData<Event<ArrayList<HomePageDynamicFragment.CollCapsuleVo>>>()
    /**
     * Pairs the capsule list with the zip-mode dynamic list and emits only after both have values.
     * As with the wedding fashion zip, input errors are dropped, so a failure shows up as null
     * data inside HomePageDynamicCompose.
     */
    private val mHomePageDynamicCompose: LiveData<Event<HomePageDynamicFragment.HomePageDynamicCompose>> =
        Lives.zip(mCollCapsuleListData, mDynamicListZipData) { capsule, dynamic ->
            Event(HomePageDynamicFragment.HomePageDynamicCompose(capsule.data, dynamic.data), null)
        }
    val homePageDynamicComposeData: LiveData<Event<HomePageDynamicFragment.HomePageDynamicCompose>>
        get() = mHomePageDynamicCompose
    /**
     * Public MutableLiveData with no read-only wrapper. Nothing in this class writes to it or to
     * the next field, so their values come from whatever code holds the view model.
     */
    val mScrapbookContractAmountData = MutableLiveData<Event<Long>>()
    val mScrapbookExtraAmountData = MutableLiveData<Event<Long>>()

    /**
     * Both branches of requestCollectionList post here, whether the recommend endpoint or the
     * collect endpoint was called.
     */
    internal val _collectionRecommendList = MutableLiveData<Event<WeddingPreparationCollectionVo>>()
    val mCollectionRecommendList: LiveData<Event<WeddingPreparationCollectionVo>>
        get() = _collectionRecommendList

    /**
     * [params] 请求参数
     * [refresh] 是否刷新
     * [zip] 是否合并
     */
    fun requestDynamicList(
        params: HashMap<String, Any>?,
        refresh: Boolean,
        iRefresh: IRefresh<*, *>,
        requestId: Int = 0,
        zip: Boolean = false
    ) {
        // A null map returns at once, so no request is sent and observers receive no Event at all.
        if (params == null) return
        // Resetting before reading currentPageNum means a refresh always requests the reset page,
        // whatever page the list was on before.
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // Writes into the caller's map in place, so a map reused for the next call already holds
        // these keys. This endpoint reads page and pageSize.
        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        // The page number is not advanced here. Moving on to the next page is left to the IRefresh
        // the caller passes in.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getHomePageDynamicPageData(params), object : NetSubscriber<NewPageWrapVo<HomePageDynamicVo>>() {
            override fun onNext(result: HttpResult<NewPageWrapVo<HomePageDynamicVo>>) {
                // The fourth argument 0 and the fifth argument null are the values most requests
                // in this class use.
                val event = Event(result.data, null, requestId, 0, null)
                // zip selects the destination stream. Errors follow the same routing, so each
                // observer sees only the failures of its own mode.
                if (zip) {
                    mDynamicListZipData.value = event
                } else {
                    mDynamicListData.value = event
                }
            }

            override fun onError(e: Throwable) {
                // Lets NetSubscriber's own error handling run before the failure Event is posted.
                super.onError(e)
                val event = Event(null, e, requestId, 0, null)
                if (zip) {
                    mDynamicListZipData.value = event
                } else {
                    mDynamicListData.value = event
                }
            }
        })
    }

    fun requestCollect(collectionId: String?, collectFlag: Int?) {
        mDataLoading.value = true
        // The request sends the opposite of the current flag. For example, collectFlag 0 sends 1,
        // while collectFlag 1 or null sends 0.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.requestCollect(hashMapOf("collectionId" to collectionId, "collectFlag" to if (collectFlag == 0) 1 else 0)), object : NetSubscriber<Int>() {
            override fun onNext(result: HttpResult<Int>?) {
                // The response body is ignored. Success posts the same flipped value that was
                // sent, computed again from the argument.
                mCollectData.value = if (collectFlag == 0) 1 else 0
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Failure is reported only as null, with no Throwable kept.
                mCollectData.value = null
            }
        })
    }


    fun requestCommunityFeed2(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int = 0) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // Both naming schemes are filled in, pageNum/pageSize and page/size, so either endpoint
        // chosen below finds the keys it reads.
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        params["page"] = iRefresh.currentPageNum
        params["size"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(when {
            // params["tabId"] is typed Any?, so only a boxed Int equal to 7653 or 7654 matches. A
            // Long or a String holding the same digits falls through to getHomeFeedsList.
            params["tabId"] == 7653 || params["tabId"] == 7654 -> ApiManager.instance.api.getCommunityFeedData2(params)
            else -> ApiManager.instance.api.getHomeFeedsList(params)
        }, object: NetSubscriber<FeedsListVo>() {
            override fun onNext(result: HttpResult<FeedsListVo>) {
                mCommunityFeedData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCommunityFeedData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Not paged: the caller's map is sent unchanged, and the result is tagged only with requestId.
     */
    fun requestHomePageDetail(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getHomePageDetailData(params), object : NetSubscriber<HomePageDetailVo>() {
            override fun onNext(result: HttpResult<HomePageDetailVo>) {
                mHomePageDetailData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mHomePageDetailData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Same single-shot pattern as requestHomePageDetail, without loading flag or paging, posting
     * to mUserInfoData.
     */
    fun requestUserInfo(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getUserInfoData(params), object : NetSubscriber<NoteUserInfoVo>() {
            override fun onNext(result: HttpResult<NoteUserInfoVo>) {
                mUserInfoData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mUserInfoData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 日记关注
     */
    fun requestContentFollowPage(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        // Follow pages send pageNum, pageSize and size, and leave out the page key that
        // requestDynamicList uses.
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        params["size"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getContentFollowPageData(params), object : NetSubscriber<FollowPageVo<HomePageFollowVo>>() {
            override fun onNext(result: HttpResult<FollowPageVo<HomePageFollowVo>>) {
                mContentFollowPageData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mContentFollowPageData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 日记粉丝
     */
    fun requestContentFansPage(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        // Mirrors requestContentFollowPage but calls the fans endpoint and posts to
        // mContentFansPageData.
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        params["size"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getContentFansPageData(params), object : NetSubscriber<FollowPageVo<HomePageFollowVo>>() {
            override fun onNext(result: HttpResult<FollowPageVo<HomePageFollowVo>>) {
                mContentFansPageData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mContentFansPageData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    fun requestDeleteNote(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // Raises the loading flag only after the null check, so a null map leaves the flag
        // untouched.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getDeleteNoteData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any?>) {
                // Success is judged only by whether the response data is non-null. A response with
                // null data posts false with no error, the same value a failure posts.
                mDeleteNoteData.value = Event(result.data != null, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure posts false together with the Throwable, so observers can tell an error
                // apart from a null-data success by the error field.
                mDeleteNoteData.value = Event(false, e, requestId, 0, null)
            }
        })
    }

    fun requestBrandPageData(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // Brand pages use only pageNum and pageSize.
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getBrandPageData(params), object : NetSubscriber<ArrayList<WeddingFashionBrandVo>>() {
            override fun onNext(result: HttpResult<ArrayList<WeddingFashionBrandVo>>) {
                mBrandPageData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mBrandPageData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Its results feed only the wedding fashion compose zip, since mWeddingFashionTopData has no
     * separate public observer.
     */
    fun requestWeddingFashionTop(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // A composed Event needs both this call and a requestWeddingFashionFeed call with compose
        // set to true.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getWeddingFashionTopData(params), object : NetSubscriber<WeddingFashionVo>() {
            override fun onNext(result: HttpResult<WeddingFashionVo>) {
                mWeddingFashionTopData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mWeddingFashionTopData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * [params] 请求参数
     * [refresh] 是否刷新
     * [compose] 是否合并
     */
    fun requestWeddingFashionFeed(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int, compose: Boolean = false) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getWeddingFashionFeedData(params), object : NetSubscriber<NewPageVo<WeddingFashionFeedVo>>() {
            override fun onNext(result: HttpResult<NewPageVo<WeddingFashionFeedVo>>) {
                // compose routes success to the zip input. Otherwise it goes to the plain feed
                // stream, and the error path below routes the same way.
                if (compose) {
                    mWeddingFashionFeedComposeData.value = Event(result.data, null, requestId, 0, null)
                } else {
                    mWeddingFashionFeedData.value = Event(result.data, null, requestId, 0, null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (compose) {
                    mWeddingFashionFeedComposeData.value = Event(null, e, requestId, 0, null)
                } else {
                    mWeddingFashionFeedData.value = Event(null, e, requestId, 0, null)
                }
            }
        })
    }

    /**
     * Paged like the brand request, using pageNum and pageSize, and posts the sectioned diary
     * data.
     */
    fun requestWeddingDiary(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getWeddingDiaryData(params), object : NetSubscriber<WeddingDiarySectionWrapVo>() {
            override fun onNext(result: HttpResult<WeddingDiarySectionWrapVo>) {
                mWeddingDiaryData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mWeddingDiaryData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    fun requestUnRelatedNote(params: HashMap<String, Any>?, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getUnRelatedNoteData(params), object : NetSubscriber<PageVo<WeddingDiaryVo>>() {
            override fun onNext(result: HttpResult<PageVo<WeddingDiaryVo>>) {
                // The total is converted with toInt. A null data object or a null total both give
                // 0, so for example a page reporting total 37 posts 37 in the fourth slot.
                mUnRelatedNoteData.value = Event(result.data, null, requestId, result.data?.total?.toInt() ?: 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure the total slot is 0, the same as for an empty result.
                mUnRelatedNoteData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Takes a tag instead of a requestId and passes it through both outcomes.
     */
    fun requestDeleteNoteRelation(params: HashMap<String, Any>?, tag: String) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getDeleteNoteRelationData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
                // requestId is fixed at 0 and the tag fills the fifth argument.
                mDeleteNoteRelationData.value = Event(result.data, null, 0, 0, tag)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDeleteNoteRelationData.value = Event(null, e, 0, 0, tag)
            }
        })
    }

    /**
     * Same tag-based pattern as requestDeleteNoteRelation, but calls the node-delete endpoint and
     * posts to mDeleteNodeData.
     */
    fun requestDeleteNode(params: HashMap<String, Any>?, tag: String) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getDeleteNodeData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
                mDeleteNodeData.value = Event(result.data, null, 0, 0, tag)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDeleteNodeData.value = Event(null, e, 0, 0, tag)
            }
        })
    }

    /**
     * Posts the endpoint's list of diary wrappers as returned, tagged with requestId.
     */
    fun requestAddRelateToNote(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getAddRelateToNoteData(params), object : NetSubscriber<ArrayList<WeddingDiaryWrapVo>>() {
            override fun onNext(result: HttpResult<ArrayList<WeddingDiaryWrapVo>>) {
                mAddRelateToNoteData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mAddRelateToNoteData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Single-shot tab request. requestId defaults to 0 when the caller omits it.
     */
    fun requestHomePagerTab(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getHomePagerTabData(params), object : NetSubscriber<HomePageTabWrapVo>() {
            override fun onNext(result: HttpResult<HomePageTabWrapVo>) {
                mHomePagerTabData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mHomePagerTabData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * The response is passed through as untyped data, so observers mostly rely on whether the
     * error field is set.
     */
    fun requestNodeSort(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getNodeSortData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any?>) {
                mNodeSortData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNodeSortData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * The parameter type is non-null with nullable values, so there is no null guard, and the
     * loading flag is always raised.
     */
    fun requestCollectDetail(params: HashMap<String, Any?>, requestId: Int) {
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getCollectionDetail(params), object : NetSubscriber<CollectionDetailVo>() {
            override fun onNext(result: HttpResult<CollectionDetailVo>) {
                _collectDetailVo.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _collectDetailVo.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * The loading flag is raised only when isShowLoading is true. When it is false the flag keeps
     * whatever value it held before.
     */
    fun requestCollectionList(param: HashMap<String, Any>?, isShowLoading: Boolean, isCollectionList: Boolean) {
        if (param == null) return
        if (isShowLoading) mDataLoading.value = true

        // isCollectionList picks the endpoint: true calls collectionRecommendList, and false calls
        // collectionCollectList.
        AbRxJavaUtils.toSubscribe2(when (isCollectionList) {
            true -> ApiManager.instance.api.collectionRecommendList(param)
            else -> ApiManager.instance.api.collectionCollectList(param)
        }, object : NetSubscriber<WeddingPreparationCollectionVo>() {
            override fun onNext(result: HttpResult<WeddingPreparationCollectionVo>) {
                // Both branches post the same Event shape to the same stream with requestId 0, so
                // the Event does not show which list was requested.
                when (isCollectionList) {
                    true -> _collectionRecommendList.value = Event(result.data, null, 0, 0, null)
                    else -> _collectionRecommendList.value = Event(result.data, null, 0, 0, null)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Errors from either endpoint also land on the same stream with requestId 0.
                when (isCollectionList) {
                    true -> _collectionRecommendList.value = Event(null, e, 0, 0, null)
                    else -> _collectionRecommendList.value = Event(null, e, 0, 0, null)
                }

            }
        })
    }

    /**
     * 笔记合集主页数据
     */
    fun requestNoteCollectionDetails(params: HashMap<String, Any>?, requestId: Int) {
        // After the null check, the loading flag is raised before the details request is sent.
        if (params == null) return
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getNoteCollectionDetailsData(params), object : NetSubscriber<NoteCollectionDetailsVo>() {
            override fun onNext(result: HttpResult<NoteCollectionDetailsVo>) {
                mNoteCollectionDetailsData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteCollectionDetailsData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 笔记合集页推荐数据
     */
    fun requestNoteCollectionRecommendData(params: HashMap<String, Any>?, requestId: Int = 0) {
        // Same flow as requestNoteCollectionDetails, with requestId defaulting to 0.
        if (params == null) return
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getNoteCollectionRecommendData(params), object : NetSubscriber<NoteCollectionRecommendVo>() {
            override fun onNext(result: HttpResult<NoteCollectionRecommendVo>) {
                mNoteCollectionRecommendData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mNoteCollectionRecommendData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    fun requestScrapBookData(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // Raises the loading flag only for a non-null map and posts the returned item list.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.requestScrapBookData(params), object : NetSubscriber<List<HandAccountItemVo>>() {
            override fun onNext(result: HttpResult<List<HandAccountItemVo>>) {
                mScrapBookData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mScrapBookData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    fun requestScrapBookData2(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // Same flow as requestScrapBookData, but the endpoint returns a ScrapBookDetailsVo and
        // posts it to mScrapBookData2.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.requestScrapBookData2(params), object : NetSubscriber<ScrapBookDetailsVo>() {
            override fun onNext(result: HttpResult<ScrapBookDetailsVo>) {
                mScrapBookData2.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mScrapBookData2.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 删除剪贴簿
     */
    fun requestDeleteScrapbook(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        // Does not touch the loading flag, unlike most other scrapbook requests.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getDeleteScrapbookData(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any>) {
                // Uses the four-argument Event form, unlike the five-argument calls elsewhere in
                // this class.
                mDeleteScrapbookData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDeleteScrapbookData.value = Event(null, e, requestId, 0)
            }
        })
    }

    /**
     * 全部行业列表
     */
    fun requestScrapBookIndustryData(requestId: Int) {
        mDataLoading.value = true
        // The industry list takes no caller input, so a new empty map is sent each time.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.requestScrapBookIndustryData(HashMap()), object : NetSubscriber<List<ScrapBookIndustryItemVo>>() {
            override fun onNext(result: HttpResult<List<ScrapBookIndustryItemVo>>) {
                mScrapBookIndustryData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mScrapBookIndustryData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 我的剪贴簿
     */
    fun requestMyScrapBookData(params: HashMap<String, Any>, requestId: Int) {
        // The map is non-null by type, so there is no early return, and the loading flag is always
        // raised.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.requestMyScrapBookData(params), object : NetSubscriber<ScrapBookDetailsVo>() {
            override fun onNext(result: HttpResult<ScrapBookDetailsVo>) {
                mMyScrapBookData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mMyScrapBookData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 商圈查询
     */
    fun searchStoreData(params: HashMap<String, Any>, isShowLoading: Boolean, requestId: Int) {
        // Assigns isShowLoading directly, so passing false clears the flag as well as skipping the
        // spinner.
        mDataLoading.value = isShowLoading
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getStores(params), object : NetSubscriber<List<StoreListVo.StoreItemVo>>() {
            override fun onNext(result: HttpResult<List<StoreListVo.StoreItemVo>>) {
                mSearchStoreResultData.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSearchStoreResultData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 获取订单列表
     */
    fun requestScrapbookOrderList(params: HashMap<String, Any>, isShowLoading: Boolean, requestId: Int) {
        // Same direct assignment of isShowLoading as searchStoreData.
        mDataLoading.value = isShowLoading
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getOrderList(params), object : NetSubscriber<List<ScrapbookOrderItemVo>>() {
            override fun onNext(result: HttpResult<List<ScrapbookOrderItemVo>>) {
                mScrapbookOrderList.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mScrapbookOrderList.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 提交剪贴簿
     */
    fun submitScrapbook(params: SubmitScrapbookVo, requestId: Int) {
        // Takes a typed SubmitScrapbookVo body instead of a map.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.submitScrapbook(params), object : NetSubscriber<Any>() {
            override fun onNext(result: HttpResult<Any?>) {
                // Success is judged by non-null response data. For example, an empty body posts
                // false even though no error occurred.
                mSubmitScrapbookResultData.value = Event(result.data != null, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure posts null data rather than false, so observers checking only the
                // Boolean must also handle null.
                mSubmitScrapbookResultData.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * 合同示例图
     */
    fun requestContractDemoImageList(requestId: Int) {
        mDataLoading.value = true
        // Like the industry list, it sends an empty map because the request takes no parameters.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getContractDemoImageList(HashMap()), object : NetSubscriber<List<String>>() {
            override fun onNext(result: HttpResult<List<String>>) {
                contractDemoImageList.value = Event(result.data, null, requestId, 0, null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contractDemoImageList.value = Event(null, e, requestId, 0, null)
            }
        })
    }

    /**
     * Supplies the capsule half of the homepage compose zip. The dynamic half comes from
     * requestDynamicList with zip set to true.
     */
    fun requestCollCapsuleList(params: HashMap<String, Any>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getCollCapsuleListData(params), object : NetSubscriber<ArrayList<HomePageDynamicFragment.CollCapsuleVo>>() {
            override fun onNext(result: HttpResult<ArrayList<HomePageDynamicFragment.CollCapsuleVo>>) {
                // Uses the four-argument Event form. Every result, success or failure, reaches
                // only the zip, because this stream has no public observer.
                mCollCapsuleListData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCollCapsuleListData.value = Event(null, e, requestId, 0)
            }
        })
    }
}
