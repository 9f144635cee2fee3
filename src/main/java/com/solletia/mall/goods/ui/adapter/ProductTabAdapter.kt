/*
 * Binds a horizontal row of product entry tabs, each showing a title and a sell price and sized to
 * a third of a width from AbDisplayUtil. The selected tab gets a gradient background with a thin
 * border, while the others get a flat rounded one. Tapping a tab passes its position to the
 * constructor callback, which is left to update selectStatus and refresh the list.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductTabBinding
import com.solletia.mall.goods.vo.ProductSlideVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * description: 入口Tab适配器
 **/
class ProductTabAdapter(private val callBack: (Int) -> Unit) : ListBasedAdapter<ProductSlideVo, ViewHolderHelperWrap<MallAdapterProductTabBinding>>() {
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterProductTabBinding>, item: ProductSlideVo?, position: Int,) {
        item?.also {
            val mViewBinder = holder.mViewBinder
            // Each tab takes a third of the available width
            val rootLayoutParams = mViewBinder.root.layoutParams
            // Integer division drops the remainder, so a width of 1000 px gives 333 px per tab and
            // 1 px goes unused.
            rootLayoutParams.width = AbDisplayUtil.getDisplayWidth(66) / 3
            // The params are reassigned so that the view picks up the new width.
            mViewBinder.root.layoutParams = rootLayoutParams
            mViewBinder.tvTitle.text = it.productTitle
            mViewBinder.tvPrice.apply {
               setFontTypeFace(FontTypeFace.FONT_MEDIUM)
               text = it.productSellPriceStr
            }
            mViewBinder.tvTitle.setTextColorSkin("text/Color-text-1")
            mViewBinder.tvPrice.setTextColorSkin("text/Color-text-r6")

            if (it.selectStatus) {
                // The gradient runs from bottom-left to top-right between two light colours, with
                // a 0.5 dp border in a third colour and a corner value of 7.
                mViewBinder.root.background = SkinManagerHelper.getInstance().getGradientCornerBg(mViewBinder.root.context, 7, GradientDrawable.Orientation.BL_TR, intArrayOf(R.color.service_cl_FFDFE5,R.color.service_cl_FFF7F8), getDp(0.5), R.color.service_cl_FFDDE2)
            } else {
                mViewBinder.root.setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, cornerRadio = getDp(7).toFloat())
            }

            // The position is captured at bind time.
            AbViewUtils.setOnclickLis(mViewBinder.root) {
                callBack.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int,): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterProductTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
