/*
 * Binds one property tile of a combo module. Each tile gets a 16dp Fresco icon, the name in medium
 * weight with the primary text color, and the value in a lighter text color. The tile sits on a
 * rounded skinned background and has a width set in code. A null item leaves the tile untouched.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailComboModuleItemBinding
import com.solletia.mall.goods.vo.Property
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ComboModuleItemAdapter :
    ListBasedAdapter<Property, ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItemBinding>>() {

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItemBinding>,
        item: Property?,
        position: Int
    ) {
        holder.mViewBinder.run {
            item?.apply {

                // One pixel size is used for the icon's width and height and for the size
                // requested from the image loader.
                val size = 16.dp
                sdv.updateLayoutParams {
                    width = size
                    height = size
                }

                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(iconImg,size,size)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()

                tvNum.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvNum.setTextColorSkin("text/Color-text-1")
                // A null name or value becomes an empty string, so old text is cleared.
                tvNum.text = propertyName ?: ""

                tvThing.setTextColorSkin("text/Color-text-3")
                tvThing.text = propertyValue ?: ""

               root.setBackgroundRadioSkin(
                   "bg/Color-bg-1",
                   defaultColor = R.color.service_cl_F9F9F9,
                   cornerRadio = 6.dp.toFloat()
               )

                // The tile width is a quarter of getDisplayWidth(55), compared with half of
                // getDisplayWidth(41) in ComboModuleItem2Adapter. It overrides the inflated
                // layout's width.
                val width = AbDisplayUtil.getDisplayWidth(55) / 4
                root.updateLayoutParams {
                    this.width = width
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailComboModuleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
