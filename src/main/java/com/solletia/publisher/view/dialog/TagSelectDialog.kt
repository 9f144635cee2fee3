/*
 * Sets up two tag lists in a dialog, one for primary and one for secondary tags. Each list is its
 * own RecyclerView, bound through RecyclerBuild to a CommonRecyclerViewAdapter of TagItemVo.
 * Primary rows show the tag name and mirror item.isSelected in the view's selected state, while
 * secondary rows show only the name. initViews builds the primary list first, then the secondary
 * one.
 */
package com.solletia.publisher.view.dialog

import android.os.Bundle
import android.widget.TextView
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.publisher.R
import com.solletia.publisher.databinding.DialogTagSelectBinding
import com.solletia.publisher.model.TagItemVo

class TagSelectDialog : JHBaseDialogFragment<DialogTagSelectBinding>() {


    override fun initViews(savedInstanceState: Bundle?) {
        //一级标签
        initPrimaryTagList()
        //二级标签
        initSecondaryTagList()
    }


    override fun initData() {

    }

    //一级标签列表
    private fun initPrimaryTagList() {
        val primaryTagAdapter: CommonRecyclerViewAdapter<TagItemVo> =
            object : CommonRecyclerViewAdapter<TagItemVo>(
                requireContext(),
                R.layout.adaper_primary_tag_item
            ) {
                override fun convert(holder: ViewRecycleHolder, item: TagItemVo, position: Int) {
                    (holder.getView(R.id.tv_tag) as TextView).text = item.name
                    // Sets the TextView's selected state, so any state_selected styling in the row
                    // layout follows item.isSelected.
                    holder.getView<TextView>(R.id.tv_tag).isSelected = item.isSelected
                }
            }
        // The primary adapter is held only in this local variable once it is bound to
        // rvPrimaryLabel.
        RecyclerBuild(mViewBinder.rvPrimaryLabel).setLinerLayout(true)
            .bindAdapter(primaryTagAdapter, false)
    }

    //二级标签列表
    private fun initSecondaryTagList() {
        // Unlike the primary list, these rows carry no selected state, only the tag name.
        val secondaryTagAdapter: CommonRecyclerViewAdapter<TagItemVo> =
            object : CommonRecyclerViewAdapter<TagItemVo>(
                requireContext(),
                R.layout.adapter_secondary_tag_item
            ) {
                override fun convert(holder: ViewRecycleHolder, item: TagItemVo, position: Int) {
                    (holder.getView(R.id.tv_tag) as TextView).text = item.name
                }
            }
        RecyclerBuild(mViewBinder.rvSecondaryLabel).setLinerLayout(true)
            .bindAdapter(secondaryTagAdapter, false)
    }
}
