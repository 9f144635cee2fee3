/*
 * Shows goods search results in a two-column staggered list with a filter bar, driven by
 * SearchViewModel. ARouter injects the route arguments before initViews runs. initViews then uses
 * mTotalNum to choose between the results layout and a no-result view, and when there are results
 * it sends the first page request. initData observes the filter and goods LiveData, and filter
 * selections are stored in fields that getGoodsParams reads for every request. getGoodsParams also
 * records the requested page in mPageIndex, which the list observer uses to decide between
 * replacing and appending.
 */
package com.solletia.search.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbKJLoger
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PtrFrameLayout
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.search.databinding.SearchFragmentGoodsBinding
import com.solletia.search.filter.view.FilterHelper
import com.solletia.search.filter.vo.FilterCateVo
import com.solletia.search.model.AdVo
import com.solletia.search.ui.adapter.GoodsAdapter
import com.solletia.search.ui.view.SearchNoResultView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName

@PageName("search_result")
class SearchGoodsFragment : JHBaseFragment<SearchFragmentGoodsBinding>(), IPullRefreshLister {
    /**
     * These fields are filled by ARouter injection from the fragment arguments in
     * getArgumentsData. The initial values only last until injection overwrites them.
     */
    @Autowired(name = "search_hint")
    @JvmField
    var mSearchHint: String? = ""
    @Autowired(name = "search_entry_id")
    @JvmField
    var mEntryId: Long = 0
    /**
     * Controls the layout in initViews: a value above zero builds the results list and filter,
     * while zero or less shows SearchNoResultView.
     */
    @Autowired(name = "total_num")
    @JvmField
    var mTotalNum: Int? = 0
    @Autowired(name = "keywords")
    @JvmField
    var mKeywords: String? = null
    @Autowired(name = "industry_id")
    @JvmField
    var mIndustryId: Long? = 0
    @Autowired(name = "search_block_name")
    @JvmField
    var mBlockName: String? = ""
    @Autowired(name = "ad")
    @JvmField
    var mAdVo: AdVo? = null
    @Autowired(name = "search_type")
    @JvmField
    var mSearchType: String? = null
    @Autowired(name = "cate_name")
    @JvmField
    var mCateName: String? = null
    private val mViewModel: SearchViewModel by viewModels()
    private lateinit var mPullRefreshHelper: PullRefreshHelper
    private lateinit var mAdapter: GoodsAdapter
    /**
     * Key 0 holds category property filters and key 1 holds store property filters, as
     * getGoodsParams reads them. The filter callback replaces the whole array whenever it passes a
     * non-null map.
     */
    private var mMap: SparseArray<ArrayMap<String, ArrayList<String>>> = SparseArray()
    private var mFilterCateVo: FilterCateVo? = null
    private var mDiscountTypes: List<Int>? = null
    private var mMinPrice: String? = null
    private var mMaxPrice: String? = null
    private var mAreaName: String? = null
    private var mSysAreasId: String? = null
    /**
     * The industry picked in the filter panel. When it is above zero, it overrides mIndustryId in
     * the request parameters.
     */
    private var mFilterIndustryId: Long? = 0
    /**
     * The page number of the latest request, written by getGoodsParams. The goods observer
     * compares it with the helper's initPageNum to choose between replacing and appending.
     */
    private var mPageIndex: Int? = 0
    private lateinit var mFilterHelper: FilterHelper

    override fun isIgnored(): Boolean {
        return false
    }

    override fun getArgumentsData(bundle: Bundle?) {
        // Must run before initViews reads the injected fields; the generated syringe class copies
        // the arguments into them.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (activity is ITrackerPage) {
            pageId = (activity as ITrackerPage).pageId
        }
        // mFilterHelper, mPullRefreshHelper and mAdapter are initialized only in this branch, and
        // the observers in initData use all three.
        if (mTotalNum!! > 0) {
            mViewBinder.searchDefault.root.visibility = View.GONE
            mViewBinder.clGoods.visibility = View.VISIBLE
            //筛选布局
            mFilterHelper = FilterHelper(mViewBinder.filter)
            mPullRefreshHelper = PullRefreshHelper(20, 1, this)
            mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout as PtrFrameLayout)
            mPullRefreshHelper.setRefreshEnable(false)
            //商品列表
            mViewModel.getGoodsList(getGoodsParams(true), lifecycleDestroy, 0)
            mAdapter = GoodsAdapter(mContext)
            mAdapter.industryId = mIndustryId
            mAdapter.keyWord = mKeywords
            mAdapter.searchType = mSearchType
            mAdapter.iTrackerPage = this
            mAdapter.cateName = mCateName
            RecyclerBuild(mViewBinder.rvGoods).setStaggeredGridLayoutManager(2)
                    .bindAdapter(mAdapter, true).reLayoutStaggeredGridHeaderView()
        } else {
            mViewBinder.searchDefault.root.visibility = View.VISIBLE
            mViewBinder.clGoods.visibility = View.GONE
            // A null hint falls back to an empty string and a null industry id to 0 before being
            // passed on.
            SearchNoResultView(2, mContext, mIndustryId ?: 0L, mEntryId, mSearchHint ?: "", mViewModel, mViewBinder, mCateName, mKeywords, mSearchType)
        }
    }

    override fun initData() {
        // Hides the filter bar and divider on an error, on null data, or when every filter group
        // is empty or null. Otherwise it builds the filter UI and registers its callbacks.
        mViewModel.mGoodsFilterVo.observe(this, Observer {
            if (it.hasError() || it.data == null) {
                mViewBinder.filter.visibility = View.GONE
                mViewBinder.line.visibility = View.GONE
                return@Observer
            } else {
                if (!AbPreconditions.checkNotEmptyList(it.data!!.areaFilter) && !AbPreconditions.checkNotEmptyList(it.data!!.industryList) &&
                        !AbPreconditions.checkNotEmptyList(it.data!!.filterCate) && it.data!!.catePropertyFilter == null &&
                        it.data!!.discountFilter == null && it.data!!.priceFilter == null && it.data!!.storePropertyFilter == null) {
                    mViewBinder.filter.visibility = View.GONE
                    mViewBinder.line.visibility = View.GONE
                    return@Observer
                }
                mViewBinder.filter.visibility = View.VISIBLE
                mViewBinder.line.visibility = View.VISIBLE
                // The adapter's area and industry labels default to the first entry of each list
                // in the response.
                mFilterHelper.initProductFilter(it.data!!, null, true)
                if (AbPreconditions.checkNotEmptyList(it.data!!.areaFilter))
                    mAdapter.areaName = it.data!!.areaFilter[0].area.areaName
                if (AbPreconditions.checkNotEmptyList(it.data!!.industryList))
                    mAdapter.industryName = it.data!!.industryList[0].industryName
                // On a filter change, copies the selection into fields, updates the adapter
                // labels, then requests page 1 again so the results match the new filters.
                mFilterHelper.setProductFilterCallBack { area, cateSortVo, filterDiscountVoList, minPrice, maxPrice, map, industryId ->
                    try {
                        //筛选区域
                        if (area != null) {
                            // Example: if area prints as "{A=12,East}", the split gives "{A" and
                            // "12,East}". The area name becomes "A", str becomes "12,East",
                            // mSysAreasId becomes "12" and mAreaName becomes "East".
                            val areaStr = area.toString()
                            val areaSplit = areaStr.split("=").toTypedArray()
                            mAdapter.areaName = areaSplit[0].replace("{", "")
                            val str = areaSplit[1].substring(0, areaSplit[1].length - 1)
                            mAreaName = str.split(",").toTypedArray()[1]
                            mSysAreasId = str.split(",").toTypedArray()[0]
                        }
                    } catch (e: Exception) {
                        AbKJLoger.e(javaClass.simpleName, e.toString())
                    }
                    mFilterCateVo = cateSortVo
                    mDiscountTypes = filterDiscountVoList
                    mMinPrice = minPrice
                    mMaxPrice = maxPrice
                    // A null map keeps the previous property filters.
                    if (map != null) {
                        mMap = map
                    }
                    mFilterIndustryId = industryId
                    if (AbPreconditions.checkNotEmptyList(it.data!!.industryList)) {
                        // If no industry matches, the earlier industry label stays.
                        for (industryBean in it.data!!.industryList!!) {
                            if (industryBean.industryId == industryId) {
                                //设置行业标签
                                mAdapter.industryName = industryBean.industryName
                            }
                        }
                    }
                    //选择筛选条件重新请求数据
                    mViewModel.getGoodsList(getGoodsParams(true), lifecycleDestroy, 0)
                }
                mFilterHelper.setOnItemMenuClickListener { view, position ->
                    mViewBinder.appBar.setExpanded(false, true)
                    Handler().postDelayed({ mFilterHelper.show() }, 400)
                }
            }
        })

        mViewModel.mGoodsList.observe(this, Observer {
            // The highlight colour and words are set on every response, including failed ones,
            // where they become null.
            mAdapter.mHighColor = it.data?.color
            mAdapter.mWordList = it.data?.highlight
            // Example: if initPageNum is 1, a refresh request (pageNum 1) gives false and takes
            // the replace path. A load-more request for page 3 gives true and appends.
            val isRefresh = mPageIndex != mPullRefreshHelper.initPageNum
            if (!isRefresh) {
                // An empty or failed first page swaps the list for the rlEmpty view.
                if (it.hasError() || it.data == null || !AbPreconditions.checkNotEmptyList(it.data!!.dataList)) {
                    mViewBinder.rfLayout.visibility = View.GONE
                    mViewBinder.rlEmpty.visibility = View.VISIBLE
                    return@Observer
                }
                mViewBinder.rfLayout.visibility = View.VISIBLE
                mViewBinder.rlEmpty.visibility = View.GONE
                mAdapter.replaceAll(it.data!!.dataList)
                mPullRefreshHelper.listViewNotifyDataSetChangedRange(!isRefresh, it.data!!.hasNextPage,
                        mViewBinder.rfLayout as PtrFrameLayout, mViewBinder.rvGoods)
                // Jumps back to the top, since the list was just replaced with new filter results.
                mViewBinder.rvGoods.scrollToPosition(0)
            } else {
                // During load-more, null data is ignored entirely, but a response that has an
                // error and still carries data is appended.
                if (it.data != null) {
                    // size is the index of the last item before the append, and only that item is
                    // notified as changed.
                    val size = if (mAdapter.datas != null) mAdapter.datas!!.size - 1 else null
                    if (mAdapter.datas != null) mAdapter.datas!!.addAll(it.data!!.dataList)
                    if (size != null) mAdapter.notifyItemChanged(size)
                    mViewBinder.rfLayout.setHoldFootView(true)
                    mPullRefreshHelper.listViewNotifyDataSetChangedRange(!isRefresh, it.data!!.hasNextPage,
                            mViewBinder.rfLayout as PtrFrameLayout, mViewBinder.rvGoods)
                }
            }
        })
    }

    /**
     * Builds a city map and adds industryId only when mIndustryId is above zero.
     */
    private fun getFilterParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["cityId"] = UserInfoPreference.getInstance().getCurrentCityId()
        if (mIndustryId!! > 0) map["industryId"] = mIndustryId!!
        return map
    }

    private fun getGoodsParams(isRefresh: Boolean): HashMap<String, Any?> {
        val filterParams = HashMap<String, Any?>()
        // Refresh requests page 1, while load-more asks the helper for the next page number.
        // Either value is stored in mPageIndex for the list observer.
        filterParams["pageNum"] = (if (isRefresh) 1 else mPullRefreshHelper.loadMorePageNum).also { mPageIndex = it }
        filterParams["pageSize"] = 20
        filterParams["cityId"] = UserInfoPreference.getInstance().getCurrentCityId()
        if (mIndustryId!! > 0) filterParams["industryId"] = mIndustryId
        // The filter industry replaces the route industry written just above.
        if (mFilterIndustryId!! > 0) {
            filterParams["industryId"] = mFilterIndustryId
            // industry 2071 also filters by the selected spot
            if (mIndustryId != null && mIndustryId == 2071L) {
                filterParams["spots"] = arrayListOf(mAreaName)
            }
        }
        if (AbPreconditions.checkNotEmptyList(mDiscountTypes))
            filterParams["discount"] = mDiscountTypes
        // SparseArray get returns null for a missing key, so either property filter entry can be
        // null.
        if (mMap != null) {
            filterParams["catePropertyFilter"] = mMap[0]
            filterParams["storePropertyFilter"] = mMap[1]
        }
        if (mFilterCateVo != null) filterParams["filterCate"] = mFilterCateVo
        // The price, area and keyword entries are always present, even when null.
        filterParams["minPrice"] = mMinPrice
        filterParams["maxPrice"] = mMaxPrice
        filterParams["sysAreasId"] = mSysAreasId
        filterParams["keyword"] = mKeywords  //关键字
        filterParams["blockName"] = mBlockName
        return filterParams
    }

    override fun onLoadMore() {
        // Requests the next page with the current filters.
        mViewModel.getGoodsList(getGoodsParams(false), lifecycleDestroy, 0)
    }

    override fun onRefresh() {
        // Requests page 1 again with the current filters.
        mViewModel.getGoodsList(getGoodsParams(true), lifecycleDestroy, 0)
    }

    override fun onDestroyView() {
        // Removes the root's child views before the base class tears down the view.
        mViewBinder.root.removeAllViews()
        super.onDestroyView()
    }
}
