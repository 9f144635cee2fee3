package com.solletia.marriage.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.eventbus.BaseResponse
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.databinding.MarryFragmentWeddingFashionBinding
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.solletia.marriage.model.WeddingFashionVo
import com.solletia.marriage.ui.adapter.WeddingFashionAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.exposure.Exposure
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.converter.UniversalConverterFactory
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@Deprecated("7.55.0废弃")
class WeddingFashionFragment : JHBaseFragment<MarryFragmentWeddingFashionBinding>(), IUiHandler {

    private val mRefreshHelper = RefreshHelper<WeddingFashionVo, ViewHolderHelperWrap<ViewBinding>>(
            10)

    /**
     * 是否隐藏title
     */
    @JvmField
    var mHideTitle: Boolean = false

    private val mViewModel: ContentViewModel by viewModels()

    /**
     * 底部刷新
     */
    private var scrollId: String? = null
    private var scrollTime: Long? = null

    /**
     * 相关id类数据初始化
     */
    private var mLoginUserId: Long = 0
    private var mCityId: String? = null
    private var mUnreadMsgCount = 0 //未读消息
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        val mActionPositions2 = Exposure.getInstance().mActionPositions2
        // Starts this page with an empty exposure position list and replaces any list left from
        // before.
        mActionPositions2[pageName] = ArrayList()
        // A logged-out user is stored as 0, so checkRefreshList can tell when someone logs in or
        // out.
        mLoginUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
        mCityId = UserInfoPreference.getInstance().currentCityId
    }

    override fun preLoadData(): Boolean {
        refresh()
        return true
    }


    /**
     * refresh = true reloads the top block and requests the first feed page without a cursor.
     * Load-more sends the scrollId/scrollTime cursor saved from the last feed response. Null
     * cursor fields are left out of the map.
     */
    private fun refresh(refresh: Boolean = true, compose: Boolean = true) {
        if (refresh) {
            mViewModel.requestWeddingFashionTop(HashMap(), 0)
        }
        val map = HashMap<String, Any>()
        if (!refresh) {
            if (scrollId != null) {
                map["scrollId"] = scrollId!!
            }
            if (scrollTime != null) {
                map["scrollTime"] = scrollTime!!
            }
        }
        mViewModel.requestWeddingFashionFeed(map, refresh, mRefreshHelper, 0, compose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {}
    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.stateLayout.showLoadingView()
        //图片共享元素
        ActivityCompat.setExitSharedElementCallback(mContext as Activity, object : SharedElementCallback() {
            override fun onSharedElementStart(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                // Each SimpleDraweeView's drawable is forced visible when the exit shared-element
                // transition starts, so the shared image is drawn during the transition.
                if (sharedElements == null || sharedElements.isEmpty()) {
                    return
                }
                for (view in sharedElements) {
                    if (view is SimpleDraweeView) {
                        view.drawable.setVisible(true, true)
                    }
                }
            }
        })
        mViewBinder.clWrap.visibility = if (mHideTitle) View.GONE else View.VISIBLE
        mViewBinder.clWrap.setBackgroundColor(Color.WHITE)
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = WeddingFashionAdapter(mContext, dip2px(mContext, 2.5f), 2.0f, mViewModel)
        mViewBinder.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Full-span items get no horizontal offset. Span 0 gets 2.5dp on its left and span
                // 1 gets 2.5dp on its right.
                val layoutManager = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = layoutManager.spanIndex
                if (!layoutManager.isFullSpan) {
                    if (spanIndex == 0) {
                        outRect.left = dip2px(mContext, 2.5f)
                        outRect.right = 0
                    } else {
                        outRect.left = 0
                        outRect.right = dip2px(mContext, 2.5f)
                    }
                }
            }
        })
        UniversalConverterFactory.createGeneric(adapter, mViewBinder.recyclerView)
        val recyclerAdapter = mViewBinder.recyclerView.adapter
        if (recyclerAdapter != null){
            // Re-checks the empty state after every insert, removal or full change, using the
            // adapter's item count.
            recyclerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    mViewBinder.stateLayout.checkEmptyView(adapter.size())
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    mViewBinder.stateLayout.checkEmptyView(adapter.size())
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    mViewBinder.stateLayout.checkEmptyView(adapter.size())
                }
            })
        }
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    feedExposure()
                }
            }
        })
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Load-more requests the next feed page only and passes compose = false.
                refresh(false, false)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)
        addListener()
        addObserver()
    }

    private fun feedExposure() {}

    private fun addListener() {}
    private var mSectionIndex = -1

    /**
     * 切换对应内容的点赞状态，返回最后匹配的item位置
     */
    private fun calculateModifiedItem(tag: String?): Int {
        // Flips the like state of every item whose feed contentId equals the tag and returns the
        // last matching index, or -1 if none match. The count never drops below zero: likeFlag 0
        // and likeNum 5 become 1 and 6, and a second call gives 0 and 5.
        val size = mRefreshHelper.adapter!!.list.size
        var itemIndex = -1
        for (i in 0 until size) {
            val vo = mRefreshHelper.adapter!!.list[i]
            if (vo == null || vo.feed == null) {
                continue
            }
            if (vo.feed!!.contentId == tag) {
                if (vo.feed!!.likeFlag == 0) {
                    vo.feed!!.likeFlag = (1)
                    vo.feed!!.likeNum = (vo.feed!!.likeNum + 1)
                } else {
                    vo.feed!!.likeFlag = (0)
                    if (vo.feed!!.likeNum > 0) {
                        vo.feed!!.likeNum = (vo.feed!!.likeNum - 1)
                    }
                }
                itemIndex = i
            }
        }
        return itemIndex
    }

    private fun addObserver() {
        LiveEventBus.get<String>("detail_like_request").observe(this, Observer { tag ->
            val itemIndex = calculateModifiedItem(tag)
            if (itemIndex >= 0) {
                // The "like" payload lets the adapter rebind only the like part of that one item.
                mRefreshHelper.adapter!!.onItemRangeChanged(itemIndex, 1, "like")
            }
        })
        mViewModel.commonLikeData.observe(this, Observer { dataEvent ->
            if (dataEvent.hasError()) {
                return@Observer
            }
            val itemIndex = calculateModifiedItem(dataEvent.tag)
            if (itemIndex >= 0) {
                mRefreshHelper.adapter!!.onItemRangeChanged(itemIndex, 1, "like")
            }
        })
        mViewModel.weddingFashionComposeData.observe(this, Observer { dataEvent ->
            if (dataEvent.hasError()) {
                return@Observer
            }
            if (dataEvent.data != null) {
                val topBlockData = dataEvent.data!!.topBlockData
                val feedPageData = dataEvent.data!!.feedPageData
                val datalist = ArrayList<WeddingFashionVo>()
                //top 模块
                mSectionIndex = -1
                if (topBlockData != null) {
                    // banner卡片
                    if (!isEmpty(topBlockData.bannerList)) {
                        mSectionIndex++
                        val vo = WeddingFashionVo(1, mSectionIndex)
                        vo.bannerList = topBlockData.bannerList
                        datalist.add(vo)
                    }
                    //精选直播
                    if (!isEmpty(topBlockData.selectedList)) {
                        mSectionIndex++
                        val vo = WeddingFashionVo(2, mSectionIndex)
                        vo.selectedList = topBlockData.selectedList
                        vo.selectedLiveImg = topBlockData.selectedLiveImg
                        vo.selectedLiveUrl = topBlockData.selectedLiveUrl
                        vo.selectedForwardUrl = topBlockData.selectedForwardUrl
                        datalist.add(vo)
                    }
                    //品牌
                    if (!isEmpty(topBlockData.brandList)) {
                        mSectionIndex++
                        val vo = WeddingFashionVo(3, mSectionIndex)
                        vo.brandList = topBlockData.brandList
                        datalist.add(vo)
                    }
                    //问答
                    if (!isEmpty(topBlockData.qaList)) {
                        mSectionIndex++
                        val vo = WeddingFashionVo(4, mSectionIndex)
                        vo.qaList = topBlockData.qaList
                        datalist.add(vo)
                    }
                }
                //feed流头部，仅第一页
                if (feedPageData != null && !isEmpty(feedPageData.dataList)) {
                    // The feed header goes only above the first page, so a later page does not
                    // repeat it.
                    if (mRefreshHelper.isFirstPage) {
                        mSectionIndex++
                        datalist.add(WeddingFashionVo(5, mSectionIndex))
                    }
                }
                // A missing feed page counts as the last page, so the footer is added.
                val hasNextPage = feedPageData?.isHasNextPage() ?: false
                handleFeedData(datalist, feedPageData, hasNextPage)
                mRefreshHelper.handleData(hasNextPage, datalist)
            } else {
                //没有数据-空白页
                mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
            }
            //清空曝光数据
            val exposureList = Exposure.getInstance().mActionPositions2[pageName]
            if (exposureList != null) {
                exposureList!!.clear()
            }
        })
        mViewModel.weddingFashionFeedData.observe(this, Observer { dataEvent ->
            if (dataEvent.hasError()) {
                return@Observer
            }
            val feedPageData = dataEvent.data
            if (feedPageData != null) {
                // Stores the cursor that the next load-more request sends.
                scrollId = feedPageData.scrollId
                scrollTime = feedPageData.scrollTime
                val datalist = ArrayList<WeddingFashionVo>()
                val hasNextPage = feedPageData.isHasNextPage() ?: false
                handleFeedData(datalist, feedPageData, hasNextPage)
                mRefreshHelper.handleData(hasNextPage, datalist)
            }
        })
        mViewModel.feedExposureData.observe(this, Observer { dataEvent ->
            mViewModel.mInReportBatchAdd = false
            if (dataEvent.hasError()) {
                return@Observer
            }
            mViewModel.mBatchExposureData.clear()
        })
        // Sticky, so the last posted count is delivered as soon as this subscribes. The badge
        // shows that count plus the IM unread count.
        LiveEventBus.get<Int>("message_count").observeSticky(this, Observer {
            mUnreadMsgCount = it ?: 0
            handleMessageCount(mViewModel.iMUnReadNum + it)
        })
    }

    private fun handleMessageCount(noticeNum: Int) {
        mViewBinder.flWeddingFashionMessage.setCount(noticeNum)
    }

    private fun handleFeedData(dataList: ArrayList<WeddingFashionVo>, feedPageData: NewPageVo<WeddingFashionFeedVo>?, hasNextPage: Boolean) {
        if (feedPageData != null) {
            // Each feed page gets its own section index, even when its dataList is null. Load-more
            // pages keep counting from the last value because the feed observer does not reset it.
            mSectionIndex++
            if (feedPageData.dataList != null) {
                for (item in feedPageData.dataList!!) {
                    if (item != null) {
                        val vo = WeddingFashionVo(0, mSectionIndex)
                        vo.feed = item
                        dataList.add(vo)
                    }
                }
            }
        }
        if (!hasNextPage) {
            //没有更多数据时追加底部
            dataList.add(WeddingFashionVo(6, -1))
        }
    }

    override fun isIgnored(): Boolean {
        return false
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // Only code 100 updates the badge, using the last message_count value kept in
        // mUnreadMsgCount.
        if (baseResponse != null && baseResponse.code == 100) {
            Log.e("<<<", "我的页面 收到消息")
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
    }

    /**
     * 显示/隐藏切换
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // The title and tracker page name are set again each time the fragment is shown, because
        // it shares its activity with other fragments.
        if (!hidden) {
            setActivityTitle()
        }
        super.onHiddenChanged(hidden)
        checkRefreshList()
        if (!hidden) {
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
    }

    fun setActivityTitle() {
        if (activity != null) {
            activity?.setTitle("wedding_fashion_home")
            if (activity is ITrackerPage) {
                (activity as ITrackerPage).setPageName("wedding_fashion_home")
            }
        }
    }

    /**
     * 用户更换城市或账号需要更新数据
     */
    private fun checkRefreshList() {
        // Both onResume and onHiddenChanged call this, so the check stops a reload while the
        // fragment is not on screen.
        if (isHidden || !isResumed) {
            return
        }
        val currentCityId = UserInfoPreference.getInstance().currentCityId
        val loginUserId = if (BaseApplication.mUserInfoVo != null) BaseApplication.mUserInfoVo.uid else 0L
        // Reloads when the user changed, or when the city changed to a non-null value. A null
        // current city alone never triggers a reload.
        if (currentCityId != null && currentCityId != mCityId || loginUserId != mLoginUserId) {
            mCityId = currentCityId
            mLoginUserId = loginUserId
            mViewBinder.stateLayout.showLoadingView()
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        checkRefreshList()
    }
}
