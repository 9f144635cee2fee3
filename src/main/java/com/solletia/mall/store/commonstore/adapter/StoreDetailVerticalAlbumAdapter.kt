/*
 * Binds album cards on a store detail page: each card shows a cover image, a picture-count badge,
 * the album name and a row of tags, and wires up click and exposure tracking. onBindViewHolder
 * reads one AlbumPageData and restyles the recycled binding with skin keys. It also rebuilds the
 * tag container on every bind, using createTextView to make each tag view. The constructor's
 * industryId sets both the image aspect ratio and whether exposure tracking carries a link, and
 * onItemClick receives the bound position.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailVerticalAlbumBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadiiSkin
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreDetailVerticalAlbumAdapter(val industryId: String?, val storeId: String?, val iTrackerPage: ITrackerPage, val onItemClick:(position: Int) -> Unit): ListBasedAdapter<StoreDetailExtendVo.AlbumPageData, ViewHolderHelperWrap<MallAdapterStoreDetailVerticalAlbumBinding>>() {
    /**
     * Only items whose itemType is 0 are claimed by this adapter; a null item yields false.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap<MallAdapterStoreDetailVerticalAlbumBinding>(MallAdapterStoreDetailVerticalAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetailVerticalAlbumBinding>, item: StoreDetailExtendVo.AlbumPageData?, position: Int) {
        // A null item returns early, leaving whatever the recycled holder last showed.
        if (item == null) return

        holder.mViewBinder.run {
            root.background = SkinManagerHelper.getInstance().getCornerBg(root.context, 3, R.color.service_cl_ffffff) as Drawable

            sdvAlbum.apply {
                // The width is integer-halved and the height is the width divided by the
                // industry's "store_album_list" scale, truncated; for example, width 300 with
                // scale 1.5 gives height 200.
                val imgWidth: Int = AbDisplayUtil.getDisplayWidth(31)/ 2
                val imgHeight: Int = (imgWidth / ImgSizeHelper.getWidthHeightScale(industryId, "store_album_list")).toInt()
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = imgWidth
                    height = imgHeight
                }
                // In Android's corner-radii order the first four values round only the top-left
                // and top-right corners, so the image's square bottom meets llAlbum, which is
                // rounded only at the bottom below.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(this).setUrl(item.showImgId, imgWidth, imgHeight).setPlaceHolder(R.color.service_cl_eeeeee) .setCornerRadii(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f)).builder()
            }
            llAlbum.setBackgroundRadiiSkin("shop_cardPhoto_bg",
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, getDp(3).toFloat(), getDp(3).toFloat(), getDp(3).toFloat(), getDp(3).toFloat()))

            tvAlbumNum.apply {
                // The badge is hidden for a null, 0 or 1 count; a count of 5 shows the formatted
                // string with "5" and applies the skin text and background.
                if (null == item.picCount || item.picCount!! <= 1) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.mall_total_zhang, item.picCount.toString())
                    setTextColorSkin("shop_tagPhotoNumber_text")
                    setBackgroundRadioSkin("shop_tagPhotoNumber_bg", cornerRadio = getDp(10).toFloat())
                }
            }

            tvAlbumName.apply {
                text = item.albumName ?: ""
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("shop_cardPhotoTitle_text")
            }

            flTag.apply {
                // Old tags are cleared first because holders are recycled; without this, tags from
                // earlier binds would pile up.
                this.removeAllViews()

                var isShow = false
                // Only a null guestPhotoName is skipped, so an empty name still becomes a tag when
                // propertyLabel has entries.
                if (!item.guestPhotoName.isNullOrEmpty() || !item.propertyLabel.isNullOrEmpty()){
                    isShow = true
                    //客户照片
                    item.guestPhotoName?.let {
                        val customerTv = createTextView(context)
                        customerTv?.let { cTv ->
                            isShow = true
                            cTv.text = it
                            cTv.setTextColorSkin("shop_tagPhotoFeaturesCustomer_text")
                            cTv.setBackgroundRadioSkin("shop_tagPhotoFeaturesCustomer_bg", cornerRadio = getDp(1.5).toFloat(), strokeWidth = getDp(0.5), strokeColor = "shop_tagPhotoFeaturesCustomer_border")
                            this.addView(cTv)
                        }
                    }
                    //特征标签
                    item.propertyLabel?.forEach {
                        val labelTv = createTextView(context)
                        labelTv?.let { lTv ->
                            isShow = true
                            lTv.text = it
                            lTv.setTextColorSkin("shop_tagPhotoFeatures_text")
                            lTv.setBackgroundRadioSkin("shop_tagPhotoFeatures_bg", cornerRadio = getDp(1.5).toFloat(), strokeWidth = getDp(0.5), strokeColor = "shop_tagPhotoFeatures_border")
                            addView(lTv)
                        }
                    }
                }else if (!item.tag){
                    isShow = true
                    val emptyTv = TextView(context)
                    emptyTv.text = ""
                    emptyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    this.addView(emptyTv)
                }
                // isShow alone decides visibility, so the container is GONE only when nothing was
                // added.
                visibility = if (isShow) View.VISIBLE else View.GONE
            }

            // The listener captures the position from this bind, not a position looked up at click
            // time.
            root.setOnClickListener {
                onItemClick(position)
            }
            //曝光埋点
            MallBusinessMapBuilder()
                    .setBlockName("相册")
                    .setContentTypeName("相册")
                    .setContentId(item.albumId)
                    .setItemName(item.albumName)
                    .setItemIndex(position.toString())
                    .setStoreId(storeId)
                    .setIndustryId(industryId).apply {
                        // The link is sent only when industryId parses to 1040; a null or
                        // non-numeric id sends an empty link.
                        if (industryId?.toLongOrNull() == 1040L){
                            setLink(item.wapUrl)
                        }else{
                            setLink("")
                        }
                    }
                    .trackListExposure(iTrackerPage, root, "shop_page_element_show", position.toString())
        }
    }

    //创建标签textView
    private fun createTextView(context: Context?): TextView? {
        // A null context returns null, and callers then add no tag view.
        return if(null != context){
            TextView(context).apply {
                // Tags get 4dip horizontal and 1.5dip vertical padding, converted to pixels, with
                // 11dip text.
                setPadding(AbDisplayUtil.dip2px(4f), AbDisplayUtil.dip2px(1.5f), AbDisplayUtil.dip2px(4f),AbDisplayUtil.dip2px(1.5f))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            }
        }else{
            null
        }
    }
}
