/*
 * Binds album cards for a horizontal list on a store detail page. Each bind sizes the cover image
 * from the display width and an industry-specific width-to-height ratio, loads it through Fresco,
 * and then fills in the picture count, the album name and a strip of text tags. The tag strip is
 * rebuilt on every bind from the guest-photo name followed by the property labels. Each bind also
 * wires taps to onItemClick and registers exposure tracking for the card's root view, using the
 * store and industry ids passed to the constructor.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailHorizontalAlbumBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * description：店铺详情横向相册adapter
 **/
class StoreDetailHorizontalAlbumAdapter(val industryId: String?, val storeId: String?,
                                        val iTrackerPage: ITrackerPage, val onItemClick: (position: Int) -> Unit)
    : ListBasedAdapter<StoreDetailExtendVo.AlbumPageData, ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalAlbumBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalAlbumBinding> {
        return ViewHolderHelperWrap(MallAdapterStoreDetailHorizontalAlbumBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Claims only items whose itemType is 0; a null item gives false.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetailHorizontalAlbumBinding>,
                                  item: StoreDetailExtendVo.AlbumPageData?, position: Int) {
        item ?: return
        holder.mViewBinder.run {
            root.setBackgroundRadioSkin("shop_cardPhoto_bg", cornerRadio = getDp(6).toFloat())
            // The height follows the width through the ratio from ImgSizeHelper and is truncated
            // to an Int. For example, a width of 300 with a scale of 1.5 gives a height of 200.
            val width = AbDisplayUtil.getDisplayWidth(44)
            val lt1000H = getDp(250)
            val layoutParams = sdvAlbum.layoutParams as ViewGroup.LayoutParams
            val scale = ImgSizeHelper.getWidthHeightScale(industryId, "store_album_list")
            val height = (width / scale).toInt()
            // Assigning layoutParams back, rather than only changing their fields, makes the view
            // request a new layout at the new size.
            layoutParams.let {
                it.width = width
                it.height = height
                sdvAlbum.layoutParams = it
            }
            // The image is requested at the same width and height the view was just given, with a
            // placeholder colour and corner radii of 4.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvAlbum).setUrl(item.showImgId, width, height)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(4).builder()
            tvAlbumNum.run {
                // A null picCount counts as 0, so the label shows only for two or more pictures;
                // for example, 5 gives text formatted with "5". Otherwise the label is removed
                // from the layout with GONE.
                when {
                    (item.picCount ?: 0) > 1 -> {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.mall_total_zhang, item.picCount.toString())
                        setTextColorSkin("shop_tagPhotoNumber_text")
                        setBackgroundRadioSkin("shop_tagPhotoNumber_bg", cornerRadio = getDp(10).toFloat())
                    }
                    else -> visibility = View.GONE
                }
            }
            tvAlbumName.run {
                text = item.albumName ?: ""
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("shop_cardPhotoTitle_text")
            }
            slTag?.run {
                // Tags from an earlier bind of a reused holder are removed first so they do not
                // pile up.
                removeAllViews()
            }
            // With neither a guest-photo name nor property labels, the strip is INVISIBLE and
            // keeps its space in the card. Otherwise the guest tag is added first, then each label
            // in list order, each with its own skin keys.
            slTag?.visibility = if (item.guestPhotoName.isNullOrEmpty() && item.propertyLabel.isNullOrEmpty()) {
                View.INVISIBLE
            } else {
                item.guestPhotoName?.let { name ->
                    createTextView(slTag.context)?.let {
                        it.text = name
                        it.setTextColorSkin("shop_tagPhotoFeaturesCustomer_text")
                        it.setBackgroundRadioSkin(colorKey = "shop_tagPhotoFeaturesCustomer_bg",
                                cornerRadio = getDp(1.5).toFloat(), strokeWidth = getDp(0.5),
                                strokeColor = "shop_tagPhotoFeaturesCustomer_border")
                        slTag.addView(it)
                    }
                }
                item.propertyLabel?.forEach {
                    createTextView(slTag.context)?.let { tv ->
                        tv.text = it
                        tv.setTextColorSkin("shop_tagPhotoFeatures_text")
                        tv.setBackgroundRadioSkin(colorKey = "shop_tagPhotoFeatures_bg",
                                cornerRadio = getDp(1.5).toFloat(), strokeWidth = getDp(0.5),
                                strokeColor = "shop_tagPhotoFeatures_border")
                        slTag.addView(tv)
                    }
                }
                View.VISIBLE
            }
            root.run {
                setOnClickListener {
                    onItemClick(position)
                }
            }
            // Exposure is reported with the album name and id, with the position used both as the
            // item index and as the last tracking argument.
            MallBusinessMapBuilder()
                    .setBlockName("相册")
                    .setContentTypeName("相册")
                    .setItemName(item.albumName)
                    .setContentId(item.albumId)
                    .setItemIndex(position.toString())
                    .setStoreId(storeId)
                    .setIndustryId(industryId).run {
                        // Only industry 1040 reports the album link
                        if (industryId?.toLongOrNull() == 1040L) {
                            setLink(item.wapUrl)
                        } else {
                            // Any other industry, including a null or non-numeric industryId,
                            // sends an empty link.
                            setLink("")
                        }
                        trackListExposure(iTrackerPage, root, "shop_page_element_show", position.toString())
                    }
        }
    }

    /**
     * Returns null for a null context, in which case callers add no tag. Text size is in dip
     * units, so it ignores the user's font scale; padding is 4dp horizontally and 1.5dp
     * vertically.
     */
    private fun createTextView(context: Context?): TextView? {
        return if (context == null) null
        else TextView(context).apply {
            setPadding(AbDisplayUtil.dip2px(4f),
                    AbDisplayUtil.dip2px(1.5f),
                    AbDisplayUtil.dip2px(4f),
                    AbDisplayUtil.dip2px(1.5f))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        }
    }
}
