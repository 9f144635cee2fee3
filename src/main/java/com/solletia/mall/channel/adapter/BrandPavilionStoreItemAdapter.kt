/*
 * Binds store logo tiles: each StoreLogo shows its logo in a square image view with its name
 * below, and tapping a tile opens the item's ciw through CiwHelper. The square side is recomputed
 * on every bind and used both for the layout size and the image request size.
 */
package com.solletia.mall.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.channel.vo.StoreLogo
import com.solletia.mall.databinding.MallViewChannelBrandAggrStoreItemBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BrandPavilionStoreItemAdapter :
    ListBasedAdapter<StoreLogo, ViewHolderHelperWrap<MallViewChannelBrandAggrStoreItemBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallViewChannelBrandAggrStoreItemBinding> {
        return ViewHolderHelperWrap(
            MallViewChannelBrandAggrStoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewChannelBrandAggrStoreItemBinding>,
        item: StoreLogo?,
        position: Int
    ) {
        // A null item leaves the holder as it was last bound.
        item?.let {
            val binder = holder.mViewBinder
            // Side length is getDisplayWidth(165) divided by 3 in integer arithmetic; if that call
            // returned 900, each logo would be 300 px square.
            val LOGO_WH = AbDisplayUtil.getDisplayWidth(165) / 3
            binder.sdv.updateLayoutParams {
                width = LOGO_WH
                height = LOGO_WH
            }

            // Requesting the image at the same size as the view avoids decoding a larger bitmap
            // than shown. The white placeholder covers the tile while loading, and the 1 dp stroke
            // is converted to pixels before use.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(binder.sdv)
                .setUrl(item.logo, LOGO_WH, LOGO_WH)
                .setCornerRadii(4)
                .setStroke(
                    R.color.service_cl_4de1e1e1,
                    AbDisplayUtil.dip2px(1f)
                )
                .setPlaceHolder(R.color.service_cl_ffffff)
                .builder()
            binder.tvStoreName.text = item.name

            // The listener captures this item and is set anew each bind, so a recycled holder
            // opens the link of the store it now shows.
            AbViewUtils.setOnclickLis(binder.root) { view ->
                CiwHelper.startActivity(item.ciw)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
