/*
 * Shows a row of selectable tag chips, each labelled with a tag name and its count, and reports
 * which chip the user taps. Selection lives in each HallTagVo's isSelected flag. A tap sets the
 * flag on the tapped position only, clears it on every other entry, rebinds the whole list and
 * then hands the tag to onItemClick. onCreateViewHolder records the layout's own typeface once, so
 * onBindViewHolder can restore it on unselected chips.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallStoreDetailGoodsTagBinding
import com.solletia.mall.goods.vo.HallTagVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * tag 列表
 */
class HallListTagAdapter(val onItemClick: (tag: String) -> Unit) :
    ListBasedAdapterWrap<HallTagVo, ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>>() {
    /**
     * Typeface the tag layout was inflated with, taken from the first holder created; it stays
     * null until then.
     */
    private var defaultTypeface: Typeface? = null
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>?,
        item: HallTagVo?,
        position: Int
    ) {
        item?.apply {
            holder?.mViewBinder?.tvTag?.apply {
                text = holder.context.getString(R.string.mall_goods_tag, item.tag, item.total.toString())
                if (item.isSelected) {
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    setTextColorSkin("shop_buttonModuleNav_text_selected")
                    setBackgroundRadioSkin(
                        "shop_buttonModuleNav_bg_selected",
                        cornerRadio = 15.dp.toFloat(),
                        strokeWidth = 1,
                        strokeColor = "shop_buttonModuleNav_border_selected"
                    )
                } else {
                    // Restores the inflated typeface because a recycled view may still carry the
                    // medium font from an earlier selected binding.
                    typeface = defaultTypeface
                    setTextColorSkin("shop_buttonModuleNav_text_notselected")
                    setBackgroundRadioSkin(
                        "shop_buttonModuleNav_bg_notselected",
                        cornerRadio = 15.dp.toFloat()
                    )
                }
                setOnClickListener {
                    // Keeps a single selection: tapping position 2 of 4 leaves only entry 2 true.
                    // notifyDataSetChanged then rebinds each chip to its new style.
                    list.forEachIndexed { index, vo ->
                        vo?.isSelected = index == position
                    }
                    notifyDataSetChanged()
                    // A null tag is reported as an empty string.
                    onItemClick(item.tag.orEmpty())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding> {
        val binding = MallStoreDetailGoodsTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        if (defaultTypeface == null) defaultTypeface = binding.tvTag.typeface
        return ViewHolderHelperWrap(binding)
    }
}
