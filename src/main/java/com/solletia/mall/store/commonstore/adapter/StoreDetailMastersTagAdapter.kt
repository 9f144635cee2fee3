/*
 * Shows each store master as a rounded tag whose text colour, font weight and background follow
 * its isSelect flag, and reports taps through onItemClick. A tap passes the master's storeMasterId
 * to the callback and then redraws every row, so the selected styling moves only if the callback
 * has changed isSelect on the items; the adapter never changes that flag itself.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.databinding.MallStoreDetailGoodsTagBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreDetailMastersTagAdapter(val onItemClick: (storeMasterId: Long) -> Unit) :
    ListBasedAdapterWrap<StoreDetailExtendVo.StoreMasterInfoVo, ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding> {
        return ViewHolderHelperWrap(
            MallStoreDetailGoodsTagBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallStoreDetailGoodsTagBinding>?,
        item: StoreDetailExtendVo.StoreMasterInfoVo?,
        position: Int
    ) {
        if (item != null) {
            holder?.mViewBinder?.tvTag?.let {
                it.text = item.name
                // Selected tags get medium weight and a 0.5dp border; unselected ones get regular
                // weight and only the fill; both use a 15dp corner radius.
                if (item.isSelect) {
                    it.setTextColorSkin("shop_buttonModuleNav_text_selected")
                    it.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    it.setBackgroundRadioSkin(
                        "shop_buttonModuleNav_bg_selected",
                        cornerRadio = 15.getDp().toFloat(),
                        strokeWidth = 0.5.getDp(),
                        strokeColor = "shop_buttonModuleNav_border_selected"
                    )
                } else {
                    it.setTextColorSkin("shop_buttonModuleNav_text_notselected")
                    it.setFontTypeFace(FontTypeFace.FONT_REGULAR)
                    it.setBackgroundRadioSkin(
                        "shop_buttonModuleNav_bg_notselected",
                        cornerRadio = 15.getDp().toFloat()
                    )
                }
                it.setOnClickListener {
                    onItemClick.invoke(item.storeMasterId)
                    // Rebinds all rows rather than the tapped one, since the previously selected
                    // tag must also switch back to its unselected style.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
