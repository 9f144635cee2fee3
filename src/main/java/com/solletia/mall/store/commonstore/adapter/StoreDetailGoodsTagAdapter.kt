/*
 * Binds a horizontal row of goods tags, each showing a formatted tag name and total. The item at
 * position 0 is always styled as selected and every other item as unselected. Styling depends only
 * on the bound position, not on any stored selection state, so changing which tag looks selected
 * means changing the list order. Taps pass the bound position straight to onItemClick.
 */
package com.solletia.mall.store.commonstore.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallStoreDetailGoodsTagBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreDetailGoodsTagAdapter(val onItemClick: (position: Int) -> Unit) : ListBasedAdapterWrap<StoreDetailExtendVo.TagList, ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding> {
        return ViewHolderHelperWrap(MallStoreDetailGoodsTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>?, item: StoreDetailExtendVo.TagList?, position: Int) {
        // A null item leaves the holder as it was, including any text and click listener from an
        // earlier bind.
        item ?: return
        holder?.mViewBinder?.tvTag?.run {
            // The mall_goods_tag format string receives the tag as its first argument and the
            // total as its second.
            text = holder.context.getString(R.string.mall_goods_tag, item.tag, item.total)
            // The first tag is shown as the selected one
            if (position == 0) {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("shop_buttonModuleNav_text_selected")
                setBackgroundRadioSkin(colorKey = "shop_buttonModuleNav_bg_selected",
                        strokeWidth = 1, cornerRadio = getDp(15).toFloat(),
                        strokeColor = "shop_buttonModuleNav_border_selected")
            } else {
                // The typeface is reset because a reused view that last showed position 0 would
                // otherwise keep the medium font. Unselected tags also get no stroke.
                typeface = Typeface.DEFAULT
                setTextColorSkin("shop_buttonModuleNav_text_notselected")
                setBackgroundRadioSkin(colorKey = "shop_buttonModuleNav_bg_notselected",
                        cornerRadio = getDp(15).toFloat())
            }
            setOnClickListener {
                onItemClick(position)
            }
        }

    }
}
