/*
 * Binds limited-purchase product cards, each with a square image, name, activity price and an
 * optional deposit block. Every card except the first gets a 6 dp left padding as a gap from its
 * neighbour. Whether the deposit block shows depends first on isShowOrderView and then on
 * depositPrice, and tapping a card opens productJumpLinkForApp.
 */
package com.solletia.mall.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace.Companion.FONT_BOLD
import com.solletia.font.FontTypeFace.Companion.FONT_MEDIUM
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.channel.vo.SiteProduct
import com.solletia.mall.databinding.MallAdapterChannelDecorationLimitPurchaseBinding
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LimitPurchaseAdapter :
    ListBasedAdapterWrap<SiteProduct, ViewHolderHelperWrap<MallAdapterChannelDecorationLimitPurchaseBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterChannelDecorationLimitPurchaseBinding> {
        return ViewHolderHelperWrap(
            MallAdapterChannelDecorationLimitPurchaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterChannelDecorationLimitPurchaseBinding>,
        item: SiteProduct?,
        position: Int
    ) {
        // Null items return early, leaving the recycled holder's previous content in place.
        if (item == null) return
        holder.mViewBinder.run {
            // Padding is set in both branches because holders are reused; a holder moved to
            // position 0 must lose the gap it had elsewhere.
            if (position>0){
                root.setPadding(6.getDp(), 0, 0, 0)
            }else{
                root.setPadding(0, 0, 0, 0)
            }

            // Side is getDisplayWidth(60) divided by 3 as an integer, applied to both the view and
            // the image request.
            val ib = AbDisplayUtil.getDisplayWidth(60) / 3
            sdvImage.updateLayoutParams {
                width = ib
                height = ib
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvImage)
                .setUrl(item.productImg, ib, ib)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(4)
                .builder()
            tvLimitPurchaseName.text = item.productName
            tvPriceTitle.setFontTypeFace(FONT_MEDIUM)
            tvPriceUnit.setFontTypeFace(FONT_MEDIUM)
            tvPrice.setFontTypeFace(FONT_BOLD)
            // Decides how a hidden deposit block behaves: invisible keeps its space so cards line
            // up, gone collapses it. The deposit check below can still make it visible.
            if (item.isShowOrderView){
                clOrder.isInvisible = true
            }else{
                clOrder.isGone = true
            }
            // With no deposit only the activity price texts are filled and clOrder keeps the state
            // chosen above. With depositPrice "50", clOrder is forced visible and tvOrderPrice
            // reads "¥50", whatever isShowOrderView said.
            if (item.depositPrice.isNullOrEmpty()){
                tvPriceTitle.text = item.activityPriceText
                tvPrice.text = item.activityPrice
            }else{
                clOrder.isVisible = true
                tvOrderPrice.text = "¥${item.depositPrice}"
                tvPriceTitle.text = item.activityPriceText
                tvPrice.text = item.activityPrice
                tvOrder.text = item.depositPriceText
            }
            // The click target is the whole card, and the captured item is replaced on each bind.
            AbViewUtils.setOnclickLis(root) { view ->
                CiwHelper.startActivity(item.productJumpLinkForApp)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
