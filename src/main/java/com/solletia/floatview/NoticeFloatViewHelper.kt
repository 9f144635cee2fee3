/*
 * Builds a notice card from a NoticeInfoVo and hands it to FloatingView inside a draggable
 * NoticeFloatingMagnetView. The layout binding is filled with icon, time, title, body and an
 * optional image. It is wrapped in the magnet view with margins. It is then registered under
 * NOTICE_FLOAT_VIEW_TAG with a listener that opens the notice's link on click and removes the view
 * by that same tag.
 */
package com.solletia.floatview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.StatusBarUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.databinding.FloatNoticeViewBinding
import com.solletia.floatingview.BaseMagnetView
import com.solletia.floatingview.FloatingView
import com.solletia.floatingview.MagnetViewListener
import com.solletia.floatingview.NoticeFloatingMagnetView
import com.solletia.websocket.vo.NoticeInfoVo

object NoticeFloatViewHelper {
    /**
     * The same tag is used for adding, filtering and removing, so the remove calls here target the
     * view added here.
     */
    @JvmField
    val NOTICE_FLOAT_VIEW_TAG = "notice_float_view_tag"
    fun initLiveVodFloatView(
        context: ComponentActivity,
        data: NoticeInfoVo,
        onClick: ((String)->Unit)? = null
    ) {
        val floatNoticeViewBinding = FloatNoticeViewBinding.inflate(LayoutInflater.from(context))
        FrescoLoaderUtils.getInstance().getFrescoBuilder(floatNoticeViewBinding!!.sdvLogo)
            .setRoundImage(true).setUrl(
                data.ncateIcon,
                ImgCropRuleEnum.RULE_210
            )
            .builder()
        floatNoticeViewBinding!!.tvTime.text = data.timeDesc
        // Falls back to the body text when the category name is null.
        floatNoticeViewBinding!!.tvTitle.text = data.ncateName ?: data.content
        floatNoticeViewBinding!!.tvContent.text = data.content
        // A null or empty image URL hides the image view; otherwise it is shown and loaded with
        // rounded corners.
        if (!data.image.isNullOrEmpty()) {
            floatNoticeViewBinding!!.sdvImage.isVisible = true
            FrescoLoaderUtils.getInstance().getFrescoBuilder(floatNoticeViewBinding!!.sdvImage).setUrl(
                data.image,
                ImgCropRuleEnum.RULE_210
            ).setCornerRadii(5)
                .builder()
        } else {
            floatNoticeViewBinding!!.sdvImage.isGone = true
        }
        val floatingMagnetView = NoticeFloatingMagnetView(context)
        var mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Side margins are 12 dp each, the top margin equals the status bar height, and the bottom
        // margin is 10 dp.
        mlp.setMargins(
            AbDisplayUtil.dip2px(12F),
            StatusBarUtils.getStatusBarHeight(context),
            AbDisplayUtil.dip2px(12F),
            AbDisplayUtil.dip2px(10F)
        )
        // The magnet view intercepts every touch, so a tap anywhere on this card reaches the
        // magnet view's click handling rather than the card's own views.
        floatingMagnetView.addView(floatNoticeViewBinding!!.root, mlp)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        FloatingView.get()
            .customView(floatingMagnetView, NOTICE_FLOAT_VIEW_TAG)
            .setFilter(false, NOTICE_FLOAT_VIEW_TAG)
            .layoutParams(params)
            .canTouchMove(true)
            .listener(object : MagnetViewListener {
                override fun onClick(magnetView: BaseMagnetView?) {
                    // The order is: open the link, remove the card, then report the notice id,
                    // passing an empty string when the id is null.
                    CiwHelper.startActivity(data.appLink)
                    FloatingView.get().remove(NOTICE_FLOAT_VIEW_TAG)
                    onClick?.let { it(data.noticeId.orEmpty()) }
                }

                override fun onRemove() {
                    // Removes the card by the same tag it was added with.
                    FloatingView.get().remove(NOTICE_FLOAT_VIEW_TAG)
                }
            })
            .add()
    }
}
