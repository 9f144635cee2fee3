/*
 * Lays out strategy items as grid cards, reusing the note item's layout binding. Each card's image
 * is sized to a column width fixed at construction and scaled to the cover's aspect ratio. A bind
 * sets a play or photo icon from strategyType, loads the cover and a round avatar through Fresco,
 * shows an official or shop badge, and fills the title, author and view count. It then attaches a
 * click that opens the strategy detail for strategyId through CiwHelper.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.model.StrategyItemVo
import com.solletia.marriage.utils.MarryUtils
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 攻略 adapter
 *
 */
class StrategyAdapter(mContext: Context, paddingLeft: Int, spanCount: Int) : ListBasedAdapterWrap<StrategyItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding>>() {
    /**
     * Card margin in dp. init reads it, so it must stay declared before init.
     */
    private val itemMargin = 4
    private val itemWidth: Int

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        return MarryItemRaiderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * A stable id built from the item's hash code, or 0 for a position with no item.
     */
    override fun getItemId(position: Int): Long {
        val item = get(position)
        return (item?.hashCode() ?: 0).toLong()
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemRaiderBinding>, item: StrategyItemVo?, position: Int) {
        if (item == null) {
            return
        }
        val binding = holder.mViewBinder
        // strategyType 1 gets the play icon, and any other value, 0 included, gets the photo icon.
        if (item.strategyType == 1) {
            binding!!.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_play)
        } else {
            binding!!.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_photo)
        }
        val itemParams = binding!!.ivImage.layoutParams as ConstraintLayout.LayoutParams
        itemParams.width = itemWidth
        // This keeps the cover's ratio at the column width. For example, 486 wide with a 750×1000
        // cover gives 648 tall. A missing dimension gives a square.
        if (item.coverWidth != 0 && item.coverHeight != 0) {
            itemParams.height = ((itemWidth * item.coverHeight).toFloat() / item!!.coverWidth).toInt()
        } else {
            itemParams.height = itemWidth
        }
        binding!!.ivImage.layoutParams = itemParams


        // Both media views are reset to hidden on every bind. Only the image is shown again below,
        // and only for a non-empty cover URL, so the video view stays hidden after this bind.
        binding!!.ivImage.visibility = View.INVISIBLE
        binding!!.videoView.visibility = View.INVISIBLE

        if (!TextUtils.isEmpty(item.coverImageUrl)) {
            binding!!.ivImage.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binding!!.ivImage)
                    .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750, itemParams.width, itemParams.height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()
        }
        setText(binding!!.tvTitle, item.title)
        setText(binding!!.tvUsername, item.userName)
        FrescoLoaderUtils.getInstance().getFrescoBuilder(binding!!.ivMugshot)
                .setUrl(item.userIcon,ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true)
                .builder()
        // Official status takes priority over a shop id. officialFlag 1 with shopId 7 shows the
        // official badge, and neither one gives a hidden, empty badge.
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
        // The detail link appends strategyId to the query, so id 42 yields community_id=42.
        AbViewUtils.setOnclickLis(holder.itemView) { view: View? ->
            CiwHelper.startActivity("ciw://zone/gonglve/get-detail?community_id=" + item.strategyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding!!.tvViewNum.text=MarryUtils.formatNum(item.viewNum)
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Column width = (UI_WIDTH − 4 dp in px on both sides of each column − paddingLeft on both
     * edges) / spanCount, truncated to Int.
     */
    init {
        val spaces = dip2px(mContext, itemMargin.toFloat())
        itemWidth = ((BaseLibConfig.UI_WIDTH - spaces * 2 * spanCount - paddingLeft * 2) / spanCount.toDouble()).toInt()
    }
}
