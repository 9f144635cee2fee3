/*
 * Shows one tab of search results, choosing by mFragmentType among a two-column strategy grid, a
 * user list, an album grid or a coupon list, and shows SearchNoResultView when mTotalNum is not
 * positive. getArgumentsData fills the @JvmField fields from the arguments, and initViews then
 * builds the matching adapter and sends the first request through SearchViewModel. initData
 * observes the ViewModel's LiveData and fills or extends the adapters. For strategy and user
 * lists, getParams and getUserParams store the requested page in mPageIndex, and the observers
 * compare it with the helper's initPageNum to choose between replacing the list and appending to
 * it. Follow, unfollow and like results change single items in place and rebind them.
 */
package com.solletia.search.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.service.MallService
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.search.R
import com.solletia.search.common.FragmentTypeEnum
import com.solletia.search.databinding.SearchFragmentStrategyBinding
import com.solletia.search.model.AdVo
import com.solletia.search.model.SearchUserVo
import com.solletia.search.model.StrategyListVo
import com.solletia.search.model.StrategyVo
import com.solletia.search.ui.adapter.AlbumAdapter
import com.solletia.search.ui.adapter.StrategyAdapter
import com.solletia.search.ui.adapter.UsersAdapter
import com.solletia.search.ui.view.SearchNoResultView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.utils.AParseUtils

/**
 * 搜索结果页 攻略 用户
 */
@PageName("search_result")
class SearchOtherFragment : JHBaseFragment<SearchFragmentStrategyBinding>(),
    IPullRefreshLister {

    /**
     * Fragment-scoped ViewModel. Every request here passes requestId 0, and the strategy and user
     * observers drop responses with any other id.
     */
    private val mViewModel by viewModels<SearchViewModel>()

    /**
     * Assigned in initViews. onLoadMore, onRefresh and the list observers read it, so no response
     * may arrive before initViews has run.
     */
    private lateinit var mPullRefreshHelper: PullRefreshHelper
    /**
     * At most one of these two adapters is created, depending on mFragmentType, so every use
     * checks for null.
     */
    private var mAdapter: StrategyAdapter? = null
    private var mUserAdapter: UsersAdapter? = null
    @JvmField
    var mSearchHint: String = ""
    @JvmField
    var mEntryId: Long = 0
    /**
     * Compared against FragmentTypeEnum ordinals to select the tab kind.
     */
    @JvmField
    var mFragmentType: Int? = 0
    /**
     * Dereferenced with !! in initViews. A value above zero shows the result list, and zero or
     * less shows the empty view.
     */
    @JvmField
    var mTotalNum: Int? = 0

    @JvmField
    var mKeywords: String? = null

    /**
     * Sent as industryId or cate_id only when greater than zero. It is read with !!, so it must
     * not be null.
     */
    @JvmField
    var mIndustryId: Long? = 0

    @JvmField
    var mAdVo: AdVo? = null

    @JvmField
    var mSearchType: String? = null

    @JvmField
    var mCateName: String? = null

    /**
     * Page number of the latest strategy or user request. The observers use it to tell a refresh
     * response from a load-more response.
     */
    private var mPageIndex: Int? = 0

    /**
     * Copies the argument Bundle into the fields above. It must run before initViews, which reads
     * mTotalNum and mFragmentType.
     */
    override fun getArgumentsData(arguments: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Reuses the host activity's pageId for tracking when the host is a tracker page.
        if (activity is ITrackerPage) {
            pageId = (activity as ITrackerPage).pageId
        }
        // This fragment is the helper's listener and receives onRefresh and onLoadMore.
        mPullRefreshHelper = PullRefreshHelper(20, 1, this)
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout)
        // Pull-to-refresh stays off. Only load-more is turned on, per tab, further down.
        mPullRefreshHelper.setRefreshEnable(false)
        // mTotalNum decides the layout up front: positive shows the result list and requests data,
        // otherwise the no-result view is built.
        if(mTotalNum!! > 0) {
            mViewBinder.searchDefault.root.visibility = View.GONE
            mViewBinder.clStrategy.visibility = View.VISIBLE

            // Strategy tab. The adapter gets the search context for highlighting and tracking.
            if (mFragmentType ==  FragmentTypeEnum.STRATEGY.ordinal) {
                mAdapter = StrategyAdapter(mContext, false, mViewModel)
                mAdapter!!.keyWord = mKeywords
                mAdapter!!.iTrackerPage = this
                mAdapter!!.cateName = mCateName
                mAdapter!!.searchType = mSearchType
                mAdapter!!.industryId = mIndustryId
                // Two-column staggered grid. Clicks open the item's forwardUrl, with a
                // shared-image transition for photo notes.
                RecyclerBuild(mViewBinder.rvStrategy).setStaggeredGridLayoutManager(2)
                    .bindAdapter(mAdapter, true).reLayoutStaggeredGridHeaderView()
                    .setOnItemClickLis { parent, view, position ->
                        val vo: StrategyVo = mAdapter!!.datas[position]
                        // The shared-element path needs a non-null forwardUrl that contains the
                        // photo-detail scheme and zhuangchang set to true. Every other item opens
                        // through CiwHelper.startActivity.
                        if (vo.forwardUrl != null && vo.forwardUrl!!.contains("ciw://note/photo/detail") && vo.zhuangchang) {
                            //设置shareElementTransition效果
                            (context as Activity).window.sharedElementExitTransition =
                                TransitionSet()
                                    .addTransition(ChangeImageTransform())
                                    .addTransition(ChangeBounds())
                            (context as Activity).window.sharedElementReenterTransition =
                                TransitionSet()
                                    .addTransition(ChangeImageTransform())
                                    .addTransition(ChangeBounds())

                            // When the clicked view is not a ViewRecycleHolder, no navigation
                            // happens.
                            if (view is ViewRecycleHolder) {
                                val imageView =
                                    view.getView<SimpleDraweeView>(R.id.sdv_image)
                                // With no image view there is nothing to animate, so the URL opens
                                // normally.
                                if (imageView == null) {
                                    CiwHelper.startActivity(mAdapter!!.datas[position].forwardUrl)
                                } else {
                                    // The name is unique per position; position 3 gives
                                    // "3_imgTransition". The same name is passed as an extra and
                                    // as the scene-transition name so the target can match it.
                                    ViewCompat.setTransitionName(
                                        imageView,
                                        position.toString() + "_imgTransition"
                                    )

                                    // Parameters parsed from forwardUrl. When the map is null, the
                                    // postcard gets only the transition options and no extras.
                                    val map = CiwHelper.getCusParamsMap(vo.forwardUrl)
                                    val postcard =
                                        ARouter.getInstance()
                                            .build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                    if (map != null) {
                                        // The note id and the needLogin flag come from the URL.
                                        // The user and image fields come from the list item, so
                                        // the target can draw them before loading.
                                        postcard.withLong(
                                            "KEY_NOTE_ID",
                                            AParseUtils.parseLong(map["id"])
                                        )
                                        postcard.withInt(
                                            "needLogin",
                                            AParseUtils.parseInt(map["needLogin"])
                                        )
                                        postcard.withString(
                                            "user_name",
                                            vo.userName
                                        )
                                        postcard.withString(
                                            "user_icon",
                                            vo.userPortrait
                                        )
                                        postcard.withString(
                                            "identity_icon",
                                            vo.identityIcon
                                        )
                                        postcard.withString(
                                            "KEY_IMAGE_URL",
                                            vo.imgUrl
                                        )
                                        postcard.withInt(
                                            "KEY_WIDTH",
                                            vo.imgWidth
                                        )
                                        postcard.withInt(
                                            "KEY_HEIGHT",
                                            vo.imgHeight
                                        )
                                        postcard.withString(
                                            "transitionName",
                                            imageView.transitionName
                                        )
                                    }
                                    // Animates from the clicked image into the detail screen,
                                    // using the transition name set above.
                                    postcard.withOptionsCompat(
                                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                            (mContext as Activity), imageView, imageView.transitionName
                                        )
                                    )
                                    postcard.navigation(mContext)
                                }
                            }
                        } else {
                            CiwHelper.startActivity(mAdapter!!.datas[position].forwardUrl)
                        }
                    }
                // The first page is requested with getParams(true), which sets mPageIndex to 1.
                mViewBinder.rfLayout.setLoadMoreEnable(true)
                mViewModel.getStrategyList(getParams(true),
                    lifecycleDestroy, 0)
            } else if (mFragmentType ==  FragmentTypeEnum.USER.ordinal) {
                // Adds 9.5 dp of horizontal padding on each side for the linear user list.
                mViewBinder.rvStrategy.setPadding(AbDisplayUtil.dip2px(9.5f), 0, AbDisplayUtil.dip2px(9.5f), 0)
                // Follow-button callback, called only after checkLogin passes. followStatus 1
                // follows at once. 2 or 3 asks for confirmation and then calls
                // requestCancelFollow. Any other value follows, and the tracking followType is "1"
                // or "2" accordingly.
                mUserAdapter = UsersAdapter(mContext) { view, userId, followStatus ->
                    // 关注
                    if (checkLogin()) {
                        val params: MutableMap<String, String?> = LinkedHashMap()
                        params["blockName"] = "搜索结果区"
                        params["cateName"] = "用户"
                        params["itemName"] = "点击关注"
                        if (followStatus == 1) {
                            params["followType"] = "1"
                            mViewModel.followUser(hashMapOf("userId" to userId),
                                lifecycleDestroy, 0)
                        } else if (followStatus == 2 || followStatus == 3) {
                            params["followType"] = "2"
                            CommonDialog.Builder(context).setContent("确定不再关注？")
                                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                }.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                    val map: MutableMap<String, Long> = HashMap()
                                    map["userId"] = userId
                                    // The unfollow request passes no lifecycle owner, unlike the
                                    // follow request.
                                    mViewModel.requestCancelFollow(map, 0)
                                }.show()
                        } else {
                            params["followType"] = "1"
                            mViewModel.followUser(hashMapOf("userId" to userId),
                                lifecycleDestroy, 0)
                        }
                        // The tracking event is sent right after the click, before the unfollow
                        // dialog is answered.
                        AnalysisUtils.getInstance().setBuryingPoint(view, "parm_h220419a", params)
                    }
                }
                mUserAdapter!!.keyWord = (mKeywords)
                mUserAdapter!!.iTrackerPage = this
                mUserAdapter!!.cateName = mCateName
                mUserAdapter!!.searchType = mSearchType
                mUserAdapter!!.industryId = (mIndustryId)
                // Passes sourcePage "0" to the user adapter.
                mUserAdapter!!.sourcePage = "0"
                RecyclerBuild(mViewBinder.rvStrategy).setLinerLayout(true)
                    .bindAdapter(mUserAdapter, true)
                mViewBinder.rfLayout.setLoadMoreEnable(true)
                mViewModel.getUserInfo(getUserParams(true),
                    lifecycleDestroy, 0)
            }else if (mFragmentType ==  FragmentTypeEnum.ALBUM.ordinal) {
                // Albums take a single request with no paging. The observer builds the adapter
                // when data arrives.
                mViewModel.getAlbumInfo(getAlbumParams(), lifecycleDestroy, 0)
            }else {
                // Any other type, such as coupons, goes here. Because the type is not STRATEGY,
                // getParams gives a fixed pageNum of 1 and pageSize of 40.
                mViewModel.getCouponList(getParams(true), lifecycleDestroy, 0)
            }
        }else{
            mViewBinder.searchDefault.root.visibility = View.VISIBLE
            mViewBinder.clStrategy.visibility = View.GONE
            // Maps the tab to SearchNoResultView's type: album 3, coupon 4, strategy 5, user 6,
            // anything else 0.
            val type = if (mFragmentType == FragmentTypeEnum.ALBUM.ordinal){
                3
            }else if (mFragmentType == FragmentTypeEnum.COUPON.ordinal){
                4
            }else if (mFragmentType == FragmentTypeEnum.STRATEGY.ordinal){
                5
            }else if (mFragmentType == FragmentTypeEnum.USER.ordinal){
                6
            }else{
                0
            }
            // Receives the binding, the ViewModel and the search context. The instance itself is
            // not kept.
            SearchNoResultView(type,  mContext,
                mIndustryId ?: 0L,  mEntryId, mSearchHint, mViewModel, mViewBinder,
                mCateName, mKeywords, mSearchType)
        }
    }

    /**
     * Registers one observer per ViewModel stream. The list observers rely on mPullRefreshHelper
     * and mPageIndex set by initViews and the param builders.
     */
    override fun initData() {
        mViewModel.mStrategyList.observe(
            this,
            {
                // Ignores responses whose requestId is not 0.
                if (it.requestId != 0) return@observe
                if (mAdapter != null) {
                    // Highlight colour and words are set on every accepted response, before the
                    // error check. A failed cast sets them to null.
                    mAdapter!!.mHighColor = (it.data as? StrategyListVo)?.color
                }
                if (mAdapter != null) {
                    mAdapter!!.mWordList = (it.data as? StrategyListVo)?.highlight
                }
                // Treated as a refresh when the stored page equals initPageNum. After
                // getParams(true), mPageIndex is 1, so the response replaces the list if
                // initPageNum is also 1.
                if (mPageIndex != null && mPageIndex == mPullRefreshHelper.initPageNum) {
                    //下拉刷新
                    if (it.hasError() || it.data == null) {
                        return@observe
                    }
                    // An empty first page leaves the current views as they are.
                    if (AbPreconditions.checkNotEmptyList((it.data as StrategyListVo).dataList)) {
                        mViewBinder.searchDefault.root.visibility = View.GONE
                        mViewBinder.clStrategy.visibility = View.VISIBLE
                        mAdapter?.replaceAll((it.data as StrategyListVo).dataList)
                        mPullRefreshHelper.listViewNotifyDataSetChangedRange(
                            true,
                            (it.data as StrategyListVo).hasNextPage,
                            mViewBinder.rfLayout,
                            mViewBinder.rvStrategy
                        )
                    }
                } else {
                    if (it.data == null) return@observe
                    // Old last index. With 20 items, index 19 is rebound after the append, and the
                    // helper then handles the added range and the footer.
                    val changeStart: Int? = mAdapter?.datas?.size?.minus(1)
                    mAdapter?.datas?.addAll((it.data as StrategyListVo).dataList)
                    changeStart?.let { oldLastIndex -> mAdapter?.notifyItemChanged(oldLastIndex) }
                    // Keeps the load-more footer attached while appending.
                    mViewBinder.rfLayout.setHoldFootView(true)
                    mPullRefreshHelper.listViewNotifyDataSetChangedRange(
                        false,
                        (it.data as StrategyListVo).hasNextPage,
                        mViewBinder.rfLayout,
                        mViewBinder.rvStrategy
                    )
                }
            })

        // Same refresh-or-append flow as the strategy observer, applied to the user adapter.
        mViewModel.mUserInfo.observe(this) {
            if (it.requestId != 0) return@observe
            if (mUserAdapter != null) {
                mUserAdapter!!.mHighColor = (it.data as? SearchUserVo)?.color
            }
            if (mUserAdapter != null) {
                mUserAdapter!!.mWordList = (it.data as? SearchUserVo)?.highlight
            }
            if (mPageIndex != null && mPageIndex == mPullRefreshHelper.initPageNum) {
                //下拉刷新
                if (it.hasError() || it.data == null) {
                    return@observe
                }
                if (AbPreconditions.checkNotEmptyList((it.data as SearchUserVo).dataList)) {
                    mViewBinder.searchDefault.root.visibility = View.GONE
                    mViewBinder.clStrategy.visibility = View.VISIBLE
                    mUserAdapter?.replaceAll((it.data as SearchUserVo).dataList)
                    mPullRefreshHelper.listViewNotifyDataSetChangedRange(
                        true,
                        (it.data as SearchUserVo).hasNextPage,
                        mViewBinder.rfLayout,
                        mViewBinder.rvStrategy
                    )
                }
            } else {
                if (it.data == null) return@observe
                val changeStart: Int? = mUserAdapter?.datas?.size?.minus(1)
                mUserAdapter?.datas?.addAll((it.data as SearchUserVo).dataList)
                changeStart?.let { oldLastIndex -> mUserAdapter?.notifyItemChanged(oldLastIndex) }
                mPullRefreshHelper.listViewNotifyDataSetChangedRange(
                    false,
                    (it.data as SearchUserVo).hasNextPage,
                    mViewBinder.rfLayout,
                    mViewBinder.rvStrategy
                )
            }
        }

        // Follow result. The clicked item's followStatus becomes the returned relation, and the
        // item is rebound.
        mViewModel.mFollowData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
            if (it.data == null) return@observe
            if (null != mUserAdapter) {
                if (mUserAdapter!!.clickItem != -1) {
                    mUserAdapter!!.datas?.get(mUserAdapter!!.clickItem)?.followStatus =
                        (it.data!!.relation)
                    mUserAdapter?.notifyItemChanged(mUserAdapter!!.clickItem)
                }

                // A preference flag, true by default, limits the follow-success dialog to a single
                // showing.
                val flag = AbSharedPreferencesUtil.getBoolean(
                    "sp_key_follow_nickname_pop_first",
                    true
                )
                // The flag is cleared before the dialog shows, so later follows show the toast
                // instead.
                if (it.data!!.changeNickNameType == 1 && flag) {
                    AbSharedPreferencesUtil.putBoolean(
                        "sp_key_follow_nickname_pop_first",
                        false
                    )
                    // The dialog fragment comes from the router by path, is cast to
                    // JHBaseDialogFragment, and is shown on the host activity's fragment manager.
                    val fragment = (ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                        .withBoolean("key_has_image", true)
                        .withInt(
                            "key_image_id",
                            R.drawable.search_bg_content_follow_success
                        )
                        .navigation() as JHBaseDialogFragment<*>)
                    fragment.setUseTranslucent(true)
                    fragment.smartShowNow(
                        (activity as FragmentActivity).supportFragmentManager
                    )
                }else {
                    showToast("关注成功")
                }
            }
        }

        // Unfollow result. The response data is a number that becomes the clicked item's new
        // followStatus.
        mViewModel.cancelFollowData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
            if (it.data == null) return@observe
            if (null != mUserAdapter) {
                mUserAdapter!!.datas?.get(mUserAdapter!!.clickItem)?.followStatus =
                    ((it.data as Number).toInt())
                mUserAdapter?.notifyItemChanged(mUserAdapter!!.clickItem)
            }
        }

        // Album results build a new AlbumAdapter on each response and lay it out in a two-column
        // staggered grid.
        mViewModel.mAlbumInfo.observe(this,{
            if (it.hasError()) {
                return@observe
            }
            if (it.data ==null || !AbPreconditions.checkNotEmptyList(it.data?.list)){
                return@observe
            }
            mViewBinder.searchDefault.root.visibility = View.GONE
            mViewBinder.clStrategy.visibility = View.VISIBLE
            val albumAdapter = AlbumAdapter(mContext)
            albumAdapter.mHighColor = it.data.color
            albumAdapter.mWordList = it.data.highlight
            albumAdapter.cateName=(mCateName)
            albumAdapter.industryId= (mIndustryId)
            albumAdapter.searchType = (mSearchType)
            albumAdapter.keywords = (mKeywords)
            albumAdapter.iTrackPage = this
            RecyclerBuild(mViewBinder.rvStrategy)
                .bindAdapter(albumAdapter, true)
                .setStaggeredGridLayoutManager(2).reLayoutStaggeredGridHeaderView()
            albumAdapter.replaceAll(it.data.list)
            // Passes false for hasNextPage, so the album list never pages.
            mPullRefreshHelper.listViewNotifyDataSetChangedRange(
                true,
                false,
                mViewBinder.rfLayout,
                mViewBinder.rvStrategy
            )
        })

        // Coupon results need a non-empty list. The adapter comes from MallService, looked up
        // through ComponentManager by class simple name.
        mViewModel.mCouponList.observe(this,{
            if (it.hasError() || !AbPreconditions.checkNotEmptyList(it.data)){
                return@observe
            }
            mViewBinder.searchDefault.root.visibility = View.GONE
            mViewBinder.clStrategy.visibility = View.VISIBLE
            val couponListAdapter =
                (ComponentManager.getInstance().getService(MallService::class.java.simpleName) as MallService)
                    .getCouponListAdapter(this,
                        AbJsonParseUtils.getJsonString(it.data),
                        "app_coupon_search", (mIndustryId).toString(), mCateName, mKeywords, mSearchType, this)
            RecyclerBuild(mViewBinder.rvStrategy).setLinerLayout(true)
                .bindAdapter(couponListAdapter, true)
            // Coupons show one page only, so load-more is turned off.
            mViewBinder.rfLayout.setLoadMoreEnable(false)
        })

        // Like results carry the strategyId as requestId. The matched item is toggled locally, and
        // whatever adapter rvStrategy currently holds is told to rebind it.
        mViewModel.commonLikeData.observe(this,{
            if (it.hasError()) return@observe
            val changeItem = calculateModifiedItem(it.requestId)
            if (changeItem >= 0) {
                val adapter = mViewBinder.rvStrategy.adapter
                adapter?.notifyItemChanged(changeItem)
            }
        })
    }

    /**
     * Finds the strategy whose strategyId equals requestId and flips its like state. A null or
     * non-zero likeFlag becomes 0 and decrements likeNum when positive (1 and 5 become 0 and 4). A
     * likeFlag of 0 becomes 1 and increments likeNum, which stays null if null. The loop does not
     * stop at the first match, so every match is toggled and the last index is returned, or -1
     * when none match.
     */
    private fun calculateModifiedItem(requestId: Int): Int {
        var changeItemPos = -1 //点赞或取消点赞的哪一个item
        if ((mAdapter != null) && (mAdapter!!.datas != null)) {
            val size = mAdapter!!.datas.size
            var vo: StrategyVo
            for (i in 0 until size) {
                vo = mAdapter!!.datas[i]
                if(vo.strategyId ==  requestId){
                    if (null == vo.likeFlag || vo.likeFlag != 0) {
                        vo.likeFlag = 0
                        if (vo.likeNum != null && vo.likeNum!! > 0){
                            vo.likeNum = vo.likeNum!! - 1
                        }
                    } else {
                        vo.likeFlag = 1
                        vo.likeNum = vo.likeNum?.plus(1)
                    }
                    changeItemPos = i
                }
            }
        }
        return changeItemPos
    }

    /**
     * A refresh asks for page 1, and a load-more asks for the helper's loadMorePageNum. The page
     * is saved in mPageIndex for the observer. The key is "keyword" and the page size is 20.
     */
    private fun getUserParams(isRefresh: Boolean): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        var pageIndex = 1
        if (!isRefresh) {
            pageIndex = mPullRefreshHelper.loadMorePageNum
        }
        mPageIndex = pageIndex
        params["pageNum"] = pageIndex
        params["pageSize"] = 20
        params["keyword"] = (mKeywords)
        return params
    }

    private fun getParams(isRefresh: Boolean): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        // Non-strategy tabs use a fixed pageNum of 1 and pageSize of 40 under the key "keywords".
        // cate_id 2071 is added when the current city id is "0". The strategy tab pages by 20 with
        // isHot 0 and records mPageIndex.
        if (mFragmentType != FragmentTypeEnum.STRATEGY.ordinal) {
            params["pageNum"] = 1
            params["pageSize"] = 40
            params["keywords"] = mKeywords
            if (UserInfoPreference.getInstance().currentCityId == "0"){
                params["cate_id"] = 2071
            }
        } else  {
            var pageIndex = 1
            if (!isRefresh) {
                pageIndex = mPullRefreshHelper.loadMorePageNum
            }
            mPageIndex = pageIndex
            params["pageNum"] = pageIndex
            params["pageSize"] = 20
            params["isHot"] = 0
            params["keyword"] = (mKeywords)
        }
        // cityId is always sent. industryId is sent only when greater than zero.
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        if (mIndustryId!! > 0)
            params["industryId"] = mIndustryId
        return params
    }

    /**
     * Uses snake_case keys. cate_id takes mIndustryId when positive, but is overwritten with 2071
     * when the city id is "0".
     */
    private fun getAlbumParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        if(mIndustryId!!>0){
            params["cate_id"] = mIndustryId
        }
        if (UserInfoPreference.getInstance().currentCityId == "0"){
            params["cate_id"] = 2071
        }
        params["city_id"] = UserInfoPreference.getInstance().currentCityId
        params["keywords"] = mKeywords
        return params
    }

    /**
     * Only the user and strategy tabs load further pages. Other types ignore the callback.
     */
    override fun onLoadMore() {
        if (mFragmentType != FragmentTypeEnum.STRATEGY.ordinal) {
            if (mFragmentType == FragmentTypeEnum.USER.ordinal) {
                mViewModel.getUserInfo(getUserParams(false),
                    lifecycleDestroy, 0)
            }
        } else {
            mViewModel.getStrategyList(getParams(false),
                lifecycleDestroy, 0)
        }
    }

    /**
     * Requests the first page again for the user or strategy tab. Other tab types do nothing.
     */
    override fun onRefresh() {
        if (mFragmentType != FragmentTypeEnum.STRATEGY.ordinal) {
            if (mFragmentType == FragmentTypeEnum.USER.ordinal) {
                mViewModel.getUserInfo(getUserParams(true),
                    lifecycleDestroy, 0)
            }
        } else {
            mViewModel.getStrategyList(getParams(true),
                lifecycleDestroy, 0)
        }
    }

    /**
     * After the base handling, cmd 101 reloads the first user page whatever the tab type. On tabs
     * with no user adapter, the observer's calls go through ?. and change nothing.
     */
    override fun onReceive(response: BaseResponse<*>) {
        super.onReceive(response)
        if (response.cmd == 101) {
            mViewModel.getUserInfo(getUserParams(true),
                lifecycleDestroy, 0)
        }
    }

    override fun onDestroyView() {
        // Clears the binding root's children before the base class tears down the view.
        mViewBinder.root.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Returns false for isIgnored.
     */
    override fun isIgnored(): Boolean {
        return false
    }
}
