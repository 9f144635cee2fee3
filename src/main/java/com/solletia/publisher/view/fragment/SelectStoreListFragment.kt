/*
 * Shows one industry's stores as a paged list from StoreListViewModel, with pull-to-refresh and
 * load-more driven through RefreshHelper. initViews injects the routed arguments, builds the
 * adapter and helper, then registers observers that pass each page or failure to the helper.
 * Tapping a row opens a details dialog; tapping add logs a tracking event and routes back to
 * MediaPostActivity with the chosen store.
 */
package com.solletia.publisher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.publisher.databinding.AdapterStoreListItemBinding
import com.solletia.publisher.databinding.FramentStoreListPagerBinding
import com.solletia.publisher.model.StoreListVo
import com.solletia.publisher.view.adapter.StoreListAdapter
import com.solletia.publisher.view.dialog.StoreDetailsDialog
import com.solletia.publisher.vm.SelectStoreOrProductViewModel
import com.solletia.publisher.vm.StoreListViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 选店铺页里一个行业标签下的店铺列表：分页加载，点条目看店铺详情，点添加带着店铺回到发布页。
 */
class SelectStoreListFragment : JHBaseFragment<FramentStoreListPagerBinding>() {

    /**
     * Stays 0 when the arguments lack this key.
     */
    @Autowired(name = "publish_industry_id_key")
    @JvmField
    var mIndustryId: Long = 0

    @Autowired(name = "publish_industry_name_key")
    @JvmField
    var mIndustryName: String? = null

    /**
     * Passed on unchanged to MediaPostActivity when a store is added; it is not otherwise used
     * here.
     */
    @Autowired(name = "key_is_from_activity_key")
    @JvmField
    var isFromActivity: String? = null

    private val mViewModel: StoreListViewModel by viewModels()

    /**
     * Scoped to the host activity, so the already selected cards decide which rows read "已添加".
     */
    private val mActivityViewModel: SelectStoreOrProductViewModel by viewModels({ requireActivity() })

    private lateinit var mAdapter: StoreListAdapter
    private lateinit var mRefreshHelper: RefreshHelper<StoreListVo.StoreItemVo?, ViewHolderHelperWrap<AdapterStoreListItemBinding>>

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills the industry and isFromActivity from the arguments before the list asks for data.
        ARouter.getInstance().inject(this)
        // initListView must run before initObserver, because the observers use the lateinit
        // mRefreshHelper and mAdapter, which throw if read before assignment.
        initListView()
        initObserver()
    }

    private fun initListView() {
        // selectedCards.value is read once, here, when the adapter is built.
        mAdapter = StoreListAdapter(requireActivity(), mActivityViewModel.selectedCards.value, mIndustryName).apply {
            // navigation() returns the dialog instance for the route, which is cast and shown
            // through the parent fragment manager.
            setOnItemClick { _, storeId ->
                (ARouter.getInstance().build("/hbh_publisher/StoreDetailsDialog")
                    .withString("store_id_key", storeId)
                    .navigation() as StoreDetailsDialog).run {
                    smartShowNow(parentFragmentManager)
                }
            }
            setOnClickAdd { view, item ->
                val trackParams = linkedMapOf(Pair("itemName", "添加商家"))
                mIndustryName?.let { trackParams["cateName"] = it }
                item?.storeId?.let { storeId -> trackParams["storeId"] = storeId }
                setBuryingPoint(view, "parm_h220215a", "tap", trackParams)
                // With CLEAR_TOP and SINGLE_TOP, an existing MediaPostActivity in the task
                // receives the store as a new intent instead of a second copy being stacked. The
                // cast requires StoreItemVo to be Parcelable; a null item passes through as null.
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withParcelable("add_card_result_key", item as Parcelable?)
                    .withString("key_is_from_activity_key", isFromActivity)
                    .navigation()
            }
        }
        UniversalBind.Builder(mViewBinder.rvStoreList, mAdapter).setLinearLayoutManager().build()

        // Pages hold 10 items, and getFetchParams reads the page number and size from this helper.
        mRefreshHelper = RefreshHelper(10, mViewBinder.refreshLayout, mAdapter)
        mViewBinder.refreshLayout.setOnRefreshListener {
            // Back to the first page so the request asks for it again.
            mRefreshHelper.resetPageNum()
            mViewModel.fetchStoresForType(true, getFetchParams())
        }
        mViewBinder.refreshLayout.setOnLoadMoreListener {
            mViewModel.fetchStoresForType(false, getFetchParams())
        }
    }

    private fun initObserver() {
        mViewModel.isShowLoading.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }
        // A response first ends the refresh or load-more animation as a success, then hands the
        // page to the helper. A missing data or list counts as no next page and a null list.
        mViewModel.data.observe(this) {
            mRefreshHelper.finishRefreshOrLoadMore(true)
            mRefreshHelper.handleData(it?.data?.hasNextPage == true, it?.data?.list)
            mViewBinder.stateLayout.checkEmptyView(mAdapter.size())
        }
        // A failure ends the animation as failed and adds nothing. The empty state is still
        // rechecked against the adapter's current size.
        mViewModel.err.observe(this) {
            mRefreshHelper.finishRefreshOrLoadMore(false)
            mViewBinder.stateLayout.checkEmptyView(mAdapter.size())
        }
    }

    override fun initData() {
        // Only this first load passes the extra true flag; refresh and load more leave it out.
        mViewModel.fetchStoresForType(true, getFetchParams(), true)
    }

    /**
     * Example: page 1 of industry 3 gives {pageNum=1, pageSize=10, industryId=3}; without an
     * industry (id 0) every store is listed.
     */
    private fun getFetchParams(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>(
            "pageNum" to mRefreshHelper.currentPageNum,
            "pageSize" to mRefreshHelper.pageSize
        )
        if (mIndustryId != 0L) {
            params["industryId"] = mIndustryId
        }
        return params
    }
}
