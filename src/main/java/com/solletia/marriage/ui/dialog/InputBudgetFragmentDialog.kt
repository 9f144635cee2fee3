/*
 * Centered, non-cancelable dialog that collects a budget amount as raw text. Confirm passes a
 * non-empty string to callback without parsing it and without closing the dialog. Cancel is the
 * only built-in way to close it. setDecimalInputFilter provides a filter that an EditText can
 * install to limit input to two decimals and reject a leading dot.
 */
package com.solletia.marriage.ui.dialog

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryDialogInputBudgetFragmentLayoutBinding

// 输入金额
/**
 * The default gives the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The callback is lost then, so a recreated one closes.
 */
class InputBudgetFragmentDialog(val callback : (String) -> Unit = {}) : JHBaseDialogFragment<MarryDialogInputBudgetFragmentLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun layoutViewBinding(): MarryDialogInputBudgetFragmentLayoutBinding {
        return MarryDialogInputBudgetFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 取消
        mViewBinder.tvCancel.setOnClickListener {
            smartDismiss()
        }

        // 确定
        mViewBinder.tvConfirm.setOnClickListener {
            confirm()
        }

        // 背景
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(
            mContext, 13, R.color.service_cl_ffffff)

        // 输入框
        mViewBinder.etPrice.background = SkinManagerHelper
            .getInstance()
            .getCornerBg(mContext, 4, R.color.transparent, 1, R.color.service_cl_999999)

        // With isCancelable false, back presses and outside touches do not close the dialog; only
        // tvCancel does.
        isCancelable = false
    }

    override fun initData() {

    }

    // Empty text shows a toast and keeps the dialog open; any other text is handed on exactly as
    // typed.
    private fun confirm() {
        val s = mViewBinder.etPrice.text.toString()
        if(s.isEmpty()) {
            AbToast.show("请输入预算金额")
        } else {
            callback.invoke(s)
        }
    }

    // The width, height and gravity passed in are ignored. Width always comes from
    // AbDisplayUtil.getDisplayWidth(106), height wraps the content, and the dialog is centered.
    // Focus then moves to the price field.
    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        super.setWindowParams(window, AbDisplayUtil.getDisplayWidth(106), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        mViewBinder.etPrice.requestFocus()
    }

    fun setDecimalInputFilter(editText: EditText) {
        val decimalDigits = 2 // 允许的小数位数
        val inputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dStart: Int,
                dEnd: Int
            ): CharSequence? {
                // Blocks a dot typed at position 0, so the text cannot start with ".".
                if (dStart == 0 && source == ".") {
                    return "" // 不允许在开头输入小数点
                }

                // An empty source means a deletion; returning null accepts it unchanged, so
                // deletions always pass.
                if (source == null || source.isEmpty()) {
                    return null
                }

                // dEnd - dotIndex measures how far past the dot the edit ends. With dest "12.3",
                // typing at the end gives 4 - 2 = 2, which is allowed and produces "12.34". Typing
                // again gives 5 - 2 = 3, which is rejected. Edits before the dot give zero or less
                // and pass.
                val dotIndex = dest?.indexOf(".") ?: -1
                if (dotIndex != -1) {
                    val decimalPartLength = dEnd - dotIndex
                    if (decimalPartLength > decimalDigits) {
                        return ""
                    }
                }

                return null
            }
        }

        // Replaces every existing filter on editText with this one.
        editText.filters = arrayOf(inputFilter)
    }
}
