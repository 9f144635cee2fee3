/*
 * Renders a footer row for item type 10 that shows the tip text from a NoMoreViewVo, and makes
 * that row take the full width of grid and staggered-grid lists. Full width is arranged in two
 * places. When a holder is created under a GridLayoutManager, the layout manager's span lookup is
 * wrapped. When a holder is bound under a StaggeredGridLayoutManager, the view's layout params are
 * marked full span.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.mall.databinding.MallNoMoreDataViewBinding
import com.solletia.mall.store.vo.NoMoreViewVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class NoMoreDataViewAdapter :
    ListBasedAdapter<NoMoreViewVo?, ViewHolderHelperWrap<MallNoMoreDataViewBinding>>() {

    /**
     * Only non-null items whose itemType is 10 are claimed, and the span lookup below tests the
     * same value.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && 10 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallNoMoreDataViewBinding> {
        if (parent is RecyclerView) {
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                // The "no more data" footer spans the whole grid row
                val previousLookup = layoutManager.spanSizeLookup
                // The wrapper delegates to the lookup captured just above, so spans already set up
                // for other rows stay as they were; each holder creation wraps the current lookup
                // once more.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The view type is looked up per position; positions that are not this
                        // footer keep the span from the lookup previously set on the layout manager.
                        return if (10 == itemType && parent.adapter?.getItemViewType(position) == itemType) {
                            // Example: with spanCount 2 the footer covers both columns, while a
                            // normal product cell keeps whatever the earlier lookup returned.
                            layoutManager.spanCount
                        } else {
                            previousLookup.getSpanSize(position)
                        }
                    }
                }
            }
        }

        return ViewHolderHelperWrap(
            MallNoMoreDataViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallNoMoreDataViewBinding>,
        item: NoMoreViewVo?,
        position: Int
    ) {
        val layoutParams = holder.mViewBinder.root.layoutParams
        // Staggered grids do not consult a span lookup, so full width has to be set through each
        // bound view's layout params.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        holder.mViewBinder.tvLoadMoreTip.text = item?.text
    }
}
