/*
 * Shows a brand list screen built from two vertical lists that share one view-model result: a
 * content list of brands and an index list of the same entries. Scrolling the content list moves
 * the selected entry in the index list. Tapping an index entry jumps the content list to that
 * position. Both adapters are filled with the same list, so a position in one is the same brand in
 * the other. The view model also drives a loading dialog.
 */
package com.solletia.mall.channel.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.adapter.BrandPavilionAdapter
import com.solletia.mall.channel.adapter.BrandPavilionStoreAdapter
import com.solletia.mall.channel.vm.ChannelViewModel
import com.solletia.mall.databinding.MallActivityChannelBrandBinding
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind

@PageName("brand_list")
class ChannelBrandActivity : JHBaseTitleActivity<MallActivityChannelBrandBinding>() {
    private val mViewModel: ChannelViewModel by viewModels()
    private lateinit var mBrandPavilionAdapter: BrandPavilionAdapter
    private lateinit var mBrandPavilionStoreAdapter: BrandPavilionStoreAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        ARouter.getInstance().inject(this)
        mTitleBar.setTitle("全部品牌")
        mTitleBar.setLeftImage(ContextCompat.getDrawable(this, R.drawable.service_icon_new_black_right_back))
        hideTitleBottomLine()
        mTitleBar.titleTextView.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        mBrandPavilionStoreAdapter = UniversalBind.Builder(
            mViewBinder.rvBrandList,
            BrandPavilionStoreAdapter()
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build().adapter as BrandPavilionStoreAdapter

        // Runs on every scroll callback, so the selection is kept in step with whatever the
        // content list currently shows at its top.
        mViewBinder.rvBrandList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollToTab(recyclerView)
            }
        })

        mBrandPavilionAdapter = UniversalBind.Builder(
            mViewBinder.rvBrandIndicate,
            BrandPavilionAdapter({ position -> moveToPosition(position) })
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build().adapter as BrandPavilionAdapter
    }

    private fun scrollToTab(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val data = mBrandPavilionAdapter.list
        // The content list's first visible position is used as an index into the index list, which
        // relies on both adapters holding the same list. For example, if brand 3 becomes first
        // visible and is unselected, only entry 3 is marked selected and the index list scrolls to
        // it.
        if (data[findFirstVisibleItemPosition]?.selectStatus == false) {
            data.forEachIndexed { index, brandPavilionVo ->
                brandPavilionVo?.selectStatus = findFirstVisibleItemPosition == index
            }
            mBrandPavilionAdapter.notifyDataSetChanged()
            mViewBinder.rvBrandIndicate.smoothScrollToPosition(findFirstVisibleItemPosition)
        }

        // At the bottom, entries near the end may never become first visible, so the last entry is
        // forced selected instead; with 10 brands, entry 9 is selected.
        if (!recyclerView.canScrollVertically(1)) {
            data.forEachIndexed { index, d ->
                d?.selectStatus = index == (data.size - 1)
            }
            mBrandPavilionAdapter.notifyDataSetChanged()
            mViewBinder.rvBrandIndicate.smoothScrollToPosition((data.size - 1))
        }
    }

    /**
     * 滚动到指定位置
     */
    private fun moveToPosition(position: Int) {
        mViewBinder.rvBrandList.scrollToPosition(position)
        val layoutManager = mViewBinder.rvBrandList.layoutManager as LinearLayoutManager
        // An offset of 0 puts the item's top at the list's top, so it becomes the first visible
        // item and scrollToTab selects it.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    override fun initData() {
        initObserver()
        addListener()
    }

    private fun addListener() {
        // A true value shows the request dialog and a false value hides it.
        mViewModel.loadingShowing.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        mViewModel.brandPavilionData.observe(this) {
            // Null data is ignored. Otherwise the first brand is marked selected before both
            // adapters receive the same list, so the index list starts on its first entry.
            it.data?.let { data ->
                data.firstOrNull()?.selectStatus = true
                mBrandPavilionAdapter.replaceAll(data)
                mBrandPavilionStoreAdapter.replaceAll(data)
            }
        }
    }


    private fun initObserver() {
        mViewModel.getBrandPavilionList()
    }


}
