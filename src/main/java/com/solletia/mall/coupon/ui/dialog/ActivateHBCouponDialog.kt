/*
 * Shows a centered, rounded dialog filled from HBCouponVo: a title, body text and two buttons
 * whose labels come from the data. The confirm button sends a tap event with the store id and its
 * label, runs callBack and then closes. The cancel button and the close icon only close the
 * dialog. A show event is sent each time performCreate runs. The window width is the UI width
 * minus 75dp, and the height wraps the content.
 */
package com.solletia.mall.coupon.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.coupon.vo.HBCouponVo
import com.solletia.mall.databinding.MallDialogActivateHbCouponBinding
import com.solletia.tracker.lifecycle.ITrackerPage

class ActivateHBCouponDialog(context: Context, var data: HBCouponVo, var iTrackerPage: ITrackerPage, var callBack:()->Unit) : JHBaseDialog<MallDialogActivateHbCouponBinding>(context){


    override fun initViews() {
        // Gives the root a white background with a corner radius of 12. The `as Drawable?` cast
        // lets a null result from the skin helper clear the background, but a non-Drawable result
        // would throw.
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(context, 12,R.color.service_cl_ffffff) as Drawable?
        mViewBinder.ivX.setOnClickListener {
             dismiss()
        }
    }

    override fun layoutViewBinding(): MallDialogActivateHbCouponBinding {
        return MallDialogActivateHbCouponBinding.inflate(LayoutInflater.from(context))
    }

    override fun performCreate(savedInstanceState: Bundle?) {
        super.performCreate(savedInstanceState)
        mViewBinder.tvConfirm.apply {
            background = SkinManagerHelper.getInstance().getCornerBg(context, 20,R.color.service_cl_FF3A5B) as Drawable?
            text = data.rightBtnDesc
            setFontTypeFace(mViewBinder.tvConfirm, FontTypeFace.FONT_MEDIUM)
            // The order is tracking, then callBack, then dismiss. The caller's callback therefore
            // runs while the dialog is still showing, and the tap is recorded even if the callback
            // throws.
            setOnClickListener {
                MallBusinessMapBuilder()
                    .setPopName("婚博会券激活弹窗")
                    .setItemName("确认激活")
                    .setContentStoreId(data.storeId)
                    .setStoreId(data.storeId)
                    .setPressButtonName(data.rightBtnDesc)
                    .trackTap(iTrackerPage, "hbh_coupon_click")
                callBack.invoke()
                dismiss()
            }
        }

        mViewBinder.tvCancel.apply {
            // Unlike confirm's solid fill, cancel gets a white fill with a 1dp red stroke and the
            // same radius of 20.
            background = SkinManagerHelper.getInstance().getCornerBg(context, 20, R.color.service_cl_ffffff, 1.dp,R.color.service_cl_FF3B50) as Drawable?
            text = data.leftBtnDesc
            setFontTypeFace(mViewBinder.tvCancel, FontTypeFace.FONT_MEDIUM)
            setOnClickListener {
                dismiss()
            }
        }

        mViewBinder.tvTitle.run {
            // A null title or content shows as empty text, so no stale or placeholder text stays
            // in the view.
            text = data.title?:""
            setFontTypeFace(mViewBinder.tvTitle, FontTypeFace.FONT_MEDIUM)
        }

        mViewBinder.tvDesc.run {
            text = data.content?:""
        }

        // Uses the plain BusinessMapBuilder, not the mall builder, and sends only the pop name and
        // store id.
        BusinessMapBuilder()
            .setPopName("婚博会券激活弹窗")
            .setStoreId(data.storeId)
            .trackShow(iTrackerPage,"\$PlanPopupDisplay")
    }

    /**
     * Returns 0 instead of a layout resource. The views come from the binding inflated in
     * layoutViewBinding.
     */
    override fun layoutId(): Int {
        return 0
    }

    override fun setWindowParam() {
        // Example: with UI_WIDTH at 1080 px and dip2px(75f) at 225 px on a density-3 screen, the
        // dialog is 855 px wide.
        setWindowParams((BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75f)), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        setCancelable(true)
        // The back key closes the dialog, but taps outside it are ignored.
        setCanceledOnTouchOutside(false)
    }

}
