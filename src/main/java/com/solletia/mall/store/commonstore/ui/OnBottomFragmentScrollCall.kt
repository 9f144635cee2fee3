package com.solletia.mall.store.commonstore.ui

import com.solletia.mall.store.commonstore.ui.fragment.StoreBottomFragment
import com.solletia.mall.store.vo.NavigationListVo

/**
 * The bottom list's scroll callback of the store detail page: it selects the tab of the section
 * scrolled to, and the last tab when the list reaches its end.
 */
class OnBottomFragmentScrollCall(private val navigationList: List<NavigationListVo>,
                                 private val activity: StoreDetailsActivity) : StoreBottomFragment.OnRecyclerViewScrollListener {
    override fun onScroll(position: Int, anchorNames: String?) {
        val index = navigationList.indexOfFirst { it.anchorName == anchorNames }
        if (index != -1) {
            selectTab(index)
        }
    }

    override fun onBottom() {
        if (navigationList.isNotEmpty()) {
            selectTab(navigationList.size - 1)
        }
    }

    private fun selectTab(index: Int) {
        activity.mViewBinder.tab.onPageSelected(index)
        activity.mViewBinder.tab.onPageScrollStateChanged(0)
        activity.mViewBinder.tab.onPageScrolled(index, 0f, 0)
    }
}
