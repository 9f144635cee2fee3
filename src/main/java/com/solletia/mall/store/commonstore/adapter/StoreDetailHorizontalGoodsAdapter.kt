/*
 * Fills horizontal store-detail goods cards from GoodsListItemVo items. Each card gets a cover
 * image sized by template, a title, and either a consult button (template 4) or a price view, plus
 * feature and property label rows, a click handler and exposure tracking. ListBasedAdapter
 * inflates a binding through onCreateViewHolder, accepts items through canFindItemViewType, and
 * fills each holder in onBindViewHolder. The constructor's storeId, template and industryId are
 * shared by every bind and feed both layout and tracking. Because holders are reused, each bind
 * sets the visibility of every optional view again and clears the label containers before adding
 * to them.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessConstant
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailHorizontalGoodsItemBinding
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
 * The template value picks the image size and whether the price or the consult button is shown;
 * onItemCLick receives the bound position and the item when the card root is tapped.
 */
class StoreDetailHorizontalGoodsAdapter(private val iTrackerPage: ITrackerPage,
                                        val storeId: String?,
                                        val template: Int,
                                        val industryId: String?,
                                        val onItemCLick: (Int, GoodsListItemVo) -> Unit
) : ListBasedAdapter<GoodsListItemVo, ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalGoodsItemBinding>>(), StoreDetailCommonView {

    /**
     * Inflates with attachToRoot false, because the parent list attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalGoodsItemBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolderHelperWrap(MallAdapterStoreDetailHorizontalGoodsItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Only items whose itemType is 0 are handled, and a null item is rejected.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalGoodsItemBinding>, item: GoodsListItemVo?, position: Int) {
        // A null item returns early without touching the holder, so whatever a reused holder
        // showed before stays on screen.
        if (item == null) {
            return
        }
        val viewBinder = holder.mViewBinder

        viewBinder.root.setBackgroundRadioSkin("shop_cardGoods_bg", R.color.service_cl_ffffff,
                cornerRadio = 6.dp.toFloat())
        val sdvGoods = viewBinder.sdvGoods
        // These defaults are overwritten in every branch of the when below; they only give the
        // variables a starting value.
        var photoW = AbDisplayUtil.dip2px(98F)
        var photoH = AbDisplayUtil.dip2px(98F)
        // Height is the width divided by the industry's width-height scale and truncated. For
        // example, if dip2px(98F) gives 196 and the scale is 0.75, then photoH is 196 / 0.75 =
        // 261.33, which becomes 261.
        when {
            template == 1 -> {
                // 替换图片尺寸
                photoW = AbDisplayUtil.dip2px(98F)
                photoH = (AbDisplayUtil.dip2px(98F) / ImgSizeHelper.getWidthHeightScale(industryId, "product_list")).toInt()
                // The same params object is changed and then assigned back, so that the view
                // requests a new layout with the new size.
                sdvGoods.layoutParams = sdvGoods.layoutParams.also {
                    it.width = photoW
                    it.height = photoH
                }
            }
            template == 0 || template == 4 -> {
                // 替换图片尺寸
                photoW = AbDisplayUtil.dip2px(128F)
                photoH = (AbDisplayUtil.dip2px(128F) / ImgSizeHelper.getWidthHeightScale(industryId, "product_list")).toInt()
                sdvGoods.layoutParams = sdvGoods.layoutParams.also {
                    it.width = photoW
                    it.height = photoH
                }
            }
            else -> {
                // 替换图片尺寸
                photoW = AbDisplayUtil.dip2px(98F)
                photoH = AbDisplayUtil.dip2px(98F)
                sdvGoods.layoutParams = sdvGoods.layoutParams.also {
                    it.width = photoW
                    it.height = photoH
                }
            }
        }

        // photoW and photoH go to the loader with the URL so the image request matches the size
        // just set on the view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvGoods)
                .setUrl(item.productCoverUrl, photoW, photoH)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(4)
                .builder()
        // Only a hasVideo value of exactly 1 shows the video icon; any other value, including 0,
        // hides it.
        viewBinder.ivVideo.visibility = if (item.hasVideo == 1) View.VISIBLE else View.GONE
        viewBinder.tvGoodsName.apply {
            visibility = if (item.productTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                // A scale below 1 makes the image taller than it is wide, as the height formula
                // above shows, so the title is allowed two lines in that case instead of one.
                maxLines = if (ImgSizeHelper.getWidthHeightScale(industryId, "product_list") < 1F) 2 else 1
                text = item.productTitle
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("shop_cardGoodsTitle_text")
                // addHeadTag is called only after the text, font and color are set, and it
                // receives the view and productTags.
                addHeadTag(this, item.productTags)
                View.VISIBLE
            }
        }
        // Template 4 hides the price block and shows a consult button in its place; every other
        // template does the reverse.
        if (template == 4) {
            viewBinder.flPrice.visibility = View.GONE
            viewBinder.tvConsult.apply {
                // The button is shown only when demandButton and its name are both present.
                visibility = if (item.demandButton?.name.isNullOrEmpty()) {
                    View.GONE
                } else {
                    text = item.demandButton?.name
                    setTextColorSkin("shop_buttonGoodsCard_text")
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                    setBackgroundRadioSkin("shop_buttonGoodsCard_bg",
                            cornerRadio = 11.5.dp.toFloat(),
                            strokeWidth = 1.dp,
                            strokeColor = "shop_buttonGoodsCard_border")
                    setPadding(AbDisplayUtil.dip2px(8F), AbDisplayUtil.dip2px(4F),
                            AbDisplayUtil.dip2px(8F), AbDisplayUtil.dip2px(4F))
                    // The listener reads demandButton again when it is clicked; if it is null
                    // then, the tap does nothing.
                    setOnClickListener {
                        item.demandButton?.let { demandButton ->
                            // 模板类型为 2 时优先使用 appLink
                            val link = if (ParseUtil.parseInt(demandButton.tplType) == 2) {
                                demandButton.appLink ?: demandButton.link
                            } else {
                                demandButton.link
                            }
                            // The tap event is recorded after navigation starts, using the same
                            // resolved link.
                            CiwHelper.startActivity(link)
                            BusinessMapBuilder()
                                    .setIndustryId(industryId)
                                    .setGoodsId(item.productId.toString())
                                    .setGoodsName(item.productTitle)
                                    .setBlockName("活动")
                                    .setTplId(demandButton.tplId)
                                    .setPositionName(demandButton.positionName)
                                    .setPressButtonName(demandButton.name)
                                    .setStoreId(storeId)
                                    .setLink(link)
                                    .trackTap(iTrackerPage, "appointment_click")
                        }
                    }
                    View.VISIBLE
                }
            }
        } else {
            // 价格为空不展示
            viewBinder.tvConsult.visibility = View.GONE
            viewBinder.flPrice.apply {
                visibility = if (item.productSellPrice.isNullOrEmpty()) {
                    View.GONE
                } else {
                    // Old price views from a reused holder are removed before the new
                    // GoodsPriceView is built into this container.
                    removeAllViews()
                    val priceView = GoodsPriceView().apply {
                        price = item.productSellPrice
                        priceColor = "shop_cardGoodsPrice_text"
                        priceSize = 19F
                        currency = item.currency
                        currencyColor = "shop_cardGoodsPrice_text"
                        suffix = item.priceSuffix
                        suffixColor = "shop_cardGoodsPrice_text"
                        negotiableSize = 15F
                        negotiableColor = "shop_cardGoodsPrice_text"
                    }
                    addView(priceView.build(this))
                    View.VISIBLE
                }
            }
        }
        viewBinder.flFeatureLabel.apply {
            // Clearing happens before the empty check, so a hidden container never keeps labels
            // from an earlier item.
            removeAllViews()
            val flavourLabel = item.flavourLabel
            visibility = if (flavourLabel.isNullOrEmpty()) {
                View.GONE
            } else {
                removeAllViews()
                for (label in flavourLabel) {
                    // createTextView returns null only when context is null; in that case the
                    // label is skipped and the loop goes on.
                    createTextView(context)?.let { labelView ->
                        labelView.text = label
                        labelView.setTextColorSkin("shop_tagGoodsFeatures_text")
                        labelView.setBackgroundRadioSkin("shop_tagGoodsFeatures_bg",
                                cornerRadio = 1.5.dp.toFloat(),
                                strokeWidth = 1,
                                strokeColor = "shop_tagGoodsFeatures_border")
                        addView(labelView)
                    }
                }
                View.VISIBLE
            }
        }
        // maxLines is set to 1 on every bind, after the labels have been added.
        viewBinder.flFeatureLabel.maxLines = 1
        viewBinder.flStatsLabel.apply {
            removeAllViews()
            val propertyLabel = item.propertyLabel
            visibility = if (propertyLabel.isNullOrEmpty()) {
                // INVISIBLE, unlike GONE, keeps the row's space in the layout when there are no
                // property labels.
                View.INVISIBLE
            } else {
                removeAllViews()
                for (label in propertyLabel) {
                    val labelView = TextView(context)
                    labelView.text = label
                    labelView.setTextColorSkin("shop_tagGoodsProperty_text")
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    addView(labelView)
                }
                View.VISIBLE
            }
        }
        viewBinder.flStatsLabel.maxLines = 1
        // The listener uses the position and item from this bind, not a position looked up when
        // the card is tapped.
        viewBinder.root.setOnClickListener {
            onItemCLick(position, item)
        }

        // Exposure is recorded for each bound card, with an empty link and a block name derived
        // from template, keyed by the position as a string.
        MallBusinessMapBuilder()
                .setBlockName(MallBusinessConstant.getBlockName(template))
                .setLink("")
                .setItemIndex(position.toString())
                .setItemName(item.productTitle)
                .setIndustryId(industryId)
                .setContentId(item.productId.toString())
                .setStoreId(storeId)
                .setContentTypeName("商品")
                .trackListExposure(iTrackerPage,
                        viewBinder.root, "shop_page_element_show",
                        position.toString())
    }

    /**
     * Builds a feature-label TextView with 3dp horizontal and 1dp vertical padding and 11dp text;
     * color and background are applied by the caller.
     */
    private fun createTextView(context: Context?): TextView? {
        if (context == null) {
            return null
        }
        val view = TextView(context)
        view.setPadding(AbDisplayUtil.dip2px(3F), AbDisplayUtil.dip2px(1F),
                AbDisplayUtil.dip2px(3F), AbDisplayUtil.dip2px(1F))
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
        return view
    }
}
