/*
 * Shows one industry's recommendations as a vertical list and offers that list as the scroll
 * container for the parent's scrollable layout. After injection fills the industry id, category
 * index and from-page fields, the list adapter is set up with the index and the from-page.
 * initData then requests data filtered by the industry, and the observer replaces the list
 * contents on each emission.
 */
package com.solletia.mine.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.ui.activity.databinding.MineFragmentCollectionRecommendBinding
import com.solletia.mine.ui.adapter.CollectionStoreAdapter
import com.solletia.mine.vm.CollectionViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter

@Route(path = "/mine/CollectionRecommendFragment")
class CollectionRecommendFragment : JHBaseFragment<MineFragmentCollectionRecommendBinding>(), ScrollableHelper.ScrollableContainer {
    /**
     * The view model belongs to this fragment rather than the activity, so each tab page requests
     * and holds its own recommend data.
     */
    private val mViewModel: CollectionViewModel by viewModels()

    @JvmField
    var mIndustryId: String? = null

    @JvmField
    var mCateIndex: Int = 0

    @JvmField
    var mFromPage: RecommendFromPage? = null

    private lateinit var mAdapter: MultiTypeListAdapter
    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must come before the adapter setup, which copies mCateIndex and mFromPage.
        ARouter.getInstance().inject(this)
        val adapter = MultiTypeListAdapter().apply {
            addAdapter(CollectionStoreAdapter().apply {
                iTrackerPage = this@CollectionRecommendFragment
                cateIndex = this@CollectionRecommendFragment.mCateIndex
                fromPage = this@CollectionRecommendFragment.mFromPage
            }, true)
        }
        mAdapter = UniversalBind.Builder(mViewBinder.rvList, adapter)
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter as MultiTypeListAdapter
        addObserver()
    }

    private fun addObserver() {
        mViewModel.collectionRecommendData.observe(this) { event ->
            val data = event.data
            mAdapter.replaceAll(data?.recommendList)
        }
    }

    override fun initData() {
        // A null industry id is sent as an empty string.
        mViewModel.requestCollectionRecommendData(hashMapOf("industryId" to (mIndustryId ?: "")), 0)
    }

    /**
     * Returns null when no binding is present, for example before the views are created.
     */
    override fun getScrollableView(): RecyclerView? {
        return mViewBinder?.rvList
    }
}
