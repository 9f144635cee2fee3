/*
 * Renders each PackageDataVo.Item as a key/value row, with the key in the text-3 skin color and
 * the value in text-1. WeddingFeastAdapter uses it for the menu's itemList, one row per item.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.mall.databinding.MallAdapterWeddingFeastModuleContentItemBinding
import com.solletia.mall.goods.vo.PackageDataVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingFeastContentAdapter :
    ListBasedAdapter<PackageDataVo.Item, ViewHolderHelperWrap<MallAdapterWeddingFeastModuleContentItemBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterWeddingFeastModuleContentItemBinding>,
        item: PackageDataVo.Item?,
        position: Int
    ) {
        // A null item returns before any view is touched, so the recycled row keeps its earlier
        // text.
        if (item == null) return
        holder.mViewBinder.apply {
            tvTitle.setTextColorSkin("text/Color-text-3")
            tvTitle.text = item.key
            tvContent.text = item.value
            tvContent.setTextColorSkin("text/Color-text-1")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): XViewHolder {
        // The row is inflated with attachToRoot false, because the RecyclerView attaches it
        // itself.
        return ViewHolderHelperWrap<MallAdapterWeddingFeastModuleContentItemBinding>(
            MallAdapterWeddingFeastModuleContentItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false))
    }
}
