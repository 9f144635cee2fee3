/*
 * Shows a flash-sale list for one industry id in a single RecyclerView, refreshed only by pulling
 * down. getIntentData fills mIndustryId through ARouter and stores it as report JSON. initViews
 * sets up the title bar and one list adapter with banner, count-down and item sub-adapters.
 * initData registers the view-model observer and starts a refresh. Each refresh sends a request to
 * the view model. The observer flattens the response into SiteProduct rows typed 0 (banner), 1
 * (count-down header) and 2 (product) and replaces the list with them. onDestroy cancels the
 * count-down timer.
 */
package com.solletia.mall.channel.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.adapter.LimitPurchaseBannerAdapter
import com.solletia.mall.channel.adapter.LimitPurchaseCountDownAdapter
import com.solletia.mall.channel.adapter.LimitPurchaseItemAdapter
import com.solletia.mall.channel.vm.ChannelViewModel
import com.solletia.mall.channel.vo.SiteProduct
import com.solletia.mall.databinding.MallActivityChannelLimitPurchaseBinding
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@PageName("flashsale_list")
class ChannelLimitPurchaseActivity :
    JHBaseTitleActivity<MallActivityChannelLimitPurchaseBinding>() {
    @JvmField
    var mIndustryId: String? = null

    private val mViewModel: ChannelViewModel by viewModels()

    private lateinit var mAdapter: MultiTypeListAdapter

    /**
     * Kept only so onDestroy can reach its timer; it is null until initViews runs.
     */
    private var mCountDownAdapter: LimitPurchaseCountDownAdapter? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Must run before the report object is built, or industryId would still be null in
        // businessJson.
        ARouter.getInstance().inject(this)
        val reportDataVo = ReportDataVo()
        reportDataVo.industryId = mIndustryId
        // Serializes only the industry id into the JSON stored in businessJson.
        businessJson=AbJsonParseUtils.getJsonString(reportDataVo)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        mTitleBar.setTitle("限时抢购")
        mTitleBar.setLeftImage(
            ContextCompat.getDrawable(
                this,
                R.drawable.service_icon_new_black_right_back
            )
        )
        hideTitleBottomLine()
        mTitleBar.titleTextView.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        val rvLimitList = mViewBinder.rvLimitList
        // The three sub-adapters are added to one MultiTypeListAdapter, and the built adapter is
        // cast back to that type so replaceAll can be called on it.
        mAdapter = UniversalBind.Builder(
            rvLimitList, MultiTypeListAdapter().apply {
                addAdapter(LimitPurchaseBannerAdapter())
                // When the count-down adapter calls back, it triggers a full pull-to-refresh,
                // which requests the list again.
                addAdapter(LimitPurchaseCountDownAdapter {
                    mViewBinder.refreshLayout.autoRefresh()
                }.also {
                    mCountDownAdapter = it
                })
                addAdapter(LimitPurchaseItemAdapter())
            }
        ).setLinearLayoutManager().build().adapter as MultiTypeListAdapter
        // Paging is off, so the empty onLoadMore is never reached, and each refresh reloads the
        // whole list.
        mViewBinder.refreshLayout.setEnableLoadMore(false)
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Sends a new request each time; results arrive through the observer registered
                // once in initData.
                addObserver()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun initData() {
        // The observer is registered before the first auto-refresh starts the first request.
        addListener()
        mViewBinder.refreshLayout.autoRefresh()
    }

    private fun addObserver() {
        mViewModel.requestLimitPurchaseList(getParam())
    }

    private fun getParam() = hashMapOf<String, Any?>().also {
        it["industryId"] = mIndustryId
    }


    private fun addListener() {
        mViewModel.limitPurchaseData.observe(this) {
            // Stops the refresh spinner first, so it ends for both the empty and the content case.
            mViewBinder.refreshLayout.finishRefresh()
            // Null data shows the empty view and leaves the current list untouched.
            it.data ?: run {
                mViewBinder.stateLayout.showEmptyView()
                return@observe
            }
            mViewBinder.stateLayout.showContentView()
            val limitPurchaseVo = it.data
            limitPurchaseVo?.let {
                mTitleBar.setTitle(limitPurchaseVo.robBuyText)
                val listItem = mutableListOf<SiteProduct>()
                // The banner row is added only when an image is present, so the list may start
                // with the count-down row.
                if (!limitPurchaseVo.robBuyBannerImage.isNullOrEmpty()) {
                    listItem.add(
                        SiteProduct(
                            orderSaleNumber = null,
                            robBuyBannerImage = limitPurchaseVo.robBuyBannerImage,
                            robBuyBannerUrl = limitPurchaseVo.robBuyBannerUrl,
                            type = 0,
                            robBuyIcon = null,
                            serviceTime = null,
                        )
                    )
                }
                // Only the first assembly is used, both for the header timing and for the
                // products.
                if (!limitPurchaseVo.robAssemblyList.isNullOrEmpty()) {
                    listItem.add(
                        SiteProduct(
                            orderSaleNumber = limitPurchaseVo.robAssemblyList[0]?.orderSaleNumber,
                            robBuyIcon = limitPurchaseVo.robBuyIcon,
                            robBuyBannerImage = null,
                            robBuyBannerUrl = null,
                            type = 1,
                            assemblyStartDateLong = limitPurchaseVo.robAssemblyList[0]?.assemblyStartDateLong,
                            assemblyEndDateLong = limitPurchaseVo.robAssemblyList[0]?.assemblyEndDateLong,
                            serviceTime = limitPurchaseVo.serviceTime,
                        )
                    )
                    // Takes the first entry of siteProductList and walks its products. Any null
                    // level yields no product rows.
                    limitPurchaseVo.robAssemblyList[0]
                        ?.siteProductList
                        ?.getOrNull(0)
                        ?.forEach {
                            // Null products are skipped. Each product is changed in place before
                            // it is added. Example: end 1,700,000 and serviceTime 1,000 give
                            // 1,700,000 > 1,000,000, so the status is 1. A null end date counts as
                            // 0 and gives 2.
                            it?.run {
                                it.type = 2
                                // 1 while the assembly ends after the server time (seconds), otherwise 2
                                it.activityStatus =
                                    if (limitPurchaseVo.robAssemblyList[0]
                                            ?.assemblyEndDateLong
                                            ?: 0 > (limitPurchaseVo.serviceTime?.times(1000)
                                            ?: 0)) 1 else 2
                                listItem.add(it)
                            }
                        }
                }
                // Replaces the whole list. If neither a banner nor assemblies are present, the
                // content view shows an empty list.
                mAdapter.replaceAll(listItem)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so it does not keep ticking after the activity is gone. This does
        // nothing if the adapter or timer is null.
        resetCountDownTimer()
    }

    private fun resetCountDownTimer() {
        mCountDownAdapter?.mTimer?.cancel()
    }
}
