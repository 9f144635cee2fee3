/*
 * Shows a store's albums in a paged RecyclerView. initViews injects the route arguments, builds
 * the shared adapter and refresh helper, then registers the observer and the refresh listener.
 * initData loads the first page either through the refresh layout or through a direct ViewModel
 * request. Each albumListData reply goes through the observer, which on a first page clears the
 * list and picks a two-column grid or a vertical list by style, then appends the page through the
 * RefreshHelper. Item taps reach jumpAlbumDetail, which opens either a web link or the native
 * album page and records a click event.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallFragmentStoreAlbumListBinding
import com.solletia.mall.store.commonstore.adapter.StoreDetailHorizontalAlbumAdapter
import com.solletia.mall.store.commonstore.adapter.StoreDetailVerticalAlbumAdapter
import com.solletia.mall.store.commonstore.decoration.GoodsHorizontalRowDecoration
import com.solletia.mall.store.commonstore.decoration.GoodsVerticalRowDecoration
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.StoreAlbumList
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StoreAlbumListFragment : JHBaseFragment<MallFragmentStoreAlbumListBinding>(),
        ScrollableHelper.ScrollableContainer {

    /**
     * Exposed as plain fields so the argument injector can assign them directly. They come from
     * the "cate_id" and "store_id" arguments and are reused as request parameters, adapter inputs
     * and tracking values.
     */
    @JvmField
    var mIndustryId: String? = null

    @JvmField
    var mStoreId: String? = null

    /**
     * Decides whether pull-to-refresh is enabled and whether initData loads through autoRefresh or
     * a direct request.
     */
    @JvmField
    var isNeedRefresh: Boolean = false

    private val mViewModel by viewModels<StoreDetailsViewModel>()
    /**
     * Paging state shared by every requestAlbumList call. onRefresh resets it, and the observer
     * asks it whether the reply is the first page.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)
    private lateinit var mAdapter: MultiTypeListAdapter
    private lateinit var mBuilder: UniversalBind.Builder<MultiTypeListAdapter>

    override fun initViews(savedInstanceState: Bundle?) {
        // Runs first, because the lines below read isNeedRefresh and the adapters read the
        // injected ids.
        ARouter.getInstance().inject(this)
        mViewBinder.root.setBackgroundRadioSkin("shop_page_bg")
        mViewBinder.refreshLayout.setEnableRefresh(isNeedRefresh)
        mAdapter = MultiTypeListAdapter()
        mBuilder = UniversalBind.Builder(mViewBinder.rvList, mAdapter)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        // The adapter and builder must be assigned before this call, since the observer and
        // listener use both.
        initObserver()
        initListener()
    }

    private fun initListener() {
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting before the request makes the reply count as a first page, so the
                // observer clears the list and rebuilds the layout.
                mRefreshHelper.resetPageNum()
                mViewModel.requestAlbumList(getRequestParams(), true, mRefreshHelper, 0)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is not reset here, so the observer treats the reply as a later page and
                // appends it.
                mViewModel.requestAlbumList(getRequestParams(), false, mRefreshHelper, 0)
            }
        })
    }

    private fun initObserver() {
        mViewModel.albumListData.observe(viewLifecycleOwner) { event ->
            if (event.hasError()) {
                // On error the current list is left unchanged. A null data value instead falls
                // through to checkEmpty at the end.
                return@observe
            }
            event.data?.also { data ->
                if (mRefreshHelper.isFirstPage) {
                    mAdapter.clear()
                    // The index is a position in the shared adapter list, which jumpAlbumDetail
                    // reads as album items.
                    val callback: ((Int) -> Unit) = { index ->
                        @Suppress("UNCHECKED_CAST")
                        jumpAlbumDetail(mAdapter.list as MutableList<StoreDetailExtendVo.AlbumPageData>, index)
                    }
                    if (data.style == 1) {
                        loadVerticalAlbumAdapter(callback)
                    } else {
                        loadHorizontalAlbumAdapter(callback)
                    }
                }
                // The count is read before handleData appends the page. For example, 10 items
                // shown plus 10 new ones against a total of 25 gives 20 < 25, so there are more. A
                // later 5-item page gives 25, which is not < 25, so there are none.
                val hasMore = (mAdapter.list.size + (data.list?.size
                        ?: 0)) < data.total
                // Only the grid style regroups items and sets their tags.
                val list = if (data.style == 1) reorganizeTheData(data) else data.list
                mRefreshHelper.handleData(hasMore, list)
                checkEmpty()
                mViewBinder.rvList.checkShowNoMoreFooter(hasMore, mAdapter)
            } ?: checkEmpty()
        }

    }

    //重新整理数据，如果同一行左右两项都只有图片则置为true
    private fun reorganizeTheData(data: StoreAlbumList): MutableList<StoreDetailExtendVo.AlbumPageData>? {
        // Even indexes form the left column and odd indexes form the right column of the
        // two-column grid.
        val dataLeft: MutableList<StoreDetailExtendVo.AlbumPageData> = ArrayList()
        val dataRight: MutableList<StoreDetailExtendVo.AlbumPageData> = ArrayList()
        var dataShow: MutableList<StoreDetailExtendVo.AlbumPageData>? = ArrayList()
        data.list?.forEachIndexed { index, albumPageData ->
            if (index % 2 == 0) {
                dataLeft.add(albumPageData)
            } else {
                dataRight.add(albumPageData)
            }
        }
        dataLeft.forEachIndexed { index, albumPageData ->
            val isLeftShow = albumPageData.guestPhotoName.isNullOrEmpty() && albumPageData.propertyLabel.isNullOrEmpty()
            // A left item with no right partner gets false. For example, with 5 items, item 4 is
            // tagged false even if it has only an image.
            val isRightShow = dataRight.size > index && (dataRight[index].guestPhotoName.isNullOrEmpty() && dataRight[index].propertyLabel.isNullOrEmpty())
            val pageData = (isLeftShow && isRightShow)
            albumPageData.tag = pageData
            if (dataRight.size > index) {
                dataRight[index].tag = pageData
            }
        }

        // Interleaving left and right again restores the original order, so only the tags change.
        dataLeft.forEachIndexed { index, albumPageData ->
            dataShow?.add(albumPageData)
            if (dataRight.size > index) {
                dataShow?.add(dataRight[index])
            }
        }
        return dataShow
    }

    private fun jumpAlbumDetail(data: MutableList<StoreDetailExtendVo.AlbumPageData>?, position: Int) {
        val builder = MallBusinessMapBuilder()
                .setBlockName("相册")
                .setLink("")
                .setContentTypeName("相册")
                .setContentId(data?.get(position)?.albumId)
                .setItemName(data?.get(position)?.albumName)
                .setItemIndex(position.toString() + "")
                .setStoreId(mStoreId)
                .setIndustryId(mIndustryId)
        if (mIndustryId?.toLong() == 1040L) {//行业1040有链接时跳转到相册链接,其他情况原生跳转
            // The web link is recorded in tracking only for this industry, and it stays empty for
            // the others.
            builder.setLink(data?.get(position)?.wapUrl)
            if (data?.get(position) != null && !data[position].wapUrl.isNullOrEmpty()) {
                CiwHelper.startActivity(data[position].wapUrl)
            }
            else{
                var bdl = Bundle()
                bdl.putString("album_id", data?.get(position)?.albumId)
                bdl.putString("store_id", mStoreId)
                JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", bdl)
            }
        } else {
            val bdl = Bundle()
            bdl.putString("album_id", data?.get(position)?.albumId)
            bdl.putString("store_id", mStoreId)
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", bdl)
        }
        // The click is tracked after navigation in every branch.
        builder.trackTap(this, "shop_page_element_click")
    }

    private fun loadVerticalAlbumAdapter(callback: ((Int) -> Unit)) {
        val mHeightAdapter = StoreDetailVerticalAlbumAdapter(
                mIndustryId,
                mStoreId, this, callback)
        // Each first page rebuilds the layout. Dropping the old decoration first keeps spacing
        // from stacking up over refreshes.
        if (mViewBinder.rvList.itemDecorationCount > 0) {
            mViewBinder.rvList.removeItemDecorationAt(0)
        }
        mBuilder
                .setGridLayoutManager(2)
                .addItemDecoration(GoodsVerticalRowDecoration())
                .build()
        mAdapter.addAdapter(mHeightAdapter)
    }

    private fun loadHorizontalAlbumAdapter(callback: ((Int) -> Unit)) {
        val mHotAdapter = StoreDetailHorizontalAlbumAdapter(mIndustryId, mStoreId, this, callback)
        if (mViewBinder.rvList.itemDecorationCount > 0) {
            mViewBinder.rvList.removeItemDecorationAt(0)
        }
        mBuilder
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .addItemDecoration(GoodsHorizontalRowDecoration())
                .build()
        mAdapter.addAdapter(mHotAdapter)
    }

    private fun checkEmpty() {
        // Whether the empty view shows depends on the refresh helper's item count.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    override fun initData() {
        if (isNeedRefresh) {
            // autoRefresh fires the onRefresh listener, which resets paging and requests the first
            // page.
            mViewBinder.refreshLayout.autoRefresh()
        } else {
            mViewModel.requestAlbumList(getRequestParams(), true, mRefreshHelper, 0, true)
        }

    }

    private fun getRequestParams(): HashMap<String, Any> =
            hashMapOf<String, Any>().apply {
                // A null id is left out of the map rather than sent as a value.
                mStoreId?.also { this["store_id"] = it }
                mIndustryId?.also { this["cate_id"] = it }
            }

    /**
     * Gives the enclosing scrollable layout this list so the two can coordinate scrolling.
     */
    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvList
    }
}
