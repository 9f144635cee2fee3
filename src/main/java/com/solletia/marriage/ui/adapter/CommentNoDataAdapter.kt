/*
 * Renders the empty-comments placeholder row in a multi-type list. canFindItemViewType claims
 * items whose itemType is 4, onCreateViewHolder inflates the binding, and onBindViewHolder
 * stretches the row across a staggered grid and toggles its divider. checkLogin is a separate
 * helper that sends the user to login when no token is stored.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.marriage.databinding.MarryItemStrategyCommentNoDataBinding
import com.solletia.marriage.model.CommentItemVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 无数据
 *
 */
class CommentNoDataAdapter(private val mContext: Context, private val mIsVideoDetail: Boolean = false) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentNoDataBinding>>(), ITracker {

    init {
        setClickPosition(-1)
    }

    override fun getItemViewType(position: Int): Int {
        // Reports the item's own type, the same field canFindItemViewType tests; a null item
        // yields -1.
        val vo = get(position) as CommentItemVo?
        return vo?.type ?: -1
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only itemType 4 matches; a null item or any other type is rejected.
        return item != null && 4 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MarryItemStrategyCommentNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding) as XViewHolder;
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, or 0 for a missing item; items with equal
        // hash codes share an id.
        val vo = get(position) as CommentItemVo?
        return vo?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentNoDataBinding>, item: CommentItemVo?, position: Int) {
        // Outside video detail, a staggered-grid row is set full span so the placeholder covers
        // every column, and the params are reassigned so the change is applied.
        if (!mIsVideoDetail) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                holder.itemView.layoutParams = layoutParams
            }
        }
        if (item == null) return
        holder.mViewBinder.run {
            // Position 2 uses INVISIBLE rather than GONE, so the divider's space is kept and the
            // row height stays the same.
            if (position == 2) {
                vDivide.visibility = View.INVISIBLE
            } else {
                vDivide.visibility = View.VISIBLE
            }
        }
    }

    fun checkLogin(): Boolean {
        // TextUtils.isEmpty treats a null or empty token as logged out, so the login route starts
        // and false tells the caller to stop.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath())
            return false
        }
        return true
    }

}
