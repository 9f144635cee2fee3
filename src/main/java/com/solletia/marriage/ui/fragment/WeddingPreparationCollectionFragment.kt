/*
 * Shows a paged list of wedding-preparation collection cards, either recommended ones or the
 * user's collected ones, as chosen by the fragment arguments. preLoadData and the pull gestures
 * call refresh, which asks ContentViewModel for a page. The mCollectionRecommendList observer
 * hands each result to RefreshHelper and then updates the empty state. A tap on a card's collect
 * icon stores that row's position in the adapter and requests a collect toggle, and the
 * collectFlagData observer writes the returned flag back to that card.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingPreparationCollectionLayoutBinding
import com.solletia.marriage.databinding.MarryFragmentWeddingPreparationCollectionLayoutBinding
import com.solletia.marriage.ui.adapter.IndustryNoteAdapter
import com.solletia.marriage.ui.vo.RecommendCollectionVo
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 备婚合集列表：推荐合集（key_collection_list_type 为 true）或我收藏的合集，分页加载。
 *
 * Arguments: KEY_IS_NEED_REFRESH turns pull-to-refresh on, key_is_show_collect shows the collect
 * button on each card, key_bg puts the cards on the grey page background instead of white.
 */
class WeddingPreparationCollectionFragment : JHBaseFragment<MarryFragmentWeddingPreparationCollectionLayoutBinding>(), IUiHandler {

    /**
     * These defaults match the defaults read in getArgumentsData, so a null bundle leaves the same
     * behaviour as empty arguments.
     */
    private var mIsNeedRefresh = true
    private var mIsCollectionList = true
    private var mIsShowCollect = false
    private var mBg = false

    private val mViewModel: ContentViewModel by viewModels()
    /**
     * Holds the page number and the page size of 10 sent with every request, and receives each
     * page's result in the list observer.
     */
    private val mRefreshHelper = RefreshHelper<RecommendCollectionVo, ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionLayoutBinding>>(PAGE_SIZE)
    /**
     * Null until initViews builds the list, and the collect observer returns early while it is
     * null.
     */
    private var mAdapter: CollectionAdapter? = null

    override fun getArgumentsData(bundle: Bundle?) {
        bundle ?: return
        mIsNeedRefresh = bundle.getBoolean(KEY_IS_NEED_REFRESH, true)
        mIsCollectionList = bundle.getBoolean(KEY_COLLECTION_LIST_TYPE, true)
        mIsShowCollect = bundle.getBoolean(KEY_IS_SHOW_COLLECT, false)
        mBg = bundle.getBoolean(KEY_BG, false)
    }

    override fun preLoadData(): Boolean {
        // Requests the first page before any user gesture.
        refresh(true)
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.root.setBackgroundColor(getCompatColor(mContext, if (mBg) R.color.service_cl_f6f7f9 else R.color.white))
        mViewBinder.stateLayout.setEmptyLayout(R.layout.marry_layout_wedding_preparation_collection_empty)
        // Keeps the built adapter so the collect observer can reach the clicked card and its
        // position.
        mAdapter = UniversalBind.Builder(mViewBinder.rvCollections, CollectionAdapter())
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter
        // Only pull-to-refresh follows KEY_IS_NEED_REFRESH, and the listener below still handles
        // load-more either way.
        mViewBinder.refreshLayout.setEnableRefresh(mIsNeedRefresh)
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Links the helper to the layout and adapter it updates when results arrive.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        addObserver()
    }

    override fun initData() {
    }

    /**
     * true loads the first page again, false the next one.
     */
    private fun refresh(refresh: Boolean) {
        if (refresh) {
            // On refresh the page number is reset before it is read, and on load-more the helper's
            // current number is sent unchanged here.
            mRefreshHelper.resetPageNum()
        }
        val params = hashMapOf<String, Any>(
            "page" to mRefreshHelper.currentPageNum,
            "pageSize" to mRefreshHelper.pageSize
        )
        // The third argument picks recommended collections when true, or the user's collected ones
        // otherwise.
        mViewModel.requestCollectionList(params, false, mIsCollectionList)
    }

    private fun addObserver() {
        mViewModel.mCollectionRecommendList.observe(this, Observer { event ->
            if (event.hasError()) {
                // On error the refresh or load-more ends with a failure result, and the list keeps
                // its current items.
                mRefreshHelper.finishRefreshOrLoadMore(false)
                checkEmpty()
                return@Observer
            }
            val data = event.data
            // A null result or a null hasNextPage is treated as an empty last page.
            mRefreshHelper.handleData(data?.hasNextPage ?: false, data?.list ?: emptyList())
            checkEmpty()
        })
        // After a collect toggle the card that was tapped shows the new state; a failure (null)
        // leaves it as it was.
        mViewModel.collectFlagData.observe(this, Observer { flag ->
            val adapter = mAdapter ?: return@Observer
            // The position was set by the last collect tap in onBindViewHolder.
            val position = adapter.clickPosition
            // Without a clicked item there is no card to update, so the flag is dropped.
            val item = adapter.clickItem ?: return@Observer
            if (flag == null) return@Observer
            // Only the stored item changes, and then that single row rebinds. For example, flag 1
            // switches it to the collected icon.
            item.collectFlag = flag
            adapter.notifyItemChanged(position)
        })
    }

    private fun checkEmpty() {
        // Shows the empty layout set in initViews when the helper holds no items.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    /**
     * 合集卡片：标题、作者、婚期、总花费、订单数，下面横排各行业的笔记
     */
    inner class CollectionAdapter : ListBasedAdapter<RecommendCollectionVo, ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionLayoutBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionLayoutBinding> {
            return ViewHolderHelperWrap(MarryAdapterWeddingPreparationCollectionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingPreparationCollectionLayoutBinding>, item: RecommendCollectionVo?, position: Int) {
            // Null items are left unbound.
            item ?: return
            holder.mViewBinder.apply {
                tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvTitle.text = item.title ?: ""
                setTextGoneIfEmpty(tvAuthorName, item.authorName)
                // Falls back from the formatted date string to the raw date, then to a dash.
                tvWeddingDate.text = "婚期 ${item.weddingDateStr ?: item.weddingDate ?: "-"}"
                // For example, amount string 3.5 with unit 万 shows 总花费 3.5万, and a missing amount
                // shows a dash with the unit still appended.
                tvTotalAmount.text = "总花费 ${item.scrapbookTotalAmountStr ?: "-"}${item.scrapbookTotalAmountUnit ?: ""}"
                // The label defaults to 订单 and the count to 0. For example, no label with orderNum
                // 4 gives 订单 4.
                tvOrderNum.text = "${item.orderNumName ?: "订单"} ${item.orderNumStr ?: item.orderNum ?: "0"}"

                ivCollect.visibility = if (mIsShowCollect) View.VISIBLE else View.GONE
                // Only collectFlag 1 counts as collected, so null or any other value shows the
                // uncollected icon.
                ivCollect.setImageResource(if (item.collectFlag == 1) R.drawable.marry_ic_collected else R.drawable.marry_ic_uncollect)
                ivCollect.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // A logged-out tap stops at checkLogin. Otherwise the row position is
                        // stored so the collectFlagData observer can rebind this row.
                        if (!checkLogin()) return
                        clickPosition = position
                        // Sends the current flag with null treated as 0, and the answer arrives
                        // through collectFlagData.
                        mViewModel.requestCollect(item.collectionId, item.collectFlag ?: 0)
                    }
                })

                // A new horizontal IndustryNoteAdapter and list are set on each bind, so a
                // recycled card shows only this collection's notes.
                UniversalBind.Builder(rvIndustryNote, IndustryNoteAdapter())
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build()
                    .adapter.replaceAll(item.noteList ?: emptyList())

                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // Tapping the card opens the collection through its ciw link.
                        CiwHelper.startActivity(item.ciw)
                    }
                })
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
        const val KEY_IS_NEED_REFRESH = "KEY_IS_NEED_REFRESH"
        const val KEY_COLLECTION_LIST_TYPE = "key_collection_list_type"
        const val KEY_IS_SHOW_COLLECT = "key_is_show_collect"
        const val KEY_BG = "key_bg"
    }
}
