/*
 * Bottom dialog for entering a name of up to six characters. Confirm hands the text to
 * onConfirmCall and then closes the dialog. Showing the dialog opens the soft keyboard and starts
 * a main-thread poll that closes the dialog once its bottom edge is no longer above the screen
 * bottom, for example after the keyboard is hidden. dismiss stops that poll and hides the
 * keyboard, whether it is called by a button, by the poll or by an outside touch.
 */
package com.solletia.publisher.view.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.utils.Keyboard
import com.solletia.publisher.R
import com.solletia.publisher.databinding.DialogAddMarriageNodeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 添加婚期节点
 */
class AddMarriageNodeDialog(context: Context, private val onConfirmCall: (String) -> Unit) :
    JHBaseDialog<DialogAddMarriageNodeBinding>(context) {

    private var mSubscribe: Subscription? = null

    override fun layoutId(): Int {
        return 0
    }

    override fun layoutViewBinding(): DialogAddMarriageNodeBinding =
        DialogAddMarriageNodeBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        mViewBinder.root.apply {
            background = AbDrawableUtil(this@AddMarriageNodeDialog.context)
                .setCornerRadii(
                    floatArrayOf(15f,
                        15f,
                        15f,
                        15f, 0f, 0f, 0f, 0f)
                )
                .setBackgroundColor(R.color.white)
                .build()
        }

        // Typing or pasting is cut off at 6 characters.
        mViewBinder.etNodeName.filters = arrayOf(InputFilter.LengthFilter(6))

        mViewBinder.tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mViewBinder.tvConfirm.setOnClickListener {
            // The text is passed unchecked, so an empty string can reach the callback. It runs
            // before dismiss.
            onConfirmCall(mViewBinder.etNodeName.text.toString())
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        Keyboard.openKeyboard(mViewBinder.etNodeName, mContext)
        // Prevents a second poll from starting when show is called again while one is still
        // running.
        if (mSubscribe == null || mSubscribe!!.isUnsubscribed) {
            // First tick after 500 ms, then one every 100 ms. Results are delivered on the main
            // thread because checkKeyboard reads view positions.
            mSubscribe = Observable.interval(500, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkKeyboard()
                }
        }
    }

    private fun checkKeyboard() {
        val location = IntArray(2)
        mViewBinder.root.getLocationOnScreen(location) // 获取布局的绝对坐标
        // Distance from the root's bottom edge to the screen bottom. With a screen height of 2000,
        // a top of 1400 and a height of 600, the result is 0 and the dialog closes. With a top of
        // 900 it is 500 and the dialog stays open.
        val popLocation = AbDisplayUtil.getScreenHeight() - location[1] - mViewBinder.root.height
        if (popLocation <= 0) {
            dismiss()
        }
    }

    override fun dismiss() {
        // Stops the poll so no later tick calls dismiss again.
        if (mSubscribe != null && !mSubscribe!!.isUnsubscribed) {
            mSubscribe?.unsubscribe()
        }
        val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val windowToken = mViewBinder.etNodeName.windowToken
        inputMethodManager!!.hideSoftInputFromWindow(windowToken, 0)
        super.dismiss()
    }
}
