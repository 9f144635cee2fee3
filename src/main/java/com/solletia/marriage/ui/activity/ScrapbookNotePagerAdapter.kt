/*
 * Supplies the scrapbook add screen's tab fragments, one per tab, built through ARouter and stored
 * on the activity. Tab id 0 gets the contract fragment, seeded with the tab and the scrapbook
 * details. Every other id gets the extra-item fragment, seeded with the project list. Only the
 * current fragment is resumed.
 */
package com.solletia.marriage.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.marriage.databinding.MarryActivityScrapBookAddBinding
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment
import com.solletia.marriage.ui.fragment.ScrapbookExtraItemFragment
import java.util.ArrayList
import java.util.HashMap

internal class ScrapbookNotePagerAdapter(private val tabList: List<ScrapbookAddActivity.CommunityTabVo>, private val activity: ScrapbookAddActivity,
                                         private val viewPager: ViewPager, manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return tabList.size
    }


    /**
     * FragmentPagerAdapter calls this only when its fragment manager holds no fragment for the
     * position's item id, so a fragment is built once and then reused.
     */
    override fun getItem(position: Int): Fragment {

        val fragment: Fragment
        val vo = tabList[position]
        if (vo.tabId == 0) {
            activity.mScrapbookContractFragment = ARouter.getInstance().build("/hbh_wedding_fashion/ScrapbookContractFragment")
                    .withSerializable("KEY_TRACKER_MAP", HashMap<String, String>())
                    .withParcelable("tab", vo)
                    .withParcelable("KEY_SCRAPBOOK_DETAIL", activity.mScrapBookDetailsVo).navigation() as ScrapbookContractFragment
            fragment = activity.mScrapbookContractFragment!!
        } else {
            // With several non-zero tab ids, each build overwrites mScrapbookExtraItemFragment,
            // leaving the field pointing at the last one built.
            activity.mScrapbookExtraItemFragment = ARouter.getInstance().build("/hbh_wedding_fashion/ScrapbookExtraItemFragment")
                    .withSerializable("KEY_TRACKER_MAP", HashMap<String, String>())
                    .withParcelableArrayList("KEY_PROJECT_LIST", ArrayList(activity.mProjectList)).navigation() as ScrapbookExtraItemFragment
            fragment = activity.mScrapbookExtraItemFragment!!
        }

        // 也可以在此处设置不同tab的滚动container
        if (position == viewPager.currentItem) {
            (activity.mViewBinder as MarryActivityScrapBookAddBinding).scrollableLayout.helper.
                    setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer?)
        }

        return fragment
    }
}
