package com.solletia.mall.store.commonstore.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.mall.R
import com.solletia.mall.store.commonstore.adapter.NoMoreDataViewAdapter
import com.solletia.mall.store.vo.NoMoreViewVo
import com.norrorio.adapter.multitype.MultiTypeListAdapter

/**
 * Appends a "no more data" footer when there is no next page and the list is taller than two screens.
 */
fun RecyclerView.checkShowNoMoreFooter(hasNext: Boolean, adapter: MultiTypeListAdapter): Boolean {
    // Delayed 300 ms so the scroll range reflects laid-out items. The result only tells whether
    // the task was queued, not whether a footer was added.
    return postDelayed({
        if (!hasNext && computeVerticalScrollRange() > AbDisplayUtil.getScreenHeight() * 2) {
            val manager = this.layoutManager
            if (manager is GridLayoutManager) {
                // the footer spans the whole row
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Once the footer is added it is the last item, so only that position
                        // fills every span.
                        return if (position == adapter.list.size - 1) manager.spanCount else 1
                    }
                }
            }
            adapter.addAdapter(NoMoreDataViewAdapter())
            adapter.list.add(NoMoreViewVo(context.getString(R.string.service_pull_loadmore_nomore)))
            adapter.notifyDataSetChanged()
        }
    }, 300L)
}
