/*
 * Supplies the fragments for the store page's lower pager. In multi-page state it serves the given
 * fragments one per page. Otherwise it shows a single page built through a route from storeData
 * and wires that page's scroll listener. The fragment at position 0, if it is a scrollable
 * container, is registered with the root scroll layout, so outer scrolling can hand off to it.
 * Only the current fragment reaches the resumed state.
 */
package com.solletia.mall.store.commonstore.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.mall.store.commonstore.ui.fragment.StoreBottomFragment
import com.solletia.mall.store.vo.StoreDetailVo

class StoreDetailsPagerAdapter(private val activity: StoreDetailsActivity,
                               private val fragments: List<JHBaseFragment<*>?>,
                               private val storeData: StoreDetailVo?,
                               private val onBottomFragmentScrollCall: StoreBottomFragment.OnRecyclerViewScrollListener,
                               supportFragmentManager: FragmentManager)
    : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        // The count follows the view model's state at the time of the call.
        return if (activity.mViewModel.isMultiPageState()) fragments.size else 1
    }

    override fun getItem(position: Int): Fragment {
        var fragment: JHBaseFragment<*>? = if (activity.mViewModel.isMultiPageState())
            fragments[position] else {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
            // this routed fragment is created at that point.
            ARouter.getInstance().build("/hbh_mall/store/StoreBottomFragment")
                    .withParcelable("key_store_detail_module_data", storeData)
                    .navigation() as JHBaseFragment<*>
        }
        // The bottom-fragment scroll callback is attached only in single-page state.
        if(fragment is StoreBottomFragment && !activity.mViewModel.isMultiPageState() ){
            fragment.setOnScrollListener(onBottomFragmentScrollCall)
        }
        // Only page 0 is registered as the current scrollable container here.
        if (0 == position && fragment is ScrollableHelper.ScrollableContainer) {
            activity.mCurrentFragment = fragment
            activity.mViewBinder.rootScrollLayout.helper
                    .setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer)
        }
        // A null entry in fragments becomes a plain empty Fragment, keeping the non-null return.
        return fragment ?: Fragment()
    }

}
