/*
 * Shows comments as name-and-text rows. Tapping a row reopens the ciw page with extra query
 * parameters that ask it to scroll to that comment. Rows are inflated through view binding, and
 * the remaining overrides only pass through to ListBasedAdapter.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.databinding.MarryItemCollectionCommentBinding
import com.solletia.marriage.model.CommentItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

@Suppress("unused")
class CommentAdapter(private val ciw: String?) :
    ListBasedAdapter<CommentItemVo, ViewHolderHelperWrap<MarryItemCollectionCommentBinding>>(), IUiHandler {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int,
    ): ViewHolderHelperWrap<MarryItemCollectionCommentBinding> {
        val viewBinding: MarryItemCollectionCommentBinding =
            MarryItemCollectionCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolderHelperWrap<MarryItemCollectionCommentBinding>(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCollectionCommentBinding>,
        item: CommentItemVo?,
        position: Int,
    ) {
        // Null items leave the recycled row with its previous text and listener.
        if (item == null) {
            return
        }
        val viewBinder = holder.mViewBinder
        // A missing name or content becomes empty text. The full-width colon is always appended,
        // so a nameless comment shows only "：".
        viewBinder.tvCommentName.text = (item.userName ?: "") + "："
        viewBinder.tvCommentContent.text = (item.content ?: "")

        // The whole row is clickable, and the listener captures this bind's item, so commentId is
        // read from that object at tap time.
        viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                // With no ciw there is no base link, so taps do nothing. Otherwise
                // isScrollToComment=1 and the comment id are joined onto ciw with & as it stands.
                if (ciw.isNullOrEmpty()) {
                    return
                }
                // 打开详情 然后自动滚动到具体条评论
                CiwHelper.startActivity("$ciw&isScrollToComment=1&commentId=${item.commentId}")
            }
        })
    }

    /**
     * Like each override below, this only calls the ListBasedAdapter version.
     */
    override fun contains(element: CommentItemVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CommentItemVo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CommentItemVo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CommentItemVo): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CommentItemVo {
        return super.removeAt(index)
    }
}
