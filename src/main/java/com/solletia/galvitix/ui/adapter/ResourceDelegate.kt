/*
 * Adapter delegate for rows of type resource_carousel: isForViewType claims them, and convert
 * fills a banner pager from the row's list and two right-hand images from its secondList. The
 * banner adapter's callback and each image click build a tracking map with the row's type and
 * title, the item's index and the row position, and hand it to the adapter's trackTap under the
 * element_click event name.
 */
package com.solletia.galvitix.ui.adapter

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeViewNewResourceBinding
import com.solletia.galvitix.model.HomeDataVo

/**
 * 资源位（type "resource_carousel"）：左侧轮播（list），右侧上下两张图（secondList 的前两项）。
 */
class ResourceDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate<HomeDataVo.ModuleListVo> {
    /**
     * Position of the last row matched by isForViewType.
     */
    var floor = 0

    override fun getItemViewLayoutId(): Int = R.layout.home_view_new_resource

    override fun isForViewType(homeDataVo: HomeDataVo.ModuleListVo?, position: Int): Boolean {
        return if (homeDataVo?.type == "resource_carousel") {
            // Overwritten on every match, so with several such rows it holds whichever was checked
            // last; convert and tracking use their own position instead.
            floor = position
            true
        } else false
    }

    override fun convert(holder: ViewRecycleHolder, homeDataVo: HomeDataVo.ModuleListVo, position: Int) {
        val binding = HomeViewNewResourceBinding.bind(holder.itemView)
        val carousel = homeDataVo.list.orEmpty()
        // A missing or empty list hides the whole banner block.
        if (carousel.isEmpty()) {
            binding.clBanner.visibility = View.GONE
        } else {
            binding.clBanner.visibility = View.VISIBLE
            binding.vp2Banner.adapter = ResourceCarouselAdapter(carousel) { index, vo -> trackTap(homeDataVo, vo, index, position) }
            binding.clBanner.startBanner(binding.vp2Banner)
            binding.homeBannerIndicator.setViewPager2(binding.vp2Banner, carousel.size, IntNoOpAction)
        }
        val right = homeDataVo.secondList.orEmpty()
        // getOrNull yields null when secondList has fewer than two items; items after the second
        // are ignored.
        bindImage(binding.sdvRightTop, homeDataVo, right.getOrNull(0), 0, position)
        bindImage(binding.sdvRightBottom, homeDataVo, right.getOrNull(1), 1, position)
    }

    private fun bindImage(view: SimpleDraweeView, homeDataVo: HomeDataVo.ModuleListVo, vo: HomeDataVo.HomeModuleVo?, index: Int, rowFloor: Int) {
        if (vo == null) {
            // INVISIBLE keeps the slot's space, and the listener is cleared so a recycled view
            // doesn't open a link from the row it showed before.
            view.visibility = View.INVISIBLE
            view.setOnClickListener(null)
            return
        }
        view.visibility = View.VISIBLE
        view.setImageURI(vo.faceImg)
        view.setOnClickListener {
            CiwHelper.startActivity(vo.forwardUrl)
            trackTap(homeDataVo, vo, index, rowFloor)
        }
    }

    private fun trackTap(homeDataVo: HomeDataVo.ModuleListVo, vo: HomeDataVo.HomeModuleVo, index: Int, rowFloor: Int) {
        // The right images report index 0 and 1, the same numbers the first two banner items
        // report.
        val map = BusinessMapBuilder()
            .setLink(vo.forwardUrl)
            .setContentTypeName(vo.contentTypeName)
            .setContentId(vo.contentId)
            .setItemName(vo.title)
            .setBlockId(homeDataVo.type)
            .setBlockName(homeDataVo.title)
            .setItemIndex(index.toString())
            .setFloor(rowFloor.toString())
            .create()
        homeAdapter.trackTap(homeAdapter.iTrackerPage, "element_click", map)
    }
}
