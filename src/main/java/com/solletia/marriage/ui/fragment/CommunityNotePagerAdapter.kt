/*
 * Supplies the note tabs' fragments to a view pager and picks a routed fragment by tab id: 7656
 * and 99999 each get their own fragment, and every other id gets the feed fragment. The fragment
 * built for the pager's current position is set as the scrollable container of the owning
 * CommunityTabFragment's scrollable layout. getItem therefore needs that fragment's view binder to
 * exist already.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper

class CommunityNotePagerAdapter constructor(
    val tabList: MutableList<CommunityTabFragment.CommunityTabVo>,
    private val viewPager: ViewPager,
    val tabFragment: CommunityTabFragment,
    manager: FragmentManager
) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabList.size

    /**
     * Identity hash of the tab object: distinct tab objects with equal contents still get
     * different ids.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(tabList[position]).toLong()
    }

    override fun getItem(position: Int): Fragment {
        val vo = tabList[position]

        var fragment: Fragment? = null

        when (vo.tabId) {
            7656 -> {
                fragment = ARouter.getInstance()
                    .build("/hbh_wedding_fashion/LivePlaybackFragment")
                    .withSerializable("KEY_TRACKER_MAP", hashMapOf<String, Any>())
                    .withParcelable("tab", vo)
                    .navigation() as Fragment
            }
            99999 -> {
                // This branch passes no tab or tracker map, only display flags.
                fragment = ARouter.getInstance()
                    .build("/hbh_wedding_fashion/content/WeddingPreparationCollectionFragment")
                    .withBoolean("KEY_IS_NEED_REFRESH", false)
                    .withBoolean("key_collection_list_type", true)
                    .withBoolean("key_is_show_collect", true)
                    .withBoolean("key_bg", true)
                    .navigation() as Fragment
            }
            else -> {
                fragment = ARouter.getInstance()
                    .build("/hbh_wedding_fashion/CommunityFeedFragment")
                    .withSerializable("KEY_TRACKER_MAP", hashMapOf<String, Any>())
                    .withParcelable("tab", vo)
                    .navigation() as Fragment
            }
        }
        // Only the page at currentItem is registered. The cast throws ClassCastException if the
        // routed fragment does not implement ScrollableContainer.
        if (position == viewPager.currentItem) {
            tabFragment.mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(
                fragment as ScrollableHelper.ScrollableContainer
            )
        }
        return fragment
    }
}
