/*
 * Shows a paged list of HomePageFollowVo rows for the user in mUserId and keeps each row's
 * relation status in step with follow actions. The first page loads in preLoadData, and
 * pull-to-refresh or load-more call refresh, which asks ContentViewModel for a page and passes
 * mRefreshHelper along. The page observer then hands the rows to the helper and updates the empty
 * state. Follow and cancel-follow results patch the row the adapter recorded as clicked and post
 * the change on the event bus. Changes posted on "content_follow_list_update" patch every row with
 * a matching userId. mUserId must be injected in getArgumentsData before any request reads it.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.databinding.MarryAdapterContentFansBinding
import com.solletia.marriage.databinding.MarryFragmentContentFansBinding
import com.solletia.marriage.model.HomePageFollowVo
import com.solletia.marriage.ui.activity.UserHomePageActivity
import com.solletia.marriage.ui.adapter.ContentFansAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.IRefresh
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ContentFollowFragment : JHBaseDialogFragment<MarryFragmentContentFansBinding>() {
    private val mRefreshHelper = RefreshHelper<HomePageFollowVo, ViewHolderHelperWrap<MarryAdapterContentFansBinding>>(20)
    private val mContentViewModel: ContentViewModel by viewModels()
    private var mItemAdapter: ContentFansAdapter? = null
    /**
     * Filled by the ARouter injector from the "user_id" argument and sent as ownerUserId, with an
     * empty string when it is null.
     */
    var mUserId: String? = null
    /**
     * Set from each page response, and isSelf is true only when it equals 1.
     */
    private var mHomeType = 0
    override fun getArgumentsData(bundle: Bundle?) {
        // Runs the generated syringe, which sets mUserId, so it has to come before the first
        // refresh.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter is kept so the observers below can read its rows, clickItem and
        // clickPosition, and the later `!!` uses assume this has already run.
        mItemAdapter = UniversalBind.Builder(mViewBinder.recyclerView, ContentFansAdapter(mContext, 0, 2, mContentViewModel, 0)).setLinearLayoutManager().build().adapter as ContentFansAdapter?
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Binds the layout and adapter to the helper so that handleData can replace or append rows
        // and end the refresh or load-more state.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mItemAdapter)
        addListener()
        addObserver()
    }

    private fun checkEmpty() {
        // The empty view depends on the helper's row count, and this check also runs when a
        // response carries no data.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun addObserver() {
        mContentViewModel.contentFollowPageData.observe(this, Observer { event ->
            if (event.hasError()) {
                // An error returns before checkEmpty, so the state layout keeps whatever it showed
                // before.
                return@Observer
            }
            val vo = event.data
            if (vo != null) {
                mHomeType = vo.homeType
                mRefreshHelper.handleData(vo.isHasNextPage, vo.list)
            }
            checkEmpty()
        })

        // Sync relation status changed elsewhere into the matching rows
        LiveEventBus.get<Any?>("content_follow_list_update").observe(this, Observer<Any?> { event ->
            val followVo = event as UserHomePageActivity.FollowVo? ?: return@Observer
            if (mItemAdapter != null) {
                // Every row is scanned and each one with a matching userId is updated, using the
                // "follow" payload so only that row is partly rebound.
                for (i in 0 until mItemAdapter!!.size()) {
                    val item = mItemAdapter!![i] as HomePageFollowVo?
                    if (item != null && item.userId != null && item.userId == followVo.userId) {
                        item.relationStatus = followVo.relationStatus
                        mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(i, 1, "follow")
                    }
                }
            }
        })
        mContentViewModel.followData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }
            if (event.data != null) {
                val data = event.data!!
                // Depends on the adapter having recorded the tapped row and its position before
                // the follow request was sent.
                val item = mItemAdapter!!.clickItem
                if (item != null) {
                    item.relationStatus = data.relation
                    mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(mItemAdapter!!.clickPosition, 1, "follow")
                    // The result is broadcast on "content_fans_list_update", which is a different
                    // key from the one this fragment listens on.
                    LiveEventBus.get<UserHomePageActivity.FollowVo>("content_fans_list_update").post(UserHomePageActivity.FollowVo(item.userId, data.relation))
                }
                if (isSelf) {
                    LiveEventBus.get<Boolean>("homepage_follow_update").post(true)
                }
            }
        })
        mContentViewModel.cancelFollowData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }
            if (event.data != null) {
                val item = mItemAdapter!!.clickItem
                if (item != null) {
                    // The local row is set to 1, while the broadcast carries the numeric response
                    // value converted to Int.
                    item.relationStatus = 1
                    mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(mItemAdapter!!.clickPosition, 1, "cancelFollow")
                    LiveEventBus.get<UserHomePageActivity.FollowVo>("content_fans_list_update").post(UserHomePageActivity.FollowVo(item.userId, (event.data as Number).toInt()))
                }
                if (isSelf) {
                    LiveEventBus.get<Boolean>("homepage_follow_update").post(true)
                }
            }
        })
    }

    private val isSelf: Boolean
        get() = mHomeType == 1

    override fun initData() {}
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    private fun addListener() {}
    private fun refresh(isRefresh: Boolean) {
        var nextSign: Long? = null
        // Load-more uses the last row's updatedAt as the cursor, so a last row at 1700 sends
        // lastTime=1700. A refresh sends no lastTime.
        if (!isRefresh && mItemAdapter != null && mItemAdapter!!.last != null) {
            nextSign = (mItemAdapter!!.last as HomePageFollowVo).updatedAt
        }
        val params = HashMap<String, Any>()
        nextSign?.let { params["lastTime"] = it }
        params["ownerUserId"] = mUserId ?: ""
        mContentViewModel.requestContentFollowPage(params, isRefresh, mRefreshHelper as IRefresh<*, *>, 0)
    }
}
