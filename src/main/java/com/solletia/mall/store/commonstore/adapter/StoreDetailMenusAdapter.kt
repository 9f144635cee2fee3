/*
 * Renders goods as menu or package cards, styled by a template number that is either fixed for the
 * adapter or taken from each item. Binding resolves that template first, then uses it to choose
 * the background, the title, detail and price colours, and the exposure block name; only templates
 * 3 and 5 get their own styling. Detail HTML is flattened to one line of plain text, and the price
 * area is rebuilt on every bind. Each bound row reports taps with its position and registers a
 * list-exposure tracking event.
 */
package com.solletia.mall.store.commonstore.adapter

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.analysis.MallBusinessConstant
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailMenusBinding
import com.solletia.mall.goods.vo.GoodsListItemVo
import com.solletia.mall.store.commonstore.view.GoodsPriceView
import com.solletia.mall.store.commonstore.view.StoreDetailCommonView
import com.solletia.skin.setBackgroundRadioGradientSkin
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * template is a var, so changing it affects only rows bound afterwards.
 */
class StoreDetailMenusAdapter(
    val iTrackerPage: ITrackerPage,
    val storeId: String?,
    val industryId: String?,
    var template: Int = 0,
    val onItemCLick: (position: Int, goodsListItemVo: GoodsListItemVo) -> Unit
) : ListBasedAdapter<GoodsListItemVo, ViewHolderHelperWrap<MallAdapterStoreDetailMenusBinding>>(), StoreDetailCommonView {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterStoreDetailMenusBinding> {
        return ViewHolderHelperWrap(
            MallAdapterStoreDetailMenusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Claims only items whose itemType is 0; a null item is never claimed.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailMenusBinding>,
        item: GoodsListItemVo?,
        position: Int
    ) {
        // A template of 0 means the item decides its own template
        val template = when (template) {
            // For example, adapter template 0 with item template 5 gives 5; adapter template 3
            // gives 3 whatever the item says; 0 with a null item template falls back to 0.
            0 -> { item?.template }
            else -> { this.template }
        } ?: 0

        if (item != null) {
            holder.mViewBinder.run {
                // Templates other than 3 and 5 set no background here, and below they set no
                // title, detail or price colour.
                when (template) {
                    3 -> {
                        root.setBackgroundRadioGradientSkin(
                            arrayOf("shop_cardMenu_bg_left", "shop_cardMenu_bg_right"),
                            orientation = GradientDrawable.Orientation.BL_TR,
                            cornerRadio = 6.getDp().toFloat(),
                            strokeWidth = 1,
                            strokeColor = "shop_cardMenu_border"
                        )
                    }
                    5 -> {
                        root.setBackgroundRadioSkin(
                            "shop_cardPackage_bg",
                            cornerRadio = 6.getDp().toFloat()
                        )
                    }
                }
                tvMenuName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

                when (template) {
                    3 -> {
                        tvMenuName.setTextColorSkin("shop_cardMenuTitle_text")
                    }
                    5 -> {
                        tvMenuName.setTextColorSkin("shop_cardPackageTitle_text")
                    }
                }
                tvMenuName.text = item.productTitle
                addHeadTag(tvMenuName, item.productTags)

                val simpleDetail = tvMenuDetail
                // When detailsContent is null, this view shows no text.
                simpleDetail.text = ""
                item.detailsContent?.let { content ->
                    simpleDetail.text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(content, 0)
                    } else {
                        Html.fromHtml(content)
                    }).toString().replace("\n", " ")
                    // The detail colour is set only when content exists; with null content the
                    // emptied view keeps its earlier colour.
                    when (template) {
                        3 -> {
                            simpleDetail.setTextColorSkin("shop_cardMenuDetail_text")
                        }
                        5 -> {
                            simpleDetail.setTextColorSkin("shop_cardPackageDetail_text")
                        }
                    }
                }
                flPrice.let {
                    it.visibility = when {
                        // A null or empty price hides the whole container without clearing its
                        // children.
                        item.productSellPrice.isNullOrEmpty() -> View.GONE
                        else -> {
                            // Clearing first keeps a recycled row from stacking a second price
                            // view on top of the one from its previous item; for templates other
                            // than 3 and 5 the container stays empty but is still made visible.
                            it.removeAllViews()
                            when (template) {
                                3 -> {
                                    // Both templates use the same sizes, 19 for the price and 15
                                    // for negotiable text, and differ only in their skin colour
                                    // keys.
                                    it.addView(
                                        GoodsPriceView().apply {
                                            price = item.productSellPrice
                                            priceColor = "shop_cardMenuPrice_text"
                                            priceSize = 19f
                                            currency = item.currency
                                            currencyColor = "shop_cardMenuPrice_text"
                                            suffix = item.priceSuffix
                                            suffixColor = "shop_cardMenuPrice_text"
                                            negotiableSize = 15f
                                            negotiableColor = "shop_cardMenuPrice_text"
                                        }.build(it)
                                    )
                                }
                                5 -> {
                                    it.addView(
                                        GoodsPriceView().apply {
                                            price = item.productSellPrice
                                            priceColor = "shop_cardPackagePrice_text"
                                            priceSize = 19f
                                            currency = item.currency
                                            currencyColor = "shop_cardPackagePrice_text"
                                            suffix = item.priceSuffix
                                            suffixColor = "shop_cardPackagePrice_text"
                                            negotiableSize = 15f
                                            negotiableColor = "shop_cardPackagePrice_text"
                                        }.build(it)
                                    )
                                }
                            }
                            View.VISIBLE
                        }
                    }
                }

                // position is captured when the row is bound, so the callback receives that value
                // even if items move before the tap.
                root.setOnClickListener {
                    onItemCLick(position, item)
                }

                // Registers an exposure event for this row. It uses a block name derived from the
                // resolved template, the position as both item index and key, an empty link and a
                // fixed content-type label.
                MallBusinessMapBuilder()
                    .setBlockName(MallBusinessConstant.getBlockName(template))
                    .setItemIndex(position.toString())
                    .setItemName(item.productTitle)
                    .setLink("")
                    .setIndustryId(industryId)
                    .setStoreId(storeId)
                    .setContentId(item.productId.toString())
                    .setContentTypeName("商品")
                    .trackListExposure(iTrackerPage, root, "shop_page_element_show", position.toString())
            }
        }
    }
}
