/*
 * Shows a store picker: a ViewPager2 of industry tabs, optionally led by an order-list tab, plus a
 * keyword search list paged through RefreshHelper. initViews injects router arguments, builds the
 * search list and its RefreshHelper, then registers observers; the industryList result builds the
 * pager. Search text changes restart paging at the first page, and load-more fetches further pages
 * with the last keyword. The data and searchData streams both feed the one RefreshHelper, and
 * getFetchParams reads its page number, so mRefreshHelper must exist before any fetch. The
 * activity-scoped view model shares the tab title and the order-empty flag with the host activity.
 */
package com.solletia.publisher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.publisher.R
import com.solletia.publisher.databinding.AdapterStoreListItemBinding
import com.solletia.publisher.databinding.FragmentSelectStoreBinding
import com.solletia.publisher.model.StoreListVo
import com.solletia.publisher.utils.bindIndicator
import com.solletia.publisher.utils.dp
import com.solletia.publisher.view.adapter.StoreListAdapter
import com.solletia.publisher.view.dialog.StoreDetailsDialog
import com.solletia.publisher.vm.SelectStoreOrProductViewModel
import com.solletia.publisher.vm.StoreListViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap

class SelectStoreFragment : JHBaseFragment<FragmentSelectStoreBinding>() {

    /**
     * Fragment-scoped; supplies the loading state, industry list, store pages and search results.
     */
    private val mViewModel: StoreListViewModel by viewModels()

    /**
     * Scoped to the activity, so its tab name, order-empty flag and selected cards are seen by the
     * activity as well.
     */
    private val mActivityViewModel: SelectStoreOrProductViewModel by viewModels({ requireActivity() })

    /**
     * A plain field, so the generated injector can assign it directly; it is forwarded to the
     * order list and to the post screen.
     */
    @JvmField
    var isFromActivity: String? = null

    private lateinit var mRefreshHelper: RefreshHelper<StoreListVo.StoreItemVo, ViewHolderHelperWrap<AdapterStoreListItemBinding>>
    private lateinit var dataAdapter: ListBasedAdapterWrap<StoreListVo.StoreItemVo, ViewHolderHelperWrap<AdapterStoreListItemBinding>>

    /**
     * Last search text, reused by load-more so that later pages keep the same keyword.
     */
    private var mKeyWord : String? = null

    /**
     * When true, pager position 0 is the order list and the later positions are industries.
     */
    var mIsShowTab = true
    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first so that isFromActivity is set before any route forwards it.
        ARouter.getInstance().inject(this)
        // Creates mRefreshHelper, which the observers and getFetchParams rely on.
        initSearchResultList()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.isShowLoading.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }
        mViewModel.industryList.observe(this) {
            // A null result counts as false and hides the tabs.
            mIsShowTab = it?.industryShow == true
            initViewPager(it?.industryList?.toMutableList())
            mActivityViewModel.mFirstTabName.postValue(if (it?.industryShow == true) "店铺/订单" else "店铺")
        }
        mActivityViewModel.mOrderDataEmpty.observe(this) {
            // No orders: move from the order tab to the first industry tab; skipped when tabs are
            // hidden, as there is then only one page.
            if (it && mIsShowTab) {
                mViewBinder.vpPager.currentItem = 1
            }
        }
        mViewModel.data.observe(this) {
            // A missing hasNextPage is treated as no further pages.
            mRefreshHelper.handleData(it?.data?.hasNextPage == true, it.data?.list)
        }
        mViewBinder.searchView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mKeyWord = s?.toString()
                // Non-empty text logs an analytics event, shows the result list, restarts at the
                // first page and fetches with the keyword.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    val linkedMapOf = linkedMapOf(Pair("blockName", "商家版块"), Pair("itemName", s.toString()))
                    postBuryingPoint(this@SelectStoreFragment, "parm_h220215a", "logic", linkedMapOf)
                    mViewBinder.refreshLayout.visibility = View.VISIBLE
                    mRefreshHelper.resetPageNum()
                    mViewModel.fetchStoresForType(true ,getFetchParams(s.toString()))
                } else {
                    // Empty text hides the list and clears the search results in the view model.
                    mViewBinder.refreshLayout.visibility = View.GONE
                    mViewModel.setSearchData(null)
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mViewModel.searchData.observe(this) {
            mRefreshHelper.handleData(it?.data?.hasNextPage == true, it?.data?.list)
        }
    }

    private fun initSearchResultList() {
        mViewBinder.searchView.etSearch.hint = "搜索店铺"
        // The adapter receives the selected-cards value current at setup time only.
        dataAdapter = UniversalBind.Builder(mViewBinder.rvSearchResultList, StoreListAdapter(requireActivity(), mActivityViewModel.selectedCards.value).apply {
            setOnItemClick { _, storeId ->
                (ARouter.getInstance().build("/hbh_publisher/StoreDetailsDialog")
                    .withString("store_id_key", storeId)
                    .navigation() as StoreDetailsDialog).run {
                    smartShowNow(parentFragmentManager)
                }
            }
            // Logs the tap, adding storeId when present, then hands the item to MediaPostActivity;
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the stack instead of
            // stacking a new one.
            setOnClickAdd { view, it ->
                val trackParams = linkedMapOf(Pair("itemName", "添加商家"))
                it?.storeId?.let { storeId -> trackParams["storeId"] = storeId }
                setBuryingPoint(view, "parm_h220215a", "tap", trackParams)
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withParcelable("add_card_result_key", it as Parcelable?)
                    .withString("key_is_from_activity_key" ,isFromActivity)
                    .navigation()
            }
        }).setLinearLayoutManager().build().adapter as ListBasedAdapterWrap<StoreListVo.StoreItemVo, ViewHolderHelperWrap<AdapterStoreListItemBinding>>

        // Page size 10; getFetchParams takes currentPageNum and pageSize from here.
        mRefreshHelper = RefreshHelper<StoreListVo.StoreItemVo, ViewHolderHelperWrap<AdapterStoreListItemBinding>>(10, mViewBinder.refreshLayout, dataAdapter)
        // Pull-to-refresh is off, so results only grow through load-more.
        mViewBinder.refreshLayout.setEnableRefresh(false)
        mViewBinder.refreshLayout.setOnLoadMoreListener {
            mViewModel.fetchStoresForType(false, getFetchParams(mKeyWord))
        }
    }

    private fun initViewPager(industryList: MutableList<StoreListVo.IndustryVo>?) {
        // A null list leaves the pager unset.
        industryList ?: return

        // Missing names become a space so that titles stay index-aligned with industryList.
        val titles = industryList.map {
            it.industryName ?: " "
        }.toMutableList()
        // The placeholder at index 0 keeps both lists aligned with pager positions: industries [A,
        // B] give titles [我的订单, A, B], and position 2 opens B.
        if (mIsShowTab) {
            industryList.add(0, StoreListVo.IndustryVo(0, ""))
            titles.add(0, "我的订单")
        }

        mViewBinder.vpPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    // 设置预加载页数：设置为全部
                    super.onAttachedToRecyclerView(recyclerView)
                    // Caches as many item views as there are tabs, so created pages are kept.
                    recyclerView.setItemViewCacheSize(titles.size)
                }

                override fun getItemCount(): Int {
                    // With tabs hidden there is a single page, position 0, which opens
                    // industryList[0].
                    return if (!mIsShowTab) 1 else titles.size
                }

                override fun createFragment(position: Int): JHBaseFragment<*> {
                    return if (position == 0 && mIsShowTab) {
                        ARouter.getInstance()
                            .build("/hbh_publisher/OrderListFragment")
                            .withString("key_is_from_activity_key" ,isFromActivity)
                            .navigation() as JHBaseFragment<*>
                    } else {
                        ARouter.getInstance()
                            .build("/hbh_publisher/SelectStoreListFragment").apply {
                                // With an empty list the page opens without industry arguments.
                                if (industryList.isNotEmpty()) {
                                    withLong("publish_industry_id_key", industryList[position].industryId)
                                    withString("publish_industry_name_key", industryList[position].industryName)
                                }
                            }.navigation() as SelectStoreListFragment
                    }
                }
            }
        }

        // The indicator is shown only alongside the tabs.
        mViewBinder.miIndicator.isVisible = mIsShowTab
        if (mIsShowTab) {
            mViewBinder.vpPager.bindIndicator(
                mViewBinder.miIndicator,
                titles,
                14f,
                true,
                ContextCompat.getColor(mViewBinder.vpPager.context, R.color.service_cl_cccccc),
                16f.dp.toFloat()
            )
        }
    }

    override fun initData() {
        // Initial fetch has no keyword; getFetchParams needs mRefreshHelper, which initViews
        // creates.
        mViewModel.fetchStoresForType(true, getFetchParams(), true)
    }

    /**
     * For example, page 1 with a null keyword gives only pageNum and pageSize; mutableMapOf yields
     * a LinkedHashMap, a HashMap subclass, so the cast holds.
     */
    private fun getFetchParams(keyWord: String? = null) = mutableMapOf<String, Any>(
        "pageNum" to mRefreshHelper.currentPageNum,
        "pageSize" to mRefreshHelper.pageSize
    ).apply {
        keyWord?.let { put("keyword", it) }
    } as HashMap<String, Any>

}
