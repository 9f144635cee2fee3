/*
 * Shows a store's goods in a paged list that loads more on scroll and can also pull to refresh,
 * and it picks the row layout from the template or from the style the server returns. initViews
 * wires the refresh listener, the multi-type adapter and its builder, the RefreshHelper and the
 * observers; initData then starts the first request either through the refresh layout or directly.
 * Every response comes back through productListData. On the first page the list is cleared and one
 * goods adapter is installed with a matching layout manager and decoration. The page then goes to
 * RefreshHelper, the empty state is checked, and checkShowNoMoreFooter may append a footer after a
 * short delay.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.mall.R
import com.solletia.mall.store.commonstore.adapter.NoMoreDataViewAdapter
import com.solletia.mall.store.vo.NoMoreViewVo
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.mall.databinding.MallFragmentProductListBinding
import com.solletia.mall.goods.vo.GoodsListItemVo
import com.solletia.mall.goods.vo.GoodsListNewInfo
import com.solletia.mall.store.commonstore.adapter.BareDiamondAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailHorizontalGoodsAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailMenusAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailVerticalGoodsAdapter
import com.solletia.mall.store.commonstore.decoration.GoodsHorizontalRowDecoration
import com.solletia.mall.store.commonstore.decoration.GoodsVerticalRowDecoration
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.skin.setBackgroundRadioSkin
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.UniversalAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @describe 通用商家详情
 */
class StoreProductListFragment : JHBaseFragment<MallFragmentProductListBinding>(),
    ScrollableHelper.ScrollableContainer {

    @JvmField
    var mStoreId: String? = null

    @JvmField
    var mIndustryId: String? = null

    /**
     * Turns on pull-to-refresh and makes initData start through autoRefresh instead of a direct
     * request.
     */
    @JvmField
    var mIsNeedRefresh = false

    @JvmField
    var mFilterType: String? = null

    @JvmField
    var mFilterValue: String? = null

    /**
     * Sent as sortType on every request.
     */
    @JvmField
    var mSortType = 1

    /**
     * The value 2 selects the bare diamond layout and is also passed to each request as a flag;
     * for other values the response style decides the layout.
     */
    @JvmField
    var mTemplate = 0

    private val mViewModel by viewModels<StoreDetailsViewModel>()

    private lateinit var mBuilder: UniversalBind.Builder<MultiTypeListAdapter>
    private lateinit var mAdapter: MultiTypeListAdapter

    /**
     * Tracks the page number and whether the current response is the first page; it is constructed
     * with 10.
     */
    private var mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(10)

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mViewBinder.refreshLayout.setEnableRefresh(mIsNeedRefresh)
        mViewBinder.root.setBackgroundRadioSkin("shop_page_bg")
        initListener()
        mAdapter = MultiTypeListAdapter()
        mBuilder = UniversalBind.Builder(mViewBinder.rvGoods, mAdapter)
        // Needs mAdapter, which is assigned two lines above, so this order inside initViews
        // matters.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        initObserver()
    }

    private fun initListener() {
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // The page number is reset before requesting, so the observer treats the result as
                // a first page and rebuilds the list.
                mRefreshHelper.resetPageNum()
                mViewModel.requestProductList(
                    productListRequestParams,
                    true, mRefreshHelper, 0, mTemplate == 2
                )
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Sends the same request without a reset, so RefreshHelper's next page is loaded
                // and appended.
                mViewModel.requestProductList(productListRequestParams, false, mRefreshHelper, 0, mTemplate == 2)
            }

        })
    }

    private fun initObserver() {
        mViewModel.productListData.observe(this) { event ->
            if (event.hasError()) {
                return@observe
            }
            val data: GoodsListNewInfo? = event.data
            data?.let {
                // Read before handleData receives the page, so it reflects the request that
                // produced this response.
                val firstPage = mRefreshHelper.isFirstPage()
                if (firstPage) {
                    // The goods adapter is cleared and re-added on every first page, which lets a
                    // refresh switch layouts when the returned style changes.
                    mAdapter.clear()
                    if (mTemplate == 2) loadBareDiamondAdapter()
                    else loadElse(it.style)
                }
                // Example: with 10 rows shown, 10 in this page and a total of 25, the check is 20
                // < 25, so more may follow; with a total of 20 it is false and loading stops.
                val mightHaveMore = mAdapter.list.size + (it.data?.size ?: 0) < it.total
                val list =
                    if (it.style == 1) (reorganizeTheData(it.data)) else it.data
                        mRefreshHelper.handleData(
                            mightHaveMore,
                            list
                        )
                checkEmpty()
                mViewBinder.rvGoods.checkShowNoMoreFooter(
                    mightHaveMore,
                    mAdapter
                )
            } ?: checkEmpty()
        }
        mViewModel.loadingShowing.observe(this) { showing ->
            if (showing) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        // Every kind of change, including the clear on a first page, re-runs checkEmpty.
        mAdapter.registerDataObserver(object : UniversalAdapter.DataObserver {
            override fun onChanged() = checkEmpty()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = checkEmpty()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkEmpty()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkEmpty()
        })
    }

    /**
     * 将数据拆分成两组 重新拼接
     */
    private fun reorganizeTheData(data: List<GoodsListItemVo>?): MutableList<GoodsListItemVo> {
        // oddList takes indices 0, 2, 4 and so on, and evenList takes 1, 3, 5 and so on, so
        // oddList[i] and evenList[i] are the consecutive items 2i and 2i+1.
        val oddList = mutableListOf<GoodsListItemVo>()
        val evenList = mutableListOf<GoodsListItemVo>()
        val list = mutableListOf<GoodsListItemVo>()
        data?.forEachIndexed { index, goodsListItemVo ->
            if (index % 2 == 0) {
                oddList.add(goodsListItemVo)
            } else {
                evenList.add(goodsListItemVo)
            }
        }
        oddList.forEachIndexed { index, goodsListItemVo ->
            val oddHasNoLabel =
                goodsListItemVo.flavourLabel.isNullOrEmpty() &&
                        goodsListItemVo.propertyLabel.isNullOrEmpty()
            val evenHasNoLabel =
                if (evenList.size > index) {
                    evenList[index].flavourLabel.isNullOrEmpty() &&
                            evenList[index].propertyLabel.isNullOrEmpty()
                } else false

            // Both items of a pair get tag true only when neither has a flavour label or a
            // property label. A last unpaired item always gets false, because evenHasNoLabel is
            // false for it. Example: A and B without labels and C with a label give A true, B true
            // and C false.
            goodsListItemVo.tag = oddHasNoLabel && evenHasNoLabel
            if (evenList.size > index) evenList[index].tag =
                oddHasNoLabel && evenHasNoLabel
        }
        // Interleaving puts the items back in their input order, so only the tags and the new list
        // differ from the input; a null input gives an empty list.
        oddList.forEachIndexed { index, goodsListItemVo ->
            list.add(goodsListItemVo)
            if (evenList.size > index) list.add(evenList[index])
        }
        return list
    }

    private fun loadHorizontalAdapter() {
        val adapter = StoreDetailHorizontalGoodsAdapter(this, mStoreId, mTemplate, mIndustryId) { itemView, item ->
            onItemClick(item)
        }
        // build adds a decoration each time it runs, so the one at index 0 is removed first to
        // stop decorations stacking across refreshes.
        if (mViewBinder.rvGoods.itemDecorationCount > 0) mViewBinder.rvGoods.removeItemDecorationAt(0)
        mBuilder.setLinearLayoutManager(RecyclerView.VERTICAL).addItemDecoration(GoodsHorizontalRowDecoration()).build()
        mAdapter.addAdapter(adapter)
    }

    private fun loadBareDiamondAdapter() {
        val adapter = BareDiamondAdapter(this, mStoreId, mIndustryId, mTemplate) { itemView, item ->
            onItemClick(item)
        }
        if (mViewBinder.rvGoods.itemDecorationCount > 0) mViewBinder.rvGoods.removeItemDecorationAt(0)
        mBuilder.setLinearLayoutManager(RecyclerView.VERTICAL).addItemDecoration(GoodsHorizontalRowDecoration()).build()
        mAdapter.addAdapter(adapter)
    }

    private fun loadMenusAdapter() {
        // Taps here go to the menu list route rather than to product details.
        val adapter = StoreDetailMenusAdapter(this, mStoreId, mIndustryId, mTemplate) { view, item ->
            onItemClick(item, true)
        }
        mAdapter.addAdapter(adapter)
        if (mViewBinder.rvGoods.itemDecorationCount > 0) mViewBinder.rvGoods.removeItemDecorationAt(0)
        mBuilder.setLinearLayoutManager(RecyclerView.VERTICAL).addItemDecoration(GoodsHorizontalRowDecoration()).build()
        mAdapter.addAdapter(adapter)
    }

    private fun loadElse(style: Int) {
        // Style 1 gets a two-column grid, and every other style gets the single-column row layout.
        if (style == 1) loadVerticalAdapter() else loadHorizontalAdapter()
    }


    private fun loadVerticalAdapter() {
        val adapter = StoreDetailVerticalGoodsAdapter(this, mStoreId, mIndustryId, mTemplate) { itemView, item ->
            onItemClick(item)
        }
        if (mViewBinder.rvGoods.itemDecorationCount > 0) mViewBinder.rvGoods.removeItemDecorationAt(0)
        // Uses a span count of 2; checkShowNoMoreFooter later replaces the span lookup so that its
        // footer fills a whole row.
        mBuilder.setGridLayoutManager(2).addItemDecoration(GoodsVerticalRowDecoration()).build()
        mAdapter.addAdapter(adapter)
    }

    private fun onItemClick(item: GoodsListItemVo?, isMenus: Boolean = false) {
        // A null item is ignored.
        val finalItem = item ?: return
        if (isMenus) CiwHelper.startActivity("ciw://mall/menu/list?storeId=${mStoreId}&productId=${finalItem.productId}&industryId=$mIndustryId")
        else CiwHelper.startProductDetails(finalItem.productId.toLong(), mIndustryId)
    }

    private fun checkEmpty() {
        // Counts the rows held by RefreshHelper rather than the adapter's rows.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    override fun initData() {
        if (mIsNeedRefresh) {
            // autoRefresh fires onRefresh above, so the first page goes through the same path as a
            // pull.
            mViewBinder.refreshLayout.autoRefresh()
        } else {
            // The direct path passes an extra trailing true that the listener's requests do not
            // send.
            mViewModel.requestProductList(
                productListRequestParams,
                true, mRefreshHelper, 0, mTemplate == 2, true
            )
        }
    }

    private val productListRequestParams: HashMap<String, Any>
        get() {
            // A new map is built on each read, so it always holds the current field values.
            val params = hashMapOf<String, Any>()
            mStoreId?.let { params["storeId"] = it }
            mIndustryId?.let { params["industryCateId"] = it }

            params["sortType"] = mSortType
            return params
        }

    /**
     * Lets the enclosing scrollable layout follow this list.
     */
    override fun getScrollableView() = mViewBinder.rvGoods

}

/**
 * Appends a "no more data" footer when there is no next page and the list is taller than two screens.
 */
fun RecyclerView.checkShowNoMoreFooter(hasNext: Boolean, adapter: MultiTypeListAdapter): Boolean {
    // The 300 ms delay lets the new items be laid out so that computeVerticalScrollRange counts
    // them. The returned Boolean comes from postDelayed and says whether the task was queued, not
    // whether a footer was added.
    return postDelayed({
        // Example: with a screen height of 2000 px, a scroll range of 4500 px adds the footer and
        // a range of 3500 px does not.
        if (!hasNext && computeVerticalScrollRange() > AbDisplayUtil.getScreenHeight() * 2) {
            val manager = this.layoutManager
            if (manager is GridLayoutManager) {
                // the footer spans the whole row
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Runs after the footer item is added, so list.size - 1 is the footer, and
                        // every other row takes one span; any lookup set earlier is replaced.
                        return if (position == adapter.list.size - 1) manager.spanCount else 1
                    }
                }
            }
            // The footer adapter is registered before its item is added, so the new row has an
            // adapter to render it.
            adapter.addAdapter(NoMoreDataViewAdapter())
            adapter.list.add(NoMoreViewVo(context.getString(R.string.service_pull_loadmore_nomore)))
            // A full rebind is used because the item was added straight to the list, which sends
            // no change notice of its own.
            adapter.notifyDataSetChanged()
        }
    }, 300L)
}
