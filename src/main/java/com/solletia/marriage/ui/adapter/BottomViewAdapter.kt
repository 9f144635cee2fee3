/*
 * Inflates the bottom-view layout for collection lists and binds no data to it.
 * canFindItemViewType claims only non-null items whose itemType equals
 * CollectionEnum.BOTTOM_VIEW.type.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.marriage.databinding.MarryAdapterCollectionBottomViewLayoutBinding
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class BottomViewAdapter :
    ListBasedAdapter<CollectionItemVo, ViewHolderHelperWrap<MarryAdapterCollectionBottomViewLayoutBinding>>() {


    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        // The layout is inflated against the parent without being attached, so the parent's layout
        // params apply to its root.
        return ViewHolderHelperWrap(
            MarryAdapterCollectionBottomViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
       return item != null && CollectionEnum.BOTTOM_VIEW.type == item.itemType
    }

    /**
     * Nothing is bound here; the row shows only the layout's static content.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterCollectionBottomViewLayoutBinding>,
        item: CollectionItemVo?, position: Int
    ) {
    }
}
