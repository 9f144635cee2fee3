/*
 * Lists dish names for the multi-level menu detail view, one text row per string. Each holder
 * inflates its own row layout, and each bind writes the string with a skin-keyed text color.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.mall.databinding.MallAdapterMenuDetailsDishNameBinding
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 菜单多级 —— 菜名 Adapter
 */
class MenuDetailsDishNameAdapter :
    ListBasedAdapter<String, ViewHolderHelperWrap<MallAdapterMenuDetailsDishNameBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterMenuDetailsDishNameBinding> {
        return ViewHolderHelperWrap(
            MallAdapterMenuDetailsDishNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterMenuDetailsDishNameBinding>,
        item: String?,
        position: Int
    ) {
        // A null entry is skipped, so the recycled row keeps the name and color from its earlier
        // binding.
        item?.apply {
            holder.mViewBinder.tvDishName.apply {
                text = item
                setTextColorSkin("text/Color-text-2")
            }
        }
    }
}
