/*
 * Binds the header of a review list from one CommentStoreDataList: title, average score and its
 * wording, the review-count text, a horizontal strip of filter labels and an optional comment
 * button. Every bind gives the label strip a fresh StoreCommentFiltrateAdapter. That adapter
 * carries the same onLabelClick callback and the three public fields set by the owner.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.comment.list.model.entity.CommentStoreDataList
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.mall.databinding.MallStoreCommentListTitleViewBinding
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * The head of a store's review list: its title (when shown), average score, review count, the
 * label filter (a tap hands the label's value to onLabelClick) and the comment button.
 */
class StoreCommentListHeadAdapter(private val onLabelClick: (label: String?) -> Unit) :
    ListBasedAdapter<CommentStoreDataList, ViewHolderHelperWrap<MallStoreCommentListTitleViewBinding>>() {

    var iTrackerPage: ITrackerPage? = null
    var industryId: String? = null
    var storeId: String? = null

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean = item is CommentStoreDataList

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallStoreCommentListTitleViewBinding> {
        return ViewHolderHelperWrap(MallStoreCommentListTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallStoreCommentListTitleViewBinding>, item: CommentStoreDataList, position: Int) {
        val binder = holder.mViewBinder
        binder.tvTitle.visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
        // The fixed title is used only when title is null or empty; isShowTitle alone decides
        // whether the title is visible.
        binder.tvTitle.text = if (AbStringUtils.isNullOrEmpty(item.title)) "评价" else item.title
        binder.header.tvScoreAvg.text = AbStringUtils.nullOrString(item.average)
        binder.header.tvScoreAvgWord.text = AbStringUtils.nullOrString(item.score_avg_word)
        binder.header.tvNewCommentCount.text = AbStringUtils.nullOrString(item.dp_user_count_desc)

        // Store, industry and tracker are read at bind time, so set them before the header is
        // bound.
        val labels = StoreCommentFiltrateAdapter(onLabelClick)
        labels.setStoreId(storeId)
        labels.setIndustry(industryId)
        labels.setITrackerPage(iTrackerPage)
        UniversalBind.Builder(binder.header.commentFlowLayout, labels).setLinearLayoutManager(RecyclerView.HORIZONTAL).build()
        // A null labels list is passed on as an empty list.
        labels.replaceAll(item.labels.orEmpty())

        val button = item.commentBtnInfo
        // The button shows only when commentBtnInfo exists and isShow is true. Otherwise it is
        // hidden, so a recycled header does not show an old button.
        if (button != null && button.isShow) {
            binder.tvCommentBtn.visibility = View.VISIBLE
            binder.tvCommentBtn.text = button.name
            // The link comes from the button info captured at this bind.
            binder.tvCommentBtn.setOnClickListener { CiwHelper.startActivity(button.link) }
        } else {
            binder.tvCommentBtn.visibility = View.GONE
        }
    }
}
