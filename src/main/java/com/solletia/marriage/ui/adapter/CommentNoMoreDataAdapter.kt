/*
 * Renders the no-more-comments footer row in a multi-type list. canFindItemViewType claims items
 * with itemType 3, onCreateViewHolder inflates its binding, and onBindViewHolder only adjusts
 * layout and never reads the item. It matches the empty-comments adapter except for the item type
 * and the divider handling.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryItemStrategyCommentNoMoreDataBinding
import com.solletia.marriage.model.CommentItemVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 无更多数据
 *
 */
class CommentNoMoreDataAdapter(private val mContext: Context, private val mIsVideoDetail: Boolean = false) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentNoMoreDataBinding>>(), ITracker {

    init {
        setClickPosition(-1)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item maps to view type -1; otherwise the item's own type is reported.
        val vo = get(position) as CommentItemVo?
        return vo?.type ?: -1
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only itemType 3 matches; a null item never does.
        return item != null && 3 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MarryItemStrategyCommentNoMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding) as XViewHolder;
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode as Long, or 0 for a missing item.
        val vo = get(position) as CommentItemVo?
        return vo?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentNoMoreDataBinding>, item: CommentItemVo?, position: Int) {
        // Outside video detail, a staggered-grid row is set full span so the footer crosses all
        // columns; params from other layout managers are left untouched.
        if (!mIsVideoDetail) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                holder.itemView.layoutParams = layoutParams
            }
        }
    }

}
