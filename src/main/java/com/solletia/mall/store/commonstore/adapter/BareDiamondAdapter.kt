/*
 * Binds goods list items as bare-diamond cards in a list adapter that accepts only item type 0.
 * Each bind skins the card and sets the title. It builds a GoodsPriceView when a sell price exists
 * and inflates one property row per diamond label, showing either an image or a text value. Clicks
 * go to the constructor's onItemClick callback. Each bind also registers a list exposure event
 * with the page tracker, tagged with storeId, industryId and template.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.analysis.MallBusinessConstant
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailBareDiamondItemBinding
import com.solletia.mall.databinding.MallStoreDetailBareDiamondItemBinding
import com.solletia.mall.goods.vo.GoodsListItemVo
import com.solletia.mall.store.commonstore.view.GoodsPriceView
import com.solletia.mall.store.commonstore.view.StoreDetailCommonView
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @desc  裸钻适配器
 *
 */
class BareDiamondAdapter(
    private val iTrackerPage: ITrackerPage,
    val storeId: String?,
    val industryId: String?,
    val template: Int,
    val onItemClick: (position: Int, itemVo: GoodsListItemVo) -> Unit) :
    ListBasedAdapter<GoodsListItemVo, ViewHolderHelperWrap<MallAdapterStoreDetailBareDiamondItemBinding>>(),
    StoreDetailCommonView {

    /**
     * Inflates with attachToParent false so the list adds the row itself; layoutViewType is not
     * consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutViewType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterStoreDetailBareDiamondItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    /**
     * Returns false for a null item or any itemType other than 0.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetailBareDiamondItemBinding>, item: GoodsListItemVo?, position: Int) {

        // A null item skips all binding, including the click listener and exposure tracking.
        item?.let { goodsItemVo ->
            holder.mViewBinder.root.setBackgroundRadioSkin("shop_cardDiamonds_bg", 0,
                getDp(6).toFloat())
            holder.mViewBinder.tvBdName.apply {
                setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("shop_cardDiamondsTitle_text")
                // A missing title shows as empty text rather than keeping the previous row's
                // title.
                text = goodsItemVo.productTitle ?: ""
                addHeadTag(this, goodsItemVo.productTags)
            }

            holder.mViewBinder.flPrice.apply {
                //未填写价格时不显示价格区域
                if (goodsItemVo.productSellPrice.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    // Clears the price view from an earlier bind, since holders are reused and
                    // addView would otherwise stack a second price.
                    removeAllViews()
                    val priceBuilder = GoodsPriceView()
                    priceBuilder.price = goodsItemVo.productSellPrice
                    priceBuilder.priceColor = "shop_cardDiamondsPrice_text"
                    priceBuilder.priceSize = 19f
                    priceBuilder.currency = goodsItemVo.currency
                    priceBuilder.currencyColor = "shop_cardDiamondsPrice_text"
                    priceBuilder.suffix = goodsItemVo.priceSuffix
                    priceBuilder.suffixColor = "shop_cardDiamondsPrice_text"
                    priceBuilder.negotiableSize = 15f
                    priceBuilder.negotiableColor = "shop_cardDiamondsPrice_text"
                    addView(priceBuilder.build(this))
                    // Set visible explicitly because a reused holder may have been hidden by an
                    // earlier item without a price.
                    visibility = View.VISIBLE
                }
            }

            //更新裸钻属性
            holder.mViewBinder.flBd.apply {
                // Drops property rows from the previous bind; a null or empty diamondLabel list
                // leaves the area empty.
                removeAllViews()
                goodsItemVo.diamondLabel?.forEach {
                    val tagBinding =
                        MallStoreDetailBareDiamondItemBinding.inflate(LayoutInflater.from(context), this,
                            false)
                    tagBinding.tvPropertyName.apply {
                        text = it.catePropertyName ?: ""
                        setTextColorSkin("shop_tagDiamondsProperty_text")
                        setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                    }
                    // When the value is null, only the name is set and both value views stay as
                    // inflated.
                    it.catePropertyValue?.let { value ->
                        if (it.hasUrl) {
                            tagBinding.tvPropertyValue.visibility = View.GONE
                            tagBinding.sdvShape.apply {
                                visibility = View.VISIBLE
                                FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                                    .setUrl(value,
                                        AbDisplayUtil.dip2px(30f),
                                        AbDisplayUtil.dip2px(30f))
                                    .builder()
                            }
                        } else {
                            tagBinding.sdvShape.visibility = View.GONE
                            tagBinding.tvPropertyValue.apply {
                                visibility = View.VISIBLE
                                text = value
                                setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                                setTextColorSkin("shop_tagDiamondsPropertyValue_text")
                            }
                        }
                    }
                    addView(tagBinding.root)

                    setMaxLines(1)//一行
                }
            }
            // Passes the position and item captured at bind time to the constructor callback.
            holder.mViewBinder.root.setOnClickListener {
                onItemClick(position, goodsItemVo)
            }

            // Exposure record: the block name comes from template, both the item index and the
            // event's extra argument are the position, the link is empty and the content type is
            // fixed.
            MallBusinessMapBuilder()
                .setBlockName(MallBusinessConstant.getBlockName(template))
                .setLink("")
                .setItemIndex(position.toString())
                .setItemName(goodsItemVo.productTitle)
                .setIndustryId(industryId)
                .setStoreId(storeId)
                .setContentId(goodsItemVo.productId.toString())
                .setContentTypeName("商品")
                .trackListExposure(iTrackerPage, holder.mViewBinder.root,
                    "shop_page_element_show", position.toString())

        }
    }

}
