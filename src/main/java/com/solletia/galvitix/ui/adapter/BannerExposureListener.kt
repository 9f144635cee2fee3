/*
 * Reports an exposure each time a banner page is shown. The page position is wrapped onto the
 * module's item list, and the item's link, content, block, index and floor are built into a
 * business map. An "element_show" view event is sent through the adapter only when the adapter's
 * isTrackView is on and its tracker page is a resumed HomeFragment.
 */
package com.solletia.galvitix.ui.adapter

import com.solletia.galvitix.model.HomeDataVo
import com.solletia.galvitix.ui.fragment.HomeFragment
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder

internal class BannerExposureListener(
    private val adapter: HomeAdapter,
    private val homeDataVo: HomeDataVo.ModuleListVo,
    private val delegate: BannerItemDelegate
) : Function1<Int?, Unit> {
    /**
     * position is a banner page position. It is wrapped with rem because it can run past the list size.
     */
    override fun invoke(position: Int?) {
        if (adapter.isTrackView){
            // For example, with 3 items, position = 7 maps to item 1.
            val size = position?.rem(homeDataVo.list!!.size)
            // The remainder keeps the index within the list. The same wrapped value, not the raw
            // position, is reported as the item index.
            val vo = homeDataVo.list!![size!!]
            val map = BusinessMapBuilder()
                .setLink(vo.forwardUrl)
                .setContentTypeName(vo.contentTypeName)
                .setContentId(vo.contentId)
                .setItemName(vo.title)
                .setBlockId(homeDataVo.type)
                .setBlockName(homeDataVo.title)
                .setItemIndex(size.toString())
                .setFloor(delegate.floor.toString())
                .setAdGroupId(vo.crowdId)
                .setAdGroupName(vo.crowdName)
                .create()
            if (adapter.iTrackerPage != null) {
                // The tracker page is cast to HomeFragment, and the isResumed check keeps pages
                // that are not in the foreground from reporting views.
                val fragment = adapter.iTrackerPage as HomeFragment
                if (fragment.isResumed()) {
                    adapter.trackView(adapter.iTrackerPage, "element_show", map)
                }
            }

        }
    }
}
