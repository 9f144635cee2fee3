/*
 * Fills a centered dialog from an HBCouponVo: a title, a description, one radio button per store,
 * and two buttons. Each radio button writes its checked state straight back into its store's
 * isSelect flag. Confirm then reads those flags, not the radio group, to find the store it passes
 * to callBack.
 */
package com.solletia.mall.coupon.receivecoupon

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RadioButton
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.mall.R
import com.solletia.mall.coupon.vo.HBCouponVo
import com.solletia.mall.coupon.vo.StoreList
import com.solletia.mall.databinding.MallDialogReplaceHbCouponBinding
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * The coupon already sits with other stores: the user picks the one whose coupon is given up for
 * this store. Confirm passes the chosen store to callBack; with none chosen it does nothing.
 */
class HBCouponReplaceDialog(context: Context, var data: HBCouponVo, var iTrackerPage: ITrackerPage,
                            var callBack: (storeList: StoreList) -> Unit) : JHBaseDialog<MallDialogReplaceHbCouponBinding>(context) {

    override fun layoutViewBinding(): MallDialogReplaceHbCouponBinding {
        return MallDialogReplaceHbCouponBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(context, 12, R.color.service_cl_ffffff) as Drawable?
    }

    /** The base dialog calls initViews from its constructor, before data is set: the data's views are filled on create. */
    override fun performCreate(savedInstanceState: Bundle?) {
        super.performCreate(savedInstanceState)
        mViewBinder.tvTitle.text = data.title ?: ""
        mViewBinder.tvDesc.text = data.content ?: ""
        // Null entries in storeList are skipped. Each remaining store gets its own radio button,
        // which starts checked when the data already marks that store as selected.
        data.storeList?.filterNotNull()?.forEach { store ->
            val button = RadioButton(context)
            // choiceDesc is used as the label, with storeName as the fallback when choiceDesc is
            // null.
            button.text = store.choiceDesc ?: store.storeName
            button.isChecked = store.isSelect
            // Writing the checked state back into the store objects is how confirm later finds the
            // choice. It changes the HBCouponVo the caller passed in.
            button.setOnCheckedChangeListener { _, checked -> store.isSelect = checked }
            mViewBinder.rgStore.addView(button)
        }
        // setText with a null description leaves the button blank.
        mViewBinder.tvCancel.text = data.leftBtnDesc
        mViewBinder.tvCancel.setOnClickListener { dismiss() }
        mViewBinder.tvConfirm.text = data.rightBtnDesc
        mViewBinder.tvConfirm.setOnClickListener {
            // firstOrNull scans storeList in order, so if more than one store is selected, the
            // earliest one is used. The dialog is dismissed only after the callback has run.
            data.storeList?.firstOrNull { it?.isSelect == true }?.let {
                callBack.invoke(it)
                dismiss()
            }
        }
    }

    override fun layoutId(): Int {
        // No layout resource id is given; the view comes from the binding inflated in
        // layoutViewBinding.
        return 0
    }

    override fun setWindowParam() {
        // The width is the configured UI width minus 75dp converted to pixels. For example, with
        // UI_WIDTH at 1080 and 3px per dp, the width is 1080 - 225 = 855. The height wraps the
        // content.
        setWindowParams((BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75f)), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        setCancelable(true)
        // Back closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false)
    }
}
