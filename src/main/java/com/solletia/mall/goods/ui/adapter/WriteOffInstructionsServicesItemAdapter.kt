/*
 * Binds one service instruction row, with moduleName as a medium-weight title in skin colour
 * text/Color-text-1 and description below it in text/Color-text-2.
 * WriteOffInstructionsServicesAdapter uses it as the row adapter of its nested list.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallAdapterProductDetailWriteOffServicesModuleItemBinding
import com.solletia.mall.goods.vo.ServiceInstructions
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WriteOffInstructionsServicesItemAdapter :
    ListBasedAdapter<ServiceInstructions, ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleItemBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailWriteOffServicesModuleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailWriteOffServicesModuleItemBinding>,
        item: ServiceInstructions?,
        position: Int
    ) {
        // A null item skips the whole bind, so a recycled row keeps its previous title and
        // description.
        item?.run {
            holder.mViewBinder.apply {
                tvTitle.run {
                    // The font and skin colour are set again on every bind, because a recycled row
                    // may come from anywhere in the list.
                    setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                    text = moduleName
                    setTextColorSkin("text/Color-text-1")
                }

                tvDesc.run {
                    setTextColorSkin("text/Color-text-2")
                    text = description
                }
            }

        }
    }

}
