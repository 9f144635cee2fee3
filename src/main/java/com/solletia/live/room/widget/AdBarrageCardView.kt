/*
 * Shows one floating card built from an IM message attachment, then hides it again after a set
 * time. switchCard picks a filler by the attachment's runtime type: fillAlbumData handles store,
 * product, strategy and album cards, and fillCouponData handles coupons. Each filler removes the
 * previous card, inflates a fresh layout, binds its data and click listener, makes this view
 * visible and restarts the shared hide timer. When that timer finishes, removeAllAdBarrage empties
 * and hides the view. Title spacing and tag wrapping depend on measured sizes, so they are applied
 * in one-shot pre-draw listeners after layout.
 */
package com.solletia.live.room.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.Layout
import android.text.Spanned
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.base.im.attachment.AlbumAttachment
import com.solletia.componentservice.base.im.attachment.CouponAttachment
import com.solletia.componentservice.base.im.attachment.ProductAttachment
import com.solletia.componentservice.base.im.attachment.StoreAttachment
import com.solletia.componentservice.base.im.attachment.StrategyAttachment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.live.R
import com.solletia.live.extend.getDp
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 说明：推荐商品卡片悬浮
 *
 */
class AdBarrageCardView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * The single active hide timer, shared by both fillers, so only the most recently shown card's
     * duration decides when the view hides.
     */
    private var cardHideTimeDown: CountDownTimer? = null
    /**
     * Holds removeAllAdBarrage as a function value; invoking it empties and hides the view.
     */
    val runnable: () -> Unit = { removeAllAdBarrage() }

    /**
     * A null attachment or an unmatched type falls through the when, so the current card stays as
     * it is. Each branch adapts the caller's click callback into a listener that forwards the
     * clicked view, the attachment's appLink and a CardType.
     */
    fun switchCard(attachment: MsgAttachment?, showDuration: Long, click: (view: View, appLink: String, type: CardType) -> Unit) {
        when (attachment) {
            is StoreAttachment -> {
                // No price is passed, so the goods layout uses the into icon and allows two tag
                // lines.
                fillAlbumData(attachment.title,
                    attachment.img,
                    null,
                    attachment.tags,
                    {
                        // The lambda becomes a View.OnClickListener through SAM conversion, and
                        // `it` is the clicked card view.
                        click.invoke(it, attachment.appLink, CardType.Store())
                    },
                    showDuration)
            }
            is CouponAttachment -> {
                fillCouponData(attachment, {
                    click.invoke(it, attachment.appLink, CardType.Coupon())
                }, showDuration)
            }
            is ProductAttachment -> {
                // This is the only goods branch that passes a price, which switches the card to
                // the shopping icon and a single tag line.
                fillAlbumData(attachment.title,
                    attachment.img,
                    attachment.price,
                    attachment.tags,
                    {
                        click.invoke(it, attachment.appLink, CardType.Product())
                    },
                    showDuration)
            }
            is StrategyAttachment -> {
                fillAlbumData(attachment.title,
                    attachment.img,
                    null,
                    attachment.tags,
                    {
                        click.invoke(it, attachment.appLink, CardType.Strategy())
                    },
                    showDuration)
            }
            is AlbumAttachment -> {
                fillAlbumData(attachment.title,
                    attachment.img,
                    null,
                    attachment.tags,
                    {
                        // An album card reports CardType.Strategy, the same value as the strategy
                        // branch.
                        click.invoke(it, attachment.appLink, CardType.Strategy())
                    },
                    showDuration)
            }
        }
    }

    /**
     * 填充卡片数据
     * @param title 标题
     * @param url 图片地址
     * @param price 价格
     * @param tags 标签
     * @param listener 点击事件
     */
    private fun fillAlbumData(title: String?,
                              url: String?,
                              price: String?,
                              tags: List<String>,
                              listener: View.OnClickListener,
                              showDuration: Long) {
        // A zero duration returns before any view is touched, so the previous card and its timer
        // stay. Only zero is filtered here, not negative values.
        if (showDuration == 0L) {
            return
        }
        // Clears the old card so that this layout holds at most one card child at a time.
        removeAllViews()
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.live_item_barrage_goods, this, false)
        val sdvCover: SimpleDraweeView = inflate.findViewById(R.id.sdv_cover)
        // Loads the cover at a 55dp square with the same corner radius on every corner, using an
        // eee placeholder colour.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
            .setUrl(AbStringUtils.nullOrString(url),
                ImgCropRuleEnum.RULE_500,
                AbDisplayUtil.dip2px(55f),
                AbDisplayUtil.dip2px(55f))
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(2f,
                2f,
                2f,
                2f,
                2f,
                2f,
                2f,
                2f))
            .builder()
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val clInfo: ConstraintLayout = inflate.findViewById(R.id.cl_info)
        // The title's line count is only known after layout, so this listener reads it on the next
        // pre-draw and removes itself first so it runs once. A multi-line title sits flush against
        // title_space. A single-line title gets 2dp bottom padding and a 7dp offset. Returning
        // false cancels this draw, so the next frame uses the new constraints.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                // This looks up the same cl_info view as clInfo, and the cloned constraints are
                // applied back onto it.
                val tvInfo: ConstraintLayout = inflate.findViewById(R.id.cl_info)
                val constraintSet = ConstraintSet()
                constraintSet.clone(clInfo)
                if (tvTitle.lineCount > 1) {
                    tvTitle.setPadding(0, 0, 0, 0)
                    constraintSet.connect(R.id.title_space, ConstraintSet.BOTTOM, R.id.tv_title, ConstraintSet.BOTTOM, 0)
                } else {
                    tvTitle.setPadding(0, 0, 0, 2f.getDp().toInt())
                    constraintSet.connect(R.id.title_space, ConstraintSet.BOTTOM, R.id.tv_title, ConstraintSet.BOTTOM, 7f.getDp().toInt())
                }
                constraintSet.applyTo(tvInfo)
                return false
            }
        })
        val tvPrice: TextView = inflate.findViewById(R.id.tv_price)
        val ivInto: ImageView = inflate.findViewById(R.id.iv_into)
        val tvTags: TextView = inflate.findViewById(R.id.tv_tags)
        val params = tvTags.layoutParams

        // Without a price, the tag box may hold two lines at 24dp. With a price, it holds one line
        // at 12dp. handleTags later uses this maxLines value.
        if (AbStringUtils.isNullOrEmpty(price)) {
            tvPrice.visibility = GONE
            ivInto.setImageResource(R.drawable.live_card_into)
            tvTags.maxLines = 2
            params.height = 24f.getDp().toInt()
        } else {
            tvPrice.visibility = VISIBLE
            tvPrice.text = price
            ivInto.setImageResource(R.drawable.live_card_shoping)
            tvTags.maxLines = 1
            params.height = 12f.getDp().toInt()
        }
        tvTags.layoutParams = params

        if (AbStringUtils.isNullOrEmpty(title)) {
            tvTitle.visibility = GONE
        } else {
            tvTitle.visibility = VISIBLE
            tvTitle.text = title
        }
        // tvTags.width is zero until layout, so the characters-per-line count and the wrapped tag
        // text are computed here, once, on the next pre-draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                val lineMaxNumber = getLineMaxNumber(tvTags.paint, tvTags.width)
                tvTags.text = handleTags(tags, lineMaxNumber, tvTags.maxLines)
                return false
            }
        })
        // The card is attached after both listeners are registered, so they fire on the pre-draw
        // that follows its first layout.
        addView(inflate)
        visibility = VISIBLE
        inflate.setOnClickListener(listener)
        // The countdown starts only after the card is visible, which makes showDuration its
        // on-screen time.
        startHideCountDown(showDuration)
    }

    /**
     * Cancels any running timer first, so an earlier card's timer cannot hide this newer card
     * early. onTick does nothing, and only onFinish matters. For example, showDuration 5000 hides
     * the card about five seconds later.
     */
    private fun startHideCountDown(showDuration: Long) {
        cardHideTimeDown?.apply {
            cancel()
            cardHideTimeDown=null
        }
        cardHideTimeDown = object : CountDownTimer(showDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                removeAllAdBarrage()
            }
        }
        cardHideTimeDown?.start()
    }

    /**
     * Joins the tags with " | " and replaces a separator with a newline whenever the whole
     * buffer's length reaches lineMax, at most maxLine times. The length counts all earlier lines
     * too. For example, with ["abcdefgh","ijklmn","op"], lineMax 13 and maxLine 1, the length
     * reaches 11 after the first separator and 17 after the second tag, which adds a newline. The
     * result is "abcdefgh | ijklmn\nop".
     */
    private fun handleTags(tags: List<String>, lineMax: Int = 13, maxLine: Int): String {
        // When checkNotEmptyList rejects the tag list, the tag text becomes an empty string.
        if (!AbPreconditions.checkNotEmptyList(tags)) {
            return ""
        }
        var newLine = 0
        val sb = StringBuffer()
        tags.forEachIndexed { index, s ->
            sb.append(s)
            // 如果拼接的字符串已经达到lineMax，应该换行了
            if (sb.length >= lineMax && newLine < maxLine) {
                // This can also follow the last tag, which leaves a trailing newline.
                sb.append("\n")
                newLine++
            } else {
                // 不换行且后边还有标签时加分隔符
                if (index != tags.size - 1) {
                    sb.append(" | ")
                }
            }
        }
        return sb.toString()
    }

    /**
     * 测试一行能放多长的文字，用这个方法来计算lineMax
     */
    private fun getLineMaxNumber(paint: TextPaint, maxWidth: Int): Int {
        // The sample text is 44 CJK characters: eleven characters repeated four times.
        val string = "测试单行能显示多少文字测试单行能显示多少文字" +
                "测试单行能显示多少文字测试单行能显示多少文字"
        // Lays out the sample with the tag paint at the given width. getLineEnd(0) is the index
        // where the first line breaks, which is the number of full-width characters that fit on
        // one line. It is capped at 44.
        val staticLayout = StaticLayout(string,
            paint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false)
        return staticLayout.getLineEnd(0)
    }

    /**
     * As with goods cards, a zero duration leaves the current card and timer untouched.
     */
    private fun fillCouponData(attachment: CouponAttachment, listener: View.OnClickListener, showDuration: Long) {
        if (showDuration == 0L) {
            return
        }
        val url = attachment.img
         val couponShowUseMoney = attachment.couponShowUseMoney
        val couponShowUseMoneyPre = attachment.couponShowUseMoneyPre
        val couponShowUseSimpleRule = attachment.couponShowUseSimpleRule
        removeAllViews()
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.live_item_barrage_coupon, this, false)
        val sdvCover: SimpleDraweeView = inflate.findViewById(R.id.sdv_cover)
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
            .setUrl(AbStringUtils.nullOrString(url),
                ImgCropRuleEnum.RULE_500,
                AbDisplayUtil.dip2px(55f),
                AbDisplayUtil.dip2px(55f))
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(2f,
                2f,
                2f,
                2f,
                2f,
                2f,
                2f,
                2f))
            .builder()
        val tvPrice: TextView = inflate.findViewById(R.id.tv_price)
        if (AbStringUtils.isNullOrEmpty(couponShowUseMoney)) {
            tvPrice.visibility = GONE
        } else {
            tvPrice.visibility = VISIBLE
            val string = SpannableString(couponShowUseMoney)
            // If a yuan sign appears anywhere, the first character is drawn at half size, so for
            // "¥20" only "¥" shrinks.
            if (couponShowUseMoney.contains("￥") || couponShowUseMoney.contains("¥")) {
                string.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            tvPrice.text = string
        }
        val tvCondition: TextView = inflate.findViewById(R.id.tv_condition)
        if (AbStringUtils.isNullOrEmpty(couponShowUseSimpleRule)) {
            tvCondition.visibility = GONE
        } else {
            tvCondition.visibility = VISIBLE
            tvCondition.text = couponShowUseSimpleRule
        }
        val tvTag: TextView = inflate.findViewById(R.id.tv_tag)
        if (AbStringUtils.isNullOrEmpty(couponShowUseMoneyPre)) {
            tvTag.visibility = GONE
        } else {
            tvTag.visibility = VISIBLE
            tvTag.text = couponShowUseMoneyPre
            // The tag background comes from the skin helper in the FF3B50 colour, with radius 2 on
            // two corners and 0 on the others.
            tvTag.background =
                SkinManagerHelper.getInstance().getCornerBg(context, floatArrayOf(2f,
                2f,
                0f,
                0f,
                2f,
                2f,
                0f,
                0f), R.color.service_cl_FF3B50)
        }
        val tvTake: TextView = inflate.findViewById(R.id.tv_take)
        // The take label is always shown with a fixed text, whatever the attachment holds.
        tvTake.visibility = VISIBLE
        tvTake.text = "免费领取"
        inflate.setOnClickListener(listener)
        addView(inflate)
        visibility = VISIBLE
        startHideCountDown(showDuration)
    }
    /**
     * Runs from the timer's onFinish or through runnable. It does not cancel the timer, so after a
     * direct call a pending timer still fires later on the already empty view.
     */
    internal fun removeAllAdBarrage() {
        removeAllViews()
        visibility = GONE
    }
}
