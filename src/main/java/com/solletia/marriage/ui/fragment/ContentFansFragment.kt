/*
 * Shows a paged list of a user's fans in a dialog fragment and keeps each row's follow state in
 * step with follow and cancel-follow results. ARouter fills mUserId before preLoadData asks for
 * the first page. Pull-to-refresh and load-more both go through refresh, which passes
 * mRefreshHelper to the view model. Observers feed each page into that helper and patch single
 * rows, while LiveEventBus carries relation changes in from other screens and out to them.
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
import com.solletia.marriage.model.FollowResultVo
import com.solletia.marriage.model.HomePageFollowVo
import com.solletia.marriage.ui.activity.UserHomePageActivity
import com.solletia.marriage.ui.adapter.ContentFansAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description 粉丝
 */
class ContentFansFragment : JHBaseDialogFragment<MarryFragmentContentFansBinding>() {
    @JvmField
    var mUserId: String? = null

    private var mItemAdapter: ContentFansAdapter? = null

    private val mRefreshHelper = RefreshHelper<HomePageFollowVo, ViewHolderHelperWrap<MarryAdapterContentFansBinding>>(20)
    private val mContentViewModel: ContentViewModel by viewModels()

    /**
     * Taken from each loaded page. The value 1 makes isSelf true, and then follow changes also
     * post "homepage_follow_update".
     */
    private var mHomeType = 0;

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        refresh(true)

        return true
    }

    private fun refresh(refresh: Boolean) {
        // Paging cursor. A refresh sends no lastTime. Load-more sends the updatedAt of the
        // adapter's last row. If the list is empty or that row has no updatedAt, the load-more
        // request carries no cursor at all.
        var lastTime: Long? = null
        if (!refresh) {
            val last = mItemAdapter?.last as HomePageFollowVo?
            last?.updatedAt?.let {
                lastTime = it
            }
        }
        val params = HashMap<String, Any>().apply {
            if(lastTime != null) {
                put("lastTime", lastTime!!)
            }
            // With no injected user id, an empty string is sent as the owner.
            put("ownerUserId", mUserId ?:"")
        }
        mContentViewModel.requestContentFansPage(params, refresh, mRefreshHelper, 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mItemAdapter = UniversalBind.Builder<ContentFansAdapter>(mViewBinder.recyclerView, ContentFansAdapter(mContext, 0, 2, mContentViewModel, 1))
            .setLinearLayoutManager().build().adapter

        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // The helper holds the layout and adapter that handleData later fills.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mItemAdapter)
        addListener()
        addObserver()
    }

    override fun initData() {
    }

    private fun addListener() {
    }

    private fun addObserver() {
        mContentViewModel.contentFansPageData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }

            event.data?.let { data ->
                mHomeType = data.homeType
                // Only events without an error and with non-null data reach this point. checkEmpty
                // still runs when data is null.
                mRefreshHelper.handleData(data.isHasNextPage, data.list)
            }
            checkEmpty()
        })

        // Relation changes made elsewhere arrive here. The loop does not stop at the first match,
        // so every row with that userId is updated. The "follow" payload lets the adapter rebind
        // part of the row.
        LiveEventBus.get<UserHomePageActivity.FollowVo>("content_fans_list_update").observe(this, Observer { t ->
            if (t == null) return@Observer

            mItemAdapter?.let {
                for (i in 0 until it.size()) {
                    val vo = it[i] as HomePageFollowVo?
                    if (vo?.userId != null && vo?.userId == t.userId) {
                        vo.relationStatus = t.relationStatus
                        mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(i, 1, "follow")
                    }
                }
            }
        })
        //关注成功
        mContentViewModel.followData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }

            when {
                // The adapter's clickItem and clickPosition are taken as the row whose follow
                // request just finished. The relation from the response is written to that row and
                // then posted on "content_follow_list_update".
                event.data != null -> {
                    val data: FollowResultVo? = event?.data
                    (mItemAdapter!!.clickItem as HomePageFollowVo?)?.let {
                        it.relationStatus = data!!.relation
                        mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(mItemAdapter!!.clickPosition, 1, "follow")
                        LiveEventBus.get<UserHomePageActivity.FollowVo>("content_follow_list_update").post(UserHomePageActivity.FollowVo(it.userId, data!!.relation))

                    }
                    if(isSelf()) {
                        LiveEventBus.get<Boolean>("homepage_follow_update").post(true)
                    }
                }
            }
        })
        //取关成功
        mContentViewModel.cancelFollowData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }

            when {
                event.data != null -> {
                    (mItemAdapter!!.clickItem as HomePageFollowVo?)?.let {
                        // The row is set to 1 locally. The message posted on the bus uses the Int
                        // carried in event.data as the relation.
                        it.relationStatus = 1
                        mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(mItemAdapter!!.clickPosition, 1, "cancelFollow")
                        LiveEventBus.get<UserHomePageActivity.FollowVo>("content_follow_list_update").post(UserHomePageActivity.FollowVo(it.userId, event.data as Int))
                    }
                    if(isSelf()) {
                        LiveEventBus.get<Boolean>("homepage_follow_update").post(true)
                    }
                }
            }
        })

    }

    private fun checkEmpty() {
        // The state layout shows or hides its empty view from the number of items the helper
        // holds.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun isSelf(): Boolean {
        return mHomeType == 1
    }
}
