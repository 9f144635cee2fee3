/*
 * Receives scroll events from the store's bottom list and moves the activity's tab indicator to
 * the matching navigation entry. A scroll reports a section anchor name, which is looked up in
 * navigationList. Reaching the bottom selects the last entry instead.
 */
package com.solletia.mall.store.commonstore.ui

import com.solletia.mall.databinding.MallActivityStoreDetailsBinding
import com.solletia.mall.store.commonstore.ui.fragment.StoreBottomFragment
import com.solletia.mall.store.vo.NavigationListVo

// Keeps the tab indicator in sync with the section scrolled to in the bottom list.
class NavigationScrollListener(private val navigationList: List<NavigationListVo>,
                               private val activity: StoreDetailsActivity) : StoreBottomFragment.OnRecyclerViewScrollListener {
    override fun onScroll(position: Int, anchorNames: String?) {
        // The match is exact, so a null or unknown anchor gives -1, and the tab is left as it is.
        val index = navigationList.indexOfFirst { it.anchorName == anchorNames }
        if (index != -1) {
            activity.mViewBinder.tab.onPageSelected(index)
            activity.mViewBinder.tab.onPageScrollStateChanged(0)
            activity.mViewBinder.tab.onPageScrolled(index, 0f, 0)
        }
    }

    /**
     * Selects the last entry whatever the anchor, using the same three-call sequence as onScroll.
     */
    override fun onBottom() {
        val index = navigationList.size - 1
        activity.mViewBinder.tab.onPageSelected(index)
        activity.mViewBinder.tab.onPageScrollStateChanged(0)
        activity.mViewBinder.tab.onPageScrolled(index, 0f, 0)
    }
}
