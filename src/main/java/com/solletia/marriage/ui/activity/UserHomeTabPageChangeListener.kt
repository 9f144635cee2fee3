/*
 * Reacts to each page selection by pointing the activity's scrollable layout at the newly shown
 * fragment and by sending analytics. It updates the activity's shared mTrackData and businessJson,
 * fires a screen-view event, then sends a separate column_click tap event.
 */
package com.solletia.marriage.ui.activity

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.marriage.model.HomePageTabVo
import com.solletia.tracker.lifecycle.ITrackerPage

class UserHomeTabPageChangeListener(private val fragmentManager: FragmentManager,
                                          private val viewPager: ViewPager?,
                                          private val activity: UserHomePageActivity,
                                          private val list: ArrayList<HomePageTabVo>) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The result is null when the pager has not attached that page yet; the is-check then
        // fails and the previous scroll target stays.
        val fragment = fragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(viewPager, position))
        if (fragment is ScrollableHelper.ScrollableContainer) {
            activity.mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment)
        }
        // mTrackData belongs to the activity, so the new block_name also travels with later events
        // the activity sends.
        activity.mTrackData["block_name"] = list[position].tabName ?: ""
        activity.businessJson = AbJsonParseUtils.getJsonString(activity.mTrackData)
        activity.mTrackData.trackViewScreen(activity.mContext as Activity)
        // tab_index is zero-based: the second tab sends "1".
        val map = HashMap<String, String>()
        map["tab_index"] = position.toString()
        map["tab_name"] = list[position].tabName ?: ""
        trackTap(map, activity.mContext as ITrackerPage, "column_click")
    }
}
