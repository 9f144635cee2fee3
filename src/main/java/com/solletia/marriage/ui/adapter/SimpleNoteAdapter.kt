/*
 * Lays out note items as grid cards. Each card's image is as wide as one column, computed once in
 * init from the screen width, margins, padding and column count, and as tall as the cover's aspect
 * ratio needs. Each bind loads the cover and a round avatar through Fresco, picks a badge and
 * fills the text. It also attaches a click that uses noteType to open a video or photo detail
 * screen, passing the noteId. Stable ids come from each item's hash code.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.model.NoteSimpleItemVo
import com.solletia.marriage.utils.MarryUtils
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yqritc.scalablevideoview.ScalableType

/**
 * 日记 adapter
 *
 */
class SimpleNoteAdapter(mContext: Context, paddingLeft: Int, spanCount: Int) : ListBasedAdapterWrap<NoteSimpleItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding?>>() {
    /**
     * Margin on each side of a card in dp, converted to pixels in init. It must stay declared
     * above init, so that it already holds 4 when init reads it.
     */
    private val itemMargin = 4
    /**
     * Pixel width of every card image, fixed at construction and reused by every bind so the cards
     * in a row line up.
     */
    private val itemWidth: Int

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        return MarryItemRaiderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The id is the item's hash code widened to Long, or 0 when the position holds no item.
     * Because hasStableIds returns true, items whose hash codes collide share an id.
     */
    override fun getItemId(position: Int): Long {
        val item = get(position)
        return (item?.hashCode() ?: 0).toLong()
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemRaiderBinding?>, item: NoteSimpleItemVo?, position: Int) {
        if (item == null) {
            return
        }
        val binding = holder.mViewBinder
        if (item.noteType == 1) {
            binding!!.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_play)
        } else {
            binding!!.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_photo)
        }
        // The height keeps the cover's aspect ratio at the fixed width. For example, itemWidth 486
        // with a 600×800 cover gives 486*800/600 = 648. A zero width or height falls back to a
        // square.
        val itemParams = binding!!.ivImage.layoutParams as ConstraintLayout.LayoutParams
        itemParams.width = itemWidth
        if (item.coverWidth != 0 && item.coverHeight != 0) {
            itemParams.height = ((itemWidth * item.coverHeight).toFloat() / item!!.coverWidth).toInt()
        } else {
            itemParams.height = itemWidth
        }
        binding!!.ivImage.layoutParams = itemParams

        // Both media views start hidden on every bind, so a recycled holder never shows the
        // previous item's media. Each is shown again only when its own URL is non-empty.
        binding!!.ivImage.visibility = View.INVISIBLE
        binding!!.videoView.visibility=View.INVISIBLE
        // The tag is set even when animateCover is empty, so the view never keeps a recycled
        // item's value.
        binding.videoView.setTag(item.animateCover)
        if (!TextUtils.isEmpty(item.animateCover)) {
            binding!!.videoView.visibility = View.VISIBLE
            binding!!.videoView.scalableType = ScalableType.CENTER_CROP
            binding!!.videoView.setVolume(0f, 0f)
            binding!!.videoView.setNeedRelease(false)
        }
        if (!TextUtils.isEmpty(item.coverImageUrl)) {
            binding!!.ivImage.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding!!.ivImage)
                    .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750, itemParams.width, itemParams.height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()
        }
        setText(binding!!.tvTitle, item.content)
        // The badge shows when officialFlag is 1 or shopId is positive, and the official icon wins
        // when both hold. Otherwise the drawable is cleared, so a hidden badge keeps no old image.
        if (item.officialFlag != 1 && item.shopId <= 0) {
            binding!!.ivOfficialFlag.visibility = View.INVISIBLE
        } else {
            binding!!.ivOfficialFlag.visibility = View.VISIBLE
        }
        if (item.officialFlag == 1) {
            binding!!.ivOfficialFlag.setImageResource(R.drawable.marry_ic_official_flag)
        } else if (item.shopId > 0) {
            binding!!.ivOfficialFlag.setImageResource(R.drawable.marry_ic_shop_flag)
        } else {
            binding!!.ivOfficialFlag.setImageDrawable(null)
        }
        setText(binding!!.tvUsername, item.userName)
        FrescoLoaderUtils.getInstance().getFrescoBuilder(binding!!.ivMugshot)
                .setUrl(item.userIcon,ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true)
                .builder()
        // The listener is replaced on each bind and captures this item, so a tap on a recycled
        // view opens the current note.
        AbViewUtils.setOnclickLis(holder.itemView) { view: View? ->
            if (item.noteType == 1) {
                ARouter.getInstance().build("/hbh_wedding_fashion/VideoNoteDetailActivity").withLong("KEY_NOTE_ID", item.noteId).navigation()
            } else {
                ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity").withLong("KEY_NOTE_ID", item.noteId).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding!!.tvViewNum.text=MarryUtils.formatNum(item.viewNum)
    }
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Kotlin runs this after the property initializers above it. For example, with UI_WIDTH 1080,
     * spaces 12 px, spanCount 2 and paddingLeft 30, the width is (1080 − 12·2·2 − 60) / 2 = 486.
     */
    init {
        val spaces = dip2px(mContext, itemMargin.toFloat())
        itemWidth = ((BaseLibConfig.UI_WIDTH - spaces * 2 * spanCount - paddingLeft * 2) / spanCount.toDouble()).toInt()
    }
}
