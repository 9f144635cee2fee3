/*
 * Renders a store certification block: an optional bold title followed by a row of coloured tags,
 * all placed in the binding's flStoreCertLabel container. loadData clears that container and, with
 * no title, adds the tag row directly. With a title, it waits for the title TextView to be laid
 * out, moves the title's last line into a new TextView inside the container, and then appends the
 * tag row, so the tags follow the title's final line. A generation counter shared by loadData and
 * its posted callback makes callbacks from replaced calls do nothing. oldAddLabel fills the same
 * container from fixed string codes instead.
 */
package com.solletia.mall.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallViewStoreCertLabelBinding
import com.solletia.mall.databinding.MallViewStoreCertLabelTagBinding
import com.solletia.skin.setTextColorSkin

/**
 * 企业认证标签
 */
class StoreCertificationLabelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during init, so it is set before any public method runs.
     */
    private lateinit var labelBinding: MallViewStoreCertLabelBinding

    /**
     * Incremented by every non-null loadData call. A posted title callback compares its captured
     * value with this to tell whether a newer load has replaced it.
     */
    private var loadGeneration = 0

    init {
        initViews()
    }

    private fun initViews() {
        labelBinding = MallViewStoreCertLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadData(vo: StoreCertificationLabelVo?) {
        vo?.let {
            // Clearing first keeps repeated calls from stacking tag rows. With a null vo the old
            // children stay and only the whole view is hidden.
            labelBinding.flStoreCertLabel.removeAllViews()
            val generation = ++loadGeneration
            val title = it.title
            if (title.isNullOrEmpty()) {
                labelBinding.tvStoreCertLabel.visibility = View.GONE
                addLabel(it)
            } else {
                val tvStoreCertLabel = labelBinding.tvStoreCertLabel
                val titleColor = it.titleColor
                if (!titleColor.isNullOrEmpty()) {
                    tvStoreCertLabel.setTextColorSkin(titleColor)
                }
                tvStoreCertLabel.visibility = View.VISIBLE
                // Reset to unlimited so the lineCount read in the posted callback reflects the
                // full title, not the limit an earlier call left behind.
                tvStoreCertLabel.maxLines = Int.MAX_VALUE
                tvStoreCertLabel.setPadding(0, 0, getDp(12), 0)
                tvStoreCertLabel.text = it.title

                // Posted so the TextView has been measured and its layout and lineCount are
                // available.
                tvStoreCertLabel.post {   // 计算最后一行文本
                    // A later loadData has already cleared the container, so adding views here
                    // would mix its content with this stale title.
                    if (generation != loadGeneration) return@post
                    val lastLineText: String
                    // Example: a title that wraps to three lines keeps lines one and two in
                    // tvStoreCertLabel with maxLines 2. The text of line three, from
                    // getLineStart(2) to getLineEnd(2), moves into the new TextView.
                    if (tvStoreCertLabel.lineCount > 1) {
                        val startLine = (tvStoreCertLabel.lineCount - 1).coerceAtLeast(0)
                        val endOffset = tvStoreCertLabel.layout.getLineEnd(startLine)
                        val startOffset = tvStoreCertLabel.layout.getLineStart(startLine)   // 取最后一行截取展示
                        tvStoreCertLabel.maxLines = tvStoreCertLabel.lineCount - 1
                        lastLineText = it.title!!.substring(startOffset, endOffset)
                    } else {
                        tvStoreCertLabel.visibility = View.GONE
                        lastLineText = it.title!!
                    }

                    //将最后一行加到下面
                    val tv = TextView(tvStoreCertLabel.context)
                    val labelTitleColor = it.titleColor
                    if (!labelTitleColor.isNullOrEmpty()) {
                        tv.setTextColorSkin(labelTitleColor)
                    } else {
                        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.service_cl_222222))
                    }
                    // The moved line is styled here in code, at 19sp bold with the title colour or
                    // the default dark colour, rather than copied from tvStoreCertLabel.
                    tv.textSize = 19f
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv.text = lastLineText
                    labelBinding.flStoreCertLabel.addView(tv, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    // Added after the last-line TextView so the tags come after it in the
                    // container.
                    addLabel(it)
                }
            }

        }
        // The whole view is hidden only for a null vo. An empty title with no tags still shows.
        visibility = if (vo == null) View.GONE else View.VISIBLE
    }

    private fun addLabel(vo: StoreCertificationLabelVo) {
        // All tags go into one horizontal row added as a single child, so they are placed
        // together. A null identsList still adds an empty row.
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        vo.identsList?.forEachIndexed { index, identsList ->
            val createLabel = createLabel(identsList)
            val tvStoreCertMarginParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Puts a 6dp gap between neighbouring tags and none before the first. Every tag also
            // gets a 1dp top margin.
            if (index != 0) {
                tvStoreCertMarginParams.marginStart = getDp(6)
            }
            tvStoreCertMarginParams.topMargin = getDp(1)
            layout.addView(createLabel, tvStoreCertMarginParams)
        }
        labelBinding.flStoreCertLabel.addView(layout)
    }

    private fun createLabel(labelVo: StoreCertificationLabelVo.IdentsList): View {
        // Inflated without a parent; addLabel supplies the layout params when it adds the view.
        // This local shadows the class field of the same name.
        val labelBinding = MallViewStoreCertLabelTagBinding.inflate(LayoutInflater.from(context), null, false)
        val tvCertTag = labelBinding.tvCertTag
        labelVo.textColor?.let {
            // Spaces are removed before parsing. A value that still fails to parse is ignored, and
            // the layout's text colour stays.
            val textColor = it.replace(" ", "")
            try {
                tvCertTag.setTextColor(Color.parseColor(textColor))
            } catch (e: Exception) {
                e.message
            }
        }
        labelVo.name?.let {
            tvCertTag.text = it
        }
        val startColorStr = labelVo.startColor
        val endColorStr = labelVo.endColor
        // The gradient background is applied only when both colours are present and parsable;
        // otherwise the layout's own background stays.
        if (!startColorStr.isNullOrEmpty() && !endColorStr.isNullOrEmpty()) {
            try {
                // Builds a left-to-right gradient from the start colour to the end colour, with
                // 2dp corners.
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColorStr.replace(" ", "")), Color.parseColor(endColorStr.replace(" ", "")))).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = getDp(2).toFloat()
                }
                tvCertTag.background = drawable
            } catch (e: IllegalArgumentException) {
                e.message
            }
        }
        return labelBinding.root
    }

    /**
     * 旧版本 标签显示
     */
    fun oldAddLabel(labelList: List<String>) {
        // Clears the container like loadData, but changes neither loadGeneration nor the view's
        // visibility.
        labelBinding.flStoreCertLabel.removeAllViews()
        labelBinding.tvStoreCertLabel.visibility = View.GONE
        labelList.forEachIndexed { index, s ->
            var backgroundResource: Int? = null
            var color: Int? = null
            var text: String? = null
            // Codes other than the four listed leave backgroundResource null and produce no label.
            when (s) {
                "6" -> {
                    backgroundResource = R.drawable.service_bg_575757_000000_radius_2
                    color = R.color.service_cl_FFD3AC
                    text = "严选"
                }
                "7" -> {
                    backgroundResource = R.drawable.service_bg_5e3820_918478_radius_2
                    color = R.color.service_cl_FFD3AC
                    text = "承保"
                }
                "8" -> {
                    backgroundResource = R.drawable.service_bg_ba219d_e63170_radius_2
                    color = R.color.service_cl_ffffff
                    text = "返现"
                }
                "3" -> {
                    backgroundResource = R.drawable.service_bg_ff0000_ff7f28_radius_2
                    color = R.color.service_cl_ffffff
                    text = "参展"
                }
            }
            backgroundResource?.let {
                val certLabel = MallViewStoreCertLabelTagBinding.inflate(LayoutInflater.from(context), null, false)
                val tvCertTag = certLabel.tvCertTag
                tvCertTag.setBackgroundResource(backgroundResource)
                text?.let {
                    tvCertTag.text = it
                }
                color?.let {
                    tvCertTag.setTextColor(ContextCompat.getColor(tvCertTag.context, it))
                }
                val tvStoreCertMarginParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // index is the position in labelList, so a label that follows a skipped code still
                // gets the 6dp gap, even when it is the first one shown.
                if (index != 0) {
                    tvStoreCertMarginParams.marginStart = getDp(6)
                }
                labelBinding.flStoreCertLabel.addView(certLabel.root, tvStoreCertMarginParams)
            }
        }
    }
}
