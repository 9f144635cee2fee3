/*
 * Binds WeddingFashionQaVo items to cards whose width is set so that spanCount of them, with their
 * margins and the left padding, fill the configured UI width. For each bound item it records an
 * exposure event and fills the question text and a fixed tag. It then either shows the latest
 * comment with avatar and nickname or hides that row, and wires a debounced tap that logs a click
 * and opens the item's forward URL. The tracking map built during binding is shared with the tap
 * listener, so both events carry the same keys.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionQaItemBinding
import com.solletia.marriage.model.WeddingFashionQaVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingFashionQaAdapter(
    private val context: Context,
    paddingLeft: Int,
    spanCount: Float,
    private val viewModel: ContentViewModel
) : ListBasedAdapter<WeddingFashionQaVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionQaItemBinding>>(),
    ITracker, IUiHandler {
    private val itemMargin = 5
    /**
     * Subtracts both side margins of every card and the left padding from UI_WIDTH, then splits
     * the rest by spanCount. For example, with UI_WIDTH 1080, dip2px returning 15, spanCount 2.5
     * and paddingLeft 45, the result is (1080 - 75 - 45) / 2.5 = 384.
     */
    private val itemWidth: Int =
        ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * 2 * spanCount - paddingLeft) / spanCount).toInt()
    /**
     * Holds one gradient drawable, built once per adapter and assigned to both tag views of every
     * card, so no gradient is created per bind.
     */
    private val backgrounds: ArrayList<Drawable> =
        arrayListOf(
            SkinManagerHelper.getInstance()
                .getGradientCornerBg(
                    context, floatArrayOf(2f, 2f, 0f, 0f, 8f, 8f, 0f, 0f),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        R.color.service_cl_FF5590,
                        R.color.service_cl_FC8B13
                    )
                )
        )

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): MarryAdapterWeddingFashionQaItemBinding {
        return MarryAdapterWeddingFashionQaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * Derives the id from the item's hashCode and falls back to 0 when there is no item at the
     * position. Because hasStableIds returns true, RecyclerView uses these ids to match views
     * across data changes.
     */
    override fun getItemId(position: Int): Long {
        return get(position)?.hashCode()?.toLong() ?: 0L
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionQaItemBinding>,
        item: WeddingFashionQaVo?,
        position: Int
    ) {
        // A null item returns before any view is touched, so a recycled view keeps whatever its
        // previous bind set.
        if (null == item) {
            return
        }
        val viewBinder = holder.mViewBinder
        // Built fresh on each bind and captured by the click listener below, so the tap event
        // reports the same keys and position as this bind's exposure event.
        val trackKeys = HashMap<String, String>()
        item.initTrackData(trackKeys, position)
        // The adapter's context must be an ITrackerPage; any other context throws
        // ClassCastException here and again on tap.
        trackKeys.trackListExposure(
            context as ITrackerPage,
            holder.itemView,
            "问答泡泡$position",
            "conent_tab_element_show"
        )
        (viewBinder.clWrap.layoutParams as FrameLayout.LayoutParams).let {
            it.width = itemWidth
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinder.clWrap.layoutParams = it
        }
        setText(viewBinder.tvTag, "正在讨论")
        setText(viewBinder.tvTag1, "正在讨论")
        viewBinder.tvTag.background = backgrounds[0]
        viewBinder.tvTag1.background = backgrounds[0]
        setText(viewBinder.tvContent, item.content)
        // INVISIBLE rather than GONE keeps the space of the avatar and comment line, so cards with
        // and without a comment lay out the same.
        if (isEmpty(item.comment)) {
            viewBinder.sdvCommentHeader.visibility = View.INVISIBLE
            viewBinder.tvCommentContent.visibility = View.INVISIBLE
        } else {
            viewBinder.sdvCommentHeader.visibility = View.VISIBLE
            viewBinder.tvCommentContent.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(viewBinder.sdvCommentHeader)
                .setUrl(item.avatar, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder()
            if (isEmpty(item.nickName)) {
                setText(viewBinder.tvCommentContent, item.comment)
            } else {
                // Nicknames longer than 6 characters are cut and marked with "..."
                setText(
                    viewBinder.tvCommentContent,
                    "${if ((item.nickName?.length
                            ?: 0) > 6
                    ) "${item.nickName?.subSequence(0, 6)}..." else item.nickName}" +
                            "：" + TextUtils.emptyIfNull(item.comment)
                )
            }
        }
        // The debounced listener drops further clicks until it resets, so a quick double tap logs
        // one click and opens one page.
        viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                trackKeys.trackTap(
                    context as ITrackerPage,
                    "conent_tab_element_click"
                )
                CiwHelper.startActivity(item.forwardUrl)
            }
        })
    }
}
