/*
 * Renders the guarantee module row of the product detail list. It shows the module name and
 * summary on a rounded card, and tapping the card opens a GoodsEnsureDialog with the layer title,
 * subtitle array and description array. canFindItemViewType claims only rows whose type equals the
 * guarantee module type, and a row without guarantee data gets only its position tag.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.utils.AbViewUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailGuaranteeBinding
import com.solletia.mall.goods.ui.dialog.GoodsEnsureDialog
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class GuaranteeAdapter: ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailGuaranteeBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailGuaranteeBinding>,
        item: DetailsContentVo?,
        position: Int,
    ) {
        if (item?.viewIndex != null) {
            // Tags the root with viewIndex so the row can be mapped back to its module position;
            // the tag is left untouched when viewIndex is null.
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, item.viewIndex)
        }
        // Without guarantee data the bind stops here, and a recycled view keeps its earlier text
        // and listener.
        val guarantee = item?.guarantee?:return

        holder.mViewBinder.apply {
            tvName.apply {
                text = guarantee.moduleName
                setTextColorSkin("text/Color-text-1")
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            }
            
            tvDesc.apply {
                text = guarantee.guarantee
                setTextColorSkin("text/Color-text-3")
            }

            cl.apply {
                setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, cornerRadio = getDp(7).toFloat())
                // The dialog is built at click time from the guarantee captured in this bind, so a
                // recycled card opens the data of its latest bind.
                AbViewUtils.setOnclickLis(this) {
                    GoodsEnsureDialog(cl.context)
                        .apply {
                            setTitle(guarantee.layerTitle)
                            setSubTitle(guarantee.guaranteeTitleArray)
                            setDesc(guarantee.guaranteeDesArray)
                        }.show()

                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailGuaranteeBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailGuaranteeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // A null item or any other type returns false, so this adapter handles only guarantee
        // rows.
        return item?.itemType == ProductModuleType.GUARANTEE.type
    }
}
