/*
 * Renders the wedding diary's per-industry hand-book groups. Each group is a coloured header with
 * icon, name and budget share, followed by a vertical list of HandBookDetailAdapter cards. Colour
 * strings from the server are applied only when AbStringUtils.isColor accepts them; otherwise the
 * defaults are set again, because a recycled row would otherwise keep the previous item's colour.
 * The budget share is drawn by the nested PieDrawable and formatted by formatRatio.
 */
package com.solletia.marriage.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHandBookListItemBinding
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 结婚手帐 - 按行业分组的手帐：行业图标、名称、占预算比例（带小饼图），下面是该行业的手帐卡片。
 * isSelf is handed to the cards, which show the owner-only entries only on one's own diary.
 */
class WeddingHandBookAdapter(val isSelf: Boolean) :
    ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterHandBookListItemBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookListItemBinding> {
        return ViewHolderHelperWrap(MarryAdapterHandBookListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only items whose itemType is HAND_BOOK_VIEW are bound here. Null items are rejected.
        return item != null && item.itemType == DiaryViewEnum.HAND_BOOK_VIEW.type
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookListItemBinding>, item: HandBookVo?, position: Int) {
        item ?: return
        holder.mViewBinder.apply {
            val context = root.context
            // The server's colours are used when they parse; otherwise a light grey header.
            val bgColor = if (AbStringUtils.isColor(item.industryBgColor)) Color.parseColor(item.industryBgColor!!.trim()) else getCompatColor(context, R.color.service_cl_F7F8F9)
            // setColor is applied only if getCornerBg returns a GradientDrawable. For any other
            // Drawable the as? cast yields null and the background keeps its transparent colour.
            viewBg.background = SkinManagerHelper.getInstance().getCornerBg(context, 8, R.color.transparent).apply {
                (this as? android.graphics.drawable.GradientDrawable)?.setColor(bgColor)
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo)
                .setUrl(item.industryIcon, 24.dp, 24.dp)
                .builder()
            // The load request is issued even for an empty URL. Visibility is then set from the
            // URL, so a null or empty icon is hidden.
            sdvLogo.visibility = if (item.industryIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvIndustryTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvIndustryTitle.text = item.industryName.orEmpty()
            // On the first bind, the title's layout text colours are cached in a tag keyed by the
            // view's own id. A recycled row whose earlier item set a server colour can then be
            // reset to those original colours.
            val defaultTitleColors = (tvIndustryTitle.getTag(tvIndustryTitle.id) as? ColorStateList)
                ?: tvIndustryTitle.textColors.also { tvIndustryTitle.setTag(tvIndustryTitle.id, it) }
            if (AbStringUtils.isColor(item.industryNameColor)) {
                tvIndustryTitle.setTextColor(Color.parseColor(item.industryNameColor!!.trim()))
            } else {
                tvIndustryTitle.setTextColor(defaultTitleColors)
            }

            // A null budgetProportionNum hides the chart and shows only the name. Otherwise a name
            // X with 12.5 shows "X 12.5%" next to a pie that is one eighth filled, since 12.5% of
            // 360 is 45 degrees.
            val ratio = item.budgetProportionNum
            if (ratio == null) {
                ivPieChart.visibility = View.GONE
                tvBudgetRatio.text = item.budgetProportionName.orEmpty()
            } else {
                ivPieChart.visibility = View.VISIBLE
                ivPieChart.setImageDrawable(PieDrawable(ratio.toFloat(), getCompatColor(context, R.color.service_cl_FF3A5B), getCompatColor(context, R.color.service_cl_FFE0E4)))
                tvBudgetRatio.text = "${item.budgetProportionName.orEmpty()} ${formatRatio(ratio)}%"
            }

            // Each bind creates a new HandBookDetailAdapter in wedding-diary page mode and passes
            // isSelf to it. A null scrapbookList gives an empty list.
            UniversalBind.Builder(rvHandBookList, HandBookDetailAdapter(isSelf, HandBookDetailAdapter.WEDDING_DIARY_PAGE))
                .setLinearLayoutManager(RecyclerView.VERTICAL).build()
                .adapter.replaceAll(item.scrapbookList.orEmpty())
        }
    }

    /** 12.5 -> "12.5", 30.0 -> "30" */
    private fun formatRatio(ratio: Double): String {
        // Whole numbers drop the decimal point, and other values are rounded to one decimal, so
        // 33.333 gives "33.3". String.format uses the default locale, so the decimal separator can
        // be a comma.
        return if (ratio == Math.floor(ratio)) ratio.toLong().toString() else String.format("%.1f", ratio)
    }

    /**
     * 占比饼图：整圆为底色，按 percent（0–100）从 12 点钟方向顺时针画出占比扇形
     */
    private class PieDrawable(percent: Float, private val fillColor: Int, private val trackColor: Int) : Drawable() {
        /**
         * The percent is clamped before conversion. So 150 draws a full circle, -5 draws no wedge,
         * and 25 gives a 90 degree sweep.
         */
        private val sweep = 360f * percent.coerceIn(0f, 100f) / 100f
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        private val oval = RectF()

        override fun draw(canvas: Canvas) {
            // The oval takes the bounds set by the host view on every draw, so the pie scales to
            // whatever size the ImageView gives it.
            oval.set(bounds)
            paint.color = trackColor
            canvas.drawOval(oval, paint)
            paint.color = fillColor
            // A start angle of -90 is 12 o'clock in canvas coordinates. With useCenter true a
            // filled wedge is drawn over the full track circle, not just an arc band.
            canvas.drawArc(oval, -90f, sweep, true, paint)
        }

        override fun setAlpha(alpha: Int) {
            // The track and the fill share one Paint, so alpha and the colour filter affect both.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
