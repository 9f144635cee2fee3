/*
 * Renders the header row (item type 11) above the recommended note feed, with text built from the
 * item's title. In a staggered grid the header spans every column unless the adapter was created
 * for video detail. ContentReNoteTitleVo reports whatever type it is built with, so it matches
 * this adapter only when built with 11.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeedTitleBinding
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class NoteReFeedTitleAdapter(private val mContext: Context, private val mIsVideoDetail: Boolean = false) :
        ListBasedAdapterWrap<NoteReFeedTitleAdapter.ContentReNoteTitleVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedTitleBinding>>(), ITracker {

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && 11 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MarryAdapterWeddingFashionFeedTitleBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedTitleBinding>, item: ContentReNoteTitleVo?, position: Int) {
        if (!mIsVideoDetail) {
            // This runs before the null check, so even a null item gets full span. Layout params
            // of any other type are left unchanged.
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                holder.itemView.layoutParams = layoutParams
            }
        }
        if (item == null) return
        // A null title leaves the surrounding text with nothing in the middle.
        holder.mViewBinder.tvName.text = "为您推荐更多${item.title ?: ""}笔记"
    }

    /**
     * The item type comes from the constructor rather than being fixed.
     */
    data class ContentReNoteTitleVo(val title: String?, private val adapterType: Int) : TypeItem {
        override fun getItemType(): Int = adapterType
    }
}
