/*
 * Marks the end of a mixed-type feed by claiming typed items whose itemType equals 13, inflating a
 * fixed layout for them and binding no data. The only per-bind work is a layout-parameter change,
 * so the row's content comes entirely from the inflated layout.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeedNoMoreBinding
import com.norrorio.adapter.model.SimpleTypeItem
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 无更多内容的底部条目，非视频详情时在瀑布流中占满整行
 */
class NoteReNoMoreFeedAdapter(private val mContext: Context, private val mIsVideoDetail: Boolean = false) :
    ListBasedAdapterWrap<SimpleTypeItem, ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedNoMoreBinding>>(), ITracker {

    override fun canFindItemViewType(item: TypeItem?, itemViewType: Int): Boolean {
        // A null item never matches. The itemViewType argument is not consulted; only the item's
        // own type decides.
        return item != null && 13 == item.itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedNoMoreBinding> {
        // Passing the parent while not attaching lets the inflated root get layout params that
        // suit the RecyclerView's layout manager, which onBindViewHolder later reads.
        return ViewHolderHelperWrap(
            MarryAdapterWeddingFashionFeedNoMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        viewHolderHelper: ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedNoMoreBinding>,
        item: SimpleTypeItem?,
        position: Int
    ) {
        // The as? cast yields null under any layout manager other than StaggeredGridLayoutManager,
        // so nothing changes there. Reassigning the same params object through setLayoutParams
        // requests a layout, so the full-span change takes effect.
        if(!mIsVideoDetail){
            (viewHolderHelper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                isFullSpan = true
            }?.let {
                viewHolderHelper.itemView.setLayoutParams(it)
            }
        }

    }
}
