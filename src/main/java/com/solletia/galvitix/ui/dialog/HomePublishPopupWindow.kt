/*
 * Shows a small fixed-size popup with two publish entries, image-text and video. The constructor
 * sets the window's size and behaviour, inflates the layout, makes it the content, and then passes
 * it to setLayout. setLayout paints skinned backgrounds and attaches the click handlers. Each
 * handler posts an analytics event tagged with its item name, opens the media post route with
 * needLogin set to 1, and dismisses the popup.
 */
package com.solletia.galvitix.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.galvitix.R
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.skin.SkinManagerHelper

class HomePublishPopupWindow(private val mContext: Context) : PopupWindow() {

    init {
        width = AbDisplayUtil.dip2px(144f)
        height = AbDisplayUtil.dip2px(120f)
        // Outside touch together with focus lets a tap outside the window or a back press close
        // the popup.
        isOutsideTouchable = true
        isFocusable = true
        val view = LayoutInflater.from(mContext).inflate(R.layout.home_window_home_publish, null, false)
        contentView = view
        setLayout(view)
    }

    private fun setLayout(root: View) {
        val root = root.findViewById<ConstraintLayout>(R.id.root)
        val llImage = root.findViewById<LinearLayout>(R.id.ll_image)
        val ivImage = root.findViewById<ImageView>(R.id.iv_image)
        val llVideo = root.findViewById<LinearLayout>(R.id.ll_video)
        val ivVideo = root.findViewById<ImageView>(R.id.iv_video)
        // The root gets a dark background with an 8 corner radius, and each icon gets a two-colour
        // gradient from top-left to bottom-right from the skin helper.
        root.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_000000)
        ivImage.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 8,
                GradientDrawable.Orientation.TL_BR, intArrayOf(R.color.home_cl_F5D058, R.color.home_cl_FF870F))
        ivVideo.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 8,
                GradientDrawable.Orientation.TL_BR, intArrayOf(R.color.home_cl_8994F5, R.color.home_cl_607DFF))
        // A click records the event under its itemName, navigates, and then closes the popup so it
        // does not stay over the new screen.
        AbViewUtils.setOnclickLis(llImage, View.OnClickListener {
            // 埋点
            val hashMap = HashMap<String, String>()
            hashMap["itemName"] = "点击图文发布"
            AnalysisUtils.getInstance().postBuryingPoint("parm_h211223a", hashMap)
            ARouter.getInstance().build("/hbh_publisher/MediaPostActivity").withInt("needLogin", 1).navigation()
            dismiss()
        })
        // The video entry follows the same steps and route and differs only in the itemName it
        // reports.
        AbViewUtils.setOnclickLis(llVideo, View.OnClickListener {
            // 埋点
            val hashMap = HashMap<String, String>()
            hashMap["itemName"] = "点击视频发布"
            AnalysisUtils.getInstance().postBuryingPoint("parm_h211223a", hashMap)
            ARouter.getInstance().build("/hbh_publisher/MediaPostActivity").withInt("needLogin", 1).navigation()
            dismiss()
        })
    }
}
