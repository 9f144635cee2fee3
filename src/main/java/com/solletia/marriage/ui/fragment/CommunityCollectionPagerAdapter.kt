/*
 * Builds one routed fragment per tab for a view pager. Each fragment gets its tab, an empty
 * tracker map and the store flag, and only the tab with id 0 also receives the collection list.
 * Only the current page's fragment is resumed.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter

class CommunityCollectionPagerAdapter constructor(
    val tabList: MutableList<CommunityTabFragment.CommunityTabVo>,
    val isShowStore: Boolean,
    val list: ArrayList<CommunityTabFragment.CommunityCollectionVo>,
    manager: FragmentManager,
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabList.size

    override fun getItemId(position: Int): Long {
        // Ids come from the tab object's identity hash, so putting a new tab object in tabList
        // gives a new id even when its contents are equal.
        return System.identityHashCode(tabList[position]).toLong()
    }

    override fun getItem(position: Int): Fragment {
        val vo = tabList[position]
        return ARouter.getInstance()
            .build("/hbh_wedding_fashion/CommunityCollectionVpFragment")
            .withSerializable("KEY_TRACKER_MAP", hashMapOf<String, Any>())
            .withParcelable("tab", vo).apply {
                // 合集tabId == 0
                if (vo.tabId == 0) {
                    withParcelableArrayList("list", list)
                }
            }
            .withBoolean("isShowStore", isShowStore)
            .navigation() as Fragment
    }
}
