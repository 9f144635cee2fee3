/*
 * Creates the tab fragments for the user home pager by resolving an ARouter path from each
 * HomePageTabVo's tabId. Ids 1 to 3 and any unknown id get the user id plus a MainTabCountVo built
 * from the tab's id, count and user id. Ids 4 and 5 get the activity's prepare-wedding detail, the
 * user id and a flag marking them as opened from user home. FragmentPagerAdapter calls getItem
 * only when a page's fragment is not already attached.
 */
package com.solletia.marriage.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.marriage.model.HomePageTabVo
import com.solletia.marriage.model.MainTabCountVo

class UserHomeTabPagerAdapter(manager: FragmentManager,
                                  private val list: ArrayList<HomePageTabVo>,
                                  private val activity: UserHomePageActivity) : FragmentPagerAdapter(manager) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        val homePageTabVo: HomePageTabVo = list[position]
        // mUserId must be non-null for every id except 4 and 5, because the MainTabCountVo
        // argument asserts it.
        when (homePageTabVo.tabId) {
            1 -> {
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/HomePageDiaryFragment")
                        .withString("user_id", activity.mUserId)
                        .withParcelable("tab", MainTabCountVo(homePageTabVo.tabId, homePageTabVo.tabNum, activity.mUserId!!))
                        .navigation() as Fragment
            }
            2 -> {
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/HomePageDynamicFragment")
                        .withString("user_id", activity.mUserId)
                        .withParcelable("tab", MainTabCountVo(homePageTabVo.tabId, homePageTabVo.tabNum, activity.mUserId!!))
                        .navigation() as Fragment
            }
            3 -> {
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/HomePageCollectFragment")
                        .withString("user_id", activity.mUserId)
                        .withParcelable("tab", MainTabCountVo(homePageTabVo.tabId, homePageTabVo.tabNum, activity.mUserId!!))
                        .navigation() as Fragment
            }
            4 -> {
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingProgramFragment")
                        .withParcelable("key_prepare_wedding_detail", activity.mPrepareWeddingDetailVo)
                        .withString("user_id", activity.mUserId)
                        .withBoolean("key_is_from_user_home", true)
                        .navigation() as Fragment
            }
            5 -> {
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/WeddingScrapbookFragment")
                        .withParcelable("key_prepare_wedding_detail", activity.mPrepareWeddingDetailVo)
                        .withString("user_id", activity.mUserId)
                        .withBoolean("key_is_from_user_home", true)
                        .navigation() as Fragment
            }
            else -> {
                // An unrecognised tabId, such as 9, falls back to the same collect fragment as id
                // 3.
                fragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/HomePageCollectFragment")
                        .withString("user_id", activity.mUserId)
                        .withParcelable("tab", MainTabCountVo(homePageTabVo.tabId, homePageTabVo.tabNum, activity.mUserId!!))
                        .navigation() as Fragment
            }
        }
        // Only page 0 is made the scroll target here, so the first page has one before any page
        // change reaches UserHomeTabPageChangeListener. Its fragment must implement
        // ScrollableContainer, or the cast throws.
        if (position == 0) {
            activity.mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer)
        }
        return fragment
    }

}
