/*
 * Binds one property cell of a combo module. Each cell gets a 16dp icon loaded through Fresco, the
 * property name and value, a rounded skinned background and a width set in code. A null item skips
 * every step, so the cell keeps what it showed before.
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
import com.solletia.mall.databinding.MallAdapterProductDetailComboModuleItem2Binding
import com.solletia.mall.goods.vo.Property
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ComboModuleItem2Adapter :
    ListBasedAdapter<Property, ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem2Binding>>() {

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem2Binding>,
        item: Property?,
        position: Int
    ) {
        holder.mViewBinder.run {
            item?.apply {
                // The same pixel size is used as the icon view's width and height and as the size
                // requested from the image loader.
                val size = 16.dp
                sdv.updateLayoutParams {
                    width = size
                    height = size
                }
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(iconImg,size,size)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()

                tvType.setTextColorSkin("text/Color-text-2")
                // A null name or value becomes an empty string, so the text view never keeps text
                // from an earlier item.
                tvType.text = propertyName ?: ""

                tvThing.setTextColorSkin("text/Color-text-1")
                tvThing.text = propertyValue ?: ""
                tvThing.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

                // Uses the skin background key with service_cl_F9F9F9 as the fallback color and
                // 6dp corners.
                root.setBackgroundRadioSkin(
                    "bg/Color-bg-1",
                    defaultColor = R.color.service_cl_F9F9F9,
                    cornerRadio = 6.dp.toFloat()
                )

                // The cell width is half of getDisplayWidth(41) and overrides whatever width the
                // inflated layout gave the root.
                val width = AbDisplayUtil.getDisplayWidth(41) / 2
                root.updateLayoutParams {
                    this.width = width
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem2Binding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailComboModuleItem2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
