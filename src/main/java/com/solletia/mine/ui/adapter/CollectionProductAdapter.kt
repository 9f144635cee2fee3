/*
 * Shows one collected product as a card. The adapter takes list items whose type is 3 and inflates
 * the product item binding for them. On bind it paints a white rounded background, loads the
 * cropped image with 6f corners, and fills in the title, currency, price and unit. Tapping the
 * card opens the item's url through CiwHelper and reports the click to the analytics helper.
 */
package com.solletia.mine.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mine.model.CollectionProductItemVo
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineItemCollectionProductBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollectionProductAdapter : ListBasedAdapter<CollectionProductItemVo, ViewHolderHelperWrap<MineItemCollectionProductBinding>>() {

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only items whose itemType equals 3 are handled here, and a null item is always refused,
        // so other types fall through to whichever adapter claims them.
        return item != null && 3 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MineItemCollectionProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return            ViewHolderHelperWrap(binding) as XViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MineItemCollectionProductBinding>,  data: CollectionProductItemVo?, position: Int) {
        // The rounded white drawable is built again on every bind, with 8f corners, rather than
        // being shared between holders.
        val ab =  AbDrawableUtil(holder.context)
            .setBackgroundColor(R.color.white)
            .setCornerRadii(8f).build()
                // The background is set before the null check, so a holder bound with null data
                // still shows the white rounded card.
                holder.mViewBinder.root.setBackground(ab)

        // Null data stops binding here and leaves the image, texts and click handler as they
        // already were on this holder.
        val item = data ?: return
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(holder.mViewBinder.sdvImage)
            .setUrl(item.img, ImgCropRuleEnum.RULE_180)
            .setCornerRadii(6f).builder()
        holder.mViewBinder.tvTitle.setText(item.title)
        holder.mViewBinder.tvCurrency.setText(item.currency)
        holder.mViewBinder.tvPrice.setText(item.price)
        holder.mViewBinder.tvUnit.setText(item.priceUnit)
        // The lambda captures this bind's item, so a tap opens the url of whichever item was last
        // bound to the holder; the view is passed on to the analytics helper after the navigation
        // starts.
        AbViewUtils.setOnclickLis(holder.mViewBinder.root) { view ->
           CiwHelper.startActivity(item.url)
           SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }


}
