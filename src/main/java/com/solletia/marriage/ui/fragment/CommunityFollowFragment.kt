/*
 * Shows a paged community "follow" feed inside a dialog fragment, built on a multi-type
 * RecyclerView list driven by a RefreshHelper. Pull-to-refresh and load-more both go through
 * refresh(), which sends requests to MarriageViewModel carrying the scroll cursor from the last
 * page. The observers in addObserver() turn each response into list items and hand them to
 * mRefreshHelper.handleData(). A like result flips one item's like state in place. The resume,
 * pause and hidden-state callbacks send page-view and page-leave tracking events, and each leave
 * event carries the time spent on the page.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.databinding.MarryFragmentCommunityFollowBinding
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.model.CommunityFollowHeaderVo
import com.solletia.marriage.model.CommunitySearchVo
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.ui.adapter.CommunityCommentAdapter
import com.solletia.marriage.ui.adapter.CommunityFollowEmptyAdapter
import com.solletia.marriage.ui.adapter.CommunityFollowHeaderAdapter
import com.solletia.marriage.ui.adapter.CommunityNoteAdapter
import com.solletia.marriage.ui.adapter.CommunitySearchAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale

@Deprecated("7.55.0废弃")
class CommunityFollowFragment : JHBaseDialogFragment<MarryFragmentCommunityFollowBinding>(),
    IUiHandler {
    /**
     * Supplied from outside this fragment. It is read only when a first page is built, and its
     * entryList becomes the search row at the top of the list when it is non-empty.
     */
    var mCommunityTabDataVo: CommunityTabDataVo? = null

    init {
        setShouldSaveView(true)
    }

    private var mCommunityFollowHeaderAdapter: CommunityFollowHeaderAdapter? = null

    private val mViewModel: MarriageViewModel by viewModels()

    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)

    /**
     * Cursor taken from the most recent page response and sent with the next load-more request. A
     * fresh refresh clears it.
     */
    private var mScrollId: String? = null

    /**
     * Pairs with mScrollId as the paging cursor. When it is null, refresh() leaves it out of the
     * request.
     */
    private var mScrollTime: Long? = null

    //region tracker 相关
    private val mAppScreenTrackData = HashMap<String, String>()
    /**
     * Leave-event parameters. The event duration is written into this map each time the page is
     * paused or hidden.
     */
    private val mLeaveTrackData = HashMap<String, String>()
    /**
     * Time the page was last shown, in milliseconds. The leave events use it to work out how long
     * the page was visible.
     */
    private var mMill: Long = System.currentTimeMillis()
    //endregion

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        //region tracker 相关
        mAppScreenTrackData["cate_name"] = "关注"
        mLeaveTrackData["cate_name"] = "关注"
        //endregion
    }

    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    override fun initData() {

    }

    /**
     * The adapters are registered on one MultiTypeListAdapter. The header adapter is also kept in
     * a field so the zip observer can set its pageSize later. The refresh helper is then bound to
     * the same adapter and refresh layout, and handleData() fills that adapter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val bind = UniversalBind.Builder(
            mViewBinder.recyclerView,
            MultiTypeListAdapter().apply {
                addAdapter(CommunitySearchAdapter())
                mCommunityFollowHeaderAdapter = CommunityFollowHeaderAdapter(
                    mViewModel,
                    this@CommunityFollowFragment, "关注"
                )
                addAdapter(mCommunityFollowHeaderAdapter!!)
                addAdapter(CommunityNoteAdapter(mViewModel, "关注"))
                addAdapter(CommunityCommentAdapter(mViewModel, "关注"))
                addAdapter(CommunityFollowEmptyAdapter())
            })
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
        val adapter = bind.adapter as MultiTypeListAdapter
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(true)
            }
        })
        mRefreshHelper.setRefreshLayout(
            mViewBinder.refreshLayout,
            adapter
        )
        addListener()
        addObserver()
    }

    /**
     * A fresh load resets the cursor and also asks for the recommended-follow header with page 1.
     * Load-more sends only the feed request, and isZip is true only when the load is fresh.
     */
    private fun refresh(isFresh: Boolean) {
        if (isFresh) {
            mScrollId = null
            mScrollTime = null
        }
        val map = HashMap<String, Any>()
        if (isFresh) {
            val headerMap = HashMap<String, Any>()
            headerMap["page"] = 1
            mViewModel.requestCommunityFollowHeader(headerMap, isZip = true)
        }
        map["tabId"] = "2"
        // The cursor fields are added only when present. For example, after a page returned
        // scrollId "abc" and scrollTime 123, load-more sends {tabId="2", scrollTime=123,
        // scrollId="abc"}, while a fresh load sends only {tabId="2"}.
        mScrollTime?.let { map["scrollTime"] = it }
        if (!mScrollId.isNullOrEmpty()) map["scrollId"] = mScrollId!!
        mViewModel.requestCommunityFeed(map, isFresh, mRefreshHelper, isZip = isFresh)
    }

    private fun addListener() {
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    private fun addObserver() {
        // 首次页面
        mViewModel.communityFollowZipData.observe(this) {
            // When the response has an error, the observer returns without touching the list or
            // the cursor.
            if (it.hasError()) return@observe
            val dataList = ArrayList<TypeItem>()
            // On the first page only, the search row comes first and the follow header comes
            // second. The header is added only when it has recommendations.
            if (mRefreshHelper.isFirstPage) {
                val communityArea = mCommunityTabDataVo
                if (communityArea?.entryList.isNullOrEmpty().not()) {
                    dataList.add(CommunitySearchVo(communityArea!!.entryList))
                }
                mCommunityFollowHeaderAdapter?.pageSize = 1
                it.data.let { zipVo ->
                    val headerVo = zipVo?.communityFollowHeaderVo
                    if (headerVo?.followRecommendList.isNullOrEmpty().not()) {
                        dataList.add(headerVo!!)
                    }

                }
            }
            var hasNextPage = false
            it.data?.page.let { newPageVo ->
                if (newPageVo != null) {
                    // An empty first page shows a placeholder after any search or header rows and
                    // reports that there is no next page. In this case the cursor is not updated.
                    if (mRefreshHelper.isFirstPage && newPageVo.dataList.isNullOrEmpty()) {
                        dataList.add(CommunityFollowEmptyAdapter.CommunityFollowEmptyVo())
                        mRefreshHelper.handleData(false, dataList)
                        return@observe
                    }
                    hasNextPage = newPageVo.isHasNextPage
                    mScrollId = newPageVo.scrollId
                    mScrollTime = newPageVo.scrollTime
                    //只添加第一级数据
                    if (newPageVo.dataList.isNullOrEmpty().not()) {
                        // Null items are dropped, and only item types 1 to 5 are kept.
                        newPageVo.dataList!!.filter { item -> item != null && item.itemType in 1..5 }
                            .toMutableList().let {
                                // Numbering continues from the last item already in the list. For
                                // example, if that item has position 9, three new items get
                                // positions 10, 11 and 12. On the first page the count starts from
                                // -1, so the items get 0, 1 and 2.
                                val lastData: TypeItem? = if (mRefreshHelper.isFirstPage) null
                                else mRefreshHelper.adapter?.list?.lastOrNull()
                                val lastIndex =
                                    if (lastData is CommunityDynamicVo) lastData.position else -1L
                                it.forEachIndexed { index, item ->
                                    item.position = index + lastIndex + 1
                                }
                                dataList.addAll(it)
                            }
                    }
                }
            }
            // If the response carries no page, hasNextPage stays false and only the first-page
            // search and header rows, if any, are passed on.
            mRefreshHelper.handleData(hasNextPage, dataList)
        }
        // 推荐关注头部
        mViewModel.communityFollowHeaderData.observe(this) {
            if (it.hasError()) return@observe
            // This looks for a header that is already in the list. The observer never inserts a
            // new header here.
            val indexOfFirst =
                mRefreshHelper.adapter!!.list.indexOfFirst { data -> data is CommunityFollowHeaderVo }
            val headerValue = it.data
            val followRecommendList = headerValue?.followRecommendList
            if (followRecommendList.isNullOrEmpty()) {
                // When the recommendations are now empty, the existing header is removed and every
                // remaining row is notified as changed.
                if (indexOfFirst >= 0) {
                    mRefreshHelper.adapter!!.remove(indexOfFirst)
                    mRefreshHelper.adapter!!.onItemRangeChanged(0, mRefreshHelper.adapter!!.size)
                }
            } else {
                // A non-empty result replaces the header in place, but only when a header is
                // already shown.
                if (indexOfFirst >= 0)
                    mRefreshHelper.adapter!!.set(indexOfFirst, it.data)
            }
        }
        // Handles feed pages. It uses the same cursor update, type filter and position numbering
        // as the zip observer, but adds no search or header rows.
        mViewModel.communityFeedData.observe(this) {
            if (it.hasError()) return@observe
            val dataList = ArrayList<TypeItem>()
            var hasNextPage = false
            it.data?.let { newPageVo ->
                hasNextPage = newPageVo.isHasNextPage
                mScrollId = newPageVo.scrollId
                mScrollTime = newPageVo.scrollTime
                if (newPageVo.dataList.isNullOrEmpty().not()) {
                    newPageVo.dataList!!.filter { item -> item != null && item.itemType in 1..5 }
                        .toMutableList().let { dyLis ->
                            val lastData: TypeItem? =
                                if (mRefreshHelper.isFirstPage) null else mRefreshHelper.adapter?.list?.lastOrNull()
                            val lastIndex =
                                if (lastData is CommunityDynamicVo) lastData.position else -1L
                            dyLis.forEachIndexed { index, item ->
                                item.position = index + lastIndex + 1
                            }
                            dataList.addAll(dyLis)
                        }
                }
            }
            mRefreshHelper.handleData(hasNextPage, dataList)
        }

        mViewModel.commonLikeData.observe(this) {
            if (it.hasError()) return@observe
            // The response tag is matched against an item's contentIdStr to find the item that was
            // liked.
            notifyLikeChanged(it.tag)
        }
    }

    private fun notifyLikeChanged(tag: String?) {
        // The method returns early when there is no adapter or list, or when no item has this
        // contentIdStr.
        val indexOfFirst =
            mRefreshHelper.adapter?.list?.indexOfFirst { it is CommunityDynamicVo && it.contentIdStr == tag } ?: return
        // the liked item is no longer in the list
        if (indexOfFirst < 0) return
        val item =
            if (mRefreshHelper.adapter == null || mRefreshHelper.adapter?.list == null) null else mRefreshHelper.adapter?.list?.get(
                indexOfFirst
            )
        if (item is CommunityDynamicVo) {
            // A likeFlag of 0 becomes 1 and the count goes up by one. Any other flag value becomes
            // 0 and the count goes down by one. For example, flag 0 with 5 likes becomes flag 1
            // with 6 likes.
            if (item.likeFlag == 0) {
                // 点赞
                item.likeFlag = 1
                item.likeNum = item.likeNum + 1
            } else {
                // 取消点赞
                item.likeFlag = 0
                item.likeNum = item.likeNum - 1
            }
        }
        // The "like" payload is passed with the change notification, so the adapter receives it
        // along with the single changed item.
        mRefreshHelper.adapter?.onItemRangeChanged(indexOfFirst, 1, "like")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking runs only while the fragment is resumed, so that these events line up with the
        // onResume and onPause ones.
        if (isResumed) {
            if (!hidden) {
                mMill = System.currentTimeMillis()
                // businessJson is set before track() is called. Both receive the same map.
                businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
                // The cast requires the host context to implement ITrackerPage, otherwise it
                // throws a ClassCastException.
                mAppScreenTrackData.track(mContext as ITrackerPage, "content_page_view", "page")
            } else {
                // The duration is rounded to one decimal of seconds. Locale.US keeps the decimal
                // point as '.' so the parse works. For example, 12345 ms becomes "12.3", which is
                // stored as "12.3".
                val s = String.format(Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
                mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(s).toString()
                businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
                mLeaveTrackData.track(mContext as ITrackerPage, "content_page_leave", "page")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This restarts the visibility timer and sends the page-view event, the same as un-hiding.
        mMill = System.currentTimeMillis()
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        mAppScreenTrackData.track(mContext as ITrackerPage, "content_page_view", "page")
    }

    override fun onPause() {
        super.onPause()
        // Uses the same one-decimal duration calculation as hiding, measured from the last resume
        // or un-hide.
        val s = String.format(Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(s).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "content_page_leave", "page")
    }
}
