/*
 * Binds recommended-store cards in the mine module's list: each row shows a store logo, optional
 * industry, hot icon, area and board tags, and price fields from one CollectionStoreItemVo.
 * Tracking only happens once a caller has set iTrackerPage, because the per-row business map is
 * built only then. fromPage picks the block name and cateIndex supplies the category index. Each
 * bind registers a list exposure and a click handler that opens the store page by its storeId and
 * then reports a tap with the same map.
 */
package com.solletia.mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mine.model.CollectionStoreItemVo
import com.solletia.mine.model.RecommendFromPage
import com.solletia.mine.ui.activity.R
import com.solletia.mine.ui.activity.databinding.MineItemCollectionStoreBinding
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

import java.math.BigDecimal
import java.util.HashMap

/**
 * @description 收藏商家推荐
 */
class CollectionStoreAdapter :
    ListBasedAdapter<CollectionStoreItemVo, ViewHolderHelperWrap<MineItemCollectionStoreBinding>>() {
    /**
     * Tracking hook; while it is null, onBindViewHolder builds no business map, so neither
     * exposure nor tap events are sent.
     */
    var iTrackerPage: ITrackerPage? = null
    /**
     * Reported as the category index of every row this adapter binds; it is not read per item.
     */
    var cateIndex = 0
    /**
     * Chooses the tracking block name; any value other than the three handled entries, including
     * null, yields an empty block name.
     */
    var fromPage: RecommendFromPage? = null
    /**
     * Claims only non-null items whose itemType is 2; a null item or any other type is left to
     * other adapters.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
        item != null && 2 == item.itemType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MineItemCollectionStoreBinding> {
        // Passing false for attachToParent leaves adding the root view to the list; attaching here
        // would add it twice.
        val layoutMineItemCollectionStoreBinding = MineItemCollectionStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolderHelperWrap(layoutMineItemCollectionStoreBinding)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolderHelperWrap<MineItemCollectionStoreBinding>,
        item: CollectionStoreItemVo?,
        position: Int
    ) {
        // The rounded white card background is set before the null check, so even a null item gets
        // the card shape.
        val abDrawableUtil = AbDrawableUtil(viewHolder.context)
        viewHolder.mViewBinder.root.background =
            abDrawableUtil.setBackgroundColor(R.color.white).setCornerRadii(8f).build()
        if (item == null) {
            return
        }
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(viewHolder.mViewBinder.sdvImage)
            .setCornerRadii(5f)
            .setUrl(item.broadwiseLogo, ImgCropRuleEnum.RULE_280)
            .builder()
        // Empty or null industryName hides the tag, and the text is still assigned so a hidden
        // view holds the same value.
        viewHolder.mViewBinder.tvIndustry.visibility =
            if (TextUtils.isEmpty(item.industryName)) View.GONE else View.VISIBLE
        viewHolder.mViewBinder.tvIndustry.text = item.industryName
        // Both branches set visibility, so a holder bound earlier to an item that had an icon does
        // not keep showing it.
        if (item.storeTagIcon?.isNotEmpty() == true) {
            viewHolder.mViewBinder.sdvHotIcon.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewHolder.mViewBinder.sdvHotIcon)
                .setUrl(item.storeTagIcon, ImgCropRuleEnum.RULE_150)
                .builder()
        } else {
            viewHolder.mViewBinder.sdvHotIcon.visibility = View.GONE
        }
        viewHolder.mViewBinder.tvStoreName.text = item.name
        viewHolder.mViewBinder.tvAddress.visibility =
            if (item.areaName?.isNotEmpty() == true) View.VISIBLE else View.GONE
        viewHolder.mViewBinder.tvAddress.text = item.areaName
        val tvIntoListAdbDrawableUtil = AbDrawableUtil(viewHolder.context)
        viewHolder.mViewBinder.tvIntoList.background = tvIntoListAdbDrawableUtil
            .setCornerRadii(2.5f)
            .setBackgroundColor(R.color.service_cl_F8F3E5).build()
        // The board badge gets its own rounded background each bind and is hidden when board is
        // empty.
        viewHolder.mViewBinder.tvIntoList.visibility =
            if (TextUtils.isEmpty(item.board)) View.GONE else View.VISIBLE
        viewHolder.mViewBinder.tvIntoList.text = item.board

        viewHolder.mViewBinder.tvStoreType.text = item.showProperty
        viewHolder.mViewBinder.tvCurrency.text = item.currency
        viewHolder.mViewBinder.tvPrice.text = item.price
        viewHolder.mViewBinder.tvUnit.text = item.priceUnit
        viewHolder.mViewBinder.tvPriceSuffix.text = item.priceSuffix

        // 构建埋点数据源
        var businessMap: HashMap<String, String>? = null
        // The map is built once per bind and is captured by the click lambda below, so a tap
        // reports this bind's position.
        if (iTrackerPage != null) {
            val name = when (fromPage) {
                RecommendFromPage.COLLECTION -> "收藏商家推荐"
                RecommendFromPage.FOOTPRINT -> "足迹商家推荐"
                RecommendFromPage.LIKE -> "赞过商家推荐"
                else -> ""
            }
            // industryId goes through toString(), so a null id would be sent as the text "null".
            businessMap = BusinessMapBuilder()
                .setBlockName(name)
                .setCateIndex(cateIndex.toString())
                .setCateName(item.industryName)
                .setContentId(item.storeId)
                .setContentTypeName("商家")
                .setIndustryId(item.industryId.toString())
                .setItemIndex(position.toString())
                .setItemName(item.name)
                .setStoreId(item.storeId)
                .create()
        }
        // Navigation runs before the tap is tracked, and it happens even when tracking is off.
        AbViewUtils.setOnclickLis(viewHolder.mViewBinder.root) {
            ARouter.getInstance()
                .build("/hbh_mall/store/JumpStoreMiddleActivity")
                .withString("store_id", item.storeId)
                .navigation()
            // 埋点
            iTrackerPage?.let {
                businessMap?.trackTap(it, "industry_page_shop_click")
            }
        }

        // 曝光
        iTrackerPage?.let {
            // Exposure is registered on the card root with the adapter position as its key, only
            // when both the page and the map exist.
            businessMap?.trackListExposure(
                it,
                viewHolder.mViewBinder.root,
                position.toString(),
                "industry_page_shop_show"
            )
        }
    }

    /**
     * 格式化距离
     */
    private fun formatDistance(distance: Double): String {
        // Rounds half-up to one decimal and converts back to Double before concatenating, so 2.35
        // becomes "2.4" and 3.0 stays "3.0".
        return "" + BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
