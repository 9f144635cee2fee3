/*
 * Shows a tabbed pager of recommendation pages, one per industry, and passes pull-to-refresh to a
 * listener that the host sets. The flow is fixed: initViews injects the arguments, applies any
 * pending tips text and registers the observers and the refresh rules, then initData requests the
 * recommend data through the view model it shares with the activity. When that data arrives,
 * initVp rebuilds the pager. The refresh spinner closes when the separate type list emits.
 */
package com.solletia.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.mine.model.CollectionIndustryVo
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.ui.activity.databinding.MineFragmentCollectionNoDataBinding
import com.solletia.mine.vm.CollectionViewModel
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

class CollectionNoDataFragment : JHBaseFragment<MineFragmentCollectionNoDataBinding>() {
    // Shared with the host activity
    private val mViewModel: CollectionViewModel by viewModels({ requireActivity() })

    @JvmField
    var mFromPage: RecommendFromPage? = null
    /**
     * Holds text set before the views exist. initViews copies it into the view only when it is
     * non-empty.
     */
    private var noDataTipsString = ""
    private var onRefreshListener: (() -> Unit)? = null
    override fun initViews(savedInstanceState: Bundle?) {
        // This must run before initVp, which hands mFromPage to every page it creates.
        ARouter.getInstance().inject(this)
        if (noDataTipsString.isNotEmpty()) {
            mViewBinder.noDataLayout.tvText.text = noDataTipsString
        }
        addObserver()
        addListener()
    }

    private fun addListener() {
        mViewBinder.root.setEnableLoadMore(false)
        mViewBinder.root.setOnRefreshListener {
            onRefreshListener?.invoke()
        }
        // A pull-down starts only when the scrollable layout reports it can refresh. Load-more is
        // turned off both here and at the refresh layout.
        mViewBinder.root.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                return mViewBinder.scrollableLayout.canPtr()
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }

        })
    }

    private fun addObserver() {
        mViewModel.collectionRecommendData.observe(this, { event ->
            val data = event.data
            initVp(data?.industryList?.filterNotNull())
        })
        // The spinner closes on an emission of collectionTypeDataList, not on the recommend data
        // that rebuilds the tabs.
        mViewModel.collectionTypeDataList.observe(this, { event ->
            mViewBinder.root.finishRefresh()
        })

    }

    override fun initData() {
        // The parameter map is empty here. Each page sends its own industryId in the same request.
        mViewModel.requestCollectionRecommendData(HashMap(), 0)
    }

    /**
     * A null list gives a count of 0 and no titles.
     */
    private fun initVp(tabs: List<CollectionIndustryVo>?) {
        // The pages of an earlier list are dropped first: the adapter finds a page by the tag of its
        // position, and would show the old industry's page under the new tab.
        mViewBinder.vpPager.adapter = null
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.filterIsInstance<CollectionRecommendFragment>().forEach { remove(it) }
        }.commitNowAllowingStateLoss()
        // With this behaviour only the visible page reaches the resumed state, and its neighbours
        // stay started.
        mViewBinder.vpPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabs?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {
                // The pager calls this only when no fragment is tagged for the position. The three
                // argument keys must match the ones the page's injector reads.
                val fragment = ARouter.getInstance().build("/mine/CollectionRecommendFragment")
                        .withString("key_collection_recommend_industry", tabs?.get(position)?.industryId)
                        .withInt("key_cate_index", position)
                        .withSerializable("key_from_page", mFromPage)
                        .navigation() as CollectionRecommendFragment
                // The first page is shown without onPageSelected firing, so it is made the scroll
                // container here.
                if (position == 0) {
                    mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment)
                }
                return fragment
            }
        }

        mViewBinder.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The page is found by the pager's tag for the position. Only a page that implements
            // ScrollableContainer replaces the current container, so header scrolling follows the
            // visible list.
            override fun onPageSelected(position: Int) {
                val fragment = childFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(mViewBinder.vpPager as ViewPager, position))
                if (fragment is ScrollableHelper.ScrollableContainer) {
                    mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mViewBinder.vpPager.setNoScroll(true)
        // Titles come from industryName in the same order as the pages, so tab i matches page i.
        mViewBinder.vpPager.bindIndicator(mViewBinder.tabLayout, tabs?.map { it.industryName })
    }

    /**
     * This can be called before or after the views exist. The text is always stored for initViews,
     * and it is also written at once when a binding is present.
     */
    fun setShowTipsString(noContentDesc: String) {
        noDataTipsString = noContentDesc
        mViewBinder?.let {
            it.noDataLayout.tvText.text = noContentDesc
        }
    }

    /**
     * The listener is called on every pull-down. Only an emission of the type list ends the
     * spinner.
     */
    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }
}
