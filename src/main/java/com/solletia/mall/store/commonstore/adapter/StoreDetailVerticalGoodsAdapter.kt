/*
 * Binds product entries into store-page cards: a cover image sized by an industry-specific scale,
 * an optional video badge and title, one row of property or flavour labels, a price block, a click
 * callback and an exposure tracking event. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder restyles that binding on every bind. The label and price containers are cleared
 * before they are refilled, so a recycled holder keeps nothing from its last item. The exposure
 * event reports the block name for template, the position, title, industry, store and product id.
 */
package com.solletia.mall.store.commonstore.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessConstant
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailVerticalGoodsItemBinding
import com.solletia.mall.goods.vo.GoodsListItemVo
import com.solletia.mall.store.commonstore.view.GoodsPriceView
import com.solletia.mall.store.commonstore.view.StoreDetailCommonView
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * industryId selects the image scale and feeds tracking, storeId feeds tracking, and template
 * picks the tracking block name; onItemCLick gets the adapter position captured at bind time
 * together with the bound item.
 */
class StoreDetailVerticalGoodsAdapter(
    private val iTrackerPage: ITrackerPage,
    val storeId: String?,
    val industryId: String?,
    val template: Int,
    val onItemCLick: (position: Int, item: GoodsListItemVo) -> Unit
) :
    ListBasedAdapter<GoodsListItemVo, ViewHolderHelperWrap<MallAdapterStoreDetailVerticalGoodsItemBinding>>(),
    StoreDetailCommonView {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterStoreDetailVerticalGoodsItemBinding> {
        val mViewBinding: MallAdapterStoreDetailVerticalGoodsItemBinding =
            MallAdapterStoreDetailVerticalGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(mViewBinding)
    }

    /**
     * Accepts only non-null items whose itemType is 0.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item !== null && item.itemType == 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailVerticalGoodsItemBinding>,
        item: GoodsListItemVo?,
        position: Int
    ) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) return

        holder.mViewBinder.root.setBackgroundRadioSkin("shop_cardGoods_bg", cornerRadio = 3.dp.toFloat())

        val mWidth: Int = AbDisplayUtil.getDisplayWidth(31) / 2
        // The card image is half of the width that AbDisplayUtil.getDisplayWidth(31) returns.
        val itemWidth = AbDisplayUtil.getDisplayWidth(31) / 2
        // Height is width divided by the scale and truncated: a width of 500 with scale 0.8 gives
        // 625, and with scale 1.0 gives 500.
        val itemHeight = (itemWidth / ImgSizeHelper.getWidthHeightScale(industryId, "product_list")).toInt()

        // The view is sized before loading so it matches the width and height passed to setUrl.
        holder.mViewBinder.sdvGoods.updateLayoutParams<ViewGroup.LayoutParams> {
            width = itemWidth
            height = itemHeight
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvGoods)
            .setUrl(item.productCoverUrl, itemWidth, itemHeight)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f))
            .builder()

        // Only hasVideo equal to 1 shows the badge; any other value hides it.
        holder.mViewBinder.ivVideo.visibility = if (item.hasVideo == 1) View.VISIBLE else View.GONE
        // A null or empty title hides the text view, but the font and colour below are still
        // applied.
        if (item.productTitle.isNullOrEmpty()) {
            holder.mViewBinder.tvGoodsName.visibility = View.GONE
        } else {
            holder.mViewBinder.tvGoodsName.visibility = View.VISIBLE
            holder.mViewBinder.tvGoodsName.text = item.productTitle
        }
        holder.mViewBinder.tvGoodsName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvGoodsName.setTextColorSkin("shop_cardGoodsTitle_text")

        //标签头
        addHeadTag(holder.mViewBinder.tvGoodsName, item.productTags)

        val list = ArrayList<String>()

        // Flavour labels win; property labels are used only when the flavour list is null or
        // empty.
        if (item.flavourLabel.isNullOrEmpty()) {
            //属性标签
            if (item.propertyLabel != null) {
                list.addAll(item.propertyLabel!!)
            }
        } else {
            //风格标签
            list.addAll(item.flavourLabel!!)
        }
        // When tag is true the label row is hidden; otherwise an empty list gets one blank entry,
        // so at least one TextView is added.
        if (item.tag) {
            holder.mViewBinder.flFeatureLabel.visibility = View.GONE
        } else {
            holder.mViewBinder.flFeatureLabel.visibility = View.VISIBLE
            if (list.isEmpty()) {
                list.add("")
            }
        }
        //设置标签
        holder.mViewBinder.flFeatureLabel.removeAllViews()
        // removeAllViews above drops the previous item's labels; each label becomes a 12dp skinned
        // TextView.
        list.forEach {
            val tv = TextView(holder.mViewBinder.flFeatureLabel.context)
            tv.text = it
            tv.setTextColorSkin("shop_tagGoodsProperty_text")
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            holder.mViewBinder.flFeatureLabel.addView(tv)
        }
        holder.mViewBinder.flFeatureLabel.setMaxLines(1)

        val flPrice = holder.mViewBinder.flPrice
        // A null or empty sell price hides the block; otherwise a fresh GoodsPriceView replaces
        // the old one, with every part using the same skin colour key.
        if (item.productSellPrice.isNullOrEmpty()) {
            flPrice.visibility = View.GONE
        } else {
            flPrice.removeAllViews()
            val priceView = GoodsPriceView().apply {
                price = item.productSellPrice
                priceColor = "shop_cardGoodsPrice_text"
                priceSize = 19f
                currency = item.currency
                currencyColor = "shop_cardGoodsPrice_text"
                suffix = item.priceSuffix
                suffixColor = "shop_cardGoodsPrice_text"
                negotiableSize = 15F
                negotiableColor = "shop_cardGoodsPrice_text"
            }
            flPrice.addView(priceView.build(flPrice))
            flPrice.visibility = View.VISIBLE
        }


        // The listener is set again on each bind, so a recycled card reports its current item and
        // position.
        holder.mViewBinder.root.setOnClickListener {
            onItemCLick(position, item)
        }


        //商品埋点
        MallBusinessMapBuilder()
            .setBlockName(MallBusinessConstant.getBlockName(template)) //block_name
            .setLink("") //跳转链接
            .setItemIndex(position.toString()) //item_index
            .setItemName(item.productTitle) //item_name
            .setIndustryId(industryId) //行业id
            .setStoreId(storeId) //店铺id
            .setContentId(item.productId.toString()) //商品id
            .setContentTypeName("商品")
            .trackListExposure(iTrackerPage, holder.mViewBinder.root, "shop_page_element_show", position.toString())

    }
}
