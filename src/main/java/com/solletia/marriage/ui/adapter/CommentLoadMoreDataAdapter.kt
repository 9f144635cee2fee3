/*
 * Binds the load-more row of the comment list, an item of type 5, whose only behavior is a
 * debounced tap that calls the loadMoreComment callback. Like CommentItemAdapter, it reports the
 * item's own type, claims it through canFindItemViewType, and makes the row span the full width in
 * a staggered grid unless mIsVideoDetail is set.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryItemStrategyCommentLoadMoreDataBinding
import com.solletia.marriage.model.CommentItemVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommentLoadMoreDataAdapter(private val mContext: Context, private val loadMoreComment: () -> Unit, private val mIsVideoDetail: Boolean = false) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentLoadMoreDataBinding>>(), ITracker {
    init {
        clickPosition = -1
    }

    override fun getItemViewType(position: Int): Int {
        return (get(position) as CommentItemVo?)?.type ?: RecyclerView.INVALID_TYPE
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Claims only items whose itemType is 5, so the comment adapter's type 0 rows never land
        // here.
        return item != null && 5 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MarryItemStrategyCommentLoadMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as XViewHolder
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, or is 0 when there is no item.
        return (get(position) as CommentItemVo?)?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentLoadMoreDataBinding>, item: CommentItemVo?, position: Int) {
        if (!mIsVideoDetail) { /*瀑布流 1.StaggeredGridLayoutManager.LayoutParams，ItemView 都是随机宽高*/
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) { /* 并且该 ItemView 宽度是独占一行的*/
                layoutParams.isFullSpan = true
                /**这里一定记得将布局参数都设置回去！！！*/holder.itemView.layoutParams = layoutParams
            }
        }
        // A null item leaves the row without a click listener.
        if (null == item) return
        // The row's data is never read: the tap only calls the callback the owner passed in.
        // DebouncingOnClickListener drops rapid repeat taps.
        holder.mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                loadMoreComment()
            }
        })
    }
}
