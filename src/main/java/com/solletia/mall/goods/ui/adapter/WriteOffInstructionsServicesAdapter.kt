/*
 * Shows the service-instructions module of a product detail list. canFindItemViewType picks this
 * adapter for items whose itemType equals the SERVICE_INSTRUCTIONS type. onBindViewHolder then
 * tags the root with the item's viewIndex, hides the module when there is nothing to show, and
 * otherwise rebuilds a nested vertical list. That list uses
 * WriteOffInstructionsServicesItemAdapter rows with spacing between them.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailWriteOffServicesModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WriteOffInstructionsServicesAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // The tag is written only when viewIndex is non-null, so a recycled root can keep the tag
        // set by an earlier item.
        item?.run {
            if (viewIndex != null) {
                holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, viewIndex)
            }
        }
        holder.mViewBinder.apply {
            // A null item, a null list and an empty list all hide the root, and the decoration and
            // inner-list setup below are then skipped.
            root.isVisible = item?.serviceInstructions?.isNotEmpty() ?: false
            if (root.isVisible) {
                // Each bind adds a decoration, so the one at index 0 is removed first to keep the
                // spacing from stacking up on recycled holders.
                if (rv.itemDecorationCount > 0) {
                    rv.removeItemDecorationAt(0)
                }
                // Spacing below every instruction except the last one
                rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        val count = parent.adapter?.itemCount ?: 0
                        // With 3 rows, positions 0 and 1 get 17 dp below them and position 2 gets
                        // none, so there is no gap after the last instruction.
                        if (parent.getChildAdapterPosition(view) != count - 1) {
                            outRect.bottom = getDp(17)
                        }
                    }
                })

                // A new item adapter is built on every visible bind and filled from
                // serviceInstructions, which the visibility check has already found non-empty.
                UniversalBind.Builder(rv, WriteOffInstructionsServicesItemAdapter())
                    .setLinearLayoutManager(RecyclerView.VERTICAL)
                    .build()
                    .adapter
                    .replaceAll(item?.serviceInstructions)
            }
        }
    }

    /**
     * The match is made on item type alone; a null item never selects this adapter.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == ProductModuleType.SERVICE_INSTRUCTIONS.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailWriteOffServicesModuleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
