/*
 * Shows a store's venue list with a horizontal tag filter above it. initViews reads the route
 * arguments and wires the adapters and the refresh/load-more listener, then initData requests the
 * tags and page one. Tag taps and pull-to-refresh reload from FIRST_PAGE, and load more asks for
 * mPageNum + 1. A reply whose page no longer matches mPageNum is dropped.
 */
package com.solletia.mall.goods.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.jhrefesh.JHPullLayout
import com.solletia.mall.api.ApiManager
import com.solletia.mall.databinding.MallFragmentHallListBinding
import com.solletia.mall.goods.ui.adapter.HallListAdapter
import com.solletia.mall.goods.ui.adapter.HallListTagAdapter
import com.solletia.mall.goods.vo.GoodsListNewInfo
import com.solletia.mall.goods.vo.HallTagVo
import com.norrorio.adapter.UniversalBind
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description:商家的宴会厅（场地）列表：顶部按标签筛选，下面分页展示场地
 */
class HallListFragment : JHBaseFragment<MallFragmentHallListBinding>() {

    /**
     * 旧版布局的控件，只在没有ViewBinding时由HallListFragment_ViewBinding绑定
     */
    @JvmField
    var mRvHall: RecyclerView? = null

    @JvmField
    var mRfLayout: JHPullLayout? = null

    private var mStoreId: String? = null
    private var mIndustryId: String? = null
    private var mHallType: String? = null
    /**
     * This comes only from the arguments and decides whether pull-to-refresh is allowed. Load more
     * is switched on or off after each page instead.
     */
    private var mIsNeedRefresh = false

    /**
     * 当前选中的标签，null为全部
     */
    private var mSelectedTag: String? = null
    /**
     * This is the page of the last request sent. It moves forward before a load-more request and
     * moves back if that request fails.
     */
    private var mPageNum = FIRST_PAGE

    private lateinit var mHallAdapter: HallListAdapter
    private lateinit var mTagAdapter: HallListTagAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        // 路由参数：store_id、industryId、hall_type为字符串，is_need_refresh为布尔
        arguments?.let {
            mStoreId = it.getString("store_id")
            mIndustryId = it.getString("industryId")
            mHallType = it.getString("hall_type")
            mIsNeedRefresh = it.getBoolean("is_need_refresh", false)
        }
        mViewBinder.refreshLayout.setEnableRefresh(mIsNeedRefresh)

        mHallAdapter = HallListAdapter(mContext)
        mHallAdapter.setStoreId(mStoreId?.toLongOrNull() ?: 0L)
        RecyclerBuild(mViewBinder.rvHall).setLinerLayout(true).bindAdapter(mHallAdapter, true)

        // 点选标签后从第一页重新加载
        mTagAdapter = HallListTagAdapter { tag ->
            mSelectedTag = tag.ifEmpty { null }
            // The empty tag has just been turned into null, so this request omits the tag
            // parameter and restarts at FIRST_PAGE.
            requestHallList(true)
        }
        UniversalBind.Builder(mViewBinder.rvTagList, mTagAdapter)
            .setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .build()

        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestHallList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestHallList(false)
            }
        })
    }

    override fun initData() {
        requestTagList()
        requestHallList(true)
    }

    /**
     * 场地标签，没有标签时隐藏标签栏
     */
    private fun requestTagList() {
        val params = HashMap<String, Any>()
        mStoreId?.let { params["storeId"] = it }
        mIndustryId?.let { params["industryCateId"] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getHallTagList(params),
            object : NetSubscriber<List<HallTagVo>?>() {
                override fun onNext(result: HttpResult<List<HallTagVo>?>) {
                    // A null result gives an empty list. The first tag is marked selected and
                    // every other tag cleared, and an empty list hides the tag bar.
                    val tags = result.data.orEmpty()
                    // 默认选中第一个标签（全部）
                    tags.forEachIndexed { index, tagVo -> tagVo.isSelected = index == 0 }
                    mTagAdapter.replaceAll(tags)
                    mViewBinder.rvTagList.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    private fun requestHallList(isRefresh: Boolean) {
        mPageNum = if (isRefresh) FIRST_PAGE else mPageNum + 1
        val params = HashMap<String, Any>()
        mStoreId?.let { params["storeId"] = it }
        mIndustryId?.let { params["industryCateId"] = it }
        mHallType?.let { params["hallType"] = it }
        mSelectedTag?.let { params["tag"] = it }
        params["productCateId"] = HALL_CATE_ID
        params["sortType"] = 1
        params["pageNum"] = mPageNum
        // This snapshot of the requested page is compared with mPageNum in the callbacks to tell a
        // current reply from a superseded one.
        val pageNum = mPageNum
        params["pageSize"] = PAGE_SIZE
        // The blocking dialog is shown only for a reload not started by the pull gesture, since
        // the pull header already shows progress.
        if (isRefresh && !mViewBinder.refreshLayout.isRefreshing) {
            showRequestDialog()
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getNewGoodsListInfo(params),
            object : NetSubscriber<GoodsListNewInfo?>() {
                override fun onNext(result: HttpResult<GoodsListNewInfo?>) {
                    // 页码已变（刷新或切换标签），丢弃这次的结果
                    if (pageNum != mPageNum) return
                    // Example: a request for page 3 is in flight when a tag is tapped, so mPageNum
                    // becomes 1. The page-3 reply then fails the check above and is ignored.
                    val list = result.data?.data.orEmpty()
                    // Page one replaces the list and later pages append to it. With total 25 and
                    // PAGE_SIZE 10, the adapter holds 25 items after page 3, so 25 < 25 fails and
                    // load more is turned off. A missing total counts as 0.
                    if (pageNum == FIRST_PAGE) {
                        mHallAdapter.replaceAll(list)
                    } else {
                        mHallAdapter.addAll(list)
                    }
                    // 已加载条数小于总数时还能加载更多
                    mViewBinder.refreshLayout.setEnableLoadMore(mHallAdapter.datas.size < (result.data?.total ?: 0))
                }

                override fun onError(e: Throwable) {
                    // Only the newest request rolls back, and never below FIRST_PAGE. A failed
                    // page 3 leaves mPageNum at 2, so the next load more asks for 3 again.
                    super.onError(e)
                    // 加载失败时页码退回，下次加载更多仍请求这一页
                    if (pageNum == mPageNum && mPageNum > FIRST_PAGE) mPageNum--
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    // This ends the dialog and both pull indicators whichever kind of request this
                    // was, then lets the state layout show its empty view from the current item
                    // count.
                    dismissRequestDialog()
                    mViewBinder.refreshLayout.finishRefresh()
                    mViewBinder.refreshLayout.finishLoadMore()
                    mViewBinder.stateLayout.checkEmptyView(mHallAdapter.datas.size)
                }
            })
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 10

        /** 婚礼厅：场地所属的商品分类（旧版商品列表同用此分类显示场地） */
        private const val HALL_CATE_ID = 104
    }
}
