/*
 * Binds one related entry in the horizontal strip. It sizes the image cell from the display width
 * and a ratio chosen by item type, loads the image at that size, and shows or hides the video
 * badge, the name and the first tag. The industry id set through setIndustryId selects the ratio
 * in ImgSizeHelper; CorrelationAdapter sets it before it loads the list. A tap opens the entry's
 * jumpUrl through CiwHelper.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailCorrelationModuleItemBinding
import com.solletia.mall.goods.vo.RelationVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CorrelationItemAdapter: ListBasedAdapter<RelationVo.ItemRelationDTO, ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleItemBinding>>() {

    private var _industryId: String? = null

    fun setIndustryId(industryId: String?) {
        _industryId = industryId
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleItemBinding>,
        item: RelationVo.ItemRelationDTO?,
        position: Int,
    ) {
        // A null entry returns early, leaving the recycled view as it was.
        val ciwDTO = item?:return
        holder.mViewBinder.apply {
            // Every cell is half the width returned for 74, whatever its type; this one value
            // sizes both the image and the root.
            val itemW = AbDisplayUtil.getDisplayWidth(74) / 2
            // Image height follows the industry's width/height ratio for albums (1) and products (2)
            val itemH = ciwDTO.itemType?.run {
                return@run when (this) {
                    // Height is the width divided by the width/height scale. Example: itemW 300
                    // and a scale of 0.75 give 400, and a scale of 1 gives a square. toInt
                    // truncates any fraction.
                    1 -> (itemW / ImgSizeHelper.getWidthHeightScale(_industryId,"album_list")).toInt()
                    2 -> (itemW / ImgSizeHelper.getWidthHeightScale(_industryId,"product_list")).toInt()
                    else -> itemW
                }
            }?: itemW
            sdv.layoutParams.apply {
                width = itemW
                height = itemH
            }.let {
                // Assigning layoutParams back makes the view request a new layout; mutating the
                // params alone would not.
                sdv.layoutParams = it
            }

            // The image is requested at the cell's own pixel size, with a placeholder colour and
            // rounded corners.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(ciwDTO.showImgId, itemW, itemH)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(6)
                .builder()

            // Only hasVideo equal to 1 shows the badge; null and any other value hide it.
            ivVideo.isVisible = ciwDTO.hasVideo?.run { this == 1 }?: false

            tvProductName.apply {
                setTextColorSkin("text/Color-text-1")
                // An empty name hides the view without clearing its old text; a null name also
                // hides it.
                ciwDTO.itemName?.run {
                    if (isNotEmpty()) {
                        text = ciwDTO.itemName
                    }
                    isVisible = isNotEmpty()
                }?: kotlin.run {
                    isVisible = false
                }
            }
            tvTab.apply {
                background = SkinManagerHelper.getInstance()
                    .getCornerBg(context, 2, R.color.service_cl_FFEFF1,getDp(0.5),R.color.service_cl_FFDDE2)
                // Only the first tag is shown, and its colour is set only then. An empty or null
                // tag list hides the label.
                ciwDTO.tag?.run {
                    if (isNotEmpty()) {
                        setTextColorSkin("text/Color-text-r6")
                        text = this[0]
                    }
                    isVisible = isNotEmpty()
                }?: kotlin.run {
                    isVisible = false
                }
            }

            root.layoutParams.apply {
                width = itemW
            }.let {
                root.layoutParams = it
            }

            // The listener is replaced on each bind, so it captures this entry's jumpUrl.
            AbViewUtils.setOnclickLis(root) {
                CiwHelper.startActivity(ciwDTO.jumpUrl)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailCorrelationModuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
