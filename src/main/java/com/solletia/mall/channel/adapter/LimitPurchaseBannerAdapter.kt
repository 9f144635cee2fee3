/*
 * Binds a single banner image for limited purchases whose width comes from getDisplayWidth(28) and
 * whose height follows a 347:70 ratio. Tapping the image opens robBuyBannerUrl through CiwHelper.
 */
package com.solletia.mall.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.channel.vo.SiteProduct
import com.solletia.mall.databinding.MallViewLimitPurchaseAdBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LimitPurchaseBannerAdapter :
    ListBasedAdapter<SiteProduct, ViewHolderHelperWrap<MallViewLimitPurchaseAdBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallViewLimitPurchaseAdBinding> {
        return ViewHolderHelperWrap(
            MallViewLimitPurchaseAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Returns true only for a non-null item whose itemType is 0; null or any other type gives
     * false.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewLimitPurchaseAdBinding>,
        item: SiteProduct?,
        position: Int
    ) {
        val binder = holder.mViewBinder
        // A null item binds nothing, so the image and listener from the previous bind remain.
        if (item != null) {
            val width = AbDisplayUtil.getDisplayWidth(28)
            // banner keeps a 347:70 aspect ratio
            val height = width * 70 / 347
            binder.sdvImage.updateLayoutParams {
                this.width = width
                this.height = height
            }
            // The request uses the computed pixel size, so the decoded image matches the view's
            // bounds.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(binder.sdvImage)
                .setUrl(item.robBuyBannerImage, width, height)
                .setCornerRadii(6)
                .builder()
            // Only the image, not the whole row, is clickable.
            AbViewUtils.setOnclickLis(binder.sdvImage) { view ->
                CiwHelper.startActivity(item.robBuyBannerUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
