/*
 * Binds hot-selling product records into tiles with a cover image, title and price, each opening
 * the product page when tapped. The industry id stored by setIndustryId is read at bind time, both
 * to choose the image aspect ratio and to build the link. It therefore needs to be set before
 * items are bound. Tiles already bound keep the values from their own bind until they are bound
 * again.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailStoreHotModuleProductBinding
import com.solletia.mall.goods.vo.HotSellProductVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StoreHotModuleProductAdapter(): ListBasedAdapter<HotSellProductVo, ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleProductBinding>>() {

    /**
     * Null until setIndustryId is called. A null value is still passed to ImgSizeHelper and is
     * written into the link as the text null.
     */
    private var _industryId: String? = null

    fun setIndustryId(industryId: String?) {
        _industryId = industryId
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleProductBinding>,
        item: HotSellProductVo?,
        position: Int
    ) {
        item?.also {
            with(holder.mViewBinder) {
                val realWidth = AbDisplayUtil.getDisplayWidth(60)/3
                // Width is a third of what AbDisplayUtil returns for 60, so three tiles share that
                // span. Height divides the width by the scale ImgSizeHelper gives for this
                // industry and product_list, then truncates with toInt. For example, width 300 and
                // scale 0.75 give height 400.
                val realHeight = (realWidth / ImgSizeHelper.getWidthHeightScale(_industryId, "product_list")).toInt()
                sdv.layoutParams = sdv.layoutParams.apply {
                    width = realWidth
                    height = realHeight
                }

                // The image is requested at the computed tile size. In the radii array, the first
                // four values are 7 and the last four are 0.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                    .setUrl(it.productCoverUrl, realWidth, realHeight)
                    .setCornerRadii(floatArrayOf(7f, 7f, 7f, 7f, 0f, 0f, 0f, 0f))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
                tvName.apply {
                    text = it.productTitle
                    setTextColorSkin("text/Color-text-1")
                }
                tvPrice.apply {
                    text = it.productSellPriceStr
                    setTextColorSkin("text/Color-text-r6")
                }

                // The listener is replaced on every bind, so a recycled tile opens the product it
                // currently shows. The click is tracked after navigation starts.
                root.setOnClickListener { view ->
                    CiwHelper.startActivity("ciw://mall/product?product_id=${it.productId}&industry_id=${_industryId}")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterProductDetailStoreHotModuleProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
