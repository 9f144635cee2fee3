/*
 * Lays out content items in a grid of spanCount columns, each card sized from the screen width so
 * its cover keeps the source image's aspect ratio. The constructor fixes the column width once.
 * onBindViewHolder then sizes and loads the cover, fills the title, author avatar and name, source
 * flag and like count, and makes the whole row open the item's forwardUrl. Row ids come from item
 * hash codes and are declared stable.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemContentListBinding
import com.solletia.marriage.model.ContentItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 话题adapter
 *
 */
class TopicAdapter(context: Context, paddingLeft: Int, spanCount: Int) :
    ListBasedAdapter<ContentItemVo, ViewHolderHelperWrap<MarryItemContentListBinding>>(),
    IUiHandler {
    /**
     * Pixel width of one column, computed once in init from the config screen width. Later changes
     * to that width or to the constructor arguments do not reach it.
     */
    private val itemWidth: Int
    /**
     * Margin per side in dp, converted to pixels with dip2px before it is used.
     */
    private val itemMargin = 4

    init {
        val screenWidth = BaseLibConfig.UI_WIDTH
        // One span's share of what is left after the margins on both sides of each span and the
        // left/right padding. Example: width 1080,
        // dip2px(4)=12, spanCount 2, paddingLeft 30 gives (1080-48-60)/2 = 486.
        this.itemWidth =
            ((screenWidth - dip2px(context, itemMargin.toFloat()) * 2 * spanCount - paddingLeft * 2) / spanCount.toDouble()).toInt()
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MarryItemContentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    /**
     * Stable ids let the RecyclerView match rows across data changes using the values from
     * getItemId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * An item's id is its hashCode, so it stays the same only while that hash does. A null item
     * maps to 0.
     */
    override fun getItemId(position: Int): Long {
        val item = this[position] as ContentItemVo?
        return (if (item != null) item.hashCode() else 0).toLong()
    }

    public override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemContentListBinding>,
        item: ContentItemVo?,
        position: Int
    ) {
        item?.apply {
            holder.mViewBinder.apply {
                // showType 1 marks a video and gets the video badge. Every other value clears the
                // background so a recycled row does not keep the badge.
                if (showType == 1) {
                    ivIcon.background =
                        getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_video)
                } else {
                    ivIcon.background = null
                }

                var layoutParams =
                    ivImage.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.width = itemWidth
                // Height follows the image's ratio: itemWidth 486 with a 750x1000 image gives
                // 486*1000/750 = 648. If either size is 0, the cover is drawn square so the ratio
                // never divides by zero.
                if (imgWidth != 0 && imgHeight != 0) {
                    layoutParams.height = (itemWidth * imgHeight / imgWidth.toFloat()).toInt()
                } else {
                    layoutParams.height = (itemWidth).toInt()

                }
                ivImage.layoutParams = layoutParams
                ivImage.setVisibility(View.VISIBLE)

                // The computed pixel size is passed with the URL so the request matches the
                // displayed box. CENTER_CROP fills that box and may cut the image's edges.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(ivImage)
                    .setUrl(imgUrl, ImgCropRuleEnum.RULE_750, layoutParams.width, layoutParams.height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()

                setText(tvTitle, title)

                FrescoLoaderUtils.getInstance().getFrescoBuilder(ivLogo)
                    .setUrl(userPortrait, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()

                // Only sourceType 4 and 5 show a flag. INVISIBLE rather than GONE keeps the space
                // the flag takes in the layout.
                if (sourceType == 4 || sourceType == 5) {
                    ivOfficialFlag.visibility = View.VISIBLE
                } else {
                    ivOfficialFlag.visibility = View.INVISIBLE
                }

                // Value 4 uses the shop badge and 5 the official badge. Other values clear the
                // image so a recycled row shows none.
                when (sourceType) {
                    4 -> ivOfficialFlag.setImageResource(R.drawable.marry_ic_shop_flag)
                    5 ->  ivOfficialFlag.setImageResource(R.drawable.marry_ic_official_flag)
                    else ->  ivOfficialFlag.setImageDrawable(null)
                }

                setText(tvUsername, userName)

                // A count of 0 or below shows the label 赞 instead of a number. A null likeNum
                // leaves the text as it was bound before.
                likeNum?.run {
                    tvViewNum.text = if (this <= 0) "赞" else this.toString()
                }
                // likeFlag 1 puts a red heart at the start of the count, and any other non-null
                // value the unred heart. A null likeFlag leaves the icon unchanged.
                likeFlag?.run {
                    tvViewNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            tvViewNum.context,
                            if (this == 1) R.drawable.service_ic_red_heart
                            else R.drawable.service_ic_unred_heart
                        ), null, null, null
                    )
                }
            }


            // The listener is set on the whole row and opens forwardUrl through CiwHelper on each
            // tap.
            AbViewUtils.setOnclickLis(holder.itemView) {
                //跳转
                CiwHelper.startActivity(forwardUrl)
            }
        }
    }
}
