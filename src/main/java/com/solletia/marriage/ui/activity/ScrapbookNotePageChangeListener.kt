/*
 * Runs when the user switches tabs. It finds the fragment for the new page in the activity's
 * fragment manager by its pager tag. If that fragment is a scrollable container, it becomes the
 * one the activity's scrollable layout tracks, so scrolling follows the visible tab.
 */
package com.solletia.marriage.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.marriage.databinding.MarryActivityScrapBookAddBinding

internal class ScrapbookNotePageChangeListener(private val viewPager: ViewPager, private val activity: ScrapbookAddActivity)
    : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The item id comes from a FragmentPagerAdapter when the pager has one, else the position
        // is used. The default getItemId returns the position, so both give 2 for page 2.
        val itemId = if (viewPager.adapter is FragmentPagerAdapter) (viewPager.adapter as FragmentPagerAdapter).getItemId(position) else position.toLong()
        // A null result, as when no fragment has been added under that tag yet, leaves the tracked
        // container unchanged.
        var fragmentByTag: Fragment? = activity.supportFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(viewPager, itemId.toInt()))
        // 此处的fragment应保证实现了此接口
        if (fragmentByTag != null && (fragmentByTag is ScrollableHelper.ScrollableContainer)) {
            (activity.mViewBinder as MarryActivityScrapBookAddBinding)
                    .scrollableLayout.helper
                    .setCurrentScrollableContainer(fragmentByTag as ScrollableHelper.ScrollableContainer?)
        }
    }
}
