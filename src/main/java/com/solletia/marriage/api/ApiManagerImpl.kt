/*
 * Declares the marriage module's HTTP contract as a Retrofit service interface. Every method is a
 * POST with a single @Body, and its reply comes back as an RxJava 1 Observable of the raw retrofit
 * Response wrapping a JHHttpResult envelope. Retrofit builds the implementation at runtime from
 * the annotations, and with the RxJava call adapter the request is made when the Observable is
 * subscribed. The raw Response gives callers the HTTP status and headers, and reading the
 * envelope's payload is left to them. Related endpoints sit near each other: collections, notes
 * and comments, strategy content, community feeds, wedding planning, diaries, user homepages,
 * follow lists and scrapbooks.
 */
package com.solletia.marriage.api

import com.solletia.galvitix.model.FeedsListVo
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.http.JHHttpResult
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.model.AccountHomePageVo
import com.solletia.marriage.model.AccountPageNoteVo
import com.solletia.marriage.model.AdministrativeVo
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.CommunityAbVo
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.model.CommunityFindHeaderVo
import com.solletia.marriage.model.CommunityFollowHeaderVo
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.model.ContentDataVo
import com.solletia.marriage.model.CreatorCenterVo
import com.solletia.marriage.model.CustomPageVo
import com.solletia.marriage.model.DestinationListResult
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.model.FollowPageVo
import com.solletia.marriage.model.FollowResultVo
import com.solletia.marriage.model.HandAccountItemVo
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.HomePageFollowVo
import com.solletia.marriage.model.HomePageNumVo
import com.solletia.marriage.model.HomePageTabWrapVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.MultiStoreListVo
import com.solletia.marriage.model.NewPageWrapVo
import com.solletia.marriage.model.NoteCollectionDetailsVo
import com.solletia.marriage.model.NoteCollectionRecommendVo
import com.solletia.marriage.model.NoteCommentSummaryVo
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.NoteSimpleItemVo
import com.solletia.marriage.model.NoteUserInfoVo
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.model.PrepareWeddingListVo
import com.solletia.marriage.model.PrepareWeddingTabWrapVo
import com.solletia.marriage.model.RaidersListWrapVo
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.ScrapBookIndustryItemVo
import com.solletia.marriage.model.ScrapbookDetailDataVo
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.model.ScrapbookShareDataVo
import com.solletia.marriage.model.ScrapbookTemplateDataVo
import com.solletia.marriage.model.SelectionNoticeVo
import com.solletia.marriage.model.SimpleNoteTopVo
import com.solletia.marriage.model.SimpleNoteVo
import com.solletia.marriage.model.StoreListVo
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.marriage.model.StrategyItemVo
import com.solletia.marriage.model.StrategyShareWrapVo
import com.solletia.marriage.model.StrategySummaryVo
import com.solletia.marriage.model.StrategyWrapVo
import com.solletia.marriage.model.SubmitScrapbookVo
import com.solletia.marriage.model.UnReadMessageVo
import com.solletia.marriage.model.WeddingDiarySectionWrapVo
import com.solletia.marriage.model.WeddingDiaryVo
import com.solletia.marriage.model.WeddingDiaryWrapVo
import com.solletia.marriage.model.WeddingFashionBrandVo
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.solletia.marriage.model.WeddingFashionVo
import com.solletia.marriage.ui.fragment.CollectionNoteItemVo
import com.solletia.marriage.ui.fragment.CommunityCollectionReFragment
import com.solletia.marriage.ui.fragment.CommunityTabFragment
import com.solletia.marriage.ui.fragment.CommunityTabResult
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment
import com.solletia.marriage.ui.fragment.LivePlaybackFragment
import com.solletia.marriage.ui.vo.AppFormworkScrapbookPopupDTO
import com.solletia.marriage.ui.vo.CollectionDetailVo
import com.solletia.marriage.ui.vo.WeddingPreparationCollectionVo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * The Retrofit proxy resolves each path against the base URL. A path with a leading slash resolves
 * from the host root. A path without one, such as "note/detail", is appended to the base URL's own
 * path. With a base URL path of /api/, "note/detail" reaches /api/note/detail but "/note/detail"
 * reaches /note/detail, so the two styles only meet when the base path is the root.
 */
interface ApiManagerImpl {
    /**
     * Both collection list calls parse into WeddingPreparationCollectionVo, so a change to that
     * model affects the collected list and the recommended list together.
     */
    @POST("/note/collection/collect/list")
    fun collectionCollectList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<WeddingPreparationCollectionVo>>>

    /**
     * Same reply model as collectionCollectList; only the path differs, so any difference in the
     * result comes from the server side of this endpoint.
     */
    @POST("/note/collection/recommend/list")
    fun collectionRecommendList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<WeddingPreparationCollectionVo>>>

    /**
     * Unlike the two list calls above, the body map is HashMap<String, Any?>, so callers may store
     * null values in it; how a null entry is written is up to the converter configured on the
     * Retrofit instance.
     */
    @POST("/note/collection/detail")
    fun getCollectionDetail(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<CollectionDetailVo>>>

    /**
     * Relative path, so it is appended to the base URL's path. MarryHomeVo also defines the
     * TabItem type returned by getNoteTagList.
     */
    @POST("cmsapis/hunshang/get-navs")
    fun getMarryNavList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<MarryHomeVo>>>

    /**
     * Relative path, while the strategy search below is rooted, so the two searches share a prefix
     * only when the base URL path is the root. Both page their results through PageVo.
     */
    @POST("note/page_search")
    fun postSearchNote(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<PageVo<NoteSimpleItemVo>>>>

    /**
     * Returns PageVo of StrategyItemVo, so note and strategy results arrive in the same paging
     * wrapper but with different item models.
     */
    @POST("/note/page_search/strategy")
    fun postSearchStrategy(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<PageVo<StrategyItemVo>>>>

    /**
     * Store lists come back wrapped in MultiStoreListVo rather than as a bare list, so paging or
     * grouping fields live in that model.
     */
    @POST("/content/common/api/userHomepage/getStoreList")
    fun getMultiStoreList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<MultiStoreListVo>>>

    /**
     * Topic notes are paged with CustomPageVo, which is neither the PageVo nor the NewPageVo used
     * elsewhere in this interface, so paging fields must be read from that wrapper's own shape.
     */
    @POST("note/page_by_subject")
    fun getTopicList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CustomPageVo<NoteSimpleItemVo>>>>

    /**
     * The video feed uses NewPageVo of NoteItemVo, the same item type the detail calls below
     * return.
     */
    @POST("/note/video/feed")
    fun getNoteList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NewPageVo<NoteItemVo>>>>

    /**
     * Returns one NoteItemVo; detail_roll and page/ids return lists of the same type, so item
     * handling can be shared between single and batch results.
     */
    @POST("note/detail")
    fun getNoteDetail(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteItemVo>>>

    /**
     * A plain ArrayList with no paging wrapper, so any continuation state has to be kept by the
     * caller in the request map.
     */
    @POST("note/detail_roll")
    fun getNoteDetailRoll(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<ArrayList<NoteItemVo>>>>

    /**
     * Batch lookup returning an unwrapped list; the declaration does not tie the order of returned
     * items to the order of ids sent.
     */
    @POST("note/page/ids")
    fun getNoteListByIds(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<ArrayList<NoteItemVo>>>>

    /**
     * 获取评论列表
     */
    @POST("note_comment/view_app_page")
    fun getNoteCommentList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<PageVo<CommentItemVo>>>>

    /**
     * 获取点赞评论数
     */
    @POST("/note_comment/detail")
    fun getNoteCommentDetailData(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<NoteCommentSummaryVo>>>

    /**
     * 获取二级评论
     */
    @POST("/note_comment/sub/list")
    fun getNoteSubComment(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<ArrayList<CommentItemVo>>>>

    /**
     * 添加评论
     */
    @POST("/note_comment/create")
    fun addComment(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<CommentItemVo>>>

    /**
     * 删除评论
     */
    @POST("/note_comment/delete")
    fun deleteNoteComment(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<CommentItemVo>>>

    /**
     * 点赞
     */
    @POST("note_like/like")
    fun postLike(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Long>>>

    /**
     * Same Long payload as postLike above, but on the rooted common-content path, and its map
     * accepts null values.
     */
    @POST("/content/common/api/action/updateLike")
    fun postCommonLike(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Long>>>

    /**
     * 收藏
     */
    @POST("note_collect/collect")
    fun postCollect(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Long>>>

    /**
     * 敏感词过滤
     */
    @POST("/censor/v1/censor/text")
    fun sensitiveWordCheck(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<String>>>

    /**
     * 批量新增浏览数
     */
    @POST("/note/batch_add_view_num")
    fun batchAddViewNum(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<Any>>>

    /**
     * 添加阅读量
     */
    @POST("/note/add_view_num")
    fun addViewNumUsing(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<Any>>>

    /**
     * 根据本地的笔记id获取笔记
     */
    @POST("note/app/cache/list")
    fun getNoteIdList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<SimpleNoteVo>>>>

    /**
     * 获取笔记分类列表
     */
    @POST("/content/common/api/tab/list")
    fun getNoteTagList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<MarryHomeVo.TabItem>>>>
    /**
     * 获取巨量置顶笔记id
     */
    @POST("note/app/cache/top/list")
    fun getTopNoteIdList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<SimpleNoteTopVo>>>>

    /**
     * Relative path under content/common/api/action/count, while getContentDataData uses the
     * rooted "/content/common/api/action/count/info"; the two only share a prefix when the base
     * path is the root.
     */
    @POST("content/common/api/action/count/detail")
    fun getStrategySummary(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<StrategySummaryVo>>>

    /**
     * Strategy body content is a separate request from its summary counts, so a strategy detail
     * page needs both replies.
     */
    @POST("content/guidance/api/search/detail")
    fun getStrategyContent(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<StrategyContentVo>>>

    /**
     * getSearchContentList and getContentList reach different paths but both parse into
     * StrategyWrapVo, so one model must fit both replies.
     */
    @POST("/search/strategy/common/list")
    fun getSearchContentList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<StrategyWrapVo>>>

    /**
     * Older guide search; its reply model is RaidersListWrapVo, not the StrategyWrapVo used by the
     * newer search calls.
     */
    @POST("search/guidance/common/list")
    fun getOldRaidersList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<RaidersListWrapVo>>>

    /**
     * Shares StrategyWrapVo with getSearchContentList.
     */
    @POST("/search/content/tab/list")
    fun getContentList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<StrategyWrapVo>>>

    /**
     * Topic content parses into StrategyShareWrapVo, unlike the StrategyWrapVo of the two searches
     * above.
     */
    @POST("/content/common/api/page/list")
    fun getTopicContentList(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<StrategyShareWrapVo>>>

    /**
     * Top-level strategy comments are paged through PageVo of StrCommentVo, while replies come
     * from the sub list below as one unpaged list.
     */
    @POST("content/guidance/api/action/comment/page")
    fun getStrategyComment(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<PageVo<StrCommentVo>>>>

    /**
     * Returns every reply in a single ArrayList with no paging wrapper, as far as the type shows.
     */
    @POST("content/common/api/action/comment/sub/list")
    fun getStrategySubComment(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<ArrayList<StrCommentVo>>>>

    /**
     * Returns the created StrCommentVo, the same type the two list calls hold.
     */
    @POST("content/common/api/action/comment/create")
    fun postCreateStrategyComment(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<StrCommentVo>>>

    /**
     * Strategy comment delete yields a Long payload, whereas note comment delete yields a
     * CommentItemVo.
     */
    @POST("/content/common/api/action/comment/delete")
    fun deleteStrategyComment(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Long>>>

    /**
     * Collecting and cancelling are two endpoints rather than one toggle, so the caller must pick
     * the path from the current state. The payload is typed Any, so success is judged from the
     * Response and envelope, not a model.
     */
    @POST("content/common/api/action/collect")
    fun postStrategyCollect(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Any>>>

    /**
     * Counterpart of postStrategyCollect; same Any payload.
     */
    @POST("content/common/api/action/collect/cancel")
    fun postStrategyCancelCollect(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Any>>>

    /**
     * Like and cancel-like follow the same two-endpoint pattern as collect.
     */
    @POST("content/common/api/action/like")
    fun postStrategyLike(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Any>>>

    /**
     * Counterpart of postStrategyLike; same Any payload.
     */
    @POST("content/common/api/action/like/cancel")
    fun postStrategyCancelLike(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Any>>>

    /**
     * Rooted count/info endpoint, parsed into ContentDataVo rather than the StrategySummaryVo of
     * count/detail.
     */
    @POST("/content/common/api/action/count/info")
    fun getContentDataData(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<ContentDataVo>>>

    /**
     * Despite the get prefix, this is a POST whose payload is typed Any, so no reply data is
     * parsed into a model.
     */
    @POST("/content/common/api/action/report/feed-exposure")
    fun getFeedExposureData(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<Any>>>

    /**
     * Same path as getCommunityFindHeaderData; the same request reaches one endpoint, and the
     * reply is parsed here as CommunityTabDataVo.
     */
    @POST("/content/center/api/app/content/community/home")
    fun getCommunityTabListData(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<CommunityTabDataVo>>>

    /**
     * The follow tab header comes from followrecommend into CommunityFollowHeaderVo.
     */
    @POST("/content/center/api/app/content/community/followrecommend")
    fun getCommunityFollowHeaderData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityFollowHeaderVo>>>

    /**
     * Same path as getCommunityTabListData, parsed into CommunityFindHeaderVo instead, so one
     * server reply must fit both models.
     */
    @POST("/content/center/api/app/content/community/home")
    fun getCommunityFindHeaderData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityFindHeaderVo>>>

    /**
     * The tab model CommunityTabResult is declared in the fragment package, so that file must stay
     * in step with this signature.
     */
    @POST("/content/center/api/app/hunshang/tab/list")
    fun getCommunityTabsData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<CommunityTabResult>>>

    /**
     * The item type is CollectionNoteItemVo?, so entries in the page may be null and need checking
     * before use.
     */
    @POST("/search/content/app/hunshang/col/feed/list")
    fun getCommunityCollectionListData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<FeedReItemWrapPageVo<CollectionNoteItemVo?>>>>

    /**
     * The element type is nested inside CommunityCollectionReFragment, so moving or renaming that
     * class changes this signature.
     */
    @POST("/search/content/app/hunshang/col/col/list")
    fun getHotCollectionListData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<ArrayList<CommunityCollectionReFragment.CollectionSimpleVo>>>>

    /**
     * This and the next three calls parse into types nested in CommunityTabFragment.
     */
    @POST("/search/center/app/community/card/tab")
    fun getCommunityTabData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityTabFragment.CommunityTabDataVo>>>

    /**
     * Unpaged list of CommunityCollectionVo.
     */
    @POST("/search/center/app/community/card/coll")
    fun getCommunityCollectionList2Data(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<CommunityTabFragment.CommunityCollectionVo>>>>

    /**
     * Banner data for the community tab, again a CommunityTabFragment nested type.
     */
    @POST("/search/center/app/community/banner/list")
    fun getCommunityBannerData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityTabFragment.CommunityBannerData>>>

    /**
     * Feed tab definitions; the feed items themselves come from the two feed calls below.
     */
    @POST("/search/center/app/community/feed/tab")
    fun getCommunityFeedTabData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityTabFragment.CommunityFeedTabVo>>>

    /**
     * Community feed items paged with NewPageVo of CommunityDynamicVo.
     */
    @POST("/search/content/app/community/feed/list")
    fun getCommunityFeedData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NewPageVo<CommunityDynamicVo>>>>

    /**
     * Parses into the same FeedsListVo as getHomeFeedsList, so both feeds share one model.
     */
    @POST("/search/content/app/home/feed/community/list")
    fun getCommunityFeedData2(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>

    /**
     * Shares FeedsListVo with getCommunityFeedData2.
     */
    @POST("/search/content/app/home/feed/capsule/list")
    fun getHomeFeedsList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>

    /**
     * Takes a non-null map, unlike the wedding plan calls that follow, which accept null values.
     */
    @POST("/212qe")
    fun getPrepareWeddingTabData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PrepareWeddingTabWrapVo>>>

    /**
     * PrepareWeddingInfoVo is imported from the application package, not marriage.model like the
     * neighbouring planning models.
     */
    @POST("/wedding/plan/research/query")
    fun getPrepareWeddingInfoData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<PrepareWeddingInfoVo>>>

    /**
     * The full plan list parses into PrepareWeddingListVo.
     */
    @POST("/wedding/plan/all/query/second")
    fun getPrepareWeddingListData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<PrepareWeddingListVo>>>

    /**
     * Kickoff returns an Any payload, so only the status and envelope show the outcome.
     */
    @POST("/wedding/plan/kickoff")
    fun getOpenPrepareWeddingData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Any>>>

    /**
     * Saving research answers also returns Any; the matching read is getPrepareWeddingInfoData on
     * the research/query path.
     */
    @POST("/wedding/plan/research")
    fun getPrepareWeddingSaveData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Any>>>

    /**
     * User plan details parse into PrepareWeddingDetailVo.
     */
    @POST("/wedding/plan/all/getUserInfo")
    fun getPrepareWeddingDetailData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<PrepareWeddingDetailVo>>>

    /**
     * The city data for planning comes from an address endpoint as AdministrativeVo.
     */
    @POST("/my/address/get-addr")
    fun getPrepareWeddingCityData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<AdministrativeVo>>>

    /**
     * Expanded note detail from the wedding plan path, parsed into NoteDetailExpandVo.
     */
    @POST("/wedding/plan/note/detail/new")
    fun getNoteDetailExpandNewData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteDetailExpandVo>>>

    /**
     * Homepage tabs are wrapped in HomePageTabWrapVo.
     */
    @POST("/wedding/note/tab")
    fun getHomePagerTabData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<HomePageTabWrapVo>>>

    /**
     * Counts for the homepage; the map accepts null values.
     */
    @POST("/user/account/get-mashup-num")
    fun getHomePageNumData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<HomePageNumVo>>>

    /**
     * Collection details and recommendations come from two sibling endpoints with separate models.
     */
    @POST("/content/center/api/noteCollections/details")
    fun getNoteCollectionDetailsData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteCollectionDetailsVo>>>

    /**
     * Recommendation data for a note collection, parsed into NoteCollectionRecommendVo.
     */
    @POST("/content/center/api/noteCollections/recommend")
    fun getNoteCollectionRecommendData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteCollectionRecommendVo>>>

    /**
     * Popup data parsed into SelectionNoticeVo; nulls are allowed in the map.
     */
    @POST("/wedding/plan/get/pop")
    fun getSelectionNoticePop(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<SelectionNoticeVo>>>

    /**
     * The homepage detail reply is parsed into HomePageDetailVo.
     */
    @POST("/content/common/api/userHomepage/getDetail")
    fun getHomePageDetailData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<HomePageDetailVo>>>

    /**
     * User info parsed into NoteUserInfoVo.
     */
    @POST("/content/center/api/user/info")
    fun getUserInfoData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteUserInfoVo>>>


    /**
     * The relation comes back as a bare Int, and cancelFollow also returns an Int, while follow2
     * returns a FollowResultVo.
     */
    @POST("/content/common/api/userHomepage/getRelation")
    fun getFollowRelationData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Int>>>

    /**
     * Follow returns a FollowResultVo, unlike the Int payloads of the relation and cancel calls.
     */
    @POST("/content/common/api/userHomepage/follow2")
    fun getFollowData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FollowResultVo>>>

    /**
     * Cancel returns an Int payload and accepts null map values.
     */
    @POST("/content/common/api/userHomepage/cancelFollow")
    fun getCancelFollowData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Int>>>

    /**
     * The unread message count is parsed into UnReadMessageVo.
     */
    @POST("/message/notice/get-c-unread-num")
    fun getUnReadMessage(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<UnReadMessageVo>>>

    /**
     * Items are FeedItemVo without a nullable marker, unlike the CollectionNoteItemVo? page above.
     */
    @POST("/search/content/note/details/feed/list")
    fun getPhotoNoteReFeedData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedReItemWrapPageVo<FeedItemVo>>>>

    /**
     * Dynamic pages use NewPageWrapVo, another distinct paging wrapper.
     */
    @POST("/content/common/api/userHomepage/dynamic/page")
    fun getHomePageDynamicPageData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NewPageWrapVo<HomePageDynamicVo>>>>

    /**
     * Diary sections and their note relations arrive together in WeddingDiarySectionWrapVo.
     */
    @POST("/wedding/diary/relation/all")
    fun getWeddingDiaryData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<WeddingDiarySectionWrapVo>>>


    /**
     * Delete and sort of diary nodes both return Any, so callers rely on status alone.
     */
    @POST("/wedding/diary/node/del")
    fun getDeleteNodeData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>

    /**
     * Sort result is Any; the order sent in the map is what the server is told.
     */
    @POST("/wedding/diary/node/sort")
    fun getNodeSortData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>

    /**
     * Adding relations returns an ArrayList of WeddingDiaryWrapVo rather than Any, so the caller
     * receives data back from the add.
     */
    @POST("/wedding/diary/relation/add")
    fun getAddRelateToNoteData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<WeddingDiaryWrapVo>>>>

    /**
     * Removal returns Any.
     */
    @POST("/wedding/diary/relation/del")
    fun getDeleteNoteRelationData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>

    /**
     * Notes not yet related are paged through PageVo of WeddingDiaryVo.
     */
    @POST("/wedding/note/ready/page")
    fun getUnRelatedNoteData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<WeddingDiaryVo>>>>

    //--------------------------------------------微婚时装周----------------------------------------
    @POST("/content/center/api/app/hunshang/home")
    fun getWeddingFashionTopData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<WeddingFashionVo>>>

    /**
     * The brand list is an unpaged ArrayList.
     */
    @POST("/content/center/api/app/hunshang/brand")
    fun getBrandPageData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<WeddingFashionBrandVo>>>>

    /**
     * The fashion feed is paged with NewPageVo.
     */
    @POST("/content/center/api/app/hunshang/feeds")
    fun getWeddingFashionFeedData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NewPageVo<WeddingFashionFeedVo>>>>

    /**
     * Follow and fan lists share FollowPageVo of HomePageFollowVo.
     */
    @POST("/content/common/api/userHomepage/getFollowPageList")
    fun getContentFollowPageData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FollowPageVo<HomePageFollowVo>>>>

    /**
     * Same model as getContentFollowPageData, on the fan list path.
     */
    @POST("/content/common/api/userHomepage/getFanPageList")
    fun getContentFansPageData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<FollowPageVo<HomePageFollowVo>>>>

    /**
     * Elements are nullable CollCapsuleVo nested in HomePageDynamicFragment.
     */
    @POST("/wedding/plan/coll/capsule")
    fun getCollCapsuleListData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ArrayList<HomePageDynamicFragment.CollCapsuleVo?>>>>

    /**
     * Account homepage data parsed into AccountHomePageVo.
     */
    @POST("/note/official/homepage")
    fun postAccountHomePage(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<AccountHomePageVo>>>

    /**
     * Notes and strategies of an account both parse into PageVo of AccountPageNoteVo.
     */
    @POST("/note/official/page-note")
    fun postAccountPageNote(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<AccountPageNoteVo>>>>

    /**
     * Same model as postAccountPageNote, on the strategy path.
     */
    @POST("/note/official/page-strategy")
    fun postAccountPageStrategy(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<AccountPageNoteVo>>>>

    /**
     * The community diversion result is parsed into CommunityAbVo.
     */
    @POST("/content/center/api/diversion/get-community-diversion")
    fun getCommunityABData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CommunityAbVo>>>

    /**
     * Destinations parsed into DestinationListResult; nulls are allowed in the map.
     */
    @POST("/lvpai/get-all-dest")
    fun getLvPaiAllDest(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<DestinationListResult>>>

    /**
     * Pinning returns Any.
     */
    @POST("/content/common/api/top")
    fun getNoteStickyData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Any>>>

    /**
     * Note delete returns Boolean, while scrapbook delete below returns Any.
     */
    @POST("/content/common/api/userContent/deleteNote")
    fun getDeleteNoteData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Boolean>>>

    /**
     * Returns Any, so only the status and envelope report the result.
     */
    @POST("/note/scrapbook2/v2/deleteScrapbookById")
    fun getDeleteScrapbookData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>

    /**
     * The edit check yields a Boolean payload.
     */
    @POST("/content/common/api/userContent/checkEdit")
    fun getCheckCanEditData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Boolean>>>

    /**
     * Creator data parsed into CreatorCenterVo; nulls are allowed in the map.
     */
    @POST("/note/author/homepage")
    fun getCreatorCenterData(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<CreatorCenterVo>>>

    /**
     * Returns a read-only List rather than the ArrayList used by most calls here.
     */
    @POST("/note/scrapbook2/order/list")
    fun getOrderList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<List<ScrapbookOrderItemVo>>>>

    /**
     * The item type is StoreItemVo nested in StoreListVo, returned as a List.
     */
    @POST("/note/scrapbook2/store/list")
    fun getStores(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<List<StoreListVo.StoreItemVo>>>>


    /**
     * This and getScrapbookDetailDataSelf reach different paths but share ScrapbookDetailDataVo.
     */
    @POST("/note/scrapbook2/getScrapbookShowOverview")
    fun getScrapbookDetailData(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<ScrapbookDetailDataVo>>>

    /**
     * Same model as getScrapbookDetailData.
     */
    @POST("/note/scrapbook2/getScrapbookOverview")
    fun getScrapbookDetailDataSelf(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<ScrapbookDetailDataVo>>>

    /**
     * The formwork open call returns an AppFormworkScrapbookPopupDTO from the ui.vo package.
     */
    @POST("/note/scrapbook2/v2/openScrapbookFormwork")
    fun openScrapbookFormwork(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<AppFormworkScrapbookPopupDTO>>>

    //-----------创意中心-----------
    // 获取协议示例图片列表
    @POST("/note/scrapbook2/getContractDemoImageList")
    fun getContractDemoImageList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<List<String>>>>

    // 创建创意中心协议
    @POST("/note/scrapbook2/submitScrapbook")
    fun submitScrapbook(@Body params: SubmitScrapbookVo): Observable<Response<JHHttpResult<Boolean>>>
    //----------------------------------------

    @POST("/note/scrapbook2/scrapbook/feed")
    fun getScrapbookShareData(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<PageVo<ScrapbookShareDataVo>>>>

    /**
     * Same PageVo of ScrapbookShareDataVo as getScrapbookShareData, under the /search path.
     */
    @POST("/search/note/scrapbook2/scrapbook/feed")
    fun getScrapbookShareData2(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<PageVo<ScrapbookShareDataVo>>>>

    /**
     * Template categories come back as an ArrayList of ScrapbookTemplateDataVo.
     */
    @POST("/note/scrapbook2/getFormworkCategoryList")
    fun getScrapbookTempListData(@Body map: HashMap<String, Any?>):Observable<Response<JHHttpResult<ArrayList<ScrapbookTemplateDataVo>>>>

    /**
     * requestScrapBookData2 and requestMyScrapBookData both parse into ScrapBookDetailsVo.
     */
    @POST("/note/scrapbook2/v2/getScrapbookMerge")
    fun requestScrapBookData2(@Body map: HashMap<String, Any>):Observable<Response<JHHttpResult<ScrapBookDetailsVo>>>

    /**
     * Scrapbook list items are HandAccountItemVo in a List.
     */
    @POST("/note/scrapbook/getList")
    fun requestScrapBookData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<List<HandAccountItemVo>>>>

    /**
     * Same model as requestScrapBookData2.
     */
    @POST("/note/scrapbook/getScrapbook")
    fun requestMyScrapBookData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<ScrapBookDetailsVo>>>

    /**
     * Industry items come back in a List.
     */
    @POST("/note/scrapbook/getIndustryList")
    fun requestScrapBookIndustryData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<List<ScrapBookIndustryItemVo>>>>

    /**
     * Returns an Int payload; its path is separate from "/note/collection/collect/list".
     */
    @POST("/note/collection/collect")
    fun requestCollect(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<Int>>>

    /**
     * The reply model is nested in LivePlaybackFragment.
     */
    @POST("/column/get-content-list")
    fun getLivePlaybackData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<LivePlaybackFragment.LivePlaybackResult>>>

    /**
     * A third endpoint parsing into ScrapbookDetailDataVo.
     */
    @POST("/note/scrapbook2/v2/getUserScrapbookOverview")
    fun getUserScrapbookOverview(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<ScrapbookDetailDataVo>>>

    /**
     * The budget set returns Any, so the outcome comes from the status and envelope.
     */
    @POST("/note/scrapbook2/v2/setScrapbookBudget")
    fun setScrapbookBudget(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>
}
