/*
 * Shows the user's collections as tabs in a pager, or a no-data child fragment when the list comes
 * back empty. initViews creates the no-data fragment, registers observers and the close listener.
 * initData then asks an activity-scoped CollectionViewModel for the tab list. The list observer
 * either hides the no-data holder and rebuilds the pager, or shows the holder with the server's
 * empty text. A page-view event is sent only when the list is empty and the fragment is resumed,
 * whichever of the two happens last.
 */
package com.solletia.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.FragmentUtil
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.mine.model.CollectionTypeItemVo
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.ui.activity.databinding.MineFragmentMyCollectionBinding
import com.solletia.mine.vm.CollectionViewModel
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@PageName("mine_collect_like_history")
class MyCollectionFragment : JHBaseFragment<MineFragmentMyCollectionBinding>() {

    /**
     * Scoped to the hosting activity, so every fragment that asks for it the same way gets this
     * one instance and its LiveData.
     */
    private val mViewModel by viewModels<CollectionViewModel>({ requireActivity() })
    /**
     * Holds the tab the user last chose so a reload lands on the same tab; it is matched with
     * indexOf, so it relies on the item's equality.
     */
    private var mCurrentSelectedNavigator: CollectionTypeItemVo? = null
    /**
     *  无数据fragment
     * */
    private lateinit var mNoDataFragment: CollectionNoDataFragment

    /**
     * Set by the list observer on each result; trackPageView only reports while it is true.
     */
    private var isNotCollectionData = false
    /**
     * True between onResume and onPause; together with isNotCollectionData it gates the page-view
     * event.
     */
    private var mIsResume = false
    /**
     * Records whether the latest request came from the first load, so an empty result reports a
     * page view only for that load and not for a refresh.
     */
    private var isInitRequest = false

    /**
     * The no-data fragment is built before observers are registered because the empty-list branch
     * calls it, and the activity-scoped model may already hold a value when observing starts.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initNoDataFragment()
        addObserver()
        addListener()
    }

    override fun initData() {
        requestData(true, true)
    }

    fun requestData(isShowLoading: Boolean, isInitRequest: Boolean) {
        // Stored before the request goes out, so the observer reads the flag of the request whose
        // result it receives.
        this.isInitRequest = isInitRequest
        mViewModel.requestCollectionTypeDataList(isShowLoading)
    }

    private fun addObserver() {
        mViewModel.isShowLoading.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }
        mViewModel.collectionTypeDataList.observe(this) {
            // Example: navigation_list with three items takes this branch. A null data or an empty
            // list takes the else branch.
            if (it.data?.navigation_list.isNullOrEmpty().not()) {
                mViewBinder.noDataFragmentHolder.visibility = View.GONE//隐藏无数据页
                isNotCollectionData = false
                initVp(it.data?.navigation_list)
                // The tips bar defaults to visible when the key was never written; it stays hidden
                // once the close button has saved false.
                mViewBinder.clShowTime.visibility =
                    if (AbSharedPreferencesUtil.getBoolean(COLLECTION_TIPS_NEED_SHOW_KEY, true).not()) View.GONE
                    else View.VISIBLE

                mViewBinder.tvShowTimeString.text = it.data?.tips_desc ?: ""
            } else {
                mViewBinder.noDataFragmentHolder.visibility = View.VISIBLE//显示无数据页
                mNoDataFragment.setShowTipsString(it.data?.no_content_desc ?: "")
                isNotCollectionData = true
                // trackPageView also needs mIsResume, so if the result comes before resume,
                // onResume sends the event instead.
                if (isInitRequest) {
                    trackPageView()
                }
            }
        }
    }

    private fun addListener() {
        mViewBinder.ivShowTimeClose.setOnClickListener {
            mViewBinder.clShowTime.visibility = View.GONE
            // Persisting false keeps the bar hidden on later loads and future visits.
            AbSharedPreferencesUtil.putBoolean(COLLECTION_TIPS_NEED_SHOW_KEY, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 初始化NoDataFragment
     * */
    private fun initNoDataFragment() {
        // The cast throws if the route resolves to another type; the source page tells the no-data
        // fragment it is shown from the collection screen.
        mNoDataFragment = ARouter.getInstance()
            .build("/mine/CollectionNoDataFragment")
            .withSerializable("key_from_page", RecommendFromPage.COLLECTION)
            .navigation() as CollectionNoDataFragment
        mNoDataFragment.setOnRefreshListener {//请求数据
            // A refresh from the empty page shows no loading dialog and counts as a non-initial
            // request, so the observer does not track it.
            requestData(false, false)
        }

        FragmentUtil.replaceFragment(
            childFragmentManager, mViewBinder.noDataFragmentHolder.id, mNoDataFragment
        )

        // Kept hidden until the observer sees an empty list.
        mViewBinder.noDataFragmentHolder.visibility = View.GONE
    }

    private fun initVp(tabs: List<CollectionTypeItemVo>?) {

        // Only called with a non-empty list, so index 0 exists; on later loads the earlier
        // selection is kept.
        if (mCurrentSelectedNavigator == null) mCurrentSelectedNavigator = tabs?.get(0)

        var pagerAdapter = object : FragmentStatePagerAdapter(
            childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return when {
                    // Tabs of type "collection" open the wedding-preparation list; every other
                    // type opens CollectionSubFragment with its type and position.
                    tabs?.get(position)?.type == "collection" ->
                        ARouter.getInstance()
                            .build("/hbh_wedding_fashion/content/WeddingPreparationCollectionFragment")
                            .withBoolean("KEY_IS_NEED_REFRESH", true)
                            .withBoolean("key_collection_list_type", false)
                            .withBoolean("key_is_show_collect", false)
                            .withBoolean("key_bg", true)
                            .navigation() as Fragment
                    else -> {
                        ARouter.getInstance()
                            .build("/mine/CollectionSubFragment")
                            .withString("key_collection_type", tabs?.get(position)?.type)
                            .withInt("key_pager_index", position)
                            .navigation() as Fragment
                    }
                }
            }

            override fun getCount(): Int {
                return tabs?.size ?: 0
            }
        }

        mViewBinder.vpPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()

        mViewBinder.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentSelectedNavigator = tabs?.get(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mViewBinder.vpPager.setNoScroll(true)//不允许vp滑动
        mViewBinder.vpPager.bindIndicator(mViewBinder.tabLayout, tabs?.map { it.name })

        // Example: the previously selected tab is now third, so index is 2; if it is gone, indexOf
        // gives -1 and the pager falls back to 0.
        val index = tabs?.indexOf(mCurrentSelectedNavigator) ?: 0

        mViewBinder.vpPager.setCurrentItem(if (index == -1) 0 else index, false)
    }

    override fun onResume() {
        super.onResume()
        mIsResume = true
        // Covers an empty result that arrived before the fragment was resumed.
        trackPageView()
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    private fun trackPageView() {
        // Sends the empty-collection view with content_counts "0" and blank category fields.
        if (isNotCollectionData && mIsResume) {//无收藏
            hashMapOf(
                Pair("block_name", "收藏"),
                Pair("cate_index", ""),
                Pair("cate_name", ""),
                Pair("content_counts", "0")
            ).track(this, "collect_like_history_view", "view")
        }
    }

    companion object {
        const val COLLECTION_TIPS_NEED_SHOW_KEY = "collection_tips_need_show_key"
    }

}
