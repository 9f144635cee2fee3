/*
 * Acts as a catch-all row for a typed list: it claims any non-null item whose type is none of
 * eight excluded research types (HEAD, AREA, XINGJI, PRICE, CITY, STYLE, DEST and END_PADDING),
 * inflates its own binding and binds nothing per item.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.mall.databinding.MallAdapterOtherBinding
import com.solletia.mall.research.vo.ResearchViewType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class OtherAdapter : ListBasedAdapter<TypeItem, ViewHolderHelperWrap<MallAdapterOtherBinding>>() {
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Any new ResearchViewType value falls through to this adapter unless it is also added to
        // these exclusions.
        return item != null && item.itemType != ResearchViewType.HEAD.value && item.itemType != ResearchViewType.AREA.value
                && item.itemType != ResearchViewType.XINGJI.value && item.itemType != ResearchViewType.PRICE.value
                && item.itemType != ResearchViewType.CITY.value && item.itemType != ResearchViewType.STYLE.value
                && item.itemType != ResearchViewType.DEST.value
                && item.itemType != ResearchViewType.END_PADDING.value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterOtherBinding> {
        return ViewHolderHelperWrap(
            MallAdapterOtherBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Nothing is bound, so every such row shows its layout exactly as inflated.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterOtherBinding>,
        item: TypeItem?,
        position: Int
    ) {
    }
}
