/*
 * Binds recommended feed items into product cards. onCreateViewHolder inflates one binding per
 * row, and onBindViewHolder fills it in this order: a skinned background, a cover image whose
 * height comes from the item's content type, then the title, a fixed currency sign, the price and
 * a click that opens the item's link. A null item returns early and leaves the recycled view
 * showing whatever it held before.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailRecommendProductModuleItemBinding
import com.solletia.mall.goods.vo.RecommendListVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class RecommendProductModuleItemAdapter : ListBasedAdapter<RecommendListVo.FeedsItemVo, ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleItemBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailRecommendProductModuleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 数据绑定
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleItemBinding>, item: RecommendListVo.FeedsItemVo?, position: Int) {
        item?.let { itemVo ->
            val mBinder = holder.mViewBinder
            // The corner background is set first and the skinned radius background right after,
            // with the same white colour resource; both run on every bind.
            mBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(mBinder.root.context, 7, R.color.service_cl_ffffff)
            mBinder.root.setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, 0, getDp(8).toFloat())

            // 计算宽高比
            val scale = when (itemVo.content_type) {
                "101" -> {
                    // Content types "101", "102" and "103" look up a width-to-height ratio by
                    // industry_id under "product_list", "album_list" and "store_list"; any other
                    // type falls back to 1F, which gives a square cover.
                    ImgSizeHelper.getWidthHeightScale(itemVo.industry_id, "product_list")
                }
                "102" -> {
                    ImgSizeHelper.getWidthHeightScale(itemVo.industry_id, "album_list")
                }
                "103" -> {
                    ImgSizeHelper.getWidthHeightScale(itemVo.industry_id, "store_list")
                }
                else -> {
                    1F
                }
            }
            // 设置封面图
            mBinder.sdv.apply {
                // Integer division halves the value getDisplayWidth(21) returns, so an odd width
                // loses one pixel.
                val width = AbDisplayUtil.getDisplayWidth(21) / 2
                // Height is width divided by the ratio and truncated, e.g. width 500 with scale
                // 0.8 gives 625, and scale 1F gives 500.
                val height = (width / scale).toInt()
                // Layout params are sized before loading, so the view and the requested image
                // share the same width and height.
                updateLayoutParams {
                    this.width = width
                    this.height = height
                }
                // The same width and height go to setUrl, and in the eight-value radii order the
                // first four values round only the top corners while the bottom stays square.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                    .setUrl(itemVo.image_url, width, height)
                    .setCornerRadii(floatArrayOf(7F, 7F, 7F, 7F, 0F, 0F, 0F, 0F))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
            // 产品:名称
            mBinder.tvTitle.apply {
                this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                this.text = itemVo.product_name
                setTextColorSkin("text/Color-text-1")
            }
            // 产品:价格单位
            mBinder.tvUnit.apply {
                this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                // The unit is always the literal "¥", whatever the item holds, and the price below
                // is shown as the raw string.
                this.text = "¥"
                setTextColorSkin("text/Color-text-r6")
            }
            // 产品:价格
            mBinder.tvPrice.apply {
                this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                this.text = itemVo.price
                setTextColorSkin("text/Color-text-r6")
            }

            // 跳转
            AbViewUtils.setOnclickLis(mBinder.root) {
                // The listener is set again on each bind, so a recycled card opens the link of the
                // item it currently shows.
                CiwHelper.startActivity(itemVo.link)
            }
        }
    }
}
