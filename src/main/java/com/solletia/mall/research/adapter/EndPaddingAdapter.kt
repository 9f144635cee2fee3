/*
 * Renders the end-padding row of a typed list: it claims only non-null items whose itemType equals
 * the END_PADDING value, and it binds nothing, so the row's look comes wholly from its inflated
 * layout.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.mall.databinding.MallAdapterEndPaddingBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class EndPaddingAdapter : ListBasedAdapter<TypeItem, ViewHolderHelperWrap<MallAdapterEndPaddingBinding>>() {
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && ResearchViewType.END_PADDING.value == item.itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterEndPaddingBinding> {
        // Passing false keeps inflate from attaching the view to the parent; the list attaches the
        // holder's view itself.
        return ViewHolderHelperWrap(
            MallAdapterEndPaddingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterEndPaddingBinding>,
        item: TypeItem?,
        position: Int
    ) {
    }
}
