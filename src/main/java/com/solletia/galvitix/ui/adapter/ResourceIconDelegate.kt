/*
 * Turns a home module of type "resource_icon" into a five-column grid of icons and reports each
 * icon tap to tracking. isForViewType picks the module by its type and stores the matched position
 * in floor. convert builds a new FiveOperationAdapter on each bind, puts it on the row's
 * RecyclerView with a grid layout manager, and fills it with the module's list.
 */
package com.solletia.galvitix.ui.adapter

import com.norrorio.adapter.UniversalBind
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFiveOperationPositionLayoutBinding
import com.solletia.galvitix.model.HomeDataVo

/**
 * 运营位图标（type "resource_icon"）：一行五个，点击跳转 forwardUrl。
 */
class ResourceIconDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate<HomeDataVo.ModuleListVo> {
    /**
     * Overwritten on every match, so when several modules match it holds the position checked
     * last; convert uses its own position argument for tracking, not this field.
     */
    var floor = 0

    override fun getItemViewLayoutId(): Int = R.layout.home_five_operation_position_layout

    override fun isForViewType(homeDataVo: HomeDataVo.ModuleListVo?, position: Int): Boolean {
        // A null item fails the comparison and is not claimed by this delegate.
        return if (homeDataVo?.type == "resource_icon") {
            floor = position
            true
        } else false
    }

    override fun convert(holder: ViewRecycleHolder, homeDataVo: HomeDataVo.ModuleListVo, position: Int) {
        val binding = HomeFiveOperationPositionLayoutBinding.bind(holder.itemView)
        // The tap callback mixes the icon's own fields with the module's type and title. With the
        // module at position 4 and the callback given index 2, itemIndex is "2" and floor is "4".
        val adapter = FiveOperationAdapter { index, item ->
            val map = BusinessMapBuilder()
                .setLink(item.forwardUrl)
                .setContentTypeName(item.contentTypeName)
                .setContentId(item.contentId)
                .setItemName(item.title)
                .setBlockId(homeDataVo.type)
                .setBlockName(homeDataVo.title)
                .setItemIndex(index.toString())
                .setFloor(position.toString())
                .create()
            homeAdapter.trackTap(homeAdapter.iTrackerPage, "element_click", map)
        }
        // A new adapter and layout manager are attached on each bind, so a recycled row never
        // keeps icons from the module it showed before.
        UniversalBind.Builder(binding.rv, adapter)
            .setGridLayoutManager(COLUMNS)
            .build()
        // A null list becomes empty, which clears the grid instead of leaving old icons.
        adapter.replaceAll(homeDataVo.list.orEmpty())
    }

    companion object {
        private const val COLUMNS = 5
    }
}
