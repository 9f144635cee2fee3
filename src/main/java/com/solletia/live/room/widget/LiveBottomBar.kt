/*
 * 观众端底部条 (the audience-side bottom bar) inflates its layout binding into itself at construction.
 * It then exposes setters for click handlers, icons and section visibility. Most setters forward
 * straight to one bound child view, and the icon setters hand URLs to the Fresco loader with a
 * crop rule per slot. The like counter is the only state: updateLikeSum replaces it with a given
 * total, and addHeart increments it locally. A later updateLikeSum therefore overwrites any local
 * increments.
 */
package com.solletia.live.room.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.http.AppSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ActBoxVo
import com.solletia.live.databinding.LiveLayoutAudienceBottomBarBinding
import com.solletia.live.utils.StringUtil

/**
 * 观众端底部条
 */
class LiveBottomBar(context: Context) : RelativeLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this bar;
     * internal visibility lets code in the same module reach the child views directly.
     */
    internal var mViewBinder: LiveLayoutAudienceBottomBarBinding
    /**
     * Running like count shown in tvLikeSum; set by updateLikeSum and incremented by addHeart.
     */
    private var mLikeCount: Long = 0

    init {
        mViewBinder = LiveLayoutAudienceBottomBarBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * A null info leaves the previous icon untouched; otherwise act_ad_icon loads with
     * CENTER_INSIDE scaling, so the whole icon fits inside the view.
     */
    fun setProductBagInfo(info:ActBoxVo?) {
        info?.let {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivNesting)
                .setUrl(it.act_ad_icon, ImgCropRuleEnum.RULE_500)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .builder()
        }
    }

    fun setImMoreListener(onClickListener: OnClickListener?) {
        mViewBinder.ivImMore.setOnClickListener(onClickListener)
    }


    fun showImMore(isShow: Boolean) {
        mViewBinder.ivImMore.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Clicks on llNesting are routed through AbRxJavaUtils.setUnDoubleClick, and each onNext calls
     * the listener with llNesting as the source view; the listener must be non-null here, unlike
     * the other click setters.
     */
    fun setNestingListener(onClickListener: OnClickListener) {
        AbRxJavaUtils.setUnDoubleClick(mViewBinder.llNesting, object : AppSubscriber<Any>() {
            override fun onNext(o: Any?) {
                onClickListener.onClick(mViewBinder.llNesting)
            }
        })
    }

    fun shownProductBtn(isShow: Boolean) {
        mViewBinder.llNesting.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    fun setOrderClickListener(onClickListener: OnClickListener?) {
        mViewBinder.llOrder.setOnClickListener(onClickListener)
    }

    fun setConsultClickListener(onClickListener: OnClickListener?) {
        mViewBinder.llConsult.setOnClickListener(onClickListener)
    }

    fun setMsgClickListener(onClickListener: OnClickListener?) {
        mViewBinder.tvSendMsg.setOnClickListener(onClickListener)
    }

    fun setVodClickListener(onClickListener: OnClickListener?) {
        mViewBinder.sdvVod.setOnClickListener(onClickListener)
    }

    fun setVodIcon(url: String?) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvVod).setUrl(url, ImgCropRuleEnum.RULE_180).builder()
    }

    fun setVodIconVisibility(isShow: Boolean) {
        mViewBinder.sdvVod.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setImIcon(url: String?) {
        FrescoLoaderUtils().getFrescoBuilder(mViewBinder.ivConsult)
                .setUrl(url, ImgCropRuleEnum.RULE_150)
                .setRoundImage(true)
                .builder()
    }

    //发送点赞
    fun setSendLikeClickListener(onClickListener: OnClickListener?) {
        mViewBinder.llLike.setOnClickListener(onClickListener)
    }

    /**
     * Plays one heart animation and bumps the local count, e.g. 99 becomes 100 and is reformatted
     * by intFormatStr; the label is forced visible even if updateLikeSum had hidden it.
     */
    fun addHeart() {
        mViewBinder.periscope.addLikeView()
        mLikeCount++
        mViewBinder.tvLikeSum.text = StringUtil.intFormatStr(mLikeCount)
        mViewBinder.tvLikeSum.visibility = VISIBLE
    }

    fun updateLikeSum(sum: Long) {
        mLikeCount = sum
        // The count is stored before this check either way, so addHeart continues from sum even
        // when the formatted text is empty and the label is hidden.
        if (TextUtils.isEmpty(StringUtil.intFormatStr(sum))) {
            mViewBinder.tvLikeSum.visibility = GONE
        } else {
            mViewBinder.tvLikeSum.text = StringUtil.intFormatStr(sum)
            mViewBinder.tvLikeSum.visibility = VISIBLE
        }
    }

    fun setLookingIcon(bookingIcon: String?) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivOrder)
                .setUrl(bookingIcon, ImgCropRuleEnum.RULE_180)
                .builder()
    }

    fun setLikeIcon(likeIcon: String?) {
        FrescoLoaderUtils().getFrescoBuilder(mViewBinder.ivLike)
                .setUrl(likeIcon, ImgCropRuleEnum.RULE_180)
                .setRoundImage(true)
                .builder()
    }

    /**
     * Replaces the drawables the periscope view uses for later heart animations.
     */
    fun setLikeAnimIcon(animImages: List<String?>?) {
        mViewBinder.periscope.changeLikeDrawables(animImages)
    }
}
