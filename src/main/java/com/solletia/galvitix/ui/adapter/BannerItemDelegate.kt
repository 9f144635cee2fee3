/*
 * Shows a home-list row whose module type is "banner" as a looping ViewPager2 carousel with a page
 * indicator. isForViewType records the matched row position in floor. convert builds a new
 * HomeBannerAdapter from the host adapter's context, tracker page and that floor. It then starts
 * the loop on the banner layout and binds the indicator with the item count and a
 * BannerExposureListener that holds this delegate.
 */
package com.solletia.galvitix.ui.adapter

import androidx.viewpager2.widget.ViewPager2
import com.solletia.galvitix.R
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.component.widgets.banner.BannerConstraintLayout
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.lib_viewpager.Indicator

class BannerItemDelegate(private val homeAdapter: HomeAdapter) :
    ItemViewDelegate<HomeDataVo.ModuleListVo> {
    var floor = 0
    override fun getItemViewLayoutId(): Int {
        return R.layout.home_layout_banner
    }

    override fun isForViewType(homeDataVo: HomeDataVo.ModuleListVo?, position: Int): Boolean {
        return if (homeDataVo?.type == "banner") {
            // Every matching check overwrites floor, and convert reads this shared value rather
            // than its own position argument.
            floor = position
            true
        } else false
    }

    override fun convert(holder: ViewRecycleHolder, homeDataVo: HomeDataVo.ModuleListVo, position: Int) {
        val bannerLayout: BannerConstraintLayout = holder.getView(R.id.banner_layout)
        val vpBanner: ViewPager2 = holder.getView(R.id.vp_home_banner)
        val indicator: Indicator = holder.getView(R.id.home_banner_indicator)
        // Keeps two pages on each side of the current page built, so nearby slides are ready
        // before a swipe reaches them.
        vpBanner.offscreenPageLimit = 2
        val adapter = HomeBannerAdapter(homeAdapter.mContext, homeDataVo)
        adapter.iTrackerPage = homeAdapter.iTrackerPage
        adapter.floor = floor
        vpBanner.adapter = adapter
        //循环轮播
        bannerLayout.startBanner(vpBanner)
        //指示器
        indicator.setViewPager2(vpBanner,
            homeDataVo.list?.size!!, BannerExposureListener(homeAdapter,
                homeDataVo,
                this))
    }
}
