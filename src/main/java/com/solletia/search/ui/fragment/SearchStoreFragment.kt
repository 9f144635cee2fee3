/*
 * Shows the store tab of the search results. When the injected total count is positive, initViews
 * builds the filter bar, the refresh helper and the list adapter, then asks for page 1; otherwise
 * it hands the layout to SearchNoResultView. initData observes two view-model streams. The filter
 * stream shows or hides the filter bar and installs a callback that copies the chosen filters into
 * fields and asks for page 1 again. The list stream either replaces or appends rows, depending on
 * the page number that getStoreParams last stored in mPageIndex. Arguments must be injected before
 * initViews reads mTotalNum.
 */
package com.solletia.search.ui.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.utils.AbKJLoger
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.search.databinding.SearchFragmentStoreBinding
import com.solletia.search.filter.view.FilterHelper
import com.solletia.search.model.AdVo
import com.solletia.search.model.StoreListVo
import com.solletia.search.ui.adapter.StoreAdapter
import com.solletia.search.ui.view.SearchNoResultView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName

/**
 * 搜索结果页-商家
 */
@PageName("search_result")
class SearchStoreFragment : JHBaseFragment<SearchFragmentStoreBinding>(), IPullRefreshLister {
    /**
     * 搜索框提示词
     */
    @JvmField
    var mSearchHint: String? = ""

    /**
     * 搜索入口
     */
    @JvmField
    var mEntryId: Long = 0

    /**
     * 搜索结果总个数
     */
    @JvmField
    var mTotalNum: Int? = 0

    /**
     * 行业 id
     */
    @JvmField
    var mIndustryId: Long? = 0

    /**
     * 搜索关键字
     */
    @JvmField
    var mKeywords: String? = null

    /**
     * Block name sent as blockName on every store request; injection can set it to null.
     */
    @JvmField
    var mBlockName: String? = ""

    @JvmField
    var mAdVo: AdVo? = null

    @JvmField
    var searchType: String? = null

    /**
     * 分类名称
     */
    @JvmField
    var cateName: String? = null
    /**
     * Fragment-scoped view model whose mStoreFilterVo and mStoreList streams are observed in
     * initData.
     */
    private val mViewModel: SearchViewModel by viewModels()
    /**
     * mAdapter, mPullRefreshHelper and mFilterHelper are assigned only in the mTotalNum > 0 branch
     * of initViews.
     */
    private lateinit var mAdapter: StoreAdapter
    private lateinit var mPullRefreshHelper: PullRefreshHelper

    // 筛选
    private lateinit var mFilterHelper: FilterHelper
    /**
     * These filter values stay null until the filter callback first fires, and null values still
     * go into the request map.
     */
    private var mDiscountTypes: List<Int>? = null
    private var mMinPrice: String? = null
    private var mMaxPrice: String? = null
    private var mAreaName: String? = null
    private var mSysAreasId: String? = null
    private var mHotelType: String? = null
    /**
     * Store-property selections keyed by int; getStoreParams reads only key 1.
     */
    private var mMap: SparseArray<ArrayMap<String, ArrayList<String>>> = SparseArray()
    /**
     * When greater than zero, this replaces mIndustryId as the industryId request parameter.
     */
    private var mFilterIndustryId: Long? = 0

    /**
     * Page number of the most recent request; the list observer compares it with the helper's
     * initial page to choose between replacing and appending.
     */
    private var mPageIndex:Int? =0

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (activity is ITrackerPage) {
            // The tracking page id is taken from the host activity only when that activity
            // implements ITrackerPage.
            pageId = (activity as ITrackerPage?)!!.getPageId()
        }
        // Injection reads total_num with getInt, which gives 0 when the key is absent, so a
        // missing count leads to the no-result branch.
        if (mTotalNum!! > 0) {
            mViewBinder.searchDefault.root.visibility = View.GONE
            mViewBinder.clStore.visibility = View.VISIBLE

            mFilterHelper = FilterHelper(mViewBinder.filter)

            // Pull-down refresh is switched off, and this fragment is registered as the listener
            // that receives onLoadMore.
            mPullRefreshHelper = PullRefreshHelper(20, 1, this).apply {
                initRefreshView(mViewBinder.rfLayout)
                setRefreshEnable(false)
            }
            // The first request is a refresh, so getStoreParams sets mPageIndex to 1.
            mViewModel.getStoreList(getStoreParams(true), lifecycleDestroy, 0)

            mAdapter = StoreAdapter(mContext).apply {
                keyWord = mKeywords
                searchType = this@SearchStoreFragment.searchType
                iTrackerPage = this@SearchStoreFragment
                cateName = this@SearchStoreFragment.cateName
                industryId = mIndustryId.toString()
                // Location permission is checked once, when the adapter is created.
                setLocationPermissionState(AbRxPermission.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION))
            }
            RecyclerBuild(mViewBinder.rvStore).apply {
                setLinerLayout(true)
                bindAdapter(mAdapter, true)
            }
        } else {
            mViewBinder.searchDefault.root.visibility = View.VISIBLE
            mViewBinder.clStore.visibility = View.GONE
            SearchNoResultView(1,
                mContext,
                mIndustryId ?: 0L,
                mEntryId,
                mSearchHint ?: "",
                mViewModel,
                mViewBinder,
                cateName,
                mKeywords,
                searchType)
        }
    }

    override fun initData() {

        // The filter bar and its divider stay hidden on an error, on empty data, or when none of
        // the six filter sources has content.
        mViewModel.mStoreFilterVo.observe(this) { it ->
            if (it.hasError() || it?.data == null) {
                mViewBinder.filter.visibility = View.GONE
                mViewBinder.line.visibility = View.GONE
                return@observe
            }
            if (!AbPreconditions.checkNotEmptyList(it?.data?.areaFilter) &&
                !AbPreconditions.checkNotEmptyList(it?.data?.industryList) &&
                !AbPreconditions.checkNotEmptyList(it?.data?.hotelTypeList) &&
                it?.data?.storePropertyFilter == null &&
                it?.data?.priceFilter == null &&
                it?.data?.discountFilter == null) {
                mViewBinder.filter.visibility = View.GONE
                mViewBinder.line.visibility = View.GONE
                return@observe
            }
            mViewBinder.filter.visibility = View.VISIBLE
            mViewBinder.line.visibility = View.VISIBLE
            if (AbPreconditions.checkNotEmptyList(it?.data?.areaFilter)) {
                // The area label starts from the first entry of the area filter list.
                mAdapter.areaName = it?.data?.areaFilter?.get(0)?.area?.areaName
            }
            AbPreconditions.checkNotEmptyList(it?.data?.industryList)
            // Each filter choice overwrites the matching field, then page 1 is requested again
            // with the new parameters.
            mFilterHelper.setStoreListFilterCallBack { areaMap, discountType, minPrice, maxPrice, storePropertyFilter, industryId, storeId ->
                // 区域
                try {
                    if (areaMap != null) {
                        val info = areaMap.toString()
                        val infoSp = info.split("=".toRegex()).toTypedArray()
                        mAdapter.areaName = infoSp[0].replace("{", "")
                        val info1 = infoSp[1]
                        val info1Length = info1.length
                        val info1Sub = info1.substring(0, info1Length - 1)
                        val info1Sp = info1Sub.split(",".toRegex()).toTypedArray()
                        mAreaName = info1Sp[1]
                        mSysAreasId = info1Sp[0]
                    }
                } catch (e: Exception) {
                    AbKJLoger.e(this.javaClass.simpleName, e.toString())
                }
                // 优惠
                mDiscountTypes = discountType
                // 最低价格
                mMinPrice = minPrice
                // 最高价格
                mMaxPrice = maxPrice
                // A null property filter keeps the earlier selections.
                if (storePropertyFilter != null) {
                    mMap = storePropertyFilter
                }
                // 酒店类型
                mHotelType = industryId
                // 一级分类
                mFilterIndustryId = storeId
                if (AbPreconditions.checkNotEmptyList(it?.data?.industryList)) {
                    for (item in it.data!!.industryList!!) {
                        val id = item.industryId
                    }
                }
                mViewModel.getStoreList(getStoreParams(true), lifecycleDestroy, 0)
            }
            mFilterHelper.setOnItemMenuClickListener { parent, position ->
                mViewBinder.appBar.setExpanded(false, true)
                // 折叠 AppBar 后延迟展开筛选菜单
                Handler().postDelayed({ mFilterHelper.show() }, 400)
            }
        }


        // Highlight colour and words are refreshed on every emission, before the page check.
        mViewModel.mStoreList.observe(this) { it ->
            mAdapter.mHighColor = it.data?.color
            mAdapter.mWordList = it.data?.highlight
            // A page other than the initial one appends rows, and null data on such a page is
            // ignored.
            if (mPageIndex!= mPullRefreshHelper.initPageNum ) {
                if (it.data == null) {
                    return@observe
                }
                mAdapter.addAll(it.data?.dataList)
                mViewBinder.rfLayout.setHoldFootView(true)
                mPullRefreshHelper.listViewNotifyDataSetChangedRange(false, it!!.data!!.hasNextPage, mViewBinder.rfLayout, mViewBinder.rvStore)
            } else {
                // An error or an empty first page swaps the list for the empty layout.
                if (it.hasError() || it.data == null || !AbPreconditions.checkNotEmptyList(it.data?.dataList)) {
                    mViewBinder.rfLayout.visibility = View.GONE
                    mViewBinder.rlEmpty.visibility = View.VISIBLE
                    return@observe
                }

                mViewBinder.rfLayout.visibility = View.VISIBLE
                mViewBinder.rlEmpty.visibility = View.GONE
                mAdapter.replaceAll(it?.data?.dataList)
                mPullRefreshHelper.listViewNotifyDataSetChangedRange(true, it?.data?.hasNextPage!!, mViewBinder.rfLayout, mViewBinder.rvStore)
                // After a replace, the list returns to the top so new results are not shown
                // mid-scroll.
                mViewBinder.rvStore.scrollToPosition(0)
            }
        }
    }

    /**
     * 筛选接口 参数request
     */
    private fun getFilterParams(): HashMap<String, Any> {
        // Holds cityId, plus industryId only when it is greater than zero.
        val params = HashMap<String, Any>()
        // 城市 id
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        // 行业类别 id.默认 0 不送此参数
        if (mIndustryId!! > 0) params["industryId"] = mIndustryId!!
        return params
    }

    /**
     * 搜索结果 参数request
     */
    private fun getStoreParams(isRefresh: Boolean): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // 页码 默认 1
        mPageIndex = if (isRefresh) 1 else mPullRefreshHelper.loadMorePageNum
        params["pageNum"] = mPageIndex
        // 每页数量 默认 20
        params["pageSize"] = 20
        // 城市 id
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        // 行业类别 id.默认 0 不送此参数
        if (mIndustryId!! > 0) params["industryId"] = mIndustryId
        // 一级分类 id.默认 0 不送此参数
        if (mFilterIndustryId!! > 0) {
            params["industryId"] = mFilterIndustryId
            // For industry 2071 with a category filter, the chosen area name is sent as a
            // one-element list under spots.
            if (mIndustryId != null && mIndustryId == 2071L) {
                val list = arrayListOf(mAreaName)
                params["spots"] = list
            }
        }
        // 优惠类型
        if (AbPreconditions.checkNotEmptyList(mDiscountTypes)) params["discount"] = mDiscountTypes
        // 筛选条件，取 key 为 1 的项
        params["filterName"] = mMap[1]
        // 酒店类型
        params["hotelType"] = mHotelType
        // 产品最低价格
        params["minPrice"] = mMinPrice
        // 产品最高价格
        params["maxPrice"] = mMaxPrice
        // 搜索区域 id
        params["sysAreasId"] = mSysAreasId // 根据区域筛选
        params["keyword"] = mKeywords
        params["blockName"] = mBlockName
        return params
    }

    /**
     * The helper supplies the next page number through getStoreParams(false).
     */
    override fun onLoadMore() {
        mViewModel.getStoreList(getStoreParams(false), lifecycleDestroy, 0)
    }

    override fun onRefresh() {
        mViewModel.getStoreList(getStoreParams(true), lifecycleDestroy, 0)
    }

    /**
     * Child views are detached from the binding root before the base class tears the view down.
     */
    override fun onDestroyView() {
        mViewBinder.root.removeAllViews()
        super.onDestroyView()
    }
}
