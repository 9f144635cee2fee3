/*
 * Shows a store's comments as a paged list: one header item holding the filter labels, followed by
 * one row per comment. Every request goes through StoreDetailsViewModel with parameters rebuilt
 * from the store id and the current label. The storeCommentListData observer turns each page into
 * RemarkListBean rows and passes them to RefreshHelper. On the first page it also asks for comment
 * button info, which lands either on a bottom button or inside the header item, depending on
 * isNeedRefresh. Picking a label in the header or receiving a matching bus event sets mLabel and
 * reloads from the first page.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.comment.list.model.entity.CommentStoreDataList
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.lib_utils.getDp
import com.solletia.mall.databinding.MallFragmentStoreAlbumListBinding
import com.solletia.mall.store.commonstore.adapter.StoreCommentListAdapter
import com.solletia.mall.store.commonstore.adapter.StoreCommentListHeadAdapter
import com.solletia.mall.store.commonstore.ui.StoreDetailsActivity
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.FilterTagVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.RemarkListBean
import com.solletia.mall.store.vo.StoreDetailExtendVo.UserBeanX
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StoreCommentListFragment : JHBaseFragment<MallFragmentStoreAlbumListBinding>(),
    ScrollableHelper.ScrollableContainer {

    // Filled from the fragment arguments by the ARouter syringe
    @JvmField
    var mIndustryId: String? = null

    @JvmField
    var mStoreId: String? = null

    /**
     * Injection replaces this default with the "param_label" argument, which is null when that key
     * is absent; a null label is then left out of the request.
     */
    @JvmField
    var mLabel: String? = "all"

    /**
     * True enables pull-to-refresh, starts loading through autoRefresh, hides the header title and
     * shows the comment button at the bottom; false puts the button info into the header item.
     */
    @JvmField
    var isNeedRefresh: Boolean = false


    private lateinit var mAdapter: MultiTypeListAdapter

    private val mViewModel: StoreDetailsViewModel by viewModels()
    private var mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first, because the adapters below copy mIndustryId and mStoreId once, at
        // creation.
        ARouter.getInstance().inject(this)
        mViewBinder.root.setBackgroundRadioSkin("shop_page_bg")
        mViewBinder.refreshLayout.setEnableRefresh(isNeedRefresh)
        mAdapter = MultiTypeListAdapter()
        mAdapter.addAdapter(
            StoreCommentListAdapter().apply {
                iTrackerPage = this@StoreCommentListFragment as ITrackerPage
                this.industryId = mIndustryId
                this.storeId = mStoreId
            }
        )
        mAdapter.addAdapter(
            StoreCommentListHeadAdapter() {
                mLabel = it
                // requestParams is read again here, so the reload sends the label just chosen.
                mViewModel.requestStoreCommentList(requestParams, true, mRefreshHelper, 0, true)
            }.apply {
                iTrackerPage = this@StoreCommentListFragment as ITrackerPage
                this.industryId = mIndustryId
                this.storeId = mStoreId
            }
        )
        UniversalBind.Builder(mViewBinder.rvList, mAdapter).setLinearLayoutManager().build()
        // Gives 4dp above every row except the first and 4dp below every row except the last, so
        // neighbouring rows sit 8dp apart.
        mViewBinder.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position > 0) {
                    outRect.top = 4f.getDp()
                }
                if (position != (mAdapter.list.size - 1)) {
                    outRect.bottom = 4f.getDp()
                }
            }
        })
        // The helper needs both the layout and the adapter before any page arrives, since
        // handleData works through them.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        initObserver()
        initListener()
    }

    private fun initListener() {
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // The second argument is true for refresh and false for load-more; the observer
                // tells them apart through isFirstPage.
                mViewModel.requestStoreCommentList(requestParams, true, mRefreshHelper, 0)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mViewModel.requestStoreCommentList(requestParams, false, mRefreshHelper, 0)
            }
        })
    }

    private fun initObserver() {
        mViewModel.loadingShowing.observe(this@StoreCommentListFragment) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        mViewModel.storeCommentListData.observe(this) {
            // On error the list and the footer stay as they were.
            if (it.hasError()) return@observe
            // A null data payload skips the list update and goes to checkEmpty instead.
            it.data?.let { commentStoreDataList ->
                val list = mutableListOf<TypeItem>()
                if (mRefreshHelper.isFirstPage) {
                    // With labels all, good, bad and mLabel "bad", index 2 is selected; if mLabel
                    // is null or unknown the index is -1 and index 0 is selected; if labels is
                    // null nothing is marked.
                    val findStartIndex =
                        commentStoreDataList.labels?.indexOfFirst { lv -> lv.`val` == mLabel }
                    // Select the label matching mLabel, or the first one if none matches
                    commentStoreDataList.labels?.forEachIndexed { index, commentLabel ->
                        commentLabel.isSelected = if (findStartIndex != -1) {
                            index == findStartIndex
                        } else {
                            index == 0
                        }
                    }
                    commentStoreDataList.isShowTitle = !isNeedRefresh
                    list.add(commentStoreDataList)
                    // Asked only on the first page, so refreshing re-fetches the button info but
                    // loading more does not.
                    mViewModel.requestCommentBtnInfo(requestParams, 1)
                }
                // Each comment takes its id, text, score, images and video from its first contents
                // entry; when contents is null or empty those fields stay null.
                commentStoreDataList.lists?.map {
                    list.add(
                        RemarkListBean().apply {
                            remarkId = it.contents?.getOrNull(0)?.remark_id
                            user = UserBeanX().apply {
                                uid = it.user?.uid
                                headPic = it.user?.face_id
                                uname = it.user?.name
                                // A null is_vip counts as not VIP.
                                isVip = it.user?.is_vip == true
                                identityIcon = it.user?.identity_icon
                            }
                            storeId = it.contents?.getOrNull(0)?.store_id
                            content = it.contents?.getOrNull(0)?.content
                            replyTimes = it.reply_times
                            favourTimes = it.favour_times
                            score = it.contents?.getOrNull(0)?.score
                            phaseName = it.contents?.getOrNull(0)?.phase_name
                            createTime = "${it.time}"
                            imgs = it.contents?.getOrNull(0)?.imgs
                            videoUrl = it.contents?.getOrNull(0)?.video?.video_url
                            videoCover = it.contents?.getOrNull(0)?.video?.video_cover
                        }
                    )
                }
                // mAdapter.list has not yet received this page; only its comments count, and none
                // on the first page. With 10 comments, a new page of 10 and a total of 25, 20 < 25
                // means there are more.
                val loadedCount = if (mRefreshHelper.isFirstPage) 0 else mAdapter.list.count { item -> item is RemarkListBean }
                val isHasMore =
                    (loadedCount + (commentStoreDataList.lists?.size ?: 0)) < commentStoreDataList.total
                // On the first page the list starts with the header item, so the header and the
                // comments are handed over together.
                mRefreshHelper.handleData(isHasMore, list)
                mViewBinder.rvList.checkShowNoMoreFooter(isHasMore, mAdapter)
            } ?: checkEmpty()
        }
        mViewModel.commentBtnData.observe(this) {
            if (it.hasError()) return@observe
            if (isNeedRefresh) {
                // In refresh mode the button is shown only when the server marks it visible, and a
                // click opens the returned link.
                if (it.data!!.isShow) {
                    mViewBinder.tvCommentBtnText.text = it.data!!.name
                    mViewBinder.bottomBtn.visibility = View.VISIBLE
                    mViewBinder.bottomBtn.setOnClickListener { _ ->
                        CiwHelper.startActivity(it.data!!.link)
                    }
                } else {
                    mViewBinder.bottomBtn.visibility = View.GONE
                }
            } else {
                // Without refresh, the info is stored on the header item at index 0 and the whole
                // list is redrawn to show it.
                val data = mAdapter.list[0] as TypeItem
                if (data is CommentStoreDataList) {
                    data.commentBtnInfo = it.data
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // Only events whose anchor is EVALUATE apply here; their tag becomes the label, and
        // initData reloads through the same path as the first load.
        LiveEventBus.get<FilterTagVo>("store_details_fragment_tag_notify")
            .observe(this) {
                if (it.anchorName == StoreDetailsActivity.AnchorType.EVALUATE.name) {
                    mLabel = it.tag
                    initData()
                }
            }
    }

    private fun checkEmpty() {
        // Passes the helper's item count so the state layout can show its empty view when nothing
        // was loaded.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    override fun initData() {
        when (isNeedRefresh) {
            true -> {
                mViewBinder.refreshLayout.autoRefresh()
            }
            false -> {
                mViewModel.requestStoreCommentList(requestParams, true, mRefreshHelper, 0, true)
            }
        }
    }

    /**
     * A new map is built on every read, and null values are left out; store id "12" with a null
     * label gives {store_id=12}. mIndustryId is never sent.
     */
    private val requestParams: HashMap<String, Any>
        get() {
            return hashMapOf<String, Any>().apply {
                mStoreId?.let {
                    put("store_id", it)
                }
                mLabel?.let {
                    put("val", it)
                }
            }
        }

    /**
     * The scrollable container scrolls along with this RecyclerView.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }

}
